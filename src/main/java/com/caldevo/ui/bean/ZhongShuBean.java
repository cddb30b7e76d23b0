/*
 * Wraps one plant id String, given at construction and exposed through a getter with no setter.
 */
package com.caldevo.ui.bean;

public class ZhongShuBean {
    String plantId;

    public ZhongShuBean(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantId() {
        return plantId;
    }
}
