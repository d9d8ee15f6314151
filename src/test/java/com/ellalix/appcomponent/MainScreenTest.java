/*
 * Runs the main screen, map page, my-maps list and import page under Robolectric against the
 * backend, each test as a freshly signed-in user with a random 137 number. Tests prepare backend
 * data with NetFactory.getApi() calls made blocking by blockingFirst. They then start activities
 * through start(), which records each controller so tearDown can pause, stop and destroy it.
 * Assertions poll with TestSupport.await for network answers, then compare UI text, started
 * intents and the Mapbox style with what the backend holds, reading the stored user map info
 * through UserUtils. DXF is the sample drawing for both the direct upload in extract and the
 * picked file in import.
 */
package com.ellalix.appcomponent;

import static com.ellalix.appcomponent.TestSupport.await;
import static com.ellalix.appcomponent.TestSupport.backend;
import static com.ellalix.appcomponent.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.request.ConfirmCoordEntity;
import com.ellalix.appcomponent.net.entity.request.CreateMapBean;
import com.ellalix.appcomponent.net.entity.request.JustifySaveData;
import com.ellalix.appcomponent.net.entity.request.MapSourceRequest;
import com.ellalix.appcomponent.net.entity.request.VectorEnhanceExtractRequestBean;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;
import com.ellalix.appcomponent.net.entity.result.UploadFileEntity;
import com.ellalix.appcomponent.ui.entity.eventbus.UpdateMainMapEntity;
import com.ellalix.appcomponent.ui.importdata.ImportFragment;
import com.ellalix.appcomponent.ui.map.CreateMapActivity;
import com.ellalix.appcomponent.ui.map.MyMapActivity;
import com.ellalix.appcomponent.ui.mapadjust.ChooseMapCoordinateActivity;
import com.ellalix.appcomponent.ui.mapadjust.JustifyMapActivity;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mappreview.MapFragment;
import com.ellalix.appcomponent.ui.mappreview.MapMainActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.MapDrawContant;
import com.ellalix.appcomponent.util.UserUtils;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;

import org.greenrobot.eventbus.EventBus;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Main screen, map page, my maps and import, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A point layer "井" and a line layer "管线" inside 西湖区. */
    private static final String DXF = "0\nSECTION\n2\nENTITIES\n"
            + "0\nPOINT\n8\n井\n10\n120.10\n20\n30.20\n"
            + "0\nPOINT\n8\n井\n10\n120.11\n20\n30.21\n"
            + "0\nLINE\n8\n管线\n10\n120.10\n20\n30.20\n11\n120.11\n21\n30.21\n"
            + "0\nENDSEC\n0\nEOF\n";

    /**
     * Controllers of the activities built by start(), kept so tearDown can shut down each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    private Application app;
    /**
     * The signed-in user; its userId and proId tie the created maps and extractions to this
     * account.
     */
    private OneKeyLoginBean.DataDTO user;

    @Before
    public void setUp() {
        backend();
        app = RuntimeEnvironment.getApplication();
        // The suffix runs from 10,000,000 to 99,999,998, giving an eleven-digit number, so each
        // test has its own user and map list; e.g. nextInt returning 5 gives 13710000005.
        user = signIn("137" + (10_000_000 + new Random().nextInt(89_999_999)));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Each started activity is paused, stopped and destroyed, so none stays resumed into
            // the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void mainScreenShowsThreeTabsThatOpenTheirPages() {
        AppMainActivity main = start(AppMainActivity.class);
        ViewGroupTabs bar = new ViewGroupTabs(main);
        assertEquals("[地图, 导入, 我的地图]", bar.titles().toString());
        assertTrue(bar.tab(0).isSelected());
        // page() reads the nav host's primary fragment, so this checks which page the first tab
        // shows.
        assertTrue(page(main) instanceof MapFragment);
        MapFragment mapPage = (MapFragment) page(main);

        bar.tab(1).performClick();
        // The tab switch goes through navigation, so the page is polled for instead of asserted at
        // once.
        await(() -> page(main) instanceof ImportFragment);
        assertTrue(bar.tab(1).isSelected());
        // the map page waits on the back stack without its view, and still keeps new subscriptions
        Disposable later = Disposables.empty();
        mapPage.addDisposable(later);
        assertFalse(later.isDisposed());

        // Clears earlier intents, so the next one read belongs to the third tab.
        shadowOf(app).clearNextStartedActivities();
        bar.tab(2).performClick();
        // The condition is already true; the call is made only for whatever await does while
        // checking it.
        await(() -> true);
        // The third tab starts MyMapActivity instead of switching the page.
        assertEquals(MyMapActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        bar.tab(0).performClick();
        // Returning to the first tab brings the map page back as the primary fragment.
        await(() -> page(main) instanceof MapFragment);
    }

    @Test
    public void noMapInUseShowsTheNoMapDialog() {
        // The created map is never put in use, so the user has no map in use.
        createMap("空地图", "330106");
        start(MapMainActivity.class);
        Dialog dialog = noMapDialog(null);
        // With no map in use, the stored user map info has a null mapId.
        assertNull(UserUtils.getUserMapInfo().mapId);
        dialog.findViewById(R.id.iv_tip_close).performClick();
        assertFalse(dialog.isShowing());

        // Reloaded, the dialog shows again; its button leads to my maps.
        EventBus.getDefault().post(new UpdateMainMapEntity(true));
        // Passing the closed dialog makes noMapDialog wait for a newly shown one instead of
        // returning the old instance.
        Dialog again = noMapDialog(dialog);
        shadowOf(app).clearNextStartedActivities();
        again.findViewById(R.id.btn_to_my_map).performClick();
        assertEquals(MyMapActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapPageShowsTheMapInUseAndReloads() throws Exception {
        String mapId = createMap("西湖管网", "330106");
        // updateInUser makes this map the one in use before the screen starts, so the page loads
        // it.
        NetFactory.getApi().updateInUser(mapId).blockingFirst();
        // Saved layers, then a confirmed extraction not yet saved (an adjustment pending).
        int saved = extract(mapId);
        MapSourceRequest source = new MapSourceRequest();
        source.vectorExtractInfoId = saved;
        JustifySaveData save = new JustifySaveData();
        save.vectorExtractInfoId = saved;
        // The first extraction's layers are read back with getSourceData and sent unchanged to
        // saveDataSource.
        save.layers = NetFactory.getApi().getSourceData(source).blockingFirst().data;
        save.userId = user.userId;
        save.mapId = mapId;
        assertEquals(200, NetFactory.getApi().saveDataSource(save).blockingFirst().code);
        // This second confirmed extraction stays unsaved; its id is the one the continue popup
        // must pass on.
        int pending = extract(mapId);

        AppMainActivity main = start(AppMainActivity.class);
        // The page fetches the in-use map after starting, so the stored info is polled until it
        // names this map.
        await(() -> mapId.equals(UserUtils.getUserMapInfo().mapId));
        UserMapInfo info = UserUtils.getUserMapInfo();
        assertEquals(3, info.districtInfo.gid);
        assertEquals(user.userId, info.userId);
        assertEquals(user.proId, info.proInfo.id);
        MapFragment fragment = (MapFragment) page(main);
        TextView name = fragment.getView().findViewById(R.id.tv_map_name);
        assertEquals("西湖管网", name.getText().toString());

        // map() waits until getMapAsync has answered and the style has loaded.
        MapboxMap map = map(fragment);
        Style style = map.getStyle();
        List<String> layers = new ArrayList<>();
        for (Layer layer : style.getLayers()) {
            layers.add(layer.getId());
        }
        // Layer ids in style order: background and base first, then one layer per saved DXF layer
        // named by geometry and layer name, then the project extent layer.
        assertEquals("[background, base_layer, line_管线_layer_id, point_井_layer_id, proj_extent_layer_id]", layers.toString());
        assertTrue(style.getLayer("line_管线_layer_id") instanceof LineLayer);
        assertTrue(style.getLayer("point_井_layer_id") instanceof CircleLayer);
        assertNotNull(style.getSource(MapDrawContant.PROJ_EXTENT_SOURCE_ID));
        CameraPosition camera = map.getCameraPosition();
        // A tolerance of 1e-9 means exact apart from floating-point rounding.
        assertEquals(30.26, camera.target.getLatitude(), 1e-9);
        assertEquals(120.13, camera.target.getLongitude(), 1e-9);

        // The pending adjustment offers to continue it.
        await(() -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        shadowOf(app).clearNextStartedActivities();
        // Accepting the popup starts JustifyMapActivity with the pending extraction's id, not the
        // saved one.
        popup.getContentView().findViewById(R.id.dialog_accept_bf).performClick();
        Intent justify = shadowOf(app).getNextStartedActivity();
        assertEquals(JustifyMapActivity.class.getName(), justify.getComponent().getClassName());
        assertEquals(pending, justify.getIntExtra(JustifyMapActivity.KEY_VECT_FILE_ID, 0));

        // Another map put in use: the page reloads on the event.
        String other = createMap("余杭管网", "330110");
        NetFactory.getApi().updateInUser(other).blockingFirst();
        EventBus.getDefault().post(new UpdateMainMapEntity(true));
        await(() -> "余杭管网".equals(name.getText().toString()));
        // The new map's district gives gid 4 and a different camera latitude, so both show the
        // reload used the new map.
        assertEquals(4, UserUtils.getUserMapInfo().districtInfo.gid);
        assertEquals(30.42, map(fragment).getCameraPosition().target.getLatitude(), 1e-9);
    }

    @Test
    public void myMapsListsCreatesUsesAndShares() {
        createMap("地图一", "330106");
        String second = createMap("地图二", "320102");
        NetFactory.getApi().updateInUser(second).blockingFirst();
        AppMainActivity main = start(AppMainActivity.class);
        // The main page first stores the in-use map info, before the list opens.
        await(() -> second.equals(UserUtils.getUserMapInfo().mapId));

        MyMapActivity myMaps = start(MyMapActivity.class);
        RecyclerView list = myMaps.findViewById(R.id.rv_my_map);
        // The list is polled until both maps arrive; the first created map sits at position 0 and
        // the in-use second map shows the in-use flag.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("地图一", ((TextView) list.getChildAt(0).findViewById(R.id.tv_map_own_name)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_map_area)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_flag_inuse).getVisibility());

        // 新建地图 → CreateMapActivity for a result; RESULT_OK reloads.
        myMaps.findViewById(R.id.tv_create_map).performClick();
        Intent create = shadowOf(myMaps).getNextStartedActivityForResult().intent;
        assertEquals(CreateMapActivity.class.getName(), create.getComponent().getClassName());
        // The third map is created through the API, then RESULT_OK is delivered, so the list
        // fetches again and shows three items.
        createMap("地图三", "330782");
        shadowOf(myMaps).receiveResult(create, Activity.RESULT_OK, null);
        await(() -> list.getAdapter().getItemCount() == 3);

        list.getChildAt(0).findViewById(R.id.map_lay_share).performClick();
        assertEquals("地图分享功能正在开发中...", ShadowToast.getTextOfLatestToast());

        // Use: the map is put in use, the list closes, the map page reloads.
        list.getChildAt(0).findViewById(R.id.lay_map_content).performClick();
        await(myMaps::isFinishing);
        // The first map in the backend's list for this user now has isInuse true.
        assertTrue(backend().maps(user.userId).get(0).getAsJsonObject().get("isInuse").getAsBoolean());
        // main was started earlier and still shows the map page, which reloads to the chosen map's
        // name.
        TextView name = page(main).getView().findViewById(R.id.tv_map_name);
        await(() -> "地图一".equals(name.getText().toString()));
    }

    @Test
    public void deleteAsksFirstThenDeletesAndReloads() {
        createMap("留下的", "330106");
        createMap("删掉的", "330106");
        MyMapActivity myMaps = start(MyMapActivity.class);
        RecyclerView list = myMaps.findViewById(R.id.rv_my_map);
        await(() -> list.getAdapter().getItemCount() == 2);

        // Deleting opens a confirm dialog first; cancel leaves both maps on the backend.
        list.getChildAt(1).findViewById(R.id.map_lay_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除地图将不可恢复,确认删除", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        ask.findViewById(R.id.dialog_cancel_bf).performClick();
        await(() -> true);
        assertEquals(2, backend().maps(user.userId).size());

        list.getChildAt(1).findViewById(R.id.map_lay_delete).performClick();
        // Accepting deletes the second map; the list fetches again to one item, with the kept map
        // at position 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_accept_bf).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend().maps(user.userId).size());
        assertEquals("留下的", ((TextView) list.getChildAt(0).findViewById(R.id.tv_map_own_name)).getText().toString());
    }

    @Test
    public void importUploadsThePickedFileAndOpensTheCoordinateScheme() throws Exception {
        String mapId = createMap("导入地图", "330106");
        NetFactory.getApi().updateInUser(mapId).blockingFirst();
        ImportFragment fragment = importPage();

        // The picked file goes through upload and extraction; a started activity marks the end of
        // that chain.
        pick(fragment, "pipes.dxf", DXF);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChooseMapCoordinateActivity.class.getName(), next.getComponent().getClassName());
        // The counts arrive as strings: two layers, 井 and 管线, and three entities, two POINTs and
        // one LINE, in DXF.
        assertEquals("2", next.getStringExtra(ChooseMapCoordinateActivity.LAYER_NUM_KEY));
        assertEquals("3", next.getStringExtra(ChooseMapCoordinateActivity.DATA_NUM_KEY));
        // The backend's extraction record is found by the id in the intent, so its file, map, user
        // and district can be checked against the import.
        JsonObject extraction = backend().extraction(Integer.parseInt(next.getStringExtra(ChooseMapCoordinateActivity.VECTOR_EXTRACT_INFO_KEY)));
        assertEquals(next.getStringExtra(ChooseMapCoordinateActivity.UPLOAD_FILE_ID_KEY), extraction.get("fileId").getAsString());
        assertEquals(mapId, extraction.get("mapId").getAsString());
        assertEquals(user.userId, extraction.get("userId").getAsString());
        assertEquals(3, extraction.get("districtId").getAsInt());
        // The picked file is copied into the cache directory under its own name.
        assertTrue(new File(app.getCacheDir(), "pipes.dxf").exists());
        // A shown dialog whose uploadTv reads the completion text proves the upload progress
        // dialog reached its end; dialogs without that view are skipped.
        boolean progressShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView tip = dialog.findViewById(R.id.uploadTv);
            progressShown |= tip != null && "上传完成".equals(tip.getText().toString());
        }
        assertTrue(progressShown);
    }

    @Test
    public void importShowsTheUploadError() throws Exception {
        String mapId = createMap("导入地图", "330106");
        NetFactory.getApi().updateInUser(mapId).blockingFirst();
        ImportFragment fragment = importPage();
        // An empty file is picked; the upload's error message reaches a toast and no coordinate
        // screen starts.
        pick(fragment, "empty.dxf", "");
        await(() -> "文件为空".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The main screen on the import page, its map in use loaded. */
    private ImportFragment importPage() {
        AppMainActivity main = start(AppMainActivity.class);
        // The in-use map must be stored before the tab switch.
        await(() -> UserUtils.getUserMapInfo().mapId != null);
        new ViewGroupTabs(main).tab(1).performClick();
        await(() -> page(main) instanceof ImportFragment);
        // Cleared so the caller's first started intent is the one the import starts.
        shadowOf(app).clearNextStartedActivities();
        return (ImportFragment) page(main);
    }

    /** Taps the choose button, checks the picker, and answers it with a file of that text. */
    private void pick(ImportFragment fragment, String name, String text) throws IOException {
        fragment.getView().findViewById(R.id.btn_choose_file).performClick();
        Activity host = fragment.requireActivity();
        // The click must start a document picker for a result; its intent is reused as the request
        // when the answer is delivered.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // The file is written to app storage so a file Uri can point to it.
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(app).clearNextStartedActivities();
        // Delivering RESULT_OK with the file Uri answers the picker the way a user's choice would.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private String createMap(String name, String districtCode) {
        CreateMapBean bean = new CreateMapBean();
        bean.mapName = name;
        // The nested districtInfo, proInfo and userInfo are filled without being created here, so
        // CreateMapBean builds them itself.
        bean.districtInfo.code = districtCode;
        bean.proInfo.id = user.proId;
        bean.userInfo.id = user.userId;
        NetFactory.getApi().createMap(bean).blockingFirst();
        // The new map's id is taken from the last entry of the user's map list on the backend.
        JsonObject last = null;
        for (Object map : backend().maps(user.userId)) {
            last = (JsonObject) map;
        }
        return last.get("id").getAsString();
    }

    /** Uploads the DXF, extracts it for the map and confirms its scheme; the extraction id. */
    private int extract(String mapId) throws IOException {
        // A plain OkHttpClient sends a multipart POST to the backend's file/upload/file path, with
        // the DXF text in a form part named file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "pipes.dxf", RequestBody.create(MediaType.parse("application/dxf"), DXF)).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend().url() + "file/upload/file").post(body).build())
                .execute().body().string();
        VectorEnhanceExtractRequestBean request = new VectorEnhanceExtractRequestBean();
        // The upload answer is parsed with fastjson, and its data becomes the file of the
        // extraction request.
        request.file = JSON.parseObject(answer, UploadFileEntity.class).data;
        request.userId = user.userId;
        request.districtId = 3;
        request.mapId = mapId;
        // preExtract answers with the extraction id as a string, parsed to int.
        int id = Integer.parseInt(NetFactory.getApi().preExtract(request).blockingFirst().data.vectorExtractInfoId);
        ConfirmCoordEntity confirm = new ConfirmCoordEntity();
        confirm.vectorExtractInfoId = id;
        // SRID 4326 is WGS 84 longitude/latitude, matching the DXF coordinates.
        confirm.srid = 4326;
        NetFactory.getApi().confirmCoord(confirm).blockingFirst();
        return id;
    }

    /** The page the main screen's nav host shows. */
    private static Fragment page(AppMainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The nav host is a fragment; its child manager's primary navigation fragment is the page
        // on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MapboxMap map(MapFragment fragment) {
        // A one-element array lets the callback store the map; await then polls until it has run
        // and the style has loaded.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) fragment.getView().findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null && map[0].getStyle() != null);
        return map[0];
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start, resume and becoming visible.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    /** The no-map dialog once it shows (not the given one). */
    private static Dialog noMapDialog(Dialog not) {
        // Three conditions: a dialog other than the given one, showing, and holding the my-maps
        // button, which marks it as the no-map dialog.
        await(() -> ShadowDialog.getLatestDialog() != not && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_my_map) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The bottom bar's tab views. */
    private static final class ViewGroupTabs {
        private final android.view.ViewGroup bar;

        ViewGroupTabs(AppMainActivity main) {
            // tab(i) casts the i-th child of nav_view to TextView, so the bar's children must be
            // TextViews in tab order.
            bar = main.findViewById(R.id.nav_view);
        }

        TextView tab(int i) {
            return (TextView) bar.getChildAt(i);
        }

        List<String> titles() {
            List<String> titles = new ArrayList<>();
            // Titles are collected in child order, giving the left-to-right tab names.
            for (int i = 0; i < bar.getChildCount(); i++) {
                titles.add(tab(i).getText().toString());
            }
            return titles;
        }
    }
}
