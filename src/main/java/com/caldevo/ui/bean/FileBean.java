/*
 * Maps the upload reply: code, msg, and the uploaded file's url, reached as getData().getUrl().
 */
package com.caldevo.ui.bean;

/** Response of api/common/upload. */
public class FileBean {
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
     * url stays null when the key is absent.
     */
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
