/*
 * Holds one banner item's image URL, title and view type, readable only within this package.
 */
package com.caldevo.ui.adapter;

/** One banner item of ImageAdapter. */
public class DataBean {
    String imageUrl;
    String title;
    int viewType;

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
