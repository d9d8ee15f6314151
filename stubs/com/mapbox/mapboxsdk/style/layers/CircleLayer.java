package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's CircleLayer: a "circle" layer of a source, keeping its properties
 * (see {@link Layer}). Nothing is drawn.
 */
public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super("circle", layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
