/*
 * Mapbox GeoJSON source that adds no behaviour; it is built from an id alone.
 */
package com.ellalix.appcomponent.ui.entity.map;

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public class CustomGeojsonSource extends GeoJsonSource {
    public CustomGeojsonSource(String id) {
        super(id);
    }
}
