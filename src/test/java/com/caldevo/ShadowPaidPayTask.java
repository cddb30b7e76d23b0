/*
 * Replaces the payment SDK's payV2 in any test that lists this class as a shadow. No payment
 * screen opens, and the call returns a fixed result map at once.
 */
package com.caldevo;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow of the billing stand-in: the payment answers paid (resultStatus "9000"). */
@Implements(PayTask.class)
public class ShadowPaidPayTask {

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        // RealNameTest's paid-fee test uses this shadow and expects the payment-success toast
        // after it.
        result.put("resultStatus", "9000");
        result.put("result", "");
        return result;
    }
}
