/*
 * Robolectric tests of CreateMapActivity against the backend from TestSupport, with a signed-in
 * user. Tapping the district field opens the chooser fragment tagged "maparea"; openChooser wraps
 * its callback so every report is recorded in reported before it reaches the activity. The helpers
 * list, pick, marked and row drive the chooser's RecyclerView by row text, while await and idle
 * let asynchronous loads and posted work finish. The tests cover walking the province, city and
 * district levels, closing early, resetting lower levels, filling from a location fix, and the
 * create button's checks and post.
 */
package com.ellalix.appcomponent;

import static com.ellalix.appcomponent.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ellalix.appcomponent.databinding.AppIncludeAddressShowBinding;
import com.ellalix.appcomponent.databinding.AppMapAreaFragmentBinding;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;
import com.ellalix.appcomponent.ui.entity.map.AddressEntity;
import com.ellalix.appcomponent.ui.map.CreateMapActivity;
import com.ellalix.appcomponent.ui.map.MapAreaChooseFragment;
import com.ellalix.appcomponent.ui.map.adapter.AddressChooseAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The district chooser and creating a map. */
@RunWith(RobolectricTestRunner.class)
public class CreateMapTest {

    /**
     * The user signed in by setUp; its userId selects the saved maps, and its proId must appear on
     * the created map.
     */
    private OneKeyLoginBean.DataDTO user;
    /**
     * What the chooser reported, as name, province, city and district values in that order;
     * openChooser clears it each time.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.signIn("13800000006");
        // Location is off unless a test turns it on.
        locationService(false);
    }

    @Test
    public void chooserListsLevelsAndReportsTheChoiceWithoutLocationService() {
        // setup() brings the activity to the resumed state before the district field is tapped.
        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        MapAreaChooseFragment chooser = openChooser(activity);
        // With both providers off, the chooser shows a toast that the location service is
        // unavailable, yet the manual levels still work.
        assertEquals("位置服务不可用", ShadowToast.getTextOfLatestToast());
        AppIncludeAddressShowBinding lines = binding(chooser).includeAddressShow;
        assertEquals("请选择省份", lines.tvAddressProvince.getText().toString());
        // Only the province line shows at first; the city and district lines appear one level at a
        // time as each level is picked.
        assertEquals(View.GONE, lines.tvAddressCity.getVisibility());
        assertEquals(View.GONE, lines.tvAddressDistrict.getVisibility());

        assertEquals(Arrays.asList("浙江省", "江苏省", "北京市"), list(chooser, lines.tvAddressProvince));
        pick(chooser, "浙江省");
        // A pick marks only the chosen row: its radio button is checked and its tag icon is
        // visible, while the other rows stay unmarked.
        assertTrue(marked(chooser, "浙江省"));
        assertFalse(marked(chooser, "江苏省"));
        assertEquals("请选择城市", lines.tvAddressCity.getText().toString());
        assertEquals(View.GONE, lines.tvAddressDistrict.getVisibility());
        assertEquals(Arrays.asList("杭州市", "金华市"), list(chooser, lines.tvAddressCity));
        pick(chooser, "杭州市");
        assertEquals("请选择地区", lines.tvAddressDistrict.getText().toString());
        assertEquals(Arrays.asList("西湖区", "余杭区"), list(chooser, lines.tvAddressDistrict));
        pick(chooser, "余杭区");
        assertTrue(marked(chooser, "余杭区"));

        // Closing after all three levels are picked reports the name and three codes, fills the
        // district field, and removes the fragment.
        binding(chooser).ivAddressClose.performClick();
        idle();
        // The reported name is the province, city and district names joined with no separator.
        assertEquals(Arrays.asList("浙江省杭州市余杭区", "330000", "330100", "330110"), reported);
        assertEquals("浙江省杭州市余杭区", activity.binding.etMapDistrict.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("maparea"));
    }

    @Test
    public void chooserClosedBeforeAllThreeReportsNothing() {
        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        MapAreaChooseFragment chooser = openChooser(activity);
        // The returned names are ignored; the call still opens the level and waits for its rows so
        // that pick can find one.
        list(chooser, binding(chooser).includeAddressShow.tvAddressProvince);
        pick(chooser, "江苏省");
        list(chooser, binding(chooser).includeAddressShow.tvAddressCity);
        pick(chooser, "南京市");
        // Closing with no district chosen reports nothing and leaves the field empty.
        binding(chooser).ivAddressClose.performClick();
        idle();
        assertTrue(reported.isEmpty());
        assertEquals("", activity.binding.etMapDistrict.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("maparea"));
    }

    /** Another city, then another province: the levels below it are chosen afresh. */
    @Test
    public void chooserResetsTheLevelsBelowAChangedOne() {
        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        MapAreaChooseFragment chooser = openChooser(activity);
        AppIncludeAddressShowBinding lines = binding(chooser).includeAddressShow;
        list(chooser, lines.tvAddressProvince);
        pick(chooser, "浙江省");
        list(chooser, lines.tvAddressCity);
        pick(chooser, "杭州市");
        list(chooser, lines.tvAddressDistrict);
        pick(chooser, "余杭区");
        // Picking another city clears the earlier district pick, so the district line returns to
        // its prompt and lists the new city's districts.
        list(chooser, lines.tvAddressCity);
        pick(chooser, "金华市");
        assertEquals("请选择地区", lines.tvAddressDistrict.getText().toString());
        assertEquals(Arrays.asList("义乌市"), list(chooser, lines.tvAddressDistrict));
        pick(chooser, "义乌市");
        // Changing the province clears both lower levels, so closing now reports nothing even
        // though a district had been picked.
        list(chooser, lines.tvAddressProvince);
        pick(chooser, "江苏省");
        assertEquals("请选择城市", lines.tvAddressCity.getText().toString());
        assertEquals("请选择地区", lines.tvAddressDistrict.getText().toString());
        binding(chooser).ivAddressClose.performClick();
        idle();
        assertTrue(reported.isEmpty());
        assertEquals("", activity.binding.etMapDistrict.getText().toString());
    }

    @Test
    public void chooserShowsAndReportsTheLocatedAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted permissions plus enabled providers let the chooser locate, and the shadow
        // LocationManager serves the fix below as the last known GPS location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        locationService(true);
        // A GCJ-02 fix east of 西湖区; only its WGS84 form lies inside.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.173);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        MapAreaChooseFragment chooser = openChooser(activity);
        AppMapAreaFragmentBinding b = binding(chooser);
        // The address lookup finishes asynchronously, so the test waits until the located line
        // shows the full district name.
        await(() -> "浙江省杭州市西湖区".equals(b.tvAddressLocation.getText().toString()));
        // The assertion needs the longitude to fall from the fix's 120.173 to below 120.17, which
        // only holds if the listener stored the converted point rather than the raw one.
        double lon = chooser.mGdLocationManager.getmGDLocationListener().getmBoxPoint().longitude();
        assertTrue("converted to WGS84: " + lon, lon < 120.17);

        // Tapping the located line reports it like a manual pick, with the located district's
        // codes.
        b.tvAddressLocation.performClick();
        idle();
        assertEquals(Arrays.asList("浙江省杭州市西湖区", "330000", "330100", "330106"), reported);
        assertEquals("浙江省杭州市西湖区", activity.binding.etMapDistrict.getText().toString());
    }

    @Test
    public void createMapAsksForNameAndDistrict() {
        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        // The name is checked first; the district prompt appears only after a name has been set.
        activity.binding.btnMapCreate.performClick();
        assertEquals("请输入地图名称", ShadowToast.getTextOfLatestToast());
        activity.binding.etMapName.setText("测试地图");
        activity.binding.btnMapCreate.performClick();
        assertEquals("请选择地图区域", ShadowToast.getTextOfLatestToast());
        // Neither failed check closes the screen or posts anything, so the backend still holds no
        // map for the user.
        assertFalse(activity.isFinishing());
        assertEquals(0, TestSupport.backend().maps(user.userId).size());
    }

    @Test
    public void createMapPostsIt() {
        CreateMapActivity activity = Robolectric.buildActivity(CreateMapActivity.class).setup().get();
        fill(activity);
        activity.binding.etMapRemark.setText("西湖边的图");
        // The counter shows the remark's length out of 200, and 西湖边的图 is five characters long.
        assertEquals("5/200", activity.binding.tvRemarkCount.getText().toString());
        activity.binding.btnMapCreate.performClick();
        // Creation is posted asynchronously, and the activity finishes with RESULT_OK after the
        // post.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray maps = TestSupport.backend().maps(user.userId);
        assertEquals(1, maps.size());
        JsonObject map = maps.get(0).getAsJsonObject();
        assertEquals("测试地图", map.get("mapName").getAsString());
        assertEquals("西湖边的图", map.get("bz").getAsString());
        // The district code is the one reported for 西湖区 by the chooser, and proId comes from the
        // signed-in user.
        assertEquals("330106", map.get("districtCode").getAsString());
        assertEquals(user.proId, map.get("proId").getAsString());
    }

    /** Name and district (浙江省杭州市西湖区) chosen through the chooser. */
    private void fill(CreateMapActivity activity) {
        activity.binding.etMapName.setText("测试地图");
        MapAreaChooseFragment chooser = openChooser(activity);
        AppIncludeAddressShowBinding lines = binding(chooser).includeAddressShow;
        list(chooser, lines.tvAddressProvince);
        pick(chooser, "浙江省");
        list(chooser, lines.tvAddressCity);
        pick(chooser, "杭州市");
        list(chooser, lines.tvAddressDistrict);
        pick(chooser, "西湖区");
        binding(chooser).ivAddressClose.performClick();
        idle();
    }

    /** Taps the district field as a user would; records what the chooser reports. */
    private MapAreaChooseFragment openChooser(CreateMapActivity activity) {
        // Cleared first, so a test that opens the chooser more than once sees only the latest
        // reports.
        reported.clear();
        activity.binding.etMapDistrict.performClick();
        idle();
        MapAreaChooseFragment chooser =
                (MapAreaChooseFragment) activity.getSupportFragmentManager().findFragmentByTag("maparea");
        // The activity's own callback is kept and called after recording, so the activity still
        // fills its district field.
        MapAreaChooseFragment.IAreaChooseInterface host = chooser.mAreaChooseInterface;
        chooser.setmAreaChooseInterface((name, province, city, district) -> {
            reported.addAll(Arrays.asList(name, province, city, district));
            host.setAddressValue(name, province, city, district);
        });
        return chooser;
    }

    private static AppMapAreaFragmentBinding binding(MapAreaChooseFragment chooser) {
        // DataBindingUtil.getBinding returns the binding the fragment inflated for its root view.
        return DataBindingUtil.getBinding(chooser.requireView());
    }

    /** Taps a level's line and waits for its rows; their names. */
    private List<String> list(MapAreaChooseFragment chooser, View line) {
        RecyclerView rv = binding(chooser).rvAddress;
        // Each level sets a new adapter, so waiting for an adapter different from this one that
        // has children ensures the rows read belong to the new level and not the old one.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        line.performClick();
        await(() -> rv.getAdapter() != null && rv.getAdapter() != before && rv.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (AddressEntity e : ((AddressChooseAdapter) rv.getAdapter()).getData()) {
            names.add(e.name);
        }
        return names;
    }

    private void pick(MapAreaChooseFragment chooser, String name) {
        // Clicks the row's name view, a RadioButton, then idles so that the updates posted by the
        // pick are applied.
        row(chooser, name).findViewById(R.id.tv_address_name).performClick();
        idle();
    }

    /** Whether the shown row bears the chosen mark. */
    private boolean marked(MapAreaChooseFragment chooser, String name) {
        View row = row(chooser, name);
        return ((RadioButton) row.findViewById(R.id.tv_address_name)).isChecked()
                && row.findViewById(R.id.iv_choose_tag).getVisibility() == View.VISIBLE;
    }

    /**
     * Only the rows currently laid out are searched, so a name not shown fails with an
     * AssertionError just like one that is missing.
     */
    private View row(MapAreaChooseFragment chooser, String name) {
        RecyclerView rv = binding(chooser).rvAddress;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((RadioButton) row.findViewById(R.id.tv_address_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
    }

    /**
     * Both providers are set together, since a location check like SystomUtils.isLocServiceEnable
     * treats either one being on as enabled.
     */
    private static void locationService(boolean on) {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private static void idle() {
        // Runs everything queued on the paused main looper, such as fragment transactions and
        // posted UI updates.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
