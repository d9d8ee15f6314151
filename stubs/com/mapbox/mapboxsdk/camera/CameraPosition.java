package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's CameraPosition: centre, zoom, tilt and bearing. A null target
 * or a negative zoom/tilt/bearing (the Builder's unset values) means "keep the current value" when
 * the position is applied to a map.
 */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt;
    }

    /** Builds a position; fields not set stay unset (null / -1). */
    public static final class Builder {
        private LatLng target;
        private double zoom = -1;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Tilt and bearing cannot be set here, unlike the SDK's Builder, so both always stay -1.
         */
        public CameraPosition build() {
            return new CameraPosition(target, zoom, -1, -1);
        }
    }
}
