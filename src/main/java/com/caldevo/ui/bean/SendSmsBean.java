package com.caldevo.ui.bean;

/** Response of api/sms/send and api/sms/tradwsms. */
public class SendSmsBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
