package com.mapbox.mapboxsdk.style.sources;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Mapbox Maps SDK's Source: an id and its style JSON definition (type, tiles,
 * url...). Nothing is loaded.
 */
public abstract class Source {
    private final String id;
    private final JSONObject definition;

    protected Source(String id, JSONObject definition) {
        this.id = id;
        this.definition = definition;
    }

    public String getId() {
        return id;
    }

    /** Stand-in only, used by Style: the source as style JSON. */
    public JSONObject toJson() {
        try {
            return new JSONObject(definition.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stand-in only, used by Style: a source of the style JSON; "geojson" ones become a
     * {@link GeoJsonSource} holding their inline data, others a plain Source.
     */
    public static Source fromJson(String id, JSONObject json) {
        if (!"geojson".equals(json.optString("type"))) {
            return new Source(id, json) {
            };
        }
        GeoJsonSource source = new GeoJsonSource(id, json);
        Object data = json.opt("data");
        if (data instanceof JSONObject) {
            source.setGeoJson(data.toString());
        }
        return source;
    }
}
