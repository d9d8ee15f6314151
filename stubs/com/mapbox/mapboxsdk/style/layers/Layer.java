/*
 * Holds a layer's type, id, source id, its other style-JSON keys and its properties in plain Java
 * fields; unlike the SDK's Layer, no native layer backs it, so set properties are only stored and
 * read back, never applied to a map.
 */
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Layer: id, type, source id, the other keys of its style JSON
 * (filter, zoom range...) and its layout/paint properties by name. Nothing is drawn.
 */
public abstract class Layer {
    private final String type;
    private final String id;
    private final String sourceId;
    private final JSONObject otherKeys = new JSONObject();
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String type, String id, String sourceId) {
        this.type = type;
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** Sets (replaces) the named properties. */
    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** The "visibility" property, "visible" when not set. */
    @SuppressWarnings("unchecked")
    public PropertyValue<String> getVisibility() {
        PropertyValue<String> visibility = (PropertyValue<String>) properties.get("visibility");
        return visibility != null ? visibility : new LayoutPropertyValue<>("visibility", Property.VISIBLE);
    }

    /** Stand-in only, used by Style: the layer as style JSON. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("id", id).put("type", type);
            if (sourceId != null) {
                json.put("source", sourceId);
            }
            for (Iterator<String> keys = otherKeys.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, otherKeys.get(key));
            }
            JSONObject layout = new JSONObject();
            JSONObject paint = new JSONObject();
            for (PropertyValue<?> value : properties.values()) {
                (value instanceof LayoutPropertyValue ? layout : paint).put(value.name, toJsonValue(value.value));
            }
            return json.put("layout", layout).put("paint", paint);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stand-in only, used by Style: a layer of the style JSON, typed by its "type". */
    public static Layer fromJson(JSONObject json) throws JSONException {
        String id = json.getString("id");
        String type = json.getString("type");
        String sourceId = json.optString("source", null);
        Layer layer;
        switch (type) {
            case "circle":
                layer = new CircleLayer(id, sourceId);
                break;
            case "line":
                layer = new LineLayer(id, sourceId);
                break;
            case "fill":
                layer = new FillLayer(id, sourceId);
                break;
            case "symbol":
                layer = new SymbolLayer(id, sourceId);
                break;
            default:
                layer = new Layer(type, id, sourceId) {
                };
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject group = "layout".equals(key) || "paint".equals(key) ? json.getJSONObject(key) : null;
            for (Iterator<String> names = group != null ? group.keys() : null; names != null && names.hasNext(); ) {
                String name = names.next();
                layer.setProperties("layout".equals(key) ? new LayoutPropertyValue<>(name, group.get(name))
                        : new PaintPropertyValue<>(name, group.get(name)));
            }
            if (group == null && !"id".equals(key) && !"type".equals(key) && !"source".equals(key)) {
                layer.otherKeys.put(key, json.get(key));
            }
        }
        return layer;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Expression) {
            return new JSONArray(value.toString());
        }
        if (value != null && value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJsonValue(Array.get(value, i)));
            }
            return array;
        }
        return value;
    }
}
