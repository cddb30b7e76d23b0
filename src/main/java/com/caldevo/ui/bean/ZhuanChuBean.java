/*
 * Carries only the code and message of the myapptotrade reply, with no data block.
 */
package com.caldevo.ui.bean;

/** Response of api/user/myapptotrade. */
public class ZhuanChuBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
