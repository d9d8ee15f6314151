/*
 * Mapbox GeoJSON source that remembers the FeatureCollection it last received, either at
 * construction or through setGeoJson, so callers can read the current features back with the
 * getter.
 */
package com.ellalix.appcomponent.ui.entity.map;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public class OccupationGeojsonSource extends GeoJsonSource {

    private FeatureCollection mSourceFeatureCollection;

    public OccupationGeojsonSource(String id, FeatureCollection featureCollection) {
        super(id, featureCollection);
        mSourceFeatureCollection = featureCollection;
    }

    @Override
    public void setGeoJson(FeatureCollection featureCollection) {
        super.setGeoJson(featureCollection);
        // Updated after the base call, so the stored collection always matches the one last passed
        // to this overload.
        mSourceFeatureCollection = featureCollection;
    }

    public FeatureCollection getmSourceFeatureCollection() {
        return mSourceFeatureCollection;
    }
}
