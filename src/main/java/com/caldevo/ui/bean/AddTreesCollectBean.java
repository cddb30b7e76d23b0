/*
 * Maps the add-collect reply: code, msg, and a data object holding only userleg as a String.
 */
package com.caldevo.ui.bean;

/** Response of api/spot/addTreesCollect. */
public class AddTreesCollectBean {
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
     * A missing userleg key leaves the value null.
     */
    public static class DataBean {
        private String userleg;

        public String getUserleg() {
            return userleg;
        }
    }
}
