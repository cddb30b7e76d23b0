/*
 * Holds one boolean, isBool, given at construction and read as a public field.
 */
package com.caldevo.event;

public class ORCingEvent {

    public boolean isBool;

    public ORCingEvent(boolean isBool) {
        this.isBool = isBool;
    }
}
