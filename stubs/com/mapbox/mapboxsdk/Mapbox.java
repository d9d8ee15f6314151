package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Stand-in for the Mapbox Maps SDK's Mapbox entry point: keeps the application context and the
 * access token given to {@link #getInstance}. No network, no telemetry.
 */
public final class Mapbox {
    private static Mapbox instance;
    private final Context context;
    private String accessToken;

    private Mapbox(Context context) {
        this.context = context;
    }

    /** Creates the single instance the first time and stores (or replaces) the token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Mapbox(app != null ? app : context);
        }
        instance.accessToken = accessToken;
        return instance;
    }

}
