/*
 * Carries seven String values describing a plant, set together by the constructor and read back
 * through one getter each; the fields are public, so callers can also read or overwrite them
 * directly.
 */
package com.caldevo.ui.bean;

public class MergeSuccessBean {
    public String plantId;
    public String plantNum;
    public String plantImg;
    public String leg;
    public String leg_yuan;
    public String leg_jia;
    public String plantName;

    /**
     * Arguments are stored in the order given with no checks, so a null or swapped value passes
     * through unchanged to the getters.
     */
    public MergeSuccessBean(String plantId, String plantNum, String plantImg, String leg, String leg_yuan, String leg_jia, String plantName) {
        this.plantId = plantId;
        this.plantNum = plantNum;
        this.plantImg = plantImg;
        this.leg = leg;
        this.leg_yuan = leg_yuan;
        this.leg_jia = leg_jia;
        this.plantName = plantName;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public String getPlantImg() {
        return plantImg;
    }

    public String getLeg() {
        return leg;
    }

    public String getLeg_yuan() {
        return leg_yuan;
    }

    public String getLeg_jia() {
        return leg_jia;
    }

    public String getPlantName() {
        return plantName;
    }
}
