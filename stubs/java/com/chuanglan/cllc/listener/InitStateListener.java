// Stand-in for the CLLC liveness SDK's init callback. code 1000 means the SDK is ready.
package com.chuanglan.cllc.listener;

public interface InitStateListener {
    void getInitStatus(int code, String message);
}
