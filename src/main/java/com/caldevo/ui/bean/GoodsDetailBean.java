/*
 * Maps one goods-detail reply: code, msg, and a data object with id, name, price, goods_ledou,
 * content and an image list. The fields have no setters, so each field name must match its
 * response key to be filled.
 */
package com.caldevo.ui.bean;

import java.io.Serializable;
import java.util.List;

/** Response of api/goods/goodsShow. */
public class GoodsDetailBean {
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
     * Serializable, so the goods can be passed in an Intent. goods_images is declared as a List,
     * so serialization succeeds only when the list object it holds is itself Serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String goods_name;
        /**
         * goods_price and goods_ledou stay Strings, so callers must parse them before any
         * arithmetic.
         */
        private String goods_price;
        private String goods_ledou;
        private String goods_content;
        private List<String> goods_images;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_ledou() {
            return goods_ledou;
        }

        public String getGoods_content() {
            return goods_content;
        }

        public List<String> getGoods_images() {
            return goods_images;
        }
    }
}
