/*
 * Maps the mark-read reply, which is read for code and msg alone.
 */
package com.caldevo.ui.bean;

/** Response of api/user/useread. */
public class FeedBackReadedBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
