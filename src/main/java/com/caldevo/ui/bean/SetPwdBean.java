package com.caldevo.ui.bean;

/** Response of the password endpoints. */
public class SetPwdBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
