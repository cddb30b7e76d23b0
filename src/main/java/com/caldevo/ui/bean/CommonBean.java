package com.caldevo.ui.bean;

/** Response whose callers read only code and msg. */
public class CommonBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
