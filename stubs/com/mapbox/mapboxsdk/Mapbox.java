package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Stand-in for the Mapbox Maps SDK's Mapbox entry point: {@link #getInstance} gives the single
 * instance; the context and access token are not kept. No network, no telemetry.
 */
public final class Mapbox {
    private static Mapbox instance;

    private Mapbox() {
    }

    /** Creates the single instance the first time. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        return instance;
    }

}
