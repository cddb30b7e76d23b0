package com.caldevo.cllc_sdk_android_demo.utils;

import android.text.TextUtils;

import java.util.List;

public class CommonUtils {

    /**
     * Joins the motion names with single spaces, as LivenessActivity splits them on whitespace.
     */
    public static String getActionSequence(List<String> sequenceList) {
        return TextUtils.join(" ", sequenceList);
    }
}
