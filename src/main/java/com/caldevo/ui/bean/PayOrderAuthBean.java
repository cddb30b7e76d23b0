/*
 * Maps the pay-auth reply, whose one payload string is reached as getData().getData().
 */
package com.caldevo.ui.bean;

/** Response of api/goods/payOrderAuth. */
public class PayOrderAuthBean {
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

    /**
     * The inner data is null when its key is absent.
     */
    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
