package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's MapView: an empty FrameLayout (no rendering) that owns the
 * {@link MapboxMap}, created in {@link #onCreate}. As in the SDK, getMapAsync waits until the map
 * is initialised (a main-looper post after onCreate) and then answers at once. One-finger drags (ACTION_DOWN/MOVE/UP reaching onTouchEvent) move the camera and
 * call the map's move listeners.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "mapbox_camera";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final List<OnDidFinishLoadingStyleListener> styleListeners = new ArrayList<>();
    private final List<OnDidFinishLoadingMapListener> mapListeners = new ArrayList<>();
    private MapboxMap mapboxMap;
    private MoveGestureDetector moveDetector;
    private boolean mapLoaded;
    private boolean initialised;
    private boolean destroyed;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the map (restoring the camera kept by onSaveInstanceState) and answers waiting callbacks. */
    public void onCreate(Bundle savedInstanceState) {
        if (mapboxMap != null) {
            return;
        }
        mapboxMap = new MapboxMap(this);
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (c != null) {
            mapboxMap.setCameraPosition(new CameraPosition(new LatLng(c[0], c[1]), c[2], c[3], c[4]));
        }
        // The SDK initialises the map once its surface exists, after onCreate returned.
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            initialised = true;
            for (OnMapReadyCallback callback : new ArrayList<>(pendingCallbacks)) {
                callback.onMapReady(mapboxMap);
            }
            pendingCallbacks.clear();
        });
    }

    // Nothing is rendered, so these lifecycle steps have nothing to start or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pendingCallbacks.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only the camera is saved here; the SDK also saves its UI settings.
        if (mapboxMap != null) {
            CameraPosition p = mapboxMap.getCameraPosition();
            outState.putDoubleArray(CAMERA_KEY, new double[]{p.target.getLatitude(), p.target.getLongitude(), p.zoom, p.tilt, p.bearing});
        }
    }

    /** Waits until the map is initialised; afterwards answers at once, as the SDK does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (!initialised) {
            pendingCallbacks.add(callback);
        } else if (!destroyed) {
            callback.onMapReady(mapboxMap);
        }
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        styleListeners.add(listener);
    }

    public void addOnDidFinishLoadingMapListener(OnDidFinishLoadingMapListener listener) {
        mapListeners.add(listener);
    }

    /** Called by MapboxMap after a style loaded: style listeners, then the first time map listeners. */
    void onStyleLoaded() {
        for (OnDidFinishLoadingStyleListener listener : new ArrayList<>(styleListeners)) {
            listener.onDidFinishLoadingStyle();
        }
        if (!mapLoaded) {
            mapLoaded = true;
            for (OnDidFinishLoadingMapListener listener : new ArrayList<>(mapListeners)) {
                listener.onDidFinishLoadingMap();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null || destroyed) {
            return super.onTouchEvent(event);
        }
        // Only a one-finger drag is handled; the SDK also zooms, rotates, tilts and flings on
        // gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (dx == 0 && dy == 0) {
                    break;
                }
                if (moveDetector == null) {
                    // Handed to the listeners only; it does not analyse the events itself.
                    moveDetector = new MoveGestureDetector(getContext(), null);
                }
                if (!dragging) {
                    dragging = true;
                    mapboxMap.notifyMove(0, moveDetector);
                }
                mapboxMap.moveBy(dx, dy);
                mapboxMap.notifyMove(1, moveDetector);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    mapboxMap.notifyMove(2, moveDetector);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    public interface OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }
}
