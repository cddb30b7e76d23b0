/*
 * Holds one boolean, posted, given at construction and readable by field or isPosted.
 */
package com.caldevo.event;

public class PostCodeEvent {
    public boolean posted;

    public PostCodeEvent(boolean posted) {
        this.posted = posted;
    }

    public boolean isPosted() {
        return posted;
    }
}
