/*
 * Lets the user outline an area on a Mapbox map by dragging a finger, then marks the bounding
 * rectangle of that area. onCreate initialises Mapbox, reads a style JSON file and hands the text
 * to addMap, which loads it into the MapView asynchronously. Once the style has loaded, the draw
 * sources and layers, the touch listener and a scale bar are set up. The select-area button routes
 * map touches to a listener that turns each touch point into a freehand line and a closed polygon.
 * The next-step button gives gestures back to the map and draws the polygon's bbox, while revert
 * empties the point lists, the polygon and the three draw sources.
 */
package com.ellalix.appcomponent.ui.mapadjust;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.fillOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityMapVectorAdjustBinding;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.FileUtils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.pluginscalebar.ScaleBarOptions;
import com.mapbox.pluginscalebar.ScaleBarPlugin;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MapVectorAdjustActivity extends BaseActivity<AppActivityMapVectorAdjustBinding> implements MapView.OnDidFinishLoadingStyleListener {

    // START draw layer/line/area
    private MapboxMap mMapboxMap;

    /**
     * Source and layer ids for the freehand red line; added to the style in initDrawSourceLayer
     * and looked up again by the touch listener and by revert.
     */
    private static final String DRAW_BOUNDARY_LINE_SOURCE_ID = "DRAW_BOUNDARY_LINE_SOURCE_ID";
    private static final String DRAW_BOUNDARY_LINE_LAYER_ID = "DRAW_BOUNDARY_LINE_LAYER_ID";

    /**
     * Source and layer ids for the translucent red fill of the drawn polygon.
     */
    private static final String DRAW_AREA_SOURCE_ID = "DRAW_AREA_SOURCE_ID";
    private static final String DRAW_AREA_LAYER_ID = "DRAW_AREA_LAYER_ID";
    /**
     * Built by initCustomTouchListener and put on the MapView only when the select-area button is
     * tapped; the click handler reads the field at tap time, so a rebuilt listener replaces the
     * earlier one.
     */
    private View.OnTouchListener mCustomOnTouchListener;
    /**
     * Null until the setStyle callback in addMap runs, so handlers that can fire earlier, such as
     * revert and the north button, return early while it is null.
     */
    private Style mStyle;

    /**
     * Latest polygon built from the touch points; null before the first touch and after revert,
     * which makes getSelectedAreaGeoJsonData return without drawing anything.
     */
    private Polygon mDrawnPolygon;

    // END draw layer/line/area
    private String sourceStyleJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mapbox needs the token before the MapView is created; binding is already usable on the
        // line after super.onCreate, so the layout is inflated there and this call has to come
        // first.
        Mapbox.getInstance(this, getString(R.string.app_mapbox_public_token));
        super.onCreate(savedInstanceState);
        // The MapView takes its lifecycle calls directly, starting with onCreate, before
        // getMapAsync is used in addMap.
        binding.map.onCreate(savedInstanceState);
        // The style-loaded listener is registered before addMap starts loading the style, so it is
        // in place when loading finishes.
        setListener();
        String styleStr = FileUtils.parseFile("demo_map_style.json");
        addMap(styleStr);
    }


    private void setListener() {
        binding.map.addOnDidFinishLoadingStyleListener(this);
        //按钮区域
        initCustomTouchListener();
        binding.btnSelectArea.setOnClickListener(v -> {

            // Drawing starts only after this tap; the listener stays on the map until next step or
            // revert removes it.
            binding.map.setOnTouchListener(mCustomOnTouchListener);
        });
        //下一步抠图
        binding.btnNextStep.setOnClickListener(v -> {
            // Map gestures are restored first, then the rectangle is built from whatever polygon
            // the touches produced.
            enableMapDrawing();
            getSelectedAreaGeoJsonData();
        });

        //撤销
        binding.btnRevert.setOnClickListener(v -> {
            // mStyle is set asynchronously in addMap; before the style has loaded nothing can have
            // been drawn, so there is nothing to revert.
            if (mStyle == null) {
                return;
            }
            // 清空线
            freehandTouchPointListForLine.clear();
            // Each draw source is emptied with an empty FeatureCollection rather than removed, so
            // its layer stays in the style for the next drawing.
            GeoJsonSource boundarySource = mStyle.getSourceAs(DRAW_BOUNDARY_LINE_SOURCE_ID);
            if (boundarySource != null) {
                boundarySource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
            }
            // 清空面
            freehandTouchPointListForPolygon.clear();
            mDrawnPolygon = null;
            GeoJsonSource areaSource = mStyle.getSourceAs(DRAW_AREA_SOURCE_ID);
            if (areaSource != null) {
                areaSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
            }
            //清空边界
            boundary.clear();
            // The rectangle outline drawn by the next-step button is cleared as well, together
            // with its corner list.
            GeoJsonSource rectLineSource = mStyle.getSourceAs("rect_line_source_id");
            rectLineSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
            // 解开触摸监听
            enableMapDrawing();
        });
        //方向按钮移动geojson
        binding.tvNorth.setOnClickListener(v -> {
            if (mStyle == null) {
                return;
            }
            GeoJsonSource source = mStyle.getSourceAs("move_point_source_id");
            // Reads the source as it appears in the live style's JSON; an empty string comes back
            // if the sources object or this id is missing.
            String sourceJson = getSourceJsonById("move_point_source_id");
            moveJsonToNorth("move_point_source_id",sourceJson);
        });
        binding.tvSourth.setOnClickListener(v -> {
        });
        binding.tvWest.setOnClickListener(v -> {
        });
        binding.tvEast.setOnClickListener(v -> {
        });

    }

    /**
     * Serialises the whole current style and returns one entry of its sources object, so the text
     * reflects the style the map holds now, not sourceStyleJson. Needs mStyle to be set; a
     * JSONException is printed and yields an empty string.
     */
    private String getSourceJsonById(String id) {
        String sourceJson = "";
        try {
            JSONObject styleJson = new JSONObject(mStyle.getJson());
            JSONObject sources = styleJson.getJSONObject("sources");
            JSONObject sourceObj = sources.getJSONObject(id);
            sourceJson = sourceObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sourceJson;
    }

    /**
     * Parses the source text and fetches its data object; an empty json string, or data that is
     * not an inline object, raises a JSONException that is only printed.
     */
    private void moveJsonToNorth(String id, String json) {
        try {
            JSONObject sourceJson = new JSONObject(json);
            JSONObject dataJson = sourceJson.getJSONObject("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes a JSON object whose keys are source ids and edits each matching source in
     * sourceStyleJson, not in the live style. Only sources whose data has type "Feature" change:
     * their geometry goes through updateCoordinatesByMove, the edited data is pushed to the live
     * GeoJsonSource and the whole style text is saved back. Any failure, such as an id missing
     * from sources, ends the loop with a toast, while sources handled before it keep their
     * changes.
     */
    private void moveGeoJson(String sourceParsedData){
        try {
            JSONObject sources = new JSONObject(sourceParsedData);
            Iterator<String> dataIterator = sources.keys();
            JSONObject styleJson = new JSONObject(sourceStyleJson);
            JSONObject styleSources = styleJson.getJSONObject("sources");
            while (dataIterator.hasNext()){
                String sourceId = dataIterator.next();
                JSONObject sourceObj = styleSources.getJSONObject(sourceId);
                // data
                String dataType = sourceObj.getJSONObject("data").getString("type");
                if(dataType.equals("Feature")){
                    // feature
                    JSONObject keySourceObj = sourceObj.getJSONObject("data");
                    JSONObject geometryObj = keySourceObj.getJSONObject("geometry");
                    JSONObject changeGeometryJsonObject = updateCoordinatesByMove(geometryObj);
                    keySourceObj.put("geometry",changeGeometryJsonObject);
                    sourceObj.put("data",keySourceObj);
                    styleSources.put(sourceId,sourceObj);
                    styleJson.put("sources",styleSources);
                    // Storing the whole edited style after each source means the next call starts
                    // from the coordinates written here.
                    sourceStyleJson = "";
                    sourceStyleJson = styleJson.toString();
                    ((GeoJsonSource)mStyle.getSourceAs(sourceId)).setGeoJson(keySourceObj.toString());

                    showShortToast("已移动一次" );
                }
            }

        } catch (Exception e) {
            showShortToast(e.getMessage());
        }

    }

    /**
     * Edits the passed geometry in place and returns that same object. Only type "Polygon" is
     * handled, and the new coordinates hold its first ring alone; other types come back unchanged.
     * On error a toast shows the message and the object is returned as far as it was edited.
     */
    private JSONObject updateCoordinatesByMove(JSONObject geometryJsonObject) {
        try {
            String type = geometryJsonObject.getString("type");
            if (type.equals("Polygon")) {
                JSONArray coords = geometryJsonObject.getJSONArray("coordinates").getJSONArray(0);
                JSONArray newCoords = new JSONArray();
                // Index 0 of the new coordinates is the single ring that the loop fills, position
                // by position at the same index.
                newCoords.put(0,new JSONArray());
                for (int i = 0; i < coords.length(); i++) {
                    JSONArray coord = coords.getJSONArray(i);
                    double dXValue = coord.getDouble(0);
                    double dYValue = coord.getDouble(1);
                    coord.put(0,dXValue);
                    coord.put(1,dYValue);
                    newCoords.getJSONArray(0).put(i,coord);
                }
                geometryJsonObject.put("coordinates",newCoords);
            }
        } catch (Exception e) {
            showShortToast(e.getMessage());
        }

        return geometryJsonObject;

    }

    /**
     * Every touch point in arrival order, drawn as an open line; ACTION_UP appends the first point
     * to close it. Only revert empties it, so a second stroke continues the first line.
     */
    private List<Point> freehandTouchPointListForLine = new ArrayList<>();
    /**
     * Ring of the drawn polygon; from the third touch on, its last element repeats the first so
     * the ring stays closed.
     */
    private List<Point> freehandTouchPointListForPolygon = new ArrayList<>();

    /**
     * Does nothing until at least one touch has produced a polygon. The boundary is rebuilt from the
     * four bbox corners with the first corner repeated, giving a closed five-point outline, for example
     * (120.1,30.1) → (120.3,30.1) → (120.3,30.2) → (120.1,30.2) → (120.1,30.1).
     */
    private void getSelectedAreaGeoJsonData() {
        // 尚未框选区域
        if (mDrawnPolygon == null) {
            return;
        }
        // GEO Json 要附带的 layer ids
        String[] boundingBoxLayerIds = new String[]{"flowpipe_source"};
        // Only features rendered in the listed layer and inside the bbox's screen rectangle are
        // returned.
        FeatureCollection shpPoints = getFeatureCollectionInBox(boundingBoxLayerIds, mDrawnPolygon);
        // 获取线的四个边界点
        RectF rectF;
        GeoJsonSource rectLineSource;
        // TurfMeasurement.bbox gives west, south, east, north, i.e. min longitude, min latitude,
        // max longitude, max latitude.
        double[] bbox = TurfMeasurement.bbox(mDrawnPolygon);
        rectF = new RectF((float) bbox[0], (float) bbox[1], (float) bbox[2], (float) bbox[3]);

        // Cleared first so tapping next step again replaces the outline instead of extending it.
        boundary.clear();
        boundary.add(Point.fromLngLat(bbox[0], bbox[1]));
        boundary.add(Point.fromLngLat(bbox[2], bbox[1]));
        boundary.add(Point.fromLngLat(bbox[2], bbox[3]));
        boundary.add(Point.fromLngLat(bbox[0], bbox[3]));
        boundary.add(Point.fromLngLat(bbox[0], bbox[1]));
        // mDrawnPolygon is only set by the touch listener, which itself uses mStyle, so the style
        // is loaded by the time this runs.
        rectLineSource = mStyle.getSourceAs("rect_line_source_id");
        rectLineSource.setGeoJson(LineString.fromLngLats(boundary));

    }

    /**
     * Corner points of the last bounding rectangle, shared with revert, which clears them.
     */
    private List<Point> boundary = new ArrayList<>();

    /**
     * Converts a point on the screen to a point on the map.
     *
     * @param x x-coordinate
     * @param y y-coordinate
     * @return point that is associated with the inputted point on the screen
     */
    private Point screenXyToPoint(float x, float y) {
        // Uses the projection at call time, so the same screen point maps to another location once
        // the camera moves.
        LatLng latLng = mMapboxMap.getProjection().fromScreenLocation(new PointF(x, y));
        return Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
    }

    /**
     * Queries rendered features in the given layers inside the screen rectangle spanned by two
     * projected bbox corners. Only the north-west (bbox[0], bbox[3]) and south-east (bbox[2],
     * bbox[1]) corners are used, so the rectangle covers the whole bbox rather than the polygon
     * itself.
     */
    private FeatureCollection getFeatureCollectionInBox(String[] layerIds, Polygon polygon) {
        PointF currentPointF = new PointF();
        double[] bbox = TurfMeasurement.bbox(polygon);

        Point topLeftPoint = Point.fromLngLat(bbox[0], bbox[3]);
        Point topRightPoint = Point.fromLngLat(bbox[2], bbox[3]);
        Point bottomRightPoint = Point.fromLngLat(bbox[2], bbox[1]);
        Point bottomLeftPoint = Point.fromLngLat(bbox[0], bbox[1]);

        // LatLng takes latitude first while Point stores longitude first, hence the swapped
        // accessors.
        PointF topLeftFpoint = mMapboxMap.getProjection().toScreenLocation(new LatLng(topLeftPoint.latitude(), topLeftPoint.longitude()));
        PointF bottomRightFPoint = mMapboxMap.getProjection().toScreenLocation(new LatLng(bottomRightPoint.latitude(), bottomRightPoint.longitude()));
        RectF rectF;
        // 获取线的四个边界点
        rectF = new RectF(topLeftFpoint.x, topLeftFpoint.y, bottomRightFPoint.x, bottomRightFPoint.y);
        return FeatureCollection.fromFeatures(mMapboxMap.queryRenderedFeatures(rectF, layerIds));

    }

    /**
     * 恢复地图原有的点击事件
     */
    private void enableMapDrawing() {
        // A null listener hands touch handling back to the MapView, which ends freehand drawing.
        binding.map.setOnTouchListener(null);
    }

    /**
     * add the drawn line, the drawn area and the bounding rectangle line to the map
     */
    private void initDrawSourceLayer() {
        // 手绘线
        mStyle.addSource(
                new GeoJsonSource(DRAW_BOUNDARY_LINE_SOURCE_ID)
        );
        LineLayer drawBoundaryLineLayer = new LineLayer(DRAW_BOUNDARY_LINE_LAYER_ID, DRAW_BOUNDARY_LINE_SOURCE_ID);
        drawBoundaryLineLayer.withProperties(
                lineWidth(3f),
                lineColor(Color.RED)
        );
        // Layers added without a position go above those already present, so the fill is drawn
        // over the line and the yellow rectangle over both; the sources start empty until
        // setGeoJson fills them.
        mStyle.addLayer(drawBoundaryLineLayer);

        // 面
        mStyle.addSource(
                new GeoJsonSource(DRAW_AREA_SOURCE_ID)
        );
        FillLayer drawnAreaFillLayer = new FillLayer(DRAW_AREA_LAYER_ID, DRAW_AREA_SOURCE_ID);
        drawnAreaFillLayer.withProperties(
                fillColor(Color.RED),
                fillOpacity(0.4f)
        );
        mStyle.addLayer(drawnAreaFillLayer);

        // 线
        mStyle.addSource(
                new GeoJsonSource("rect_line_source_id")
        );
        LineLayer layer = new LineLayer("rect_line_layer_id", "rect_line_source_id");
        layer.withProperties(
                // width
                lineWidth(5f),
                // (a.k.a., “mitered”, “bevel”, “round”) determines the display of the line’s joints and endings.
                lineJoin("round"),
                // opacity the line 0 - 1
                lineOpacity(1.0f),
                // line color
                lineColor(Color.parseColor("#fecd51"))
        );

        mStyle.addLayer(layer);


    }


    /**
     * add point to screen
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initCustomTouchListener() {
        // Each MotionEvent, whether down, move or up, is projected to a map point, added to both
        // point lists, and both draw sources are redrawn.
        mCustomOnTouchListener = new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LatLng latLng = mMapboxMap.getProjection().fromScreenLocation(new PointF(motionEvent.getX(), motionEvent.getY()));
                // 默认添加
                Point currentPoint = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
                freehandTouchPointListForLine.add(currentPoint);
                // On lift the first point is appended to close the line; the list cannot be empty
                // here because the current point was just added.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    freehandTouchPointListForLine.add(freehandTouchPointListForLine.get(0));
                }
                GeoJsonSource boundaryLineSource = mStyle.getSourceAs(DRAW_BOUNDARY_LINE_SOURCE_ID);
                if (boundaryLineSource != null) {
                    boundaryLineSource.setGeoJson(LineString.fromLngLats(freehandTouchPointListForLine));
                }
                // 2个点，再加一个点，构成面的初始形态
                if (freehandTouchPointListForPolygon.size() < 2) {
                    // The first two touches only collect points.
                    freehandTouchPointListForPolygon.add(currentPoint);
                } else if (freehandTouchPointListForPolygon.size() == 2) {
                    // The third touch closes the ring: [p0, p1, p2] becomes [p0, p1, p2, p0].
                    freehandTouchPointListForPolygon.add(currentPoint);
                    freehandTouchPointListForPolygon.add(freehandTouchPointListForPolygon.get(0));
                } else {
                    // 去掉末尾的闭合点
                    freehandTouchPointListForPolygon.remove(freehandTouchPointListForPolygon.size() - 1);
                    // 添加 当前点
                    freehandTouchPointListForPolygon.add(currentPoint);
                    // The closing point removed above is re-added after the new one, so a fourth
                    // touch turns [p0, p1, p2, p0] into [p0, p1, p2, p3, p0].
                    freehandTouchPointListForPolygon.add(freehandTouchPointListForPolygon.get(0));
                }
                // 构建面
                GeoJsonSource areaSource = mStyle.getSourceAs(DRAW_AREA_SOURCE_ID);
                List<List<Point>> coordinates = new ArrayList<>();
                coordinates.add(freehandTouchPointListForPolygon);
                // Rebuilt on each touch, so the polygon next step uses matches the latest points.
                mDrawnPolygon = Polygon.fromLngLats(coordinates);
                if (areaSource != null) {
                    areaSource.setGeoJson(mDrawnPolygon);
                }
                // Returning true consumes the event, so the MapView gets no touches to pan or zoom
                // while this listener is installed.
                return true;
            }
        };
    }

    /**
     * add mapbox
     */
    private void addMap(String jsonStr) {
        // Kept as text so moveGeoJson can later edit the style JSON and rebuild sources from it.
        sourceStyleJson = jsonStr;
        binding.map.getMapAsync(mapboxMap -> {
            mMapboxMap = mapboxMap;
            // The style is built from the JSON text; mStyle is only assigned once this callback
            // reports the style loaded.
            mapboxMap.setStyle(new Style.Builder().fromJson(sourceStyleJson), style -> {
                mStyle = style;
            });
            // Camera starts at zoom 10 over latitude 30.16, longitude 120.20, since LatLng takes
            // latitude first.
            CameraPosition position = new CameraPosition.Builder()
                    .zoom(10)
                    .target(new LatLng(30.16, 120.20))
                    .build();
            mapboxMap.setCameraPosition(position);
        });

    }

    /**
     * create scale view
     */
    private void createScaleBarPlugin() {
        // mMapboxMap is assigned in getMapAsync before setStyle is called, so it is set when this
        // runs from the style-loaded callback.
        ScaleBarPlugin scaleBarPlugin = new ScaleBarPlugin(binding.map, mMapboxMap);
        ScaleBarOptions options = new ScaleBarOptions(this)
                .setMarginTop(R.dimen.app_boxmap_scale_bar_margin_top)
                .setMetricUnit(true)
                .setTextColor(R.color.cmn_base_black)
                .setTextSize(R.dimen.app_boxmap_scalebar_text_size);
        scaleBarPlugin.create(options);
    }

    // ******************************************  define base

    /**
     * Whether this activity uses a light status bar
     */
    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    /**
     * Inflate the Activity layout
     */
    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_map_vector_adjust;
    }

    /**
     * Each lifecycle callback below forwards to the MapView after the activity's own handling; the
     * MapView needs them to start, pause, save state for and release its map.
     */
    @Override
    protected void onStart() {
        super.onStart();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // Sets up drawing once the style has loaded; initDrawSourceLayer relies on mStyle, which
        // the setStyle callback in addMap assigns.
        initDrawSourceLayer();
        // Replaces the listener made in setListener; the select-area button reads the field when
        // tapped, so it installs this instance.
        initCustomTouchListener();
        createScaleBarPlugin();

        mStyle.getSourceAs("area_source_id");
        mStyle.getLayer("AREA_LAYER_ID");
    }
}
