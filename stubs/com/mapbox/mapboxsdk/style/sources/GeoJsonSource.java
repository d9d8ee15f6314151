package com.mapbox.mapboxsdk.style.sources;

import android.util.Log;

import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Geometry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource: holds the GeoJSON last given to it (the very
 * FeatureCollection/Feature/Geometry object, or the one parsed from a JSON string); read it back
 * with {@link #getFeatureCollection()}.
 */
public class GeoJsonSource extends Source {
    private GeoJson data;

    public GeoJsonSource(String id) {
        this(id, newDefinition());
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, newDefinition());
        data = features;
    }

    GeoJsonSource(String id, JSONObject definition) {
        super(id, definition);
    }

    public void setGeoJson(FeatureCollection features) {
        data = features;
    }

    public void setGeoJson(Feature feature) {
        data = feature;
    }

    public void setGeoJson(Geometry geometry) {
        data = geometry;
    }

    /** Parses a FeatureCollection, Feature or Geometry; text that is none of them is logged and ignored. */
    public void setGeoJson(String json) {
        try {
            String type = JsonParser.parseString(json).getAsJsonObject().get("type").getAsString();
            if ("FeatureCollection".equals(type)) {
                data = FeatureCollection.fromJson(json);
            } else if ("Feature".equals(type)) {
                data = Feature.fromJson(json);
            } else {
                Geometry geometry = Feature.fromJson("{\"type\":\"Feature\",\"geometry\":" + json + "}").geometry();
                if (geometry == null) {
                    throw new IllegalArgumentException("not a GeoJSON type: " + type);
                }
                data = geometry;
            }
        } catch (RuntimeException e) {
            Log.e("Mapbox", "Error setting geo json: " + e.getMessage());
        }
    }

    /**
     * Stand-in only (not in the real SDK): the held data as a FeatureCollection; the very object
     * given when it was one, an empty collection when there is no data.
     */
    public FeatureCollection getFeatureCollection() {
        if (data instanceof FeatureCollection) {
            return (FeatureCollection) data;
        }
        if (data instanceof Feature) {
            return FeatureCollection.fromFeature((Feature) data);
        }
        return data != null ? FeatureCollection.fromFeature(Feature.fromGeometry((Geometry) data))
                : FeatureCollection.fromFeatures(new ArrayList<>());
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            if (data != null || !json.has("data")) {
                json.put("data", new JSONObject(data != null ? data.toJson() : getFeatureCollection().toJson()));
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject newDefinition() {
        try {
            return new JSONObject().put("type", "geojson");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
