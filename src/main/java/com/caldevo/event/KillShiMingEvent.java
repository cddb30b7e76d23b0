/*
 * Holds one int, kill, given at construction and readable by field or getKill.
 */
package com.caldevo.event;

public class KillShiMingEvent {

    public int kill;

    public KillShiMingEvent(int kill) {
        this.kill = kill;
    }

    public int getKill() {

        return kill;
    }
}
