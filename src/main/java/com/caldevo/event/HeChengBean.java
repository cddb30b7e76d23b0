/*
 * Holds a plant ID, a number kept as a String and an image string, all given to the constructor
 * and readable both by getters and as public fields.
 */
package com.caldevo.event;

public class HeChengBean {

    public HeChengBean(int plantId, String number, String img) {
        this.plantId = plantId;
        this.number = number;
        this.img = img;
    }

    public int getPlantId() {
        return plantId;
    }

    public String getNumber() {
        return number;
    }

    public String getImg() {
        return img;
    }

    public   int plantId;
    public   String number;
    public   String img;

}
