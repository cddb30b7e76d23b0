/*
 * Maps an area-list reply: code, msg, and a list of id and name pairs.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/goods/arealist: the regions under one parent id. */
public class AreaBean {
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

    /**
     * id is an int, so an absent id reads as 0, while an absent name stays null.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
