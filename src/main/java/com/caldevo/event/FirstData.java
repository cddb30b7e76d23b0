/*
 * Holds a single boolean flag, given at construction as a public field.
 */
package com.caldevo.event;

public class FirstData {
    public boolean bool;

    public FirstData(boolean bool) {
        this.bool = bool;
    }
}
