/*
 * Holds one int plant ID, given at construction and readable by field or getter.
 */
package com.caldevo.event;

public class PlantIdEvent {
    public int plantId;

    public PlantIdEvent(int plantId) {
        this.plantId = plantId;
    }

    public int getPlantId() {
        return plantId;
    }
}
