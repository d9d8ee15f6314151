/*
 * Lets the user measure the bearing and distance between two map positions by centring the map on
 * each in turn. A MapView is built from a style JSON string, and once the style loads three
 * GeoJSON sources get layers: a dashed line and two marker icons. The first down-point tap takes
 * the camera centre as the start point. After that, each pan that ends while isSelect is false
 * takes the new centre as the end point and redraws the line and end marker. The confirm control
 * or a repeat down-point tap sets isSelect to freeze the end point, and confirm also shows the
 * Turf bearing and distance; the revert and rbMind controls clear it so panning moves the end
 * point again.
 */
package com.ellalix.appcomponent.ui.mapadjust;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityTestJustifyMapBinding;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.FileUtils;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

public class TestJustifyMapActivity extends BaseActivity<AppActivityTestJustifyMapBinding> {
    /**
     * Source, layer and image IDs must each be unique within the style; the start and end markers
     * get separate sources and layers so each can be moved on its own.
     */
    private static final String DOT_SOURCE_ID = "dot-source-id";
    private static final String DOT_LAYER_ID = "dot-layer-id";
    private static final String DOT_IMAGE_ID = "dot-image-id";
    private static final String END_DOT_SOURCE_ID = "end_dot-source-id";
    private static final String END_DOT_LAYER_ID = "end_dot-layer-id";
    private static final String END_DOT_IMAGE_ID = "end_dot-image-id";

    private static final String LINE_SOURCE_ID = "line-source-id";
    private static final String LINE_LAYER_ID = "line-layer-id";

    /**
     * Set in the getMapAsync callback and null until the map is ready, which the down-point
     * handler checks before reading the camera.
     */
    MapboxMap mMapboxMap;
    /**
     * Set only once the style has loaded; rbMind's handler skips its reset until then.
     */
    private Style mStyle;
    /**
     * The three sources stay null until initSourcesLayer runs on style load, so every draw and
     * clear method checks them before use.
     */
    private GeoJsonSource dotGeoJsonSource;
    private GeoJsonSource endDotGeoJsonSource;
    private GeoJsonSource lineGeoJsonSource;

    private String sourceStyleJson;
    /**
     * When false, each finished pan moves the end point to the camera centre; when true, the end
     * point stays where it is.
     */
    boolean isSelect = false;
    /**
     * Both stay null until set, and return to null in clearSource.
     */
    LatLng startlatLng;
    LatLng endLatlng;
    /**
     * Reused buffer for the dashed line's vertices; drawDotLinePath empties it each time, so it
     * holds exactly the start and end points.
     */
    private List<Point> followRouteCoordinates = new ArrayList<Point>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Mapbox needs its access token registered before any MapView is created or used, so this
        // comes ahead of super.onCreate and every use of binding.map.
        Mapbox.getInstance(this, getString(R.string.app_mapbox_public_token));
        super.onCreate(savedInstanceState);
        // The MapView must receive the activity's lifecycle calls, starting here with the saved
        // state.
        binding.map.onCreate(savedInstanceState);
        // FileUtils.parseFile supplies the style JSON as a string, which addMap hands to the style
        // builder.
        addMap(FileUtils.parseFile("demo_map_style.json"));
        setListener();
    }

    /**
     * add listener
     */
    private void setListener() {
        binding.rbMind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStyle != null) {
                    isSelect = false;
                }
            }
        });

        binding.includeTools.tvMindRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = false;
            }
        });
        binding.includeTools.tvMindSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking happens before the check below, so even when it returns, later pans
                // leave the end point alone until a revert tap.
                isSelect = true;
                // both points are needed before measuring
                if (startlatLng == null || endLatlng == null) {
                    return;
                }
                // Turf bearing runs from start to end in degrees clockwise from north, between
                // -180 and 180; an end point due east of the start gives about 90, due west about
                // -90. Point.fromLngLat takes longitude first, the reverse of LatLng's order.
                double bearing = TurfMeasurement.bearing(
                        Point.fromLngLat(startlatLng.getLongitude(), startlatLng.getLatitude()),
                        Point.fromLngLat(endLatlng.getLongitude(), endLatlng.getLatitude()));

                // Turf distance defaults to kilometres, which is why the toast appends km.
                double distance = TurfMeasurement.distance(
                        Point.fromLngLat(startlatLng.getLongitude(), startlatLng.getLatitude()),
                        Point.fromLngLat(endLatlng.getLongitude(), endLatlng.getLatitude()));

                showShortToast("角度" + bearing + "距离" + distance + "km");

            }
        });

        binding.includeTools.tvDownPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fixes the start point at the current camera centre. Any later tap
                // locks the end point instead of replacing the start. Before the map is ready there
                // is no centre to take.
                if (mMapboxMap == null) {
                    return;
                }
                if (startlatLng == null) {
                    //初次加载初始点
                    CameraPosition cameraPosition = mMapboxMap.getCameraPosition();
                    // The camera target is the geographic position shown at the centre of the map
                    // view.
                    startlatLng = cameraPosition.target;
                    Log.e("target", startlatLng.toString());
                    drawStartDot(startlatLng);
                } else {
                    isSelect = true;
                }

            }
        });

        binding.ivRevert.setOnClickListener(v -> {
            if (mStyle != null) {
                mStyle.getLayer("test_layer");
            }
        });
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_test_justify_map;
    }

    /**
     * add map
     *
     * @param raw
     */
    private void addMap(String raw) {
        sourceStyleJson = raw;
        // All map and style setup waits for this callback, since the map object exists only once
        // it fires.
        binding.map.getMapAsync(mapboxMap -> {
            mMapboxMap = mapboxMap;
            // The style loads asynchronously, so its sources and layers are added once it has
            // loaded.
            mapboxMap.setStyle(new Style.Builder().fromJson(sourceStyleJson), style -> {
                this.mStyle = style;
                initSourcesLayer(style);

                // Draws the fixed text on the features of the test_source source, which this class
                // never adds; being added after initSourcesLayer, it renders above the line and
                // markers.
                style.addLayer(new SymbolLayer("count", "test_source")
                        .withProperties(
                                PropertyFactory.textField("123中文"),
                                PropertyFactory.textFont(new String[]{"Open Sans Regular"}),
                                PropertyFactory.textSize(15f),
                                PropertyFactory.textColor(Color.BLUE)
                        ));
            });
            // Set right after requesting the style rather than in its callback, so the view opens
            // at zoom 10 on these coordinates (latitude first in LatLng) without waiting for the
            // style to load.
            CameraPosition position = new CameraPosition.Builder()
                    .zoom(10)
                    .target(new LatLng(30.16, 120.20)).build();
            mapboxMap.setCameraPosition(position);

            // Move listeners fire for user pan gestures; only the end of a pan is acted on here.
            mMapboxMap.addOnMoveListener(new MapboxMap.OnMoveListener() {
                @Override
                public void onMoveBegin(@NonNull MoveGestureDetector detector) {

                }

                @Override
                public void onMove(@NonNull MoveGestureDetector detector) {

                }

                @Override
                public void onMoveEnd(@NonNull MoveGestureDetector detector) {
                    // Example: with a start set and isSelect false, the user pans so the centre
                    // rests on a new spot; endLatlng becomes that spot, the line is redrawn
                    // between the two points and the end marker moves there. With no start yet,
                    // nothing is drawn.
                    if (!isSelect) {
                        if (startlatLng == null) {
                            return;
                        }
                        CameraPosition cameraPosition = mMapboxMap.getCameraPosition();
                        endLatlng = cameraPosition.target;
                        Log.e("target", endLatlng.toString());
                        drawDotLinePath(startlatLng, endLatlng);
                        drawEndDot(endLatlng);
                    }

                }

            });

            mMapboxMap.addOnFlingListener(() -> {

            });

        });

    }

    /**
     * 判断图层
     *
     * @param style
     */
    private void initSourcesLayer(Style style) {

        // Each block runs only while its field is null and sets that field, so no source or layer
        // is added twice. The line layer is added first so the markers, added later, draw on top
        // of it; the dash array makes each dash and gap one line width long.
        if (lineGeoJsonSource == null) {
            lineGeoJsonSource = new GeoJsonSource(LINE_SOURCE_ID);
            style.addSource(lineGeoJsonSource);
            //line
            style.addLayer(new LineLayer(LINE_LAYER_ID, LINE_SOURCE_ID)
                    .withProperties(
                            PropertyFactory.lineColor(Color.parseColor("#3764FA")),
                            PropertyFactory.lineDasharray(new Float[]{1.0f, 1.0f}),
                            PropertyFactory.lineWidth(3f)
                    ));
        }

        //start
        if (dotGeoJsonSource == null) {
            dotGeoJsonSource = new GeoJsonSource(DOT_SOURCE_ID);
            style.addSource(dotGeoJsonSource);
            // Both markers use the same drawable but register it under separate image IDs, each
            // referenced by its own layer.
            Drawable dfDot = getResources().getDrawable(R.mipmap.app_justify_location);
            style.addImage(DOT_IMAGE_ID, dfDot);
            // Allowing overlap and ignoring placement keeps the marker visible even when it
            // collides with other symbols, such as the other marker when start and end coincide.
            style.addLayer(new SymbolLayer(DOT_LAYER_ID, DOT_SOURCE_ID)
                    .withProperties(
                            PropertyFactory.iconImage(DOT_IMAGE_ID),
                            PropertyFactory.iconSize(1.3f),
                            PropertyFactory.iconIgnorePlacement(true),
                            PropertyFactory.iconAllowOverlap(true)
                    ));
        }

        //end
        if (endDotGeoJsonSource == null) {
            endDotGeoJsonSource = new GeoJsonSource(END_DOT_SOURCE_ID);
            style.addSource(endDotGeoJsonSource);
            Drawable dfEndDot = getResources().getDrawable(R.mipmap.app_justify_location);
            style.addImage(END_DOT_IMAGE_ID, dfEndDot);
            style.addLayer(new SymbolLayer(END_DOT_LAYER_ID, END_DOT_SOURCE_ID)
                    .withProperties(
                            PropertyFactory.iconImage(END_DOT_IMAGE_ID),
                            PropertyFactory.iconSize(1.3f),
                            PropertyFactory.iconIgnorePlacement(true),
                            PropertyFactory.iconAllowOverlap(true)
                    ));
        }


    }

    /**
     * draw start dot
     * @param startLatLng
     */
    private void drawStartDot(LatLng startLatLng) {
        Point dotPoint = Point.fromLngLat(startLatLng.getLongitude(), startLatLng.getLatitude());
        // Before the style loads the source is null and the draw is skipped. setGeoJson replaces
        // the source's whole content, so the start marker moves rather than multiplies.
        if (dotGeoJsonSource != null) {
            dotGeoJsonSource.setGeoJson(dotPoint);
        }
    }

    /**
     * draw end dot
     * @param endLatLng
     */
    final void drawEndDot(LatLng endLatLng) {
        // Same replace-in-place update as drawStartDot, applied to the end source.
        Point dotPoint = Point.fromLngLat(endLatLng.getLongitude(), endLatLng.getLatitude());
        if (endDotGeoJsonSource != null) {
            endDotGeoJsonSource.setGeoJson(dotPoint);
        }
    }


    /**
     * 绘制虚线
     * @param startLatLng
     * @param endLatLng
     */
    final void drawDotLinePath(LatLng startLatLng, LatLng endLatLng) {
        if (lineGeoJsonSource != null) {
            followRouteCoordinates.clear();

            Point startPoint = Point.fromLngLat(startLatLng.getLongitude(), startLatLng.getLatitude());
            followRouteCoordinates.add(startPoint);

            Point secPoint = Point.fromLngLat(endLatLng.getLongitude(), endLatLng.getLatitude());
            followRouteCoordinates.add(secPoint);

            // A single LineString feature joins the two points; setGeoJson replaces the previous
            // line, so only the latest path shows.
            FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                    Feature.fromGeometry(LineString.fromLngLats(followRouteCoordinates))
            });
            lineGeoJsonSource.setGeoJson(featureCollection);
        }
    }

    /**
     * 清除矫正图层
     */
    public void clearSource() {
        // Nulling both points means the next down-point tap picks a new start, and pans draw
        // nothing until then; isSelect keeps its current value.
        startlatLng = null;
        endLatlng = null;
        if (dotGeoJsonSource != null) {
            // An empty FeatureCollection removes the rendered marker or line while leaving the
            // source and its layer in the style, ready for the next draw.
            dotGeoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
        if (endDotGeoJsonSource != null) {
            endDotGeoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
        if (lineGeoJsonSource != null) {
            lineGeoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
    }

    private void changeJustifyTipMsg(int status) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override forwards to the MapView after the superclass call, since the
        // MapView has to follow the activity's state.
        binding.map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the MapView's resources; the map cannot be used after this.
        binding.map.onDestroy();
    }

}
