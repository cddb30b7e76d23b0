/*
 * Holds the goods-list reply, where data is a list of goods rather than a single object. Each
 * entry has an int id, with its name, image, price and ledou amount kept as strings.
 */
package com.caldevo.ui.model;

import java.util.List;

/** Response of api/goods/goodsList. */
public class GoodsBean {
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
        private int id;
        private String goods_name;
        private String goods_image;
        /**
         * The price is text, so any total or decimal handling needs the caller to parse it first.
         */
        private String goods_price;
        private String goods_ledou;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_ledou() {
            return goods_ledou;
        }
    }
}
