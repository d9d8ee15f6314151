package com.ellalix.basecomponent_common.utils;

import android.content.Context;
import android.location.LocationManager;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;

/**
 * System service checks.
 */
public class SystomUtils {

    /**
     * True when the system location service is on (GPS or network provider enabled).
     */
    public static boolean isLocServiceEnable() {
        // Uses the application from AppGlobals, so it can be called without a context.
        return isLocServiceEnable(AppGlobals.getApplication());
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // One enabled provider is enough. Location permission is not checked here.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
