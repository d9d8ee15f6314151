package com.mapbox.pluginscalebar;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stand-in for the Mapbox scale bar plugin: keeps its map and the options given to create; no
 * scale bar is drawn.
 */
public class ScaleBarPlugin {
    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private ScaleBarOptions options;

    public ScaleBarPlugin(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    public void create(ScaleBarOptions options) {
        this.options = options;
    }
}
