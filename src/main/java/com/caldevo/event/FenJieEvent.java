/*
 * Holds one int value, fenJie, given at construction and read through getFenJie.
 */
package com.caldevo.event;

public class FenJieEvent {

    public int fenJie;


    public FenJieEvent(int fenJie) {
        this.fenJie = fenJie;
    }

    public int getFenJie() {

        return fenJie;
    }
}
