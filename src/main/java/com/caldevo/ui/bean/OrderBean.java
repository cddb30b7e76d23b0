/*
 * Maps the my-order reply, where data is a list with one DataBean per order. Each entry gives the
 * order's id, order_sn, state, goods name, image, count and amount.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/user/myOrder. */
public class OrderBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int order_id;
        private String order_sn;
        /**
         * order_state is a String, so state checks compare text, not numbers.
         */
        private String order_state;
        private String goods_name;
        private String goodsimage;
        /**
         * goods_num is an int and reads 0 when absent, while goods_amount stays a String that must
         * be parsed.
         */
        private int goods_num;
        private String goods_amount;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_state() {
            return order_state;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoodsimage() {
            return goodsimage;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_amount() {
            return goods_amount;
        }
    }
}
