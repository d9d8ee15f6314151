package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback: told the MapboxMap once the MapView is
 * created (see {@link MapView#getMapAsync}).
 */
public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
