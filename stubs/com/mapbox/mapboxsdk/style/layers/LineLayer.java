package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's LineLayer: a "line" layer of a source, keeping its properties
 * (see {@link Layer}). Nothing is drawn.
 */
public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super("line", layerId, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
