/*
 * Drives the map-adjustment flow end to end under Robolectric against the test backend. Each test
 * starts from a fresh user with a new map in use and a small DXF that has already been uploaded
 * and pre-extracted, so the extras the import page would hand over are ready. Tests open the
 * coordinate-scheme page, the adjustment page or the result page with those extras or with intents
 * built by the helpers. They then check views, map style sources and backend records. Rx scheduler
 * handlers and mock API suites changed by a test are shared global state, and tearDown resets only
 * the Rx handlers.
 */
package com.ellalix.appcomponent;

import static com.ellalix.appcomponent.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.api.Api;
import com.ellalix.appcomponent.net.entity.request.ConfirmCoordEntity;
import com.ellalix.appcomponent.net.entity.request.CreateMapBean;
import com.ellalix.appcomponent.net.entity.request.VectorEnhanceExtractRequestBean;
import com.ellalix.appcomponent.net.entity.result.CoordConfirmEntity;
import com.ellalix.appcomponent.net.entity.result.NewMapInfoEntity;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.UploadFileEntity;
import com.ellalix.appcomponent.net.entity.result.VectorExtractResultBean;
import com.ellalix.appcomponent.ui.entity.eventbus.UpdateMainMapEntity;
import com.ellalix.appcomponent.ui.entity.map.MapItemEntity;
import com.ellalix.appcomponent.ui.mapadjust.ChooseMapCoordinateActivity;
import com.ellalix.appcomponent.ui.mapadjust.JustifyMapActivity;
import com.ellalix.appcomponent.ui.mapadjust.viewmodel.JustifyMapViewModel;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.ui.resolutiondata.JustifySuccessActivity;
import com.ellalix.appcomponent.util.UploadFileUtil;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.appproxy.AppGlobals;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.turf.TurfMeasurement;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.AbstractMockApi;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.Request;

/**
 * Coordinate scheme, data adjustment and the adjustment result, driven from their activities with
 * a DXF (point layer famen, line layer guanxian in 西湖区) uploaded to the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAdjustTest {

    /**
     * Holds two points on layer famen and one two-vertex line on guanxian, so pre-extraction
     * reports 2 layers and 3 records, and the adjusted sources hold 4 positions (2 points plus 2
     * line vertices).
     */
    private static final String DXF = "0\nSECTION\n2\nENTITIES\n"
            + "0\nPOINT\n8\nfamen\n10\n120.05\n20\n30.2\n"
            + "0\nPOINT\n8\nfamen\n10\n120.06\n20\n30.21\n"
            + "0\nLINE\n8\nguanxian\n10\n120.05\n20\n30.2\n11\n120.07\n21\n30.22\n"
            + "0\nENDSEC\n0\nEOF\n";
    /**
     * A random offset between 0 and 899999 that makes each run's phone numbers differ from earlier
     * runs. For example, with 42 the first test signs in as 13977000043.
     */
    private static final int PHONES = new java.util.Random().nextInt(900_000);
    /**
     * Bumped once per test in setUp and added to PHONES, so each test in a run signs in as a
     * different user with a map named after it.
     */
    private static int seq;

    /**
     * Backend API client, set from NetFactory in each setUp.
     */
    private Api api;
    /**
     * UpdateMainMapEntity events received through EventBus while this instance is registered.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * The signed-in user of the current test, used to create the map and to read it back from the
     * backend.
     */
    private String userId;
    /** The extras the import page gives ChooseMapCoordinateActivity. */
    private Bundle importExtras;

    /**
     * Signs in, creates and selects a map, uploads and pre-extracts the DXF, and fills
     * importExtras. Every request blocks until it answers, so each test starts with the backend
     * already holding the extraction.
     */
    @Before
    public void setUp() throws Exception {
        // Starts or reuses the backend replacement before the API client is taken from NetFactory.
        TestSupport.backend();
        api = NetFactory.getApi();
        seq++;
        // Zero-pads PHONES + seq to six digits, which holds while the sum stays below 1,000,000.
        userId = TestSupport.signIn(String.format("13977%06d", PHONES + seq)).userId;
        UserMapInfo info = UserUtils.getUserMapInfo();
        CreateMapBean map = new CreateMapBean();
        map.mapName = "调整" + seq;
        map.districtInfo.code = "330106";
        map.proInfo.id = info.proInfo.id;
        map.userInfo.id = userId;
        // The map needs the province id from the stored user info and district code 330106 before
        // it is created.
        assertEquals(200, api.createMap(map).blockingFirst().code);
        String mapId = null;
        // Finds the new map's id by name, keeping the last match. If no item matches, mapId stays
        // null.
        for (MapItemEntity item : api.getByUserId(userId).blockingFirst().data) {
            mapId = item.mapName.equals(map.mapName) ? item.id : mapId;
        }
        api.updateInUser(mapId).blockingFirst();
        // What the map page stores for the map in use.
        NewMapInfoEntity.DataBean inUse = api.getMapInfo(userId).blockingFirst().data;
        // Overwrites the stored map id and district with the backend's map in use, so that
        // UserUtils.getUserMapInfo, read here and in justifyIntent, returns them.
        info.mapId = inUse.id;
        info.districtInfo = inUse.districtInfo;
        SharePrefUtil.saveString(UserUtils.USER_MAP_INFO_KEY, JSON.toJSONString(info));

        // Writes the DXF to the cache directory so that UploadFileUtil can upload a real file.
        File dxf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pipes.dxf");
        try (FileWriter out = new FileWriter(dxf)) {
            out.write(DXF);
        }
        // UploadFileUtil needs a live activity to host its upload dialog.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One-element array, so that the anonymous callback can hand the result back to this
        // method.
        UploadFileEntity[] uploaded = new UploadFileEntity[1];
        UploadFileUtil upload = new UploadFileUtil(host);
        upload.setUploadCallbackListener(new UploadFileUtil.IUploadCallbackInterface() {
            @Override
            public void uploadSuccess(UploadFileEntity resultEntity) {
                uploaded[0] = resultEntity;
            }

            @Override
            public void tostMsg(String msg) {
                // Any message the uploader would show as a toast fails setUp straight away instead
                // of leaving await to time out.
                throw new AssertionError(msg);
            }
        });
        upload.showUploaDialog(dxf);
        // Blocks until uploadSuccess has stored the result.
        await(() -> uploaded[0] != null);
        // As ImportFragment.preExtract does.
        VectorEnhanceExtractRequestBean request = new VectorEnhanceExtractRequestBean();
        request.file = uploaded[0].data;
        request.userId = info.userId;
        request.districtId = info.districtInfo.gid;
        request.mapId = info.mapId;
        // The layer counts checked below, 2 famen and 1 guanxian, follow from the DXF constant.
        PreExactBean.PreExactData pre = api.preExtract(request).blockingFirst().data;
        assertEquals(2, pre.layers.size());
        assertEquals("famen", pre.layers.get(0).getLayer());
        assertEquals(2, pre.layers.get(0).getCount());
        assertEquals("guanxian", pre.layers.get(1).getLayer());
        assertEquals(1, pre.layers.get(1).getCount());
        importExtras = new Bundle();
        importExtras.putString(ChooseMapCoordinateActivity.UPLOAD_FILE_ID_KEY, uploaded[0].data.fileId);
        importExtras.putString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY, pre.vectorExtractInfoId);
        // Total layer and data counts are passed as strings. The scheme page's popup shows them as
        // 2 layers and 3 records.
        importExtras.putString(ChooseMapCoordinateActivity.LAYER_NUM_KEY, pre.totalLayerCount);
        importExtras.putString(ChooseMapCoordinateActivity.DATA_NUM_KEY, pre.totalDataCount);
        // Registered last, so that setUp events are not recorded, and unregistered in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Puts back the real computation and io schedulers that the first test replaces.
        RxJavaPlugins.reset();
    }

    /**
     * Collects main-map refresh events, so that the save test can count exactly one.
     */
    @Subscribe
    public void onEvent(UpdateMainMapEntity event) {
        events.add(event);
    }

    @Test
    public void coordinateSchemeListsShowsAndConfirmsTheChosenScheme() {
        // Every computation-scheduler timer now waits for clock, so the analysis popup stays open
        // until the test advances 7 seconds.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The schemes request waits on a held io scheduler until the loading state is seen.
        TestScheduler io = new TestScheduler();
        // Work scheduled on io is queued on this TestScheduler until triggerActions, which keeps
        // the page in its loading state for the assertions below.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        // The first fetch of the schemes answers 204 and is counted. Every later fetch goes to the
        // backend.
        AtomicInteger fetches = notReadyOnce("crs_transfer/aggregate/fetch");
        ActivityController<ChooseMapCoordinateActivity> controller = Robolectric.buildActivity(
                ChooseMapCoordinateActivity.class, new Intent().putExtras(importExtras)).create();
        ChooseMapCoordinateActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.idStatusView.getVisibility());
        assertEquals("加载中...", statusText(activity));
        // Clears the io handler before releasing the queued action, so that io work started
        // afterwards runs on the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        io.triggerActions();
        controller.start().resume().visible();
        // The first answer says the interpretation is still running (204): asked again 2 s later.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return fetches.get() == 2;
        });
        RecyclerView list = activity.binding.rvCoordinateScheme;
        // Waits until both schemes are listed and the style holds the point layer of the default
        // scheme.
        await(() -> list.getAdapter().getItemCount() == 2 && style(activity) != null
                && style(activity).getLayer(layerOf(activity, "point")) != null);
        assertEquals(View.GONE, activity.binding.idStatusView.getVisibility());
        // The first scheme in the list starts selected. The second shows srid 4490.
        assertEquals("已选择", ((TextView) list.getChildAt(0).findViewById(R.id.tv_scheme_selected)).getText());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_scheme_selected).getVisibility());
        assertEquals("EPSG:4490", ((TextView) list.getChildAt(1).findViewById(R.id.tv_scheme_srid)).getText().toString());
        // Scheme 4326's tile sources with a circle layer and a line layer on them.
        Style style = style(activity);
        for (String type : new String[]{"point", "line"}) {
            Layer layer = style.getLayer(layerOf(activity, type));
            Source source = style.getSource(layer.getSourceId());
            // Source JSON escapes slashes as \/, so they are unescaped before the path segment of
            // scheme 4326 is looked for.
            assertTrue(source.toJson().toString().replace("\\/", "/").contains("/4326/"));
            assertEquals(type.equals("point") ? "circle" : "line", layer.toJson().optString("type"));
        }
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Combines the extras: 2 layers from LAYER_NUM_KEY and 3 records from DATA_NUM_KEY.
        assertEquals("共解析出2个图层，3条数据",
                ((TextView) pop.getContentView().findViewById(R.id.tv_analysis_content)).getText().toString());
        // Moves the held computation clock 7 seconds, after which the popup is expected to close.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        await(() -> !pop.isShowing());

        list.getChildAt(1).performClick();
        // Choosing the second scheme loads a new Style instance, so this waits until the style is
        // no longer the saved one.
        await(() -> style(activity) != style);
        String sources = style(activity).getJson().replace("\\/", "/");
        assertTrue(sources.contains("/4490/") && !sources.contains("/4326/"));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_scheme_selected).getVisibility());

        activity.binding.tvSaveCoordinates.performClick();
        // Accepting the confirmation dialog confirms srid 4490 on the backend and opens
        // JustifyMapActivity.
        clickDialog("位置方案一旦保存将不能修改，确认保存吗", R.id.dialog_accept_bf);
        int extractId = Integer.parseInt(importExtras.getString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY));
        Intent next = awaitStarted();
        assertEquals(JustifyMapActivity.class.getName(), next.getComponent().getClassName());
        // Reads the extraction as the backend stored it, to compare the confirmed srid and data
        // source with the intent extras.
        JsonObject extraction = TestSupport.backend().extraction(extractId);
        assertEquals(4490, extraction.get("srid").getAsInt());
        assertEquals(extractId, next.getIntExtra(JustifyMapActivity.KEY_VECT_FILE_ID, -1));
        assertEquals(extraction.get("dataSourceId").getAsString(), next.getStringExtra(JustifyMapActivity.DATA_SOURCE_ID));
        // A shard count of 1 is expected for this small DXF.
        assertEquals(1, next.getIntExtra(JustifyMapActivity.SHARDING_COUNT, -1));
        assertTrue(activity.isFinishing());
        // Closing the page destroys its map view too.
        controller.pause().stop().destroy();
        // style() returns null once destroying the page has also destroyed its map view.
        assertNull(style(activity));
    }

    @Test
    public void coordinateSchemeBackendErrorShowsInTheStatusView() {
        // An extraction id that setUp did not create, so the backend answers with an error
        // message.
        importExtras.putString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY, "99999");
        ChooseMapCoordinateActivity activity = Robolectric.buildActivity(
                ChooseMapCoordinateActivity.class, new Intent().putExtras(importExtras)).setup().get();
        // The backend's message takes the place of the loading text, and the scheme list stays
        // empty.
        await(() -> "提取任务不存在".equals(statusText(activity)));
        assertEquals(View.VISIBLE, activity.binding.idStatusView.getVisibility());
        assertEquals(0, activity.binding.rvCoordinateScheme.getAdapter().getItemCount());
    }

    @Test
    public void adjustmentDataErrorShowsAndNotReadyIsAskedAgain() {
        // Opened (as the continue-adjustment popup does) for an extraction whose scheme is not
        // confirmed: the backend's refusal is shown, and the page can still be left.
        ActivityController<JustifyMapActivity> refused = Robolectric.buildActivity(JustifyMapActivity.class,
                new Intent().putExtra(JustifyMapActivity.KEY_VECT_FILE_ID, Integer.parseInt(
                        importExtras.getString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY)))).setup();
        // The backend refuses to hand out data before a scheme is confirmed. Its message is
        // toasted, and the loading dialog is gone.
        await(() -> "请先确认位置方案".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Tears the refused page down before a second page is opened with a confirmed scheme.
        refused.pause().stop().destroy();

        // The first answer says the data is not ready (204): the page waits without holding the
        // main thread and asks again 5 s later.
        AtomicInteger asked = notReadyOnce("basic/biz/vector/getDatasource");
        JustifyMapActivity activity = Robolectric.buildActivity(JustifyMapActivity.class, justifyIntent()).setup().get();
        // The page has had its 204 answer and has closed its loading dialog while no map source is
        // set yet.
        await(() -> asked.get() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(viewModel(activity).mMapSourceLiveData.getValue());
        // Moves the main looper 5 s, the retry delay, after which the second request is expected
        // to load the data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> loaded(activity));
        assertEquals(2, asked.get());
    }

    @Test
    public void bearingMovesAndSaveStoreTheMovedData() {
        JustifyMapActivity activity = justify();
        assertTrue(activity.binding.rbBearing.isChecked());
        assertEquals(View.VISIBLE, activity.binding.includeTools.layBearingTool.getVisibility());
        Style style = viewModel(activity).mStyleLiveData.getValue();
        assertEquals("circle", style.getLayer("point_famen_layer_id").toJson().optString("type"));
        assertEquals("line", style.getLayer("line_guanxian_layer_id").toJson().optString("type"));
        View[] taps = {activity.binding.includeTools.ivNorthBearing, activity.binding.includeTools.ivSouthBearing,
                activity.binding.includeTools.ivWestBearing, activity.binding.includeTools.ivEastBearing};
        // Turf bearings lie in -180 to 180, so west is -90 and east 90. Distances are in
        // kilometres, so 0.1 means 100 m.
        double[] bearings = {0, 180, -90, 90};
        for (int i = 0; i < taps.length; i++) {
            List<Point> before = positions(style);
            taps[i].performClick();
            List<Point> after = positions(style);
            // Two famen points plus the two vertices of the guanxian line.
            assertEquals(4, after.size());
            for (int p = 0; p < after.size(); p++) {
                assertEquals(0.1, TurfMeasurement.distance(before.get(p), after.get(p)), 1e-4);
                assertEquals(bearings[i], TurfMeasurement.bearing(before.get(p), after.get(p)), 0.01);
            }
        }
        // One more northward move, so the saved data differs from the loaded data.
        activity.binding.includeTools.ivNorthBearing.performClick();
        List<Point> moved = positions(style);

        activity.binding.tvSaveJustify.performClick();
        clickDialog("位置方案一旦保存将不能修改，确定保存吗？", R.id.dialog_accept_bf);
        Intent next = awaitStarted();
        assertEquals(JustifySuccessActivity.class.getName(), next.getComponent().getClassName());
        VectorExtractResultBean.VectorExtractResultData result = (VectorExtractResultBean.VectorExtractResultData)
                next.getSerializableExtra(JustifySuccessActivity.RESOLUTION_RESULT_BEAN);
        // 3 records in total: 2 points and 1 line, as in the DXF.
        assertEquals(3, result.totalCount);
        assertEquals(2, result.pointCount);
        assertEquals(1, result.lineCount);
        // Saving posts a single UpdateMainMapEntity to refresh the main map.
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
        List<Point> stored = new ArrayList<>();
        JsonObject map = TestSupport.backend().maps(userId).get(0).getAsJsonObject();
        // Gathers the vertices of every stored layer in backend order, to compare them with the
        // moved positions.
        for (com.google.gson.JsonElement layer : map.getAsJsonArray("layers")) {
            stored.addAll(positions(layer.getAsJsonObject().get("features").toString()));
        }
        assertEquals(moved.size(), stored.size());
        for (int p = 0; p < moved.size(); p++) {
            // Stored positions may differ from the moved ones by up to 2e-5 km, that is 2 cm.
            assertEquals(0, TurfMeasurement.distance(moved.get(p), stored.get(p)), 2e-5);
        }
    }

    @Test
    public void mindModeMovesByTheVectorBetweenTwoCentres() {
        JustifyMapActivity activity = justify();
        JustifyMapViewModel model = viewModel(activity);
        Style style = model.mStyleLiveData.getValue();
        List<Point> before = positions(style);
        activity.binding.rbMind.performClick();
        assertEquals(View.VISIBLE, activity.binding.includeTools.layMindTool.getVisibility());
        activity.binding.includeTools.tvDownPoint.performClick();
        // The first drop takes the camera target at that moment as the start point.
        Point start = centre(model.mMapboxmapLiveData.getValue());
        // The drag pans the map, so the camera centre afterwards is the end point.
        drag(activity, 120, -80);
        Point end = centre(model.mMapboxmapLiveData.getValue());
        LineString preview = (LineString) ((GeoJsonSource) style.getSource("mind_preview_line_source_id"))
                .getFeatureCollection().features().get(0).geometry();
        assertEquals(start, preview.coordinates().get(0));
        assertEquals(end, preview.coordinates().get(1));
        Feature label = ((GeoJsonSource) style.getSource("mind_move_source_id")).getFeatureCollection().features().get(0);
        double distance = TurfMeasurement.distance(start, end);
        double bearing = TurfMeasurement.bearing(start, end);
        // The label formats distance and bearing to two decimals with Locale.US, so the same
        // formatting is used to build the expected text.
        assertEquals(activity.getString(R.string.app_label_move, String.format(java.util.Locale.US, "%.2f", distance), String.format(java.util.Locale.US, "%.2f", bearing)),
                label.getStringProperty("mind_move_label"));
        activity.binding.includeTools.tvDownPoint.performClick();
        // After the second drop, confirm is enabled and no third point can be dropped.
        assertTrue(activity.binding.includeTools.tvMindSure.isEnabled());
        assertFalse(activity.binding.includeTools.tvDownPoint.isEnabled());

        activity.binding.includeTools.tvMindSure.performClick();
        List<Point> after = positions(style);
        for (int p = 0; p < after.size(); p++) {
            // Looser tolerances than the bearing test (1 m, 0.05°), since the vector comes from a
            // drag.
            assertEquals(distance, TurfMeasurement.distance(before.get(p), after.get(p)), 1e-3);
            assertEquals(bearing, TurfMeasurement.bearing(before.get(p), after.get(p)), 0.05);
        }
        // Confirming clears the dropped dots and enables dropping again.
        assertEquals(0, ((GeoJsonSource) style.getSource("mind_dot_source_id")).getFeatureCollection().features().size());
        assertTrue(activity.binding.includeTools.tvDownPoint.isEnabled());
    }

    @Test
    public void mindModeUndoRemovesTheLastPoint() {
        JustifyMapActivity activity = justify();
        Style style = viewModel(activity).mStyleLiveData.getValue();
        activity.binding.rbMind.performClick();
        activity.binding.includeTools.tvDownPoint.performClick();
        drag(activity, 60, 60);
        activity.binding.includeTools.tvDownPoint.performClick();
        GeoJsonSource dots = (GeoJsonSource) style.getSource("mind_dot_source_id");
        // Two drops with a drag in between leave three features in the dot source.
        assertEquals(3, dots.getFeatureCollection().features().size());

        activity.binding.includeTools.tvMindRevert.performClick();
        // One undo leaves a single feature, enables dropping again and disables confirm.
        assertEquals(1, dots.getFeatureCollection().features().size());
        assertTrue(activity.binding.includeTools.tvDownPoint.isEnabled());
        assertFalse(activity.binding.includeTools.tvMindSure.isEnabled());
        activity.binding.includeTools.tvMindRevert.performClick();
        // A second undo clears every dot and the move label, after which undo itself is disabled.
        assertEquals(0, dots.getFeatureCollection().features().size());
        assertEquals(0, ((GeoJsonSource) style.getSource("mind_move_source_id")).getFeatureCollection().features().size());
        assertFalse(activity.binding.includeTools.tvMindRevert.isEnabled());
    }

    @Test
    public void revertRestoresEveryLayerAndBackAsksBeforeLeaving() {
        JustifyMapActivity activity = justify();
        Style style = viewModel(activity).mStyleLiveData.getValue();
        List<Point> loaded = positions(style);
        activity.binding.includeTools.ivEastBearing.performClick();
        activity.binding.includeTools.ivNorthBearing.performClick();
        // Moving east and then north has changed the positions from their loaded state.
        assertFalse(loaded.equals(positions(style)));
        activity.binding.tvRevert.performClick();
        clickDialog("确认清除所有调整过程，并还原到初始状态?", R.id.dialog_accept_bf);
        // Accepting the revert dialog restores the loaded positions exactly, with equals and no
        // tolerance.
        assertEquals(loaded, positions(style));

        // The back key is consumed, and the page asks first instead of finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        // The cancel button of the save-and-exit dialog closes the page.
        clickDialog("调整结果还未保存，保存并退出？", R.id.dialog_cancel_bf);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getLayerNameTakesTheNameOutOfTheSourceId() {
        // A bare view model suffices, since getLayerName works on the id string alone.
        JustifyMapViewModel model = new JustifyMapViewModel();
        assertEquals("famen", model.getLayerName("point_famen_source_id"));
        assertEquals("guanxian", model.getLayerName("line_guanxian_source_id"));
        // An id without the type prefix and the source suffix comes back unchanged.
        assertEquals("other", model.getLayerName("other"));
    }

    @Test
    public void adjustmentResultShowsTheCountsAndGoesBackToTheMap() {
        // Distinct counts make it possible to check that each one lands in its own text view.
        VectorExtractResultBean.VectorExtractResultData result = new VectorExtractResultBean.VectorExtractResultData();
        result.totalCount = 7;
        result.pointCount = 4;
        result.lineCount = 2;
        result.polygonCount = 1;
        JustifySuccessActivity activity = Robolectric.buildActivity(JustifySuccessActivity.class,
                new Intent().putExtra(JustifySuccessActivity.RESOLUTION_RESULT_BEAN, result)).setup().get();
        assertEquals("7", activity.binding.includeContent.tvTotalCount.getText().toString());
        assertEquals("4", activity.binding.includeContent.tvPointCount.getText().toString());
        assertEquals("2", activity.binding.includeContent.tvLineCount.getText().toString());
        assertEquals("1", activity.binding.includeContent.tvPolygonCount.getText().toString());
        activity.binding.btnBackMap.performClick();
        // The back-to-map button opens AppMainActivity and finishes this page.
        assertEquals(AppMainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** JustifyMapActivity as the coordinate page opens it after confirming scheme 4326. */
    private JustifyMapActivity justify() {
        // setup() drives the page to resumed. The wait covers the asynchronous style and data
        // loading.
        JustifyMapActivity activity = Robolectric.buildActivity(JustifyMapActivity.class, justifyIntent()).setup().get();
        await(() -> loaded(activity));
        return activity;
    }

    /** Confirms scheme 4326 and gives the extras the coordinate page opens JustifyMapActivity with. */
    private Intent justifyIntent() {
        // Sends the confirmation straight to the API, as the coordinate page does after its
        // dialog, with srid 4326 fixed.
        UserMapInfo info = UserUtils.getUserMapInfo();
        ConfirmCoordEntity confirm = new ConfirmCoordEntity();
        confirm.proId = info.proInfo.id;
        confirm.userId = info.userId;
        confirm.mapId = info.mapId;
        // The extraction id travels as a string in importExtras but as an int in the confirmation
        // and in the intent.
        confirm.vectorExtractInfoId = Integer.parseInt(importExtras.getString(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY));
        confirm.srid = 4326;
        CoordConfirmEntity.Data data = api.confirmCoord(confirm).blockingFirst().data;
        return new Intent().putExtra(JustifyMapActivity.KEY_VECT_FILE_ID, confirm.vectorExtractInfoId)
                .putExtra(JustifyMapActivity.DATA_SOURCE_ID, data.dataSourceId)
                .putExtra(JustifyMapActivity.SHARDING_COUNT, (int) data.shardingCount);
    }

    /**
     * Style and line source both set, which is taken as the data having loaded.
     */
    private static boolean loaded(JustifyMapActivity activity) {
        return viewModel(activity).mStyleLiveData.getValue() != null
                && viewModel(activity).mStyleLiveData.getValue().getSource("line_guanxian_source_id") != null;
    }

    /** Answers the first request to the path with code 204 (not ready yet); counts the requests to it. */
    private static AtomicInteger notReadyOnce(String path) {
        // Counts every request that matches the path, whether it was answered here or passed on.
        AtomicInteger asked = new AtomicInteger();
        AppGlobals.getmMockApiInterceptor().addMockApiSuite(new MockApiSuite("notReady").addMockApi(new AbstractMockApi() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public String getResponseBody(Request request) {
                return "{\"code\":204,\"message\":\"处理中\"}";
            }

            @Override
            public boolean matches(Request request) {
                // The path is checked first, so that other requests don't move the counter. Only
                // the first matching request gets the canned 204 body.
                return super.matches(request) && asked.incrementAndGet() == 1;
            }
        }));
        return asked;
    }

    private static JustifyMapViewModel viewModel(JustifyMapActivity activity) {
        // The provider returns the activity's existing view model, so tests see the page's own
        // LiveData.
        return new androidx.lifecycle.ViewModelProvider(activity).get(JustifyMapViewModel.class);
    }

    /** Every point and line vertex of the adjusted sources, points first. */
    private static List<Point> positions(Style style) {
        // Positions of famen points come first, then line vertices. The DXF gives 2 + 2 = 4.
        List<Point> all = new ArrayList<>();
        for (String id : new String[]{"point_famen_source_id", "line_guanxian_source_id"}) {
            all.addAll(positions(((GeoJsonSource) style.getSource(id)).getFeatureCollection().toJson()));
        }
        return all;
    }

    /**
     * Flattens a GeoJSON collection into points. Any geometry that is not a Point is cast to
     * LineString and adds all its coordinates.
     */
    private static List<Point> positions(String featureCollection) {
        List<Point> all = new ArrayList<>();
        for (Feature f : com.mapbox.geojson.FeatureCollection.fromJson(featureCollection).features()) {
            if (f.geometry() instanceof Point) {
                all.add((Point) f.geometry());
            } else {
                all.addAll(((LineString) f.geometry()).coordinates());
            }
        }
        return all;
    }

    private static Point centre(MapboxMap map) {
        // Turns the camera target into a GeoJSON Point (longitude, latitude), so that Turf can
        // measure it.
        return Point.fromLngLat(map.getCameraPosition().target.getLongitude(), map.getCameraPosition().target.getLatitude());
    }

    /** A one-finger drag across the map view. */
    private static void drag(JustifyMapActivity activity, float dx, float dy) {
        View map = activity.binding.map;
        // Starts at the centre of the map view, where the camera target sits.
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // Events share one down time and are 10 ms apart. For dx 120 and dy -80, the finger goes
        // from (x, y) through (x+60, y-40) to (x+120, y-80).
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static Style style(ChooseMapCoordinateActivity activity) {
        // Array cell that the callback writes into. If getMapAsync does not call back before it
        // returns, the cell stays null and so does the result.
        MapboxMap[] map = new MapboxMap[1];
        activity.binding.map.getMapAsync(m -> map[0] = m);
        return map[0] == null ? null : map[0].getStyle();
    }

    /** The id of the style layer the coordinate page made for the DXF's point or line layer. */
    private static String layerOf(ChooseMapCoordinateActivity activity, String type) {
        // With extraction id 17, a point gives e17_point_famen_layer and a line gives
        // e17_line_guanxian_layer.
        return "e" + activity.getIntent().getStringExtra(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY)
                + "_" + type + "_" + (type.equals("point") ? "famen" : "guanxian") + "_layer";
    }

    private static String statusText(ChooseMapCoordinateActivity activity) {
        // Reads the text view at index 1 of the status view, where the loading and error texts are
        // expected.
        return ((TextView) activity.binding.idStatusView.getChildAt(1)).getText().toString();
    }

    /** Checks the latest dialog's message and clicks one of its buttons. */
    private static void clickDialog(String message, int button) {
        // Fails if the latest dialog is not showing or its message differs. Otherwise it clicks
        // the given button, such as dialog_accept_bf or dialog_cancel_bf.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(button).performClick();
    }

    /**
     * Polls for the next started activity. Each read takes the intent off the queue, so the lambda
     * stores the one that was not null.
     */
    private static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
