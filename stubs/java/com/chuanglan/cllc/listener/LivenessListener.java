// Stand-in for the CLLC liveness SDK's detection callbacks, as LivenessActivity implements them.
package com.chuanglan.cllc.listener;

import com.chuanglan.cllc.modle.CLLCImageResult;

public interface LivenessListener {
    void onLivenessDetect(int actionType, int code, CLLCImageResult[] data);

    void onError(int type, String error);

    void startVerify();

    void verifyResult(int type, String result);

    void detectTimeout();

    void detectInterrupt(int type);
}
