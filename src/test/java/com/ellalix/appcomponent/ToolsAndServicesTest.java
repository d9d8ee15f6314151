/*
 * Drives five app features under Robolectric and checks them through their views, map style
 * sources, toasts and shadow services: CAD layer classification, drawing and bounding an area on
 * the map, two-point measuring, the foreground location service, and file search. Everything runs
 * on the main looper, while network answers and async work arrive from other threads, so the tests
 * pump the looper through await, row and chooser before reading state. mapOf, drag and only are
 * shared by both map tests: the first waits for a loaded style, the second feeds synthetic touch
 * gestures, and the third asserts that a GeoJSON source holds exactly one feature.
 */
package com.ellalix.appcomponent;

import static com.ellalix.appcomponent.TestSupport.await;
import static com.ellalix.appcomponent.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.PreExactDataBean;
import com.ellalix.appcomponent.ui.importdata.ClassifyCadActivity;
import com.ellalix.appcomponent.ui.mapadjust.MapVectorAdjustActivity;
import com.ellalix.appcomponent.ui.mapadjust.TestJustifyMapActivity;
import com.ellalix.appcomponent.util.gd.BMGdLocationManager;
import com.ellalix.appcomponent.util.gd.BMGdLocationService;
import com.google.gson.Gson;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;
import com.wang.leadmap.lmgdlocation.core.GDLocationListener;
import com.wang.leadmap.lmgdlocation.receiver.ScreenReceiver;
import com.wang.leadmap.lmgdlocation.utils.LmLogUtils;
import com.zp.z_file.async.ZFileAsync;
import com.zp.z_file.content.ZFileBean;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

/** CAD classification, area selection, two-point measure, location service, file search. */
@RunWith(RobolectricTestRunner.class)
public class ToolsAndServicesTest {

    /**
     * The Robolectric application, used for the CAD intent, permissions, system services and the
     * file-search constructor.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void classifyCadAssignsLayersToStandards() {
        // The phone has to pass the backend's check (a 1 followed by ten digits), or sendSmsCode
        // fails before any login happens.
        signIn("13800000081");
        PreExactBean pre = new PreExactBean();
        // PreExactData is an inner class, so it has to be created through its outer instance with
        // pre.new.
        pre.data = pre.new PreExactData();
        // The assertions further down read the chooser's choices back from these same bean
        // objects.
        pre.data.layers = Arrays.asList(cadLayer("FM", 3), cadLayer("SB", 2));
        Intent intent = new Intent(app, ClassifyCadActivity.class)
                .putExtra(ClassifyCadActivity.CAD_LAYER_EXTRA_KEY, pre)
                .putExtra(ClassifyCadActivity.CAD_FILE_ID, "file-1");
        ClassifyCadActivity activity = Robolectric.buildActivity(ClassifyCadActivity.class, intent).setup().get();
        RecyclerView standards = activity.findViewById(R.id.rv_industry_standard);
        // The standards list fills from an answer that arrives on an io thread, so await keeps
        // idling the main looper until all six rows are shown.
        await(() -> standards.getAdapter().getItemCount() == 6);

        activity.findViewById(R.id.btn_start_analysis).performClick();
        // While no CAD layer is matched to any standard, starting the analysis only shows this
        // toast.
        assertEquals("请先选择匹配数据", ShadowToast.getTextOfLatestToast());
        View famen = row(standards, 0);
        assertEquals("阀门", ((TextView) famen.findViewById(R.id.tv_standard_name)).getText().toString());
        // getCreatedFromResId shows which resource the row's icon drawable was loaded from.
        assertEquals(R.mipmap.legend_famen,
                shadowOf(((ImageView) famen.findViewById(R.id.iv_standard)).getDrawable()).getCreatedFromResId());

        // 阀门 takes FM; the confirm writes it into the row
        famen.findViewById(R.id.tv_standard_name).performClick();
        // chooser idles the looper first so that the dialog fragment's pending commit has run and
        // its view exists.
        View chooser = chooser(activity);
        assertEquals("选择阀门数据", titleBarText(chooser, 1));
        // Ticking the first CAD row writes the target layer name and the file id from the intent
        // extra into the FM bean itself.
        row(chooser.findViewById(R.id.rv_data), 0).findViewById(R.id.cb_choose).performClick();
        PreExactDataBean fm = pre.data.layers.get(0);
        assertEquals("famen", fm.getTargetLayerName());
        assertEquals("file-1", fm.getVectorFileId());
        // In the chooser's title bar, child 1 is the title and child 2 is the confirm text.
        assertEquals("完成", titleBarText(chooser, 2));
        ((ViewGroup) chooser.findViewById(R.id.titleBar)).getChildAt(2).performClick();
        // The confirm updates the standards row through the looper, so it is idled before the
        // row's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("FM", ((TextView) row(standards, 0).findViewById(R.id.tv_cad_layers)).getText().toString());

        // for 水表, FM is locked; ticking then unticking SB clears it
        row(standards, 1).findViewById(R.id.tv_choose_tip).performClick();
        // Every open of the chooser replaces the dialog, so its list is looked up again.
        RecyclerView cadRows = chooser(activity).findViewById(R.id.rv_data);
        CheckBox locked = row(cadRows, 0).findViewById(R.id.cb_choose);
        assertTrue(locked.isChecked());
        // A layer that is already matched to another standard shows as ticked but cannot be
        // changed.
        assertFalse(locked.isEnabled());
        row(cadRows, 1).findViewById(R.id.cb_choose).performClick();
        assertEquals("shuibiao", pre.data.layers.get(1).getTargetLayerName());
        row(cadRows, 1).findViewById(R.id.cb_choose).performClick();
        assertEquals("", pre.data.layers.get(1).getTargetLayerName());
        // Unticking resets the bean to an empty target name and an objCount of -1.
        assertEquals(-1, pre.data.layers.get(1).getObjCount());

        // Clearing the recorded toasts lets a null result prove that this click raised no new
        // toast.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_start_analysis).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        ((ViewGroup) activity.findViewById(R.id.titleBar)).getChildAt(0).performClick();
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_accept_bf).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void areaSelectionDrawsLineAreaAndBoundingBox() {
        MapVectorAdjustActivity activity = Robolectric.buildActivity(MapVectorAdjustActivity.class).setup().get();
        MapView mapView = activity.findViewById(R.id.map);
        // mapOf returns only once the style has loaded, so the sources can be read right away.
        MapboxMap map = mapOf(mapView);
        Style style = map.getStyle();
        assertTrue(style.getSource("flowpipe") instanceof GeoJsonSource);
        LatLng centre = map.getCameraPosition().target;

        activity.findViewById(R.id.btn_select_area).performClick();
        // The four corners of a screen rectangle. In selection mode the drag draws and does not
        // pan, which is why the camera target stays the same.
        drag(mapView, 40, 40, 200, 40, 200, 160, 40, 160);
        assertEquals(centre, map.getCameraPosition().target);
        LineString line = (LineString) only(style, "DRAW_BOUNDARY_LINE_SOURCE_ID").geometry();
        // The four touched points plus a closing repeat of the first point make five coordinates,
        // and the polygon's outer ring has the same five.
        assertEquals(5, line.coordinates().size());
        assertEquals(line.coordinates().get(0), line.coordinates().get(4));
        Polygon area = (Polygon) only(style, "DRAW_AREA_SOURCE_ID").geometry();
        assertEquals(5, area.coordinates().get(0).size());

        activity.findViewById(R.id.btn_next_step).performClick();
        // Next step draws the drawn area's bounding box as a closed line, which outline rebuilds
        // from Turf's bbox.
        double[] bbox = TurfMeasurement.bbox(area);
        LineString rect = (LineString) only(style, "rect_line_source_id").geometry();
        assertEquals(outline(bbox), rect.coordinates());
        // Screen y grows downward, so (40,160), the lower-left corner, is the south-west corner:
        // its longitude is the box's minimum x and its latitude the minimum y.
        LatLng sw = map.getProjection().fromScreenLocation(new android.graphics.PointF(40, 160));
        assertEquals(sw.getLongitude(), bbox[0], 1e-9);
        assertEquals(sw.getLatitude(), bbox[1], 1e-9);
        // Drawing on and pressing next step again outlines the grown area alone.
        activity.findViewById(R.id.btn_select_area).performClick();
        drag(mapView, 200, 160, 260, 220, 220, 240);
        activity.findViewById(R.id.btn_next_step).performClick();
        double[] grown = TurfMeasurement.bbox((Polygon) only(style, "DRAW_AREA_SOURCE_ID").geometry());
        assertEquals(outline(grown), ((LineString) only(style, "rect_line_source_id").geometry()).coordinates());

        activity.findViewById(R.id.btn_select_area).performClick();
        // Revert empties the line, area and rectangle sources together.
        activity.findViewById(R.id.btn_revert).performClick();
        for (String id : new String[]{"DRAW_BOUNDARY_LINE_SOURCE_ID", "DRAW_AREA_SOURCE_ID", "rect_line_source_id"}) {
            assertTrue(id, ((GeoJsonSource) style.getSource(id)).getFeatureCollection().features().isEmpty());
        }
        // The same kind of drag now moves the camera, so revert also ends drawing mode.
        drag(mapView, 100, 100, 150, 100, 150, 100);
        assertNotEquals(centre, map.getCameraPosition().target);
    }

    @Test
    public void twoPointMeasureShowsBearingAndDistance() {
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        ActivityController<TestJustifyMapActivity> controller = Robolectric.buildActivity(TestJustifyMapActivity.class).setup();
        TestJustifyMapActivity activity = controller.get();
        MapView mapView = activity.findViewById(R.id.map);
        MapboxMap map = mapOf(mapView);
        Style style = map.getStyle();

        // The start dot is expected at exactly 120.20, 30.16.
        activity.findViewById(R.id.tv_down_point).performClick();
        Point start = (Point) only(style, "dot-source-id").geometry();
        assertEquals(Point.fromLngLat(120.20, 30.16), start);

        // Dragging content 100 px to the left moves the camera target east. The end dot follows
        // the camera target, so its longitude ends up greater than the start's.
        drag(mapView, 200, 200, 100, 200, 100, 200);
        Point end = (Point) only(style, "end_dot-source-id").geometry();
        LatLng target = map.getCameraPosition().target;
        assertEquals(Point.fromLngLat(target.getLongitude(), target.getLatitude()), end);
        assertTrue(end.longitude() > start.longitude());
        assertEquals(Arrays.asList(start, end), ((LineString) only(style, "line-source-id").geometry()).coordinates());
        // The measuring line is drawn dashed: its layer paint has a line-dasharray property.
        assertTrue(style.getLayer("line-layer-id").toJson().optJSONObject("paint").has("line-dasharray"));

        View sure = activity.findViewById(R.id.tv_mind_sure);
        assertTrue(sure.isEnabled());
        sure.performClick();
        // The toast joins Turf's bearing with Turf's distance, which is in kilometres by default,
        // hence the km suffix.
        assertEquals("角度" + TurfMeasurement.bearing(start, end) + "距离" + TurfMeasurement.distance(start, end) + "km",
                ShadowToast.getTextOfLatestToast());
        // After confirming, further drags leave the end dot where it was.
        drag(mapView, 200, 200, 100, 200, 100, 200);
        assertEquals(end, only(style, "end_dot-source-id").geometry());
        // Closing the page destroys its map view too.
        controller.pause().stop().destroy();
        mapView.getMapAsync(m -> fail("a destroyed map view answered"));
    }

    @Test
    public void locationServiceRunsInForegroundAndConvertsFixes() throws Exception {
        ShadowApplication shadowApp = shadowOf(app);
        // Both location permissions are granted before the service starts.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // a published GCJ-02 / WGS84 pair (WGS84 39.915, 116.404)
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Converting to WGS84 should move this fix by about -0.00624 in longitude and -0.00140 in
        // latitude, giving 116.404, 39.915.
        fix.setLatitude(39.91640428150164);
        fix.setLongitude(116.41024449916938);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix exists only as the GPS provider's last known location on the shadow
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ServiceController<BMGdLocationService> controller =
                Robolectric.buildService(BMGdLocationService.class).create().startCommand(0, 1);
        BMGdLocationService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(BMGdLocationService.GRAY_SERVICE_ID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("智慧水务", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Starting the service also writes a start line to the library's log file, which is read
        // back as UTF-8.
        assertTrue(new String(Files.readAllBytes(LmLogUtils.getLogFile().toPath()), "UTF-8").contains("定位服务已经启动"));
        assertTrue(shadowApp.getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof ScreenReceiver));
        // Starting the service also schedules a job with id 1024.
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(1024));

        // Idling lets the fix reach the listener before its converted point is read.
        shadowOf(Looper.getMainLooper()).idle();
        BMGdLocationManager<?> manager = BMGdLocationManager.getInstance(app);
        GDLocationListener listener = (GDLocationListener) manager.getmGDLocationListener();
        Point wgs = listener.getmBoxPoint();
        // The 1e-7 tolerance lets the conversion miss the published WGS84 pair by no more than
        // about a centimetre.
        assertEquals(116.404, wgs.longitude(), 1e-7);
        assertEquals(39.915, wgs.latitude(), 1e-7);

        // the area chooser starts location again while the service runs: the service's client stops
        AMapLocationClient first = manager.getmLocClient(app);
        // A second startLocation call while the service runs stops the client the service had
        // started.
        manager.startLocation(app, 2000);
        assertFalse(first.isStarted());
        AMapLocationClient second = manager.getmLocClient(app);
        // Destroying the service stops the current client, unregisters the screen receiver and
        // leaves the foreground.
        controller.destroy();
        assertFalse(second.isStarted());
        assertFalse(shadowApp.getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof ScreenReceiver));
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void fileSearchWorksOffThreadAndAnswersOnTheCaller() {
        Thread caller = Thread.currentThread();
        // Slot 0 records the worker thread and slot 1 the thread that received the answer.
        Thread[] threads = new Thread[2];
        List<List<ZFileBean>> answers = new ArrayList<>();
        new ZFileAsync(app, list -> {
            threads[1] = Thread.currentThread();
            answers.add(list);
            // The callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }) {
            @Override
            protected List<ZFileBean> doingWork(String[] filterArray) {
                // doingWork is overridden so no storage is scanned: it returns one bean named
                // after the first filter extension, so "dxf" gives a.dxf.
                threads[0] = Thread.currentThread();
                return new ArrayList<>(Arrays.asList(new ZFileBean("a." + filterArray[0], "/sdcard/a." + filterArray[0])));
            }
        }.start(new String[]{"dxf"});
        // In Robolectric the test thread is the main looper's thread, so the answer is delivered
        // only while await idles that looper.
        await(() -> !answers.isEmpty());
        assertNotSame(caller, threads[0]);
        assertSame(caller, threads[1]);
        assertEquals("a.dxf", answers.get(0).get(0).fileName);
    }

    /**
     * Gson's fromJson reads this lenient form with unquoted names and values. For example, ("FM",
     * 3) becomes {layer:FM,count:3,tableName:cad_FM}.
     */
    private static PreExactDataBean cadLayer(String name, int count) {
        // As the pre-extraction answer is read.
        return new Gson().fromJson("{layer:" + name + ",count:" + count + ",tableName:cad_" + name + "}", PreExactDataBean.class);
    }

    /** The item view of a list row, after letting the list lay out. */
    private static View row(RecyclerView list, int position) {
        // Running the looper 50 ms lets the list lay out; findViewHolderForAdapterPosition gives
        // null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View chooser(ClassifyCadActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser is the dialog fragment tagged "cadlayer", and requireView throws if its view
        // has not been created.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("cadlayer")).requireView();
    }

    private static String titleBarText(View root, int child) {
        return ((TextView) ((ViewGroup) root.findViewById(R.id.titleBar)).getChildAt(child)).getText().toString();
    }

    private static MapboxMap mapOf(MapView mapView) {
        // A one-element array lets the callback hand the map out of the lambda.
        MapboxMap[] map = new MapboxMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        // The map can exist before its style has loaded, so both are waited for.
        await(() -> map[0] != null && map[0].getStyle() != null);
        return map[0];
    }

    /** One finger down at the first point, moving through the others, up at the last. */
    private static void drag(View view, float... xy) {
        // Every event shares down time t, and each event time is t plus the array index. For 8
        // values, i = 0 is DOWN, 2 and 4 are MOVE, and 6 is UP, two milliseconds apart.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The argument list holds x, y pairs. recycle hands each event back to MotionEvent's
            // pool once it has been dispatched.
            MotionEvent event = MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The closed outline of a bounding box, from its south-west corner anticlockwise. */
    private static List<Point> outline(double[] bbox) {
        // Turf's bbox is ordered minX, minY, maxX, maxY, so the corners run SW, SE, NE, NW and
        // back to SW, five points in all.
        return Arrays.asList(Point.fromLngLat(bbox[0], bbox[1]), Point.fromLngLat(bbox[2], bbox[1]),
                Point.fromLngLat(bbox[2], bbox[3]), Point.fromLngLat(bbox[0], bbox[3]),
                Point.fromLngLat(bbox[0], bbox[1]));
    }

    private static Feature only(Style style, String sourceId) {
        FeatureCollection features = ((GeoJsonSource) style.getSource(sourceId)).getFeatureCollection();
        // The source id is the assertion message, so a failure names the source that held the
        // wrong number of features.
        assertEquals(sourceId, 1, features.features().size());
        return features.features().get(0);
    }
}
