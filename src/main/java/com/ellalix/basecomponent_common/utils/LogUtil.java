/*
 * Thin wrappers over android.util.Log: i and the one-argument e use the shared TAG, the
 * two-argument e uses the caller's tag, and String.valueOf logs a null message as "null".
 */
package com.ellalix.basecomponent_common.utils;

import android.util.Log;

/**
 * Logging shortcuts over android.util.Log with a common tag.
 */
public class LogUtil {

    private static final String TAG = "LmApp";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
