/*
 * Reads liveness settings from the private liveness_settings preferences file, with each getter
 * using one fixed key. The two switches default to false and the action sequence to an empty
 * string, while output type and complexity fall back to the default the caller passes. Each call
 * looks the file up again instead of caching it.
 */
package com.caldevo.cllc_sdk_android_demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Liveness settings kept in one SharedPreferences file.
 */
public class SpUtils {
    private static final String FILE = "liveness_settings";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getMusicTipSwitch(Context context) {
        return sp(context).getBoolean("music_tip_switch", false);
    }

    public static boolean getHackState(Context context) {
        return sp(context).getBoolean("hack_state", false);
    }

    public static String getActionSequence(Context context) {
        return sp(context).getString("action_sequence", "");
    }

    public static String getOutputType(Context context, String def) {
        return sp(context).getString("output_type", def);
    }

    public static String getComplexity(Context context, String def) {
        return sp(context).getString("complexity", def);
    }
}
