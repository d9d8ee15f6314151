package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's Projection: Web Mercator between screen pixels of the MapView
 * and LatLng. The camera target sits at the view's centre and the world is 512 dp * 2^zoom wide,
 * as with the real 512 tiles. Bearing and tilt are not applied.
 */
public class Projection {
    private static final double MAX_LAT = 85.05112877980659;
    private final MapboxMap map;
    private final View view;

    Projection(MapboxMap map, View view) {
        this.map = map;
        this.view = view;
    }

    public LatLng fromScreenLocation(PointF point) {
        double world = worldSize();
        double[] centre = project(map.getCameraPosition().target, world);
        double x = centre[0] + point.x - view.getWidth() / 2.0;
        double y = centre[1] + point.y - view.getHeight() / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
        return new LatLng(lat, x / world * 360 - 180);
    }

    public PointF toScreenLocation(LatLng latLng) {
        double world = worldSize();
        double[] centre = project(map.getCameraPosition().target, world);
        double[] p = project(latLng, world);
        return new PointF((float) (p[0] - centre[0] + view.getWidth() / 2.0),
                (float) (p[1] - centre[1] + view.getHeight() / 2.0));
    }

    private double worldSize() {
        CameraPosition camera = map.getCameraPosition();
        return 512 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double[] project(LatLng latLng, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latLng.getLatitude()))));
        return new double[]{(latLng.getLongitude() + 180) / 360 * world,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world};
    }
}
