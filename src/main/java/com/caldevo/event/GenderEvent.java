/*
 * Holds one int gender value; the field is package-private, so outside code reads it through
 * getGender.
 */
package com.caldevo.event;

public class GenderEvent {


    int gender ;

    public GenderEvent(int gender) {
        this.gender = gender;
    }

    public int getGender() {

        return gender;
    }
}
