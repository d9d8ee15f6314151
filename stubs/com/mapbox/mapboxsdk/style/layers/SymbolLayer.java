package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's SymbolLayer: a "symbol" layer of a source, keeping its properties
 * (see {@link Layer}). Nothing is drawn.
 */
public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super("symbol", layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
