package com.mapbox.pluginscalebar;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stand-in for the Mapbox scale bar plugin: no scale bar is drawn, so neither its map nor the
 * options given to create are kept.
 */
public class ScaleBarPlugin {
    public ScaleBarPlugin(MapView mapView, MapboxMap mapboxMap) {
    }

    public void create(ScaleBarOptions options) {
    }
}
