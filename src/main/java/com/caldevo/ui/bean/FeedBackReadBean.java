/*
 * Maps a feedback reply: code, msg, and a data object with an int id and the reply text.
 */
package com.caldevo.ui.bean;

/** Response of api/user/feedbankread. */
public class FeedBackReadBean {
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
     * data is null when the key is absent, so check it before reading the reply.
     */
    public static class DataBean {
        private int id;
        private String reply;

        public int getId() {
            return id;
        }

        public String getReply() {
            return reply;
        }
    }
}
