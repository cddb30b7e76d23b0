/*
 * Holds a single boolean, isFour, given at construction as a public field.
 */
package com.caldevo.event;

public class FourData {

    public boolean isFour;

    public FourData(boolean isFour) {
        this.isFour = isFour;
    }
}
