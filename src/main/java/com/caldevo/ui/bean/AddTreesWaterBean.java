/*
 * Maps the add-water reply: code, msg, and a data object carrying waternum as an int.
 */
package com.caldevo.ui.bean;

/** Response of api/spot/addTreesWater. */
public class AddTreesWaterBean {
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
         * An absent waternum reads as 0, not null.
         */
        private int waternum;

        public int getWaternum() {
            return waternum;
        }
    }
}
