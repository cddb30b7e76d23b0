/*
 * Holds one boolean refresh flag; the field and the isRefresh getter share a name, which Java
 * allows.
 */
package com.caldevo.event;

public class RefreshAddressEvent {

    public boolean isRefresh;

    public RefreshAddressEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
