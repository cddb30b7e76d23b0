/*
 * Maps the add-order reply: code, msg, and a data object with the new order's int id and its
 * order_sn string.
 */
package com.caldevo.ui.bean;

/** Response of api/goods/addOrder. */
public class AddOrderBean {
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
     * data is null when the reply has no data key, so check it before reading the order id.
     */
    public static class DataBean {
        private int order_id;
        private String order_sn;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
