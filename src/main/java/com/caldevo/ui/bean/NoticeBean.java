/*
 * Maps the notice reply: code, msg, and a data object with title and content strings.
 */
package com.caldevo.ui.bean;

/** Response of api/Inter/notice. */
public class NoticeBean {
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
     * data is null when the reply omits it, so check it before reading the title.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
