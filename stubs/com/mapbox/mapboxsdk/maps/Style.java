package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Style: keeps the style JSON's other keys, its sources (by id,
 * in order) and its layers (bottom to top); images are not kept, as nothing is drawn. Sources and
 * layers of the JSON become {@link Source} / {@link Layer} objects; {@link #getJson} writes them
 * all back, added ones included.
 */
public class Style {
    private final JSONObject root;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();

    Style(Builder builder) throws JSONException {
        root = new JSONObject(builder.json);
        JSONObject jsonSources = root.optJSONObject("sources");
        if (jsonSources != null) {
            for (Iterator<String> ids = jsonSources.keys(); ids.hasNext(); ) {
                String id = ids.next();
                addSource(Source.fromJson(id, jsonSources.getJSONObject(id)));
            }
        }
        JSONArray jsonLayers = root.optJSONArray("layers");
        for (int i = 0; jsonLayers != null && i < jsonLayers.length(); i++) {
            addLayer(Layer.fromJson(jsonLayers.getJSONObject(i)));
        }
    }

    /** Adds the source; a taken id throws CannotAddSourceException. */
    public void addSource(@NonNull Source source) {
        // This works even after a newer style replaced this one; the SDK throws
        // IllegalStateException then.
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(@NonNull String id) {
        return (T) sources.get(id);
    }

    /** Adds the layer on top; a taken id throws CannotAddLayerException. */
    public void addLayer(@NonNull Layer layer) {
        if (getLayer(layer.getId()) != null) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.add(layer);
    }

    public Layer getLayer(@NonNull String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** Layers bottom to top. */
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public void addImage(@NonNull String name, @NonNull Bitmap image) {
    }

    public void addImage(@NonNull String name, @NonNull Drawable drawable) {
    }

    /** The style JSON with the current sources and layers. */
    @NonNull
    public String getJson() {
        try {
            JSONObject json = new JSONObject(root.toString());
            JSONObject jsonSources = new JSONObject();
            for (Source source : sources.values()) {
                jsonSources.put(source.getId(), source.toJson());
            }
            JSONArray jsonLayers = new JSONArray();
            for (Layer layer : layers) {
                jsonLayers.put(layer.toJson());
            }
            return json.put("sources", jsonSources).put("layers", jsonLayers).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }

    /** Style source: the style JSON text. */
    public static class Builder {
        private String json;

        public Builder fromJson(@NonNull String styleJson) {
            this.json = styleJson;
            return this;
        }
    }
}
