package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's FillLayer: a "fill" layer of a source, keeping its properties
 * (see {@link Layer}). Nothing is drawn.
 */
public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super("fill", layerId, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
