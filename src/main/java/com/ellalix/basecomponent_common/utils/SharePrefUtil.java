package com.ellalix.basecomponent_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;

/**
 * Key-value settings of the app (token, user id, user map JSON...), all kept in one
 * SharedPreferences file.
 */
public class SharePrefUtil {

    private static final String FILE_NAME = "app_share_pref";

    private static SharedPreferences getSp() {
        // Looked up on every call; MODE_PRIVATE keeps the file to this app.
        return AppGlobals.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or "" when the key was never saved.
     */
    public static String getString(String key) {
        // An empty string is also what a saved "" returns, so the two cases look the same.
        return getSp().getString(key, "");
    }

    public static void saveString(String key, String value) {
        // apply writes to disk in the background; the new value can be read at once in this
        // process.
        getSp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }
}
