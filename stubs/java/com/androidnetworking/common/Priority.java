// Stand-in for Fast Android Networking's request priority; accepted by the builders, no effect.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM,
    HIGH
}
