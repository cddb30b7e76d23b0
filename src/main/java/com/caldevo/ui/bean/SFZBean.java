/*
 * Maps the card reply: code, msg, and a data object holding one int, num.
 */
package com.caldevo.ui.bean;

/** Response of api/user/card. */
public class SFZBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * num reads 0 when its key is absent.
         */
        private int num;

        public int getNum() {
            return num;
        }
    }
}
