package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's MapboxMap: keeps the camera, the current {@link Style}, the
 * UiSettings and the move listeners; answers projections and rendered-feature queries from that
 * state. Nothing is rendered.
 */
public final class MapboxMap {
    private static final double MAX_LAT = 85.05112877980659;
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    /**
     * Builds the style from the builder's JSON, then calls the
     * callback, the MapView's did-finish-loading-style listeners and, the first time, its
     * did-finish-loading-map listeners. A style that cannot be read is logged and leaves no style.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = null;
        Style loaded;
        // Built before setStyle returns; the SDK loads the style asynchronously and calls back
        // later.
        try {
            loaded = new Style(builder);
        } catch (Exception e) {
            Log.e("Mapbox", "Failed to load style: " + e.getMessage());
            return;
        }
        style = loaded;
        if (callback != null) {
            callback.onStyleLoaded(loaded);
        }
        mapView.onStyleLoaded();
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Applies the set parts of the position (see {@link CameraPosition}); zoom is kept in 0..25.5. */
    public void setCameraPosition(CameraPosition position) {
        LatLng target = position.target != null ? position.target : camera.target;
        camera = new CameraPosition(
                new LatLng(Math.max(-MAX_LAT, Math.min(MAX_LAT, target.getLatitude())), target.getLongitude()),
                position.zoom >= 0 ? Math.min(25.5, position.zoom) : camera.zoom,
                position.tilt >= 0 ? position.tilt : camera.tilt,
                position.bearing >= 0 ? position.bearing : camera.bearing);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    /** Not kept: the stand-in's drags never fling. */
    public void addOnFlingListener(OnFlingListener listener) {
    }

    /**
     * Features of the GeoJSON sources of the named (visible) layers, all layers when none are
     * named, whose geometry bounding box meets the screen rectangle; top-most layer first.
     */
    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        if (style == null) {
            return found;
        }
        RectF rect = new RectF(box);
        rect.sort();
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Source source = style.getSource(layer.getSourceId());
            // Only GeoJSON sources are searched; the SDK also returns features of vector tile
            // sources.
            if ((layerIds != null && layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId()))
                    || Property.NONE.equals(layer.getVisibility().value) || !(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).getFeatureCollection().features()) {
                double[] bbox;
                try {
                    bbox = TurfMeasurement.bbox(feature.geometry());
                } catch (RuntimeException e) {
                    continue;
                }
                PointF sw = projection.toScreenLocation(new LatLng(bbox[1], bbox[0]));
                PointF ne = projection.toScreenLocation(new LatLng(bbox[3], bbox[2]));
                // Only bounding boxes are tested, and layer filters and zoom ranges are ignored;
                // the SDK tests the rendered geometry.
                if (sw.x <= rect.right && ne.x >= rect.left && ne.y <= rect.bottom && sw.y >= rect.top) {
                    found.add(feature);
                }
            }
        }
        return found;
    }

    /** Drag step from the MapView: the content follows the finger by (dx, dy) pixels. */
    void moveBy(float dx, float dy) {
        LatLng target = projection.fromScreenLocation(
                new PointF(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy));
        setCameraPosition(new CameraPosition(target, -1, -1, -1));
    }

    /** Tells the move listeners: phase 0 begin, 1 move, 2 end. */
    void notifyMove(int phase, MoveGestureDetector detector) {
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) {
            if (phase == 0) {
                listener.onMoveBegin(detector);
            } else if (phase == 1) {
                listener.onMove(detector);
            } else {
                listener.onMoveEnd(detector);
            }
        }
    }

    public interface OnMoveListener {
        void onMoveBegin(@NonNull MoveGestureDetector detector);

        void onMove(@NonNull MoveGestureDetector detector);

        void onMoveEnd(@NonNull MoveGestureDetector detector);
    }

    public interface OnFlingListener {
        void onFling();
    }
}
