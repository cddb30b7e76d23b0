/*
 * Maps the poster reply, where data is a plain list of Strings rather than an object.
 */
package com.caldevo.ui.bean;

import java.util.List;

/** Response of api/user/poster. */
public class PosterBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
