/*
 * Shows a short toast through CuiLightToastTip using the global application context, so callers
 * need no Context.
 */
package com.ellalix.appcomponent.util;

import android.widget.Toast;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;
import com.ellalix.basecomponent_common.utils.CuiLightToastTip;

public class ToastUtils {
    public static void showShortMsg(String msg) {
        CuiLightToastTip.makeText(AppGlobals.getApplication(),msg, Toast.LENGTH_SHORT).show();
    }
}
