package com.caldevo.cllc_sdk_android_demo.utils;

public class StringUtils {

    /**
     * True for null or blank text, so a name or card number of spaces counts as not entered.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
