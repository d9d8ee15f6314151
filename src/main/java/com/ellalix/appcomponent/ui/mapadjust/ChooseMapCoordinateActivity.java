/*
 * Lets the user pick a coordinate-reference scheme for an uploaded vector file and previews it on
 * a Mapbox map. Startup draws a bundled preview style centred on the user's district. It then
 * polls the CRS-transfer endpoint until the endpoint answers 200, fills the horizontal scheme
 * list, and draws the first scheme's tile sources plus its point and line layers. Every map change
 * goes through addMap, which records the style text in mStyleJson, so later edits build on the
 * latest JSON and not on whatever Style has finished loading. Saving sends the selected scheme's
 * srid and the polled extract ID to the server, then opens JustifyMapActivity.
 */
package com.ellalix.appcomponent.ui.mapadjust;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityChooseMapCoordinateBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.request.ConfirmCoordEntity;
import com.ellalix.appcomponent.net.entity.request.TransferInfoRequest;
import com.ellalix.appcomponent.net.entity.result.CoordConfirmEntity;
import com.ellalix.appcomponent.net.entity.result.CrsTransferResultBean;
import com.ellalix.appcomponent.net.entity.result.StyleJsonBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.entity.map.GWBean;
import com.ellalix.appcomponent.ui.entity.map.MapConfig;
import com.ellalix.appcomponent.ui.mapadjust.adapter.ChooseMapCoorAdapter;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.DataDealUtils;
import com.ellalix.appcomponent.util.HttpException;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.base.LmDialog;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.FileUtils;
import com.ellalix.basecomponent_common.utils.LogUtil;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.ellalix.basecomponent_common.view.DividerItemDecoration;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择坐标系界面
 */
public class ChooseMapCoordinateActivity extends BaseActivity<AppActivityChooseMapCoordinateBinding>
        implements MapView.OnDidFinishLoadingStyleListener, MapView.OnDidFinishLoadingMapListener {
    /**
     * Set inside addMap's getMapAsync callback; setUiSetting reads it to move the compass.
     */
    private MapboxMap mMapboxMap;
    private ChooseMapCoorAdapter mCoorAdapter;
    /**
     * Assigned only when a style finishes loading, so it can lag behind mStyleJson.
     */
    private Style mStyle;
    /**
     * 最近交给地图的 style json（style 异步加载，加载完之前 getStyle() 为空或仍是上一个）
     */
    private String mStyleJson;

    /**
     * 上传文件 ID
     */
    private String mUploadFileId;
    /**
     * 判读矢量文件 ID
     */
    private String mVectorExtractInfoId;
    /**
     * 地图中心点
     */
    private Point mCenterPoint;
    /**
     * gw 地图的初始视口
     */
    private MapConfig.GisJsonBean.ViewportBean mViewportBeanData;
    /**
     * 判读后获得的 ID
     */
    private int mVectorExtractId;
    /**
     * Intent extra keys; DATA_NUM and LAYER_NUM are read as strings only when the result popup is
     * shown.
     */
    public static final String DATA_NUM_KEY = "DATA_NUM";
    public static final String LAYER_NUM_KEY = "LAYER_NUM";
    public static final String UPLOAD_FILE_ID_KEY = "UPLOAD_FILE_ID";
    public static final String VECTOR_EXTRACT_INFO_KEY = "VECTOR_EXTRACT_INFO";

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_choose_map_coordinate;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Mapbox instance is set up with the token before super.onCreate, so it exists before
        // binding and its MapView are used.
        Mapbox.getInstance(this, getString(com.ellalix.appcomponent.R.string.app_mapbox_public_token));
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate, with the saved state, before any other map call.
        binding.map.onCreate(savedInstanceState);
        // Order matters: initData reads the IDs the poll sends, initView creates the adapter that
        // checkScheme uses, and getData then starts the map and the poll.
        initData();
        initView();
        bindView();
        getData();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Both IDs go into TransferInfoRequest unchanged; each is null if its extra is absent.
        mUploadFileId = intent.getStringExtra(UPLOAD_FILE_ID_KEY);
        mVectorExtractInfoId = intent.getStringExtra(VECTOR_EXTRACT_INFO_KEY);

    }

    @Override
    protected void initView() {
        // The list scrolls horizontally, so the divider is horizontal; getmDivider is overridden
        // to supply the drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL) {
            @Override
            public Drawable getmDivider() {
                return UiUtils.getDrawable(ChooseMapCoordinateActivity.this.getContext(), R.drawable.app_coor_list_divider);
            }
        };
        binding.rvCoordinateScheme.addItemDecoration(itemDecoration);
        mCoorAdapter = new ChooseMapCoorAdapter(R.layout.app_item_scheme_coordinate);
        // Tapping a scheme rebuilds the map with that scheme's tile sources and marks it selected.
        mCoorAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkScheme(position);
        });
        binding.rvCoordinateScheme.setAdapter(mCoorAdapter);
        binding.map.addOnDidFinishLoadingStyleListener(this);
        // The loading state stays until the poll gets a 200 answer or an error.
        binding.idStatusView.triggerLoading();
    }

    /**
     * 设置方案选择并更新地图底图
     *
     * @param position
     */
    private void checkScheme(int position) {
        CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem item = mCoorAdapter.getItem(position);
        // 设置展示选择的不同底图
        updateCoorMapShow(item);
        // The selection is updated after the map; saveCoordChoose later reads
        // getmSelectedItemPosition to find the chosen scheme.
        mCoorAdapter.updteSelectedItem(position);
    }

    /**
     * 更新地图显示 根据不同的图层url 配置不同的url，更新底图
     *
     * @param item
     */
    private void updateCoorMapShow(CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem item) {
        try {
            // Starts from the style last handed to the map, loaded or not, so sources added by
            // earlier calls stay in it; a source with the same encodedLayerName is replaced, not
            // duplicated.
            JSONObject styleJson = new JSONObject(mStyleJson);
            JSONObject sources = styleJson.getJSONObject("sources");
            List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean> itemLayers = item.tileLayerList;
            // Each layer becomes one raster or vector source keyed by encodedLayerName; for
            // example a bean named roads gives sources.roads = {"tiles":[remoteUrl +
            // "?access_token=" + stored token], "type": bean.type}.
            for (CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean bean : itemLayers) {
                JSONObject sourceJson = new JSONObject();
                JSONArray array = new JSONArray();
                // The token stored under TOKENID is appended to the single tile URL template of
                // each source.
                array.put(bean.remoteUrl + "?access_token=" + SharePrefUtil.getString("TOKENID"));
                sourceJson.put("tiles", array);
                sourceJson.put("type", bean.type);
                sources.put(bean.encodedLayerName, sourceJson);
            }
            styleJson.put("sources", sources);
            // addMap replaces the whole style and recentres the camera on mCenterPoint, which
            // setupMapStyle set, at zoom 12.
            addMap(styleJson.toString(), mCenterPoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindView() {
        // Saving first asks for confirmation; the dialog text says a saved position scheme cannot
        // be changed afterwards.
        binding.tvSaveCoordinates.setOnClickListener(view -> {
            LmDialog dialog = new LmDialog(mContext, "提示", "位置方案一旦保存将不能修改，确认保存吗");
            dialog.addAcceptButton("确认", v -> {
                saveCoordChoose();
            });
            dialog.addCancelButton("取消", null);
            dialog.show();
        });
        binding.ivBack.setOnClickListener(view -> finish());
        // When the map finishes loading, onDidFinishLoadingMap places the compass.
        binding.map.addOnDidFinishLoadingMapListener(this);
    }

    private void saveCoordChoose() {
        ConfirmCoordEntity entity = new ConfirmCoordEntity();
        // This relies on the poll having filled the adapter; the selection comes from checkScheme,
        // which the poll calls with 0 on success.
        CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem item = mCoorAdapter.getData().get(mCoorAdapter.getmSelectedItemPosition());

        UserMapInfo mapInfo = UserUtils.getUserMapInfo();
        entity.proId = mapInfo.proInfo.id;
        entity.userId = mapInfo.userId;
        entity.vectorExtractInfoId = mVectorExtractId;
        entity.mapId = mapInfo.mapId;
        entity.srid = item.srid;
        // Only a response code of 200 moves on: the extract ID, data source ID and sharding count
        // go to JustifyMapActivity and this screen closes; any other code leaves the screen as it
        // is.
        RxSubscribeUtils.subscribe(NetFactory.getApi().confirmCoord(entity), new ProgressDialogObserver<CoordConfirmEntity>(this) {

            @Override
            protected void onSuccess(CoordConfirmEntity data) throws Exception {
                if (data.code == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("KEY_VECT_FILE_ID",mVectorExtractId);
                    bundle.putString("DATA_SOURCE_ID",data.data.dataSourceId);
                    bundle.putInt("SHARDING_COUNT",data.data.shardingCount);

                    startExtrasActivity(JustifyMapActivity.class,bundle);
                    // Finishing here keeps the back button from returning to a choice that is
                    // already saved.
                    finish();
                }
            }
        });
    }


    @Override
    @Deprecated
    protected void getData() {
        super.getData();
        // The preview style is drawn first so that mStyleJson holds a style before any scheme or
        // layer edit parses it; the poll then starts once the map is ready.
        setupMapStyle();
        binding.map.getMapAsync(mapboxMap -> {
            getCrsTransferInfo();
        });
        binding.idStatusView.triggerLoading();
    }

    /**
     * 初始化地图 加载自带的 地图样式
     */
    private void setupMapStyle() {
        try {
            // Reads the bundled asset style. The district centre is serialised with fastjson into
            // GeoJSON text so that Point.fromJson can read it.
            String mapPreviewStyle = FileUtils.parseFile("mapstyle/map_preview.json");
            JSONObject object = new JSONObject(mapPreviewStyle);
            mCenterPoint = Point.fromJson(JSON.toJSONString(UserUtils.getUserMapInfo().districtInfo.centerGeoJson));
            // An exception in any step above is caught and ignored, which leaves mStyleJson and
            // mCenterPoint as they were.
            addMap(object.toString(), mCenterPoint);
        } catch (Exception e) {
        }
    }

    /**
     * 给地图添加 gw图层
     */
    private void setUpMapLayers(List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem> schemas) {
        List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean> lines;
        List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean> points;
        // Only the first scheme gets layers. The caller runs checkScheme(0) first, so the sources
        // these layers name by encodedLayerName are already in mStyleJson.
        List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean> layerList = schemas.get(0).tileLayerList;
        try {
            // 最近交给地图的 style json（checkScheme 刚换的，可能仍在加载），再往其中添加 gw 图层
            JSONObject styleJson = new JSONObject(mStyleJson);
            // 图层类型：1 点，2 线
            lines = DataDealUtils.INSTANCE.filterCrsTransferListByLayerType(layerList, 2);
            points = DataDealUtils.INSTANCE.filterCrsTransferListByLayerType(layerList, 1);
            // Lines are appended before points; Mapbox draws later layers on top, so points render
            // above lines.
            addGwLayer(lines, 2, styleJson);
            addGwLayer(points, 1, styleJson);
            // This is a second addMap right after the one in checkScheme; this style replaces the
            // first and adds the layers.
            addMap(styleJson.toString(), mCenterPoint);
        } catch (Exception e) {
            // Any failure, such as a style without a layers array, shows the exception message as
            // a toast and logs it.
            ToastUtils.showShortMsg(e.getMessage());
            Log.e("setUpMapLayers", e.getMessage());
        }
    }

    @Deprecated
    private void getMapStyleJson() {
        UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
        // Fetches a project style from the server and merges it, through setUpLayerInMapStyle,
        // into the bundled preview style.
        RxSubscribeUtils.subscribe(NetFactory.getApi().getStyleJson(userMapInfo.proInfo.id), new ProgressDialogObserver<StyleJsonBean>(this) {

            @Override
            protected void onSuccess(StyleJsonBean data) throws Exception {
                String mapPreviewStyle = FileUtils.parseFile("mapstyle/map_preview.json");
                JSONObject object = new JSONObject(mapPreviewStyle);
                // The centre here comes from the cached JSON under USER_MAP_INFO_JSON in shared
                // preferences, parsed with fastjson.
                com.ellalix.appcomponent.ui.entity.map.Point centerGeoJson = JSON.parseObject(SharePrefUtil.getString("USER_MAP_INFO_JSON"), UserMapInfo.class).districtInfo.centerGeoJson;
                mCenterPoint = Point.fromJson(JSON.toJSONString(centerGeoJson));
                // 先把label的key名称换成mapbox支持的
                String styleJson = data.data.replace("layerId", "id").replace("sourceId", "source");
                JSONObject gwStyle = new JSONObject(styleJson);
                setUpLayerInMapStyle(gwStyle, object);
                addMap(object.toString(), mCenterPoint);

            }
        });
    }

    /**
     * 把 gw 图层 放入style json 中
     *
     * @param layers
     * @param layerType 1 point  2 line
     * @param styleJson
     */
    private void addGwLayer(List<CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean> layers, int layerType, JSONObject styleJson) {
        try {
            // One paint object is built per call and shared by every layer of that call.
            JSONObject paint = new JSONObject();
            if (layerType == 1) {
                paint.put("circle-color", "#D81B60");
                paint.put("circle-radius", 5);
            } else if (layerType == 2) {
                paint.put("line-width", 3);
                paint.put("line-color", "#3260F7");
            }
            for (CrsTransferResultBean.CrsTransferResultData.CrsTransferResultItem.LayerListBean layerBean : layers) {
                // Example: layerType 2 with encodedLayerName roads gives
                // {"id":"roads_layer","source":"roads","type":"line","paint":{line-width 3,
                // line-color},"source-layer":"roads"}.
                JSONObject layerObj = new JSONObject();
                if (layerType == 2) {
                    layerObj.put("id", layerBean.encodedLayerName + "_layer");
                    layerObj.put("source", layerBean.encodedLayerName);
                    layerObj.put("type", "line");
                    layerObj.put("paint", paint);
                } else if (layerType == 1) {
                    layerObj.put("id", layerBean.encodedLayerName + "_layer");
                    layerObj.put("source", layerBean.encodedLayerName);
                    layerObj.put("type", "circle");
                    layerObj.put("paint", paint);
                }
                layerObj.put("source-layer", layerBean.encodedLayerName);
                // Each layer is appended to the style's existing layers array; a style without
                // that array throws, and the catch below handles it.
                styleJson.getJSONArray("layers").put(layerObj);
            }
        } catch (Exception e) {
            ToastUtils.showShortMsg(e.getMessage());
            Log.e("addGwLayer", e.getMessage());
        }

    }

    /**
     * 添加 GW 图层
     *
     * @param gwStyle gw style
     * @param styleJson 地图style
     */
    @Deprecated
    private void setUpLayerInMapStyle(JSONObject gwStyle, JSONObject styleJson) {
        try {
            // 保存初始化的相关属性
            Gson gson = new Gson();
            // The initParms block is parsed with Gson; its viewport is kept in mViewportBeanData,
            // and its zoom limits, background, opacity and version are copied onto the style's top
            // level.
            GWBean.InitParmsBean initParmsBean = gson.fromJson(gwStyle.getJSONObject("initParms").toString(), GWBean.InitParmsBean.class);
            mViewportBeanData = initParmsBean.getInitViewPort();
            // 设置初始化属性
            styleJson.put("minZoom", initParmsBean.getMinZoom());
            styleJson.put("background", initParmsBean.getBackgroud());
            styleJson.put("opacity", initParmsBean.getOpacity());
            styleJson.put("version", initParmsBean.getVersion());
            styleJson.put("maxZoom", initParmsBean.getMaxZoom());
            styleJson.put("zoom", mViewportBeanData.getZoom());


            JSONArray ar = gwStyle.getJSONArray("layers");
            String drawType = "";
            for (int i = 0; i < ar.length(); i++) {
                JSONObject o = ar.getJSONObject(i);
                // The subLayers array is reparsed from its text, so edits below do not touch
                // gwStyle.
                JSONArray subLayers = new JSONArray(o.getJSONArray("subLayers").toString());
                for (int j = 0; j < subLayers.length(); j++) {
                    JSONObject subLayer = subLayers.getJSONObject(j);
                    JSONObject sourceDefine = subLayer.getJSONObject("sourceDefine");
                    JSONObject layerJson = new JSONObject();
                    String source = sourceDefine.getString("source");
                    // The source, source-layer and layer id are all lowercased, so references
                    // between them match whatever case the server used.
                    layerJson.put("source", source.toLowerCase());
                    layerJson.put("source-layer", source.toLowerCase());
                    // 过滤
                    if (!subLayer.isNull("filter")) {
                        JSONArray filterAr = subLayer.getJSONArray("filter");
                        layerJson.put("filter", filterAr);
                    } else {
                        // With org.json, putting null removes the key, so a sublayer without a
                        // filter leaves no filter entry.
                        layerJson.put("filter", null);
                    }
                    JSONObject drawDefine = subLayer.getJSONObject("drawDefine");
                    JSONObject paint = new JSONObject();
                    // line 图层的绘制属性加 line- 前缀
                    if ("line".equals(drawDefine.getString("type"))) {

                        Iterator<String> keys = drawDefine.keys();
                        while (keys.hasNext()) {
                            String next = keys.next();
                            if (next.contains("type")) {
                                // 借变量一用
                                drawType = drawDefine.getString("type");
                                continue;
                            }
                            paint.put("line-" + next, drawDefine.get(next));
                        }
                        layerJson.put("paint", paint);
                    } else {
                        // For other types, any layout object moves to the layer's layout. The
                        // remaining keys, except those containing layout, type or width, are
                        // prefixed with text-, so a key named color becomes text-color.
                        if (!drawDefine.isNull("layout")) {
                            layerJson.put("layout", drawDefine.getJSONObject("layout"));
                            drawDefine.remove("layout");
                        }
                        // drawType carries the sublayer's draw type to the put of the layer's type
                        // below.
                        drawType = drawDefine.getString("type");
                        Iterator<String> keys = drawDefine.keys();
                        while (keys.hasNext()) {

                            String next = keys.next();
                            if (next.contains("layout"))
                                continue;
                            if (next.contains("type"))
                                continue;
                            if (next.contains("width"))
                                continue;
                            paint.put("text-" + next, drawDefine.get(next));
                        }
                        // 其余图层的绘制属性加 text- 前缀
                        layerJson.put("paint", paint);
                    }
                    layerJson.put("id", subLayer.getString("id").toLowerCase());
                    layerJson.put("type", drawType);
                    // The server's minZoom is renamed to the style key minzoom, and only when
                    // present.
                    if (subLayer.has("minZoom")) {
                        layerJson.put("minzoom", subLayer.getInt("minZoom"));
                    }
                    styleJson.getJSONArray("layers").put(layerJson);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        }
    }

    /**
     * 调用判读接口 获取坐标系信息
     */
    private void getCrsTransferInfo() {
        TransferInfoRequest transferInfoRequest = new TransferInfoRequest();
        // The user ID comes from shared preferences, with -1 when it is not stored.
        transferInfoRequest.userId = SharePrefUtil.getInt("USER_ID", -1);
        transferInfoRequest.fileId = mUploadFileId;
        transferInfoRequest.vectorExtractInfoId = mVectorExtractInfoId;
        RxSubscribeUtils.subscribe(NetFactory.getApi().getCrsTransferFetch(transferInfoRequest),
                new ProgressDialogObserver<CrsTransferResultBean>(this, false) {
                    @Override
                    protected void onSuccess(CrsTransferResultBean result) throws Exception {
                        // A 204 means the extraction is not ready yet: the same request is sent
                        // again after 2000 ms, posted on the root view.
                        if (result.code == 204) {
                            // 判读尚未完成，稍后重新查询
                            binding.getRoot().postDelayed(() -> getCrsTransferInfo(), 2000);
                        } else if (result.code == 200) {
                            binding.idStatusView.triggerOk();
                            // The extract ID is kept for saveCoordChoose. The list is filled,
                            // scheme 0 is drawn with its sources, and then its layers are added on
                            // top.
                            mVectorExtractId = result.data.vectorExtractId;
                            mCoorAdapter.setList(result.data.schemas);
                            checkScheme(0);
                            setUpMapLayers(result.data.schemas);
                            // 添加提示框
                            showResolutionResultPopView();
                        } else {
                            // Any other code shows the server's message in the error state.
                            binding.idStatusView.triggerError("" + result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            // An HttpException carrying 204 is not shown as an error, since 204
                            // means "not ready yet" and not a failure: it asks again later.
                            if (((HttpException) throwable).code != 204) {
                                binding.idStatusView.triggerError(throwable.getMessage());
                            } else {
                                binding.getRoot().postDelayed(() -> getCrsTransferInfo(), 2000);
                            }
                        } else {
                            // Errors that are not HTTP errors always show the error state, with no
                            // retry.
                            binding.idStatusView.triggerError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 展示判读结果
     */
    private void showResolutionResultPopView() {
        Intent intent = getIntent();
        // The layer and data counts passed in by the previous screen are only displayed in the
        // popup.
        String faLayerNum = intent.getStringExtra(LAYER_NUM_KEY);
        String faDataNum = intent.getStringExtra(DATA_NUM_KEY);
        ResolutionResultPop resolutionResultPop = new ResolutionResultPop(this, faLayerNum, faDataNum);

        resolutionResultPop.showPopupWindow(binding.layRoot);
        // interval emits 0, 1, 2 and so on, one per second, starting after one second. The first
        // value above 5 is 6, so the popup is dismissed about 7 s after it appears; later ticks
        // call dismiss again until addDisposable's owner disposes the subscription.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong > 5) {
                            resolutionResultPop.dismiss();
                        }
                    }
                }));
    }

    /**
     * 加载地图底图
     */
    private void getMap() {
        // Loads the bundled preview style, centred on the district from the cached
        // USER_MAP_INFO_JSON.
        String mapPreviewStyle = FileUtils.parseFile("mapstyle/map_preview.json");
        UserMapInfo mapInfo = JSON.parseObject(SharePrefUtil.getString("USER_MAP_INFO_JSON"), UserMapInfo.class);
        Point centerPoint = Point.fromJson(JSON.toJSONString(mapInfo.districtInfo.centerGeoJson));
        addMap(mapPreviewStyle, centerPoint);
    }

    /**
     * 添加底图
     */
    private void addMap(String styleJson, Point centerPoint) {
        // Recorded at once, before the style loads, so the next edit parses this text even if the
        // map still shows the previous style.
        mStyleJson = styleJson;
        Logger.t("当前地图stylejson");
        // 日志中隐去瓦片地址里的 access_token
        Logger.json(styleJson == null ? null : styleJson.replaceAll("access_token=[^\"&]*", "access_token=***"));
        Logger.t("当前地图stylejson");
        // Each call sets a whole new style, which drops every source and layer of the previous
        // one, and resets the camera to zoom 12 at centerPoint.
        binding.map.getMapAsync(mapboxMap -> {
            mMapboxMap = mapboxMap;
            mapboxMap.setStyle(new Style.Builder().fromJson(styleJson), style -> {
                mStyle = style;
            });
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .zoom(12)
                    .target(new LatLng(centerPoint.latitude(), centerPoint.longitude()))
                    .build();
            mapboxMap.setCameraPosition(cameraPosition);
        });
    }

    /**
     * 加载投影图层 在项目区域上
     */
    @Deprecated
    private void addProjExtend() {
        UserMapInfo mapInfo = JSON.parseObject(SharePrefUtil.getString("USER_MAP_INFO_JSON"), UserMapInfo.class);
        GeoJsonSource source = new GeoJsonSource("proj_extent_source_id");
        // The project extent is added as a GeoJSON source under a fixed ID; this needs mStyle to
        // hold a loaded style.
        source.setGeoJson(JSON.toJSONString(mapInfo.districtInfo.projExtentGeoJson));
        mStyle.addSource(source);
    }

    /**
     * 设置指南针位置
     */
    private void setUiSetting() {
        UiSettings uiSettings = mMapboxMap.getUiSettings();
        // A 75 dp top margin is converted to pixels, so the compass offset scales with screen
        // density.
        uiSettings.setCompassMargins(0, DensityUtil.dip2px(this, 75), 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback calls super first and then forwards the event to the MapView,
        // which needs these calls for rendering and resource cleanup.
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
        binding.map.onDestroy();
    }

    @Override
    public void onDidFinishLoadingStyle() {

    }

    @Override
    public void onDidFinishLoadingMap() {
        // Runs once the map has loaded, to place the compass.
        setUiSetting();
    }
}
