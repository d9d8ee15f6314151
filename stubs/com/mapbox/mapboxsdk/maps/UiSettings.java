package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the Mapbox Maps SDK's UiSettings: no compass is drawn, so the margins it is given
 * are not kept.
 */
public final class UiSettings {
    public void setCompassMargins(int left, int top, int right, int bottom) {
    }

}
