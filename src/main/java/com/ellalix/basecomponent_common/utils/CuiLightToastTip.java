package com.ellalix.basecomponent_common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Light toast tip: shows a short text message as a system Toast.
 */
public class CuiLightToastTip {

    /**
     * Kept only to build toasts; makeText swaps it for its application context.
     */
    private final Context mContext;

    public CuiLightToastTip(Context context) {
        this.mContext = context;
    }

    /**
     * Shows the message at once; len is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void showToast(String msg, int len) {
        // Built and shown in one call, so the toast cannot be changed before it appears.
        makeText(mContext, msg, len).show();
    }

    /**
     * Builds the toast without showing it; call show() on the result.
     */
    public static Toast makeText(Context context, String msg, int len) {
        // The application context keeps the toast from holding on to an activity.
        return Toast.makeText(context.getApplicationContext(), msg, len);
    }
}
