/*
 * Shows the user's current map in a Mapbox MapView. onCreate starts Mapbox and registers for
 * EventBus, then init creates the MapView and calls getData. getData fetches map info for the
 * stored userId. On success it saves mapId and district, builds a style from an asset template
 * with one source and one layer per map layer, sets the camera, and adds the district outline once
 * the style has loaded. It then checks for an unfinished correction. With no map it clears mapId
 * and shows a dialog. A refresh event runs getData again.
 */
package com.ellalix.appcomponent.ui.mappreview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.constant.JustifyMapConstant;
import com.ellalix.appcomponent.databinding.AppDialogNoMapBinding;
import com.ellalix.appcomponent.databinding.AppFragmentMapBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.result.ContinueJustifyBean;
import com.ellalix.appcomponent.net.entity.result.DistrictInfoBean;
import com.ellalix.appcomponent.net.entity.result.NewMapInfoEntity;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.entity.eventbus.UpdateMainMapEntity;
import com.ellalix.appcomponent.ui.map.ContinueJustifyPopWindow;
import com.ellalix.appcomponent.ui.map.MyMapActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.DataDealUtils;
import com.ellalix.appcomponent.util.MapDrawContant;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseDBFragment;
import com.ellalix.basecomponent_common.utils.FileUtils;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;

/**
 * 地图页：显示用户正在使用的地图（行政区范围和地图的点、线、面图层），没有地图时提示去我的地图
 */
public class MapFragment extends BaseDBFragment<AppFragmentMapBinding> {

    /**
     * Id of the line layer that draws the district extent; addProjExtent adds it each time a style
     * finishes loading.
     */
    public static final String PROJ_EXTENT_LAYER_ID = "proj_extent_layer_id";
    /**
     * Prefix for polygon source and layer ids; points and lines use the JustifyMapConstant
     * prefixes.
     */
    public static final String Prefix_F = "polygon_";
    /**
     * Empty FeatureCollection used as a layer's data when it has no serviceUrl, so the source and
     * its layer still exist.
     */
    private static final String EMPTY_FEATURES = "{\"type\":\"FeatureCollection\",\"features\":[]}";

    /**
     * Kept from onCreate until init can pass it to the MapView.
     */
    private Bundle mSavedInstanceState;
    /**
     * Kept so a repeated call first dismisses the previous dialog instead of stacking a second
     * one; the same goes for the popup.
     */
    private Dialog mNoMapDialog;
    private ContinueJustifyPopWindow mContinueJustifyPopWindow;

    @Override
    protected int inflateContentView() {
        return R.layout.app_fragment_map;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Mapbox 要在 MapView 创建之前初始化
        Mapbox.getInstance(requireContext(), getString(R.string.app_mapbox_public_token));
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        super.init();
        // MapView.onCreate has to run before getData reaches getMapAsync and before the other
        // lifecycle calls are forwarded.
        binding.map.onCreate(mSavedInstanceState);
        getData();
    }

    /**
     * 获取用户正在使用的地图
     */
    @Override
    protected void getData() {
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        RxSubscribeUtils.subscribe(NetFactory.getApi().getMapInfo(userMapInfo.userId), new ProgressDialogObserver<NewMapInfoEntity>(getContext()) {
            @Override
            protected void onSuccess(NewMapInfoEntity entity) throws Exception {
                if (entity.data == null) {
                    // 没有在用的地图：去掉旧的地图 id，导入页据此判断
                    userMapInfo.mapId = null;
                    SharePrefUtil.saveString(UserUtils.USER_MAP_INFO_KEY, JSON.toJSONString(userMapInfo));
                    binding.tvMapName.setText("");
                    showNoMapDialog();
                    return;
                }
                // 保存当前地图和它的行政区，用户和项目不变
                userMapInfo.mapId = entity.data.id;
                userMapInfo.districtInfo = entity.data.districtInfo;
                SharePrefUtil.saveString(UserUtils.USER_MAP_INFO_KEY, JSON.toJSONString(userMapInfo));
                binding.tvMapName.setText(entity.data.mapName);
                showMap(entity.data);
                // The correction check only runs once a map has been found.
                getIsAdjust(userMapInfo.userId, entity.data.id);
            }
        });
    }

    /**
     * 没有地图：提示去我的地图创建或选择
     */
    private void showNoMapDialog() {
        if (mNoMapDialog != null) {
            mNoMapDialog.dismiss();
        }
        AppDialogNoMapBinding dialogBinding = AppDialogNoMapBinding.inflate(getLayoutInflater());
        mNoMapDialog = new Dialog(requireContext());
        mNoMapDialog.setContentView(dialogBinding.getRoot());
        // A transparent window background leaves only the inflated layout visible.
        mNoMapDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.btnToMyMap.setOnClickListener(v -> {
            mNoMapDialog.dismiss();
            startActivity(MyMapActivity.class);
        });
        dialogBinding.ivTipClose.setOnClickListener(v -> mNoMapDialog.dismiss());
        mNoMapDialog.show();
    }

    /**
     * 加载底图和地图的图层，定位到行政区中心，再加行政区范围
     */
    private void showMap(NewMapInfoEntity.DataBean data) {
        try {
            JSONObject styleJson = new JSONObject(FileUtils.parseFile("mapstyle/map_preview.json"));
            // A null layer list counts as empty, so each addLayers call loops zero times.
            List<NewMapInfoEntity.DataBean.LayersBean> layers = data.userLayerInfoDtoList == null ? new ArrayList<>() : data.userLayerInfoDtoList;
            // 图层类型：1 点，2 线，3 面；面在最下，点在最上
            addLayers(styleJson, DataDealUtils.INSTANCE.filterLayerDataByType(layers, 3), Prefix_F, "fill", "{\"fill-color\":\"#3764FA\",\"fill-opacity\":0.3}");
            addLayers(styleJson, DataDealUtils.INSTANCE.filterLayerDataByType(layers, 2), JustifyMapConstant.Prefix_L, "line", "{\"line-color\":\"#1F4AE8\",\"line-width\":3}");
            addLayers(styleJson, DataDealUtils.INSTANCE.filterLayerDataByType(layers, 1), JustifyMapConstant.Prefix_P, "circle", "{\"circle-color\":\"#D81B60\",\"circle-radius\":5}");
            // The finished style is turned into a string before the async callback, so the
            // callback uses a fixed value.
            String style = styleJson.toString();
            binding.map.getMapAsync(mapboxMap -> {
                // The extent is added in the style-loaded callback, because sources can only be
                // added to a loaded style. The camera is set straight away without waiting for the
                // style.
                mapboxMap.setStyle(new Style.Builder().fromJson(style), loadedStyle -> addProjExtent(loadedStyle, data.districtInfo));
                if (data.districtInfo != null && data.districtInfo.centerGeoJson != null) {
                    // GeoJSON points are [longitude, latitude], so index 1 is the latitude. For
                    // example, [116.4, 39.9] becomes LatLng(39.9, 116.4).
                    List<Double> center = data.districtInfo.centerGeoJson.coordinates;
                    mapboxMap.setCameraPosition(new CameraPosition.Builder()
                            .zoom(12)
                            .target(new LatLng(center.get(1), center.get(0)))
                            .build());
                }
            });
        } catch (JSONException e) {
            // A JSON error from the asset or the paint strings leaves the map unset and only shows
            // a toast.
            ToastUtils.showShortMsg(e.getMessage());
        }
    }

    /**
     * 把图层加进 style json：每个图层一个 geojson 数据源（数据地址 serviceUrl）和一个绘制图层
     */
    private void addLayers(JSONObject styleJson, List<NewMapInfoEntity.DataBean.LayersBean> layers, String prefix, String type, String paint) throws JSONException {
        for (NewMapInfoEntity.DataBean.LayersBean layer : layers) {
            // For a polygon layer named "a", the source id is "polygon_a" followed by
            // SOURCE_ID_END_TAG, and the layer id uses LAYER_ID_END_TAG instead.
            String sourceId = prefix + layer.layerName + JustifyMapConstant.SOURCE_ID_END_TAG;
            JSONObject source = new JSONObject().put("type", "geojson")
                    .put("data", TextUtils.isEmpty(layer.serviceUrl) ? new JSONObject(EMPTY_FEATURES) : layer.serviceUrl);
            // The template must already have the sources object and the layers array, or
            // getJSONObject/getJSONArray throws, which showMap catches. Later entries in the array
            // are drawn on top.
            styleJson.getJSONObject(MapDrawContant.sources).put(sourceId, source);
            styleJson.getJSONArray(MapDrawContant.MAP_CONFIG_LAYERS).put(new JSONObject()
                    .put("id", prefix + layer.layerName + JustifyMapConstant.LAYER_ID_END_TAG)
                    .put("type", type)
                    .put("source", sourceId)
                    .put("paint", new JSONObject(paint)));
        }
    }

    /**
     * 行政区范围
     */
    private void addProjExtent(Style style, DistrictInfoBean districtInfo) {
        // Without a district or its extent, no outline is drawn.
        if (districtInfo == null || districtInfo.projExtentGeoJson == null) {
            return;
        }
        GeoJsonSource source = new GeoJsonSource(MapDrawContant.PROJ_EXTENT_SOURCE_ID);
        // fastjson turns the extent bean back into GeoJSON text for the source.
        source.setGeoJson(JSON.toJSONString(districtInfo.projExtentGeoJson));
        style.addSource(source);
        LineLayer layer = new LineLayer(PROJ_EXTENT_LAYER_ID, MapDrawContant.PROJ_EXTENT_SOURCE_ID);
        layer.withProperties(lineColor(Color.parseColor("#FF6A00")), lineWidth(2f));
        style.addLayer(layer);
    }

    /**
     * 有未完成的校正时提示继续校正
     */
    private void getIsAdjust(String userId, String mapId) {
        RxSubscribeUtils.subscribe(NetFactory.getApi().getIsAdjust(userId, mapId), new ProgressDialogObserver<ContinueJustifyBean>(getContext(), false) {
            @Override
            protected void onSuccess(ContinueJustifyBean bean) throws Exception {
                // Missing data or an empty vectorExtractInfoId means there is no unfinished
                // correction.
                if (bean.data == null || TextUtils.isEmpty(bean.data.vectorExtractInfoId)) {
                    return;
                }
                if (mContinueJustifyPopWindow != null) {
                    mContinueJustifyPopWindow.dismiss();
                }
                // vectorExtractInfoId must be numeric text; otherwise parseInt throws inside
                // onSuccess.
                mContinueJustifyPopWindow = new ContinueJustifyPopWindow(getContext(), Integer.parseInt(bean.data.vectorExtractInfoId));
                // A PopupWindow needs an attached anchor view, so if the view is detached the
                // popup is created but not shown.
                if (binding.getRoot().isAttachedToWindow()) {
                    mContinueJustifyPopWindow.showPopupWindow(binding.getRoot());
                }
            }
        });
    }

    /**
     * 地图数据有变化（换了地图、保存了校正）时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMainMap(UpdateMainMapEntity entity) {
        // binding may be null when the event arrives without a view, and Boolean.TRUE.equals
        // treats a null flag as false.
        if (binding != null && Boolean.TRUE.equals(entity.getmIsNeedRefresh())) {
            getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mapbox requires the MapView to receive each host lifecycle callback; these overrides
        // forward them in the same order.
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These callbacks can come when the fragment has no view, hence the null checks.
        if (binding != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) {
            binding.map.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no refresh event can start getData while the map is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            binding.map.onDestroy();
        }
        super.onDestroy();
    }
}
