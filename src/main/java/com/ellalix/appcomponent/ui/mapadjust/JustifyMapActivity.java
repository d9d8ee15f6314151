/*
 * Hosts a map screen where the user shifts loaded map data, either by fixed steps in compass
 * directions (bearing mode) or by dropping points at the map centre (mind mode), and then reverts
 * or saves the result. onCreate reads the Intent extras into a JustifyMapViewModel, registers map
 * callbacks and requests the layer sources. Each time the view model publishes a MapSourceEntity,
 * the map style is loaded and the camera is centred. When the style finishes loading, the original
 * sources and layers are added and bearing mode is selected. The map, style, source data, move
 * method and step distance all live in the view model's LiveData fields, which the activity and
 * view model share.
 */
package com.ellalix.appcomponent.ui.mapadjust;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.constant.JustifyMapConstant;
import com.ellalix.appcomponent.databinding.AppActivityJustifyMapBinding;
import com.ellalix.appcomponent.net.entity.result.MapSourceEntity;
import com.ellalix.appcomponent.ui.mapadjust.viewmodel.JustifyMapViewModel;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.JustifyUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.base.LmDialog;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.FileUtils;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.pluginscalebar.ScaleBarOptions;
import com.mapbox.pluginscalebar.ScaleBarPlugin;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

/**
 * The activity registers itself for map pan gestures and for the map-loaded and style-loaded
 * callbacks, so those events arrive on the overrides below.
 */
public class JustifyMapActivity extends BaseActivity<AppActivityJustifyMapBinding>
        implements MapboxMap.OnMoveListener, MapView.OnDidFinishLoadingMapListener, MapView.OnDidFinishLoadingStyleListener {

    /**
     * Keys for the extras of the launching Intent; initData reads the vector file id, the data
     * source id and the sharding count under these keys.
     */
    public static final String KEY_VECT_FILE_ID = "KEY_VECT_FILE_ID";
    public static final String SHARDING_COUNT = "SHARDING_COUNT";
    public static final String DATA_SOURCE_ID = "DATA_SOURCE_ID";
    public static final String KEY_VECT_EXTRACT_INFO_ID = "KEY_VECT_EXTRACT_INFO_ID";

    /**
     * Both values are copied from the extras in initData and are only forwarded to getLayerSources
     * in getData.
     */
    private String dataSourceId;
    private int shardingCount;

    /**
     * Created in initData; every later step reads the map, style and source state through it.
     */
    private JustifyMapViewModel mJustifyMapViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 地图一定要首先调用
        Mapbox.getInstance(this, getString(R.string.app_mapbox_public_token));
        // The MapView lifecycle is forwarded only after super.onCreate. The init steps must keep
        // this order because bindData, bindView and getData all dereference the view model that
        // initData creates.
        super.onCreate(savedInstanceState);
        binding.map.onCreate(savedInstanceState);
        initData();
        initView();
        bindData();
        bindView();
        // getData runs last because it reads the vector id that initData stored in the view model.
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen stays open until a dialog button is
        // chosen. Accept asks the view model to save; cancel finishes the activity without saving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LmDialog lmDialog = new LmDialog(mContext, "提示", "调整结果还未保存，保存并退出？");
            lmDialog.addAcceptButton("确定", v -> {
                mJustifyMapViewModel.saveJustifyData(this);
            });
            lmDialog.addCancelButton("取消", (v) -> finish());
            lmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        super.initData();
        mJustifyMapViewModel = new ViewModelProvider(this).get(JustifyMapViewModel.class);
        // The view model calls this to reset mind mode: drop is re-enabled, revert and confirm are
        // disabled, and the mind_move_source drawing is emptied.
        mJustifyMapViewModel.setmJustifyInterface(new JustifyMapViewModel.IJustifyViewInterface(){

            @Override
            public void initMindOperateTool() {
                binding.includeTools.tvMindRevert.setEnabled(false);
                binding.includeTools.tvDownPoint.setEnabled(true);
                binding.includeTools.tvMindSure.setEnabled(false);

                // This needs mStyleLiveData to already hold the loaded style. The null check only
                // covers a style that lacks this source.
                GeoJsonSource mindMoveGeoJsonSource = mJustifyMapViewModel.mStyleLiveData.getValue().getSourceAs("mind_move_source_id");
                if (mindMoveGeoJsonSource != null){
                    mindMoveGeoJsonSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
                }
            }
        });
        // Bundle.getInt returns 0 for a missing key, so an absent vector id or sharding count
        // becomes 0.
        Bundle extras = getIntent().getExtras();
        int vectFileId = extras.getInt(KEY_VECT_FILE_ID);
        mJustifyMapViewModel.mVectExtractInfoIdData.setValue(vectFileId);
        dataSourceId = extras.getString(DATA_SOURCE_ID);
        shardingCount = extras.getInt(SHARDING_COUNT);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The listeners are added here, before any style is set in addMap, so the load callbacks
        // are not missed.
        binding.map.addOnDidFinishLoadingStyleListener(this);
        binding.map.addOnDidFinishLoadingMapListener(this);

        // Every emission rebuilds the style and camera. Any exception, such as malformed style
        // JSON or missing district data, is shown as a toast and the map is not set up.
        mJustifyMapViewModel.mMapSourceLiveData.observe(this, new Observer<MapSourceEntity>() {
            @Override
            public void onChanged(MapSourceEntity mapSourceEntity) {
                String styleJson = FileUtils.parseFile("mapstyle/map_preview.json");
                try {
                    // Parsing into JSONObject makes malformed style JSON throw here instead of
                    // inside the map.
                    JSONObject jsonObject = new JSONObject(styleJson);
                    // The district centre object is serialised with fastjson and re-read as a
                    // GeoJSON Point.
                    Point point = Point.fromJson(JSON.toJSONString(UserUtils.getUserMapInfo().districtInfo.centerGeoJson));
                    addMap(jsonObject.toString(), point);
                }catch (Exception exception){
                    showShortToast(exception.getMessage());
                }
            }
        });

    }

    private void addMap(String styleJson, Point point) {
        // The map is stored in the view model before anything else, because later callbacks such
        // as onDidFinishLoadingMap read it from there.
        binding.map.getMapAsync(mapboxMap -> {
            mJustifyMapViewModel.mMapboxmapLiveData.setValue(mapboxMap);
            Logger.t("地图_styleJson");
            Logger.json(styleJson);

            // The style loads asynchronously, and it is published to mStyleLiveData only once it
            // is ready.
            mapboxMap.setStyle(new Style.Builder().fromJson(styleJson), style -> {
                mJustifyMapViewModel.mStyleLiveData.setValue(style);
            });
            Logger.t(" 地图_styleJson");
            // The camera is set at once at zoom 12. LatLng takes latitude first, while Point
            // stores longitude first.
            CameraPosition position = new CameraPosition.Builder()
                    .zoom(12)
                    .target(new LatLng(point.latitude(), point.longitude()))
                    .build();
            mapboxMap.setCameraPosition(position);
        });
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.rgBearingMind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_bearing){
                    switchBearing();
                }else if (checkedId == R.id.rb_mind){
                    switchMind();
                }
            }
        });
        bindBearingOperate();

        // A point is dropped at the current camera target, which is the visible map centre.
        // downDot returns the number of points placed. For example, a first tap returning 1 keeps
        // confirm disabled, and a second tap returning 2 disables further drops and enables
        // confirm. Revert becomes available after any drop.
        binding.includeTools.tvDownPoint.setOnClickListener(v -> {
            CameraPosition cameraPosition = mJustifyMapViewModel.mMapboxmapLiveData.getValue().getCameraPosition();
            Point point = Point.fromLngLat(cameraPosition.target.getLongitude(), cameraPosition.target.getLatitude());
            int downedPoint = mJustifyMapViewModel.downDot(this, point);
            if (downedPoint == 2){
                binding.includeTools.tvDownPoint.setEnabled(false);
                binding.includeTools.tvMindSure.setEnabled(true);
            }else{
                binding.includeTools.tvMindSure.setEnabled(false);
            }

            binding.includeTools.tvMindRevert.setEnabled(true);
        });

        binding.includeTools.tvMindSure.setOnClickListener((v)-> mJustifyMapViewModel.mindSureOperate());

        binding.tvRevert.setOnClickListener(v -> mJustifyMapViewModel.revertAllMapOccupationSourceData(this));

        binding.tvSaveJustify.setOnClickListener(v -> mJustifyMapViewModel.saveJustifyData(this));

        binding.includeTools.tvMindRevert.setOnClickListener((v ->{
            // mindRevert returns the number of points left. For example, going from 2 points to 1
            // keeps revert enabled, re-enables drop and disables confirm. Reaching 0 also disables
            // revert.
            int residueDot = mJustifyMapViewModel.mindRevert();
            if (residueDot == 0){
                binding.includeTools.tvMindRevert.setEnabled(false);
            }

            if (residueDot<2){
                binding.includeTools.tvDownPoint.setEnabled(true);
                binding.includeTools.tvMindSure.setEnabled(false);
            }else{
                binding.includeTools.tvMindSure.setEnabled(true);
            }
        }) );
    }

    /**
     * Each arrow passes a compass bearing in degrees (0 north, 90 east, 180 south, -90 west)
     * together with the current step distance. That distance is unboxed from
     * mBearingDistanceLiveData, so it must already hold a value.
     */
    private void bindBearingOperate() {
        binding.includeTools.ivNorthBearing.setOnClickListener(v -> {
            double bearingDistance = mJustifyMapViewModel.mBearingDistanceLiveData.getValue();
            mJustifyMapViewModel.allChooseMove(0, bearingDistance);
        });

        binding.includeTools.ivSouthBearing.setOnClickListener(v -> {
            double bearingDistance = mJustifyMapViewModel.mBearingDistanceLiveData.getValue();
            mJustifyMapViewModel.allChooseMove(180, bearingDistance);
        });

        binding.includeTools.ivWestBearing.setOnClickListener(v -> {
            double bearingDistance = mJustifyMapViewModel.mBearingDistanceLiveData.getValue();
            mJustifyMapViewModel.allChooseMove(-90, bearingDistance);
        });

        binding.includeTools.ivEastBearing.setOnClickListener(v -> {
            double bearingDistance = mJustifyMapViewModel.mBearingDistanceLiveData.getValue();
            mJustifyMapViewModel.allChooseMove(90, bearingDistance);
        });
    }

    /**
     * Entering bearing mode clears any mind drawing and hides the mind overlay. switchMind does
     * not clear anything when switching the other way.
     */
    private void switchBearing(){
        binding.includeTools.layBearingTool.setVisibility(View.VISIBLE);
        binding.includeTools.layMindTool.setVisibility(View.GONE);
        binding.ivMind.setVisibility(View.GONE);

        mJustifyMapViewModel.clearMindDraw();
        mJustifyMapViewModel.mMoveMethodLiveData.setValue(JustifyMapConstant.BEARING_MOVE_METHOD);
    }

    private void switchMind(){
        binding.includeTools.layMindTool.setVisibility(View.VISIBLE);
        binding.ivMind.setVisibility(View.VISIBLE);
        binding.includeTools.layBearingTool.setVisibility(View.GONE);

        mJustifyMapViewModel.mMoveMethodLiveData.setValue(JustifyMapConstant.MIND_MOVE_METHOD);
    }

    @Override
    protected void getData() {
        super.getData();
        // The map, user and project ids come from the stored user map info. The final true flag is
        // passed through to getLayerSources unchanged.
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        String mapId  = userMapInfo.mapId;
        String userId  = userMapInfo.userId;
        String proId  = userMapInfo.proInfo.id;
        int vectExtractInfoId = mJustifyMapViewModel.mVectExtractInfoIdData.getValue();
        mJustifyMapViewModel.getLayerSources(this,mapId, userId, proId, vectExtractInfoId, dataSourceId, shardingCount, true);
    }

    /**
     * PLEASE_CHOOSE_TIP hides both tips, SINGLE_CHOOSE_TIP shows the single-choice tip and
     * CIRCLE_CHOOSE_TIP shows the circle-choice tip; other values change nothing.
     */
    private void changeJustifyTipMsg(int type){
        switch (type){
            case JustifyUtils.PLEASE_CHOOSE_TIP:
                binding.includeTip.layTipChooseCircle.setVisibility(View.GONE);
                binding.includeTip.layTipChooseSingle.setVisibility(View.GONE);
                break;
            case JustifyUtils.SINGLE_CHOOSE_TIP:
                binding.includeTip.layTipChooseSingle.setVisibility(View.VISIBLE);
                binding.includeTip.layTipChooseCircle.setVisibility( View.GONE);
                break;
            case JustifyUtils.CIRCLE_CHOOSE_TIP:
                binding.includeTip.layTipChooseCircle.setVisibility(View.VISIBLE);
                binding.includeTip.layTipChooseSingle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_justify_map;
    }

    @Override
    public void onDidFinishLoadingMap() {
        createScaleBarPlugin();
        setUiSetting();
        addMapMoveListener();
    }

    private void addMapMoveListener() {
        mJustifyMapViewModel.mMapboxmapLiveData.getValue().addOnMoveListener(this);
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    private void createScaleBarPlugin(){
        ScaleBarPlugin scaleBarPlugin = new ScaleBarPlugin(binding.map, mJustifyMapViewModel.mMapboxmapLiveData.getValue());
        scaleBarPlugin.create(new ScaleBarOptions(this)
                .setMarginTop(R.dimen.app_boxmap_scale_bar_margin_top)
                .setMetricUnit(true)
                .setTextColor(R.color.cmn_base_black)
                .setTextSize(R.dimen.app_boxmap_scalebar_text_size));
    }

    private void setUiSetting(){
        //设置指南针的位置
        mJustifyMapViewModel.mMapboxmapLiveData.getValue().getUiSettings().setCompassMargins(0, DensityUtil.dip2px(this,90),0,0);
    }

    @Override
    public void onDidFinishLoadingStyle() {
        // Original sources are added only after the style is ready, using the source data held in
        // the view model.
        mJustifyMapViewModel.addMapOriginalSourcesAndLayers(this, mJustifyMapViewModel.mMapSourceLiveData.getValue());
        defaultBearingJustify();
    }

    private void defaultBearingJustify() {
        // setChecked fires the group listener only when the checked state changes. The explicit
        // switchBearing call makes sure bearing mode is applied even when the button was already
        // checked.
        binding.rbBearing.setChecked(true);
        switchBearing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the held source data and the move listener before the MapView is destroyed;
        // there is no map yet when the screen closes before its data arrived.
        mJustifyMapViewModel.mOriginalSourceData.setValue(null);
        if (mJustifyMapViewModel.mMapboxmapLiveData.getValue() != null) {
            mJustifyMapViewModel.mMapboxmapLiveData.getValue().removeOnMoveListener(this);
        }
        binding.map.onDestroy();
    }

    @Override
    public void onMoveBegin(@NonNull MoveGestureDetector detector) { }
    @Override
    public void onMove(@NonNull MoveGestureDetector detector) {
        // In mind mode, the preview line is redrawn on every move event while the map is panned.
        if (binding.rbMind.isChecked()){
            mJustifyMapViewModel.drawMindPreviewLine(this);
        }
    }
    @Override
    public void onMoveEnd(@NonNull MoveGestureDetector detector) {
    }

    /**
     * The MapView needs each activity lifecycle event forwarded to it, so onStart, onResume,
     * onPause and onStop each pass the call on after the base class.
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
}
