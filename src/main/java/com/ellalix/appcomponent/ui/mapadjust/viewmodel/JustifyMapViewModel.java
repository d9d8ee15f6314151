/*
 * Drives a map screen where point and line layers loaded from the server are shifted together by a
 * vector that the user sets with two crosshair points, and the result is then saved.
 * getLayerSources fetches the layer data and publishes it through mMapSourceLiveData.
 * addMapOriginalSourcesAndLayers then adds one source per entry to the Style held in
 * mStyleLiveData, plus a layer for point or line types, keeps the original list and records each
 * source id. downDot, drawMindPreviewLine and updateMoveTip draw the crosshair; mindSureOperate
 * turns the two points into a bearing and distance, and allChooseMove shifts every recorded source
 * by it. mindRevert, clearMindDraw and revertAllMapOccupationSourceData undo work, and
 * saveJustifyData uploads the current geometry; mStyleLiveData must hold a Style before any
 * drawing method runs.
 */
package com.ellalix.appcomponent.ui.mapadjust.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.constant.JustifyMapConstant;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.entity.request.Feat;
import com.ellalix.appcomponent.net.entity.request.Feats;
import com.ellalix.appcomponent.net.entity.request.Geo;
import com.ellalix.appcomponent.net.entity.request.JustifySaveData;
import com.ellalix.appcomponent.net.entity.request.MapSourceRequest;
import com.ellalix.appcomponent.net.entity.result.MapSourceEntity;
import com.ellalix.appcomponent.net.entity.result.SaveDataResutBean;
import com.ellalix.appcomponent.net.entity.result.VectorExtractResultBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.entity.eventbus.UpdateMainMapEntity;
import com.ellalix.appcomponent.ui.entity.map.MindDotsGeoSource;
import com.ellalix.appcomponent.ui.entity.map.OccupationGeojsonSource;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.ui.resolutiondata.JustifySuccessActivity;
import com.ellalix.appcomponent.util.HttpException;
import com.ellalix.appcomponent.util.MapDataDealUtils;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.appcomponent.util.UserUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.base.BaseViewModel;
import com.ellalix.basecomponent_common.base.LmDialog;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.ellalix.basecomponent_common.utils.StringUtils;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.expressions.Expression.FormatOption;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static com.mapbox.mapboxsdk.style.expressions.Expression.formatEntry;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textFont;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;

public class JustifyMapViewModel extends BaseViewModel {

    /**
     * Extraction task id sent with a save; it starts at -1, and saveJustifyData refuses to save
     * while the value is below 0.
     */
    public MutableLiveData<Integer> mVectExtractInfoIdData=new MutableLiveData<>(-1);
    public MutableLiveData<MapSourceEntity> mMapSourceLiveData=new MutableLiveData<>();   //数据source详情
    public MutableLiveData<Point> mCenterPointLiveData=new MutableLiveData<>();  //数据中心点
    public MutableLiveData<MapboxMap> mMapboxmapLiveData=new MutableLiveData<>();  //map实例
    public MutableLiveData<Style> mStyleLiveData=new MutableLiveData<>();  //style实例
    public MutableLiveData<Integer> mZoomLiveData=new MutableLiveData<>(9);  //下载地图使用的缩放基准级别

    /**
     * Filled by addMapOriginalSourcesAndLayers; revert and save look up each layer's original
     * features and its name, alias and type here by layer name and type.
     */
    public MutableLiveData<List<MapSourceEntity.SourceBean>> mOriginalSourceData = new MutableLiveData<>();  //存储当体原始的geojson数据
    public MutableLiveData<List<MapSourceEntity.SourceBean>> mBeMovedSourceData = new MutableLiveData<>();  //保存被调整的source数据，用作数据提交接口的入参

    public MutableLiveData<Double> mBearingDistanceLiveData=new MutableLiveData<>(0.1);  //存储准备写入的mind坐标数据
    /**
     * Ids of the form "point_<layerName>_source_id" or "line_<layerName>_source_id", one per added
     * source; allChooseMove, the revert and the save walk this list, and getLayerName recovers the
     * layer name from each id.
     */
    public MutableLiveData<List<String>> mOccupationSourceIdListData=new MutableLiveData<>();  //存储数据的sourceId
    /**
     * allChooseMove compares this value with JustifyMapConstant.MIND_MOVE_METHOD to decide whether
     * to clear the crosshair after a move, so it should be set before the first move.
     */
    public MutableLiveData<Integer> mMoveMethodLiveData=new MutableLiveData<>(); //移动方式，1心里叠加，2准心

    /**
     * Keeps the last request so that a 204 retry can rebuild the same call; each call, including
     * each retry, overwrites it.
     */
    private MutableLiveData<MapSourceRequest> savedRequestParms = new MutableLiveData<>(); //请求参数

    public JustifyMapViewModel() {
        // Seeded with an empty list so that adding ids and iterating over them never meets a null
        // value.
        mOccupationSourceIdListData.setValue(new ArrayList<>());
    }

    /**
     * 获取分层数据数据
     *
     * @param context     上下文
     * @param mapId       地图id
     * @param userId      用户id
     * @param proId       项目id
     * @param dataSourceId        可不传，空的时候，获取已提取好的全部原始数据。 不为空时，可获取有优化数据的区域数据
     */
    public void getLayerSources(Context context, String mapId, String userId, String proId, int ellaLixTaskId, String dataSourceId, int shardingCount, boolean isFirst) {
        // Every call builds a new request object. Retries pass isFirst false, so only the first
        // request of a chain gets a start time set here.
        MapSourceRequest parms = new MapSourceRequest();
        parms.mapId = mapId;
        parms.userId = userId;
        // A retry reads this field back, so it keeps the same project id.
        parms.proId = proId;
        parms.vectorExtractInfoId = ellaLixTaskId;
        parms.immediately = false;

        // Without a dataSourceId the request asks for all extracted data with immediately false,
        // and it leaves the sharding count and start time unset.
        if (dataSourceId != null) {   //有优化数据时行业地图成果入参设置
            if (isFirst){
                parms.startTime = System.currentTimeMillis();
            }
            parms.dataSourceId = dataSourceId;
            parms.shardingCount = shardingCount;
            parms.immediately = true;
        }
        savedRequestParms.setValue(parms);

        // The observer receives the context. The 204 branch below casts it to BaseActivity, so
        // callers must pass a BaseActivity.
        RxSubscribeUtils.subscribe(NetFactory.getApi().getSourceData(parms), new ProgressDialogObserver<MapSourceEntity>(context) {
            @Override
            protected void onSuccess(MapSourceEntity entity) {
                // Any code other than 200 goes to onError instead.
                if (entity.code==200) {
                    // A 200 response with null data only shows a toast; observers of
                    // mMapSourceLiveData are not notified.
                    if (entity.data!=null) {
                        mMapSourceLiveData.setValue(entity);  //数据不为空时，发送数据
                    }else{
                        ToastUtils.showShortMsg("未获取到数据");
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (ex instanceof HttpException && ((HttpException) ex).code==204) {
                    // A 204 is treated as "not ready yet": 5 seconds later, without holding the main
                    // thread, request again with the saved parameters and isFirst false. There is
                    // no retry limit, so this repeats for as long as the server keeps returning 204;
                    // the wait ends with the screen.
                    ((BaseActivity) context).addDisposable(Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(t -> {
                        // Reads the saved parameters rather than the method arguments, because the
                        // timer fires after this call has returned.
                        MapSourceRequest saved = savedRequestParms.getValue();
                        getLayerSources(context, saved.mapId, saved.userId, saved.proId, saved.vectorExtractInfoId, saved.dataSourceId, saved.shardingCount, false);
                    }));
                }else{
                    super.onError(ex);
                }
            }
        });
    }


    /**
     * 在mapbox上添加分类图层
     *
     * @param mContext    上下文
     * @param entity      图层数据实例
     */
    public void addMapOriginalSourcesAndLayers(Context mContext, MapSourceEntity entity) {
        // Any exception, including a null entity.data, stops the loop and is shown as a toast.
        // Sources added before the failure stay on the map and in the id list.
        try {
            List<MapSourceEntity.SourceBean> data = entity.data;

            // Stored before any source is added, so the originals are available even if a later
            // entry fails.
            mOriginalSourceData.setValue(data);

            String sourceId;
            for (MapSourceEntity.SourceBean sourceBean : data) {  //添加图层
                // Each entry's layers object is serialized with fastjson and parsed back as a
                // GeoJSON FeatureCollection, so it must already have FeatureCollection structure.
                FeatureCollection featureCollection = FeatureCollection.fromJson(JSON.toJSONString(sourceBean.layers));
                // Type 1 gets the "point_" prefix and every other type gets "line_". For example,
                // layerType 1 with layerName "valve" gives "point_valve_source_id".
                sourceId = (sourceBean.layerType == 1 ? "point_" : "line_") + sourceBean.layerName + "_source_id";
                OccupationGeojsonSource occupationGeojsonSource = new OccupationGeojsonSource(sourceId, featureCollection);
                mStyleLiveData.getValue().addSource(occupationGeojsonSource);
                // Recording the id here is what makes this source take part in later moves,
                // reverts and saves.
                mOccupationSourceIdListData.getValue().add(sourceId);
                addMatchLayerInStyle(mContext, sourceBean);
            }

        } catch (Exception exception) {
            Logger.t("addMapOriginalSourcesAndLayers,error\n" + exception.getMessage());
            ToastUtils.showShortMsg(exception.getMessage());
        }
    }

    /**
     * 添加匹配图层
     *
     * @param mContext     上下文实例
     * @param layerBean    图层数据
     */
    private void addMatchLayerInStyle(Context mContext, MapSourceEntity.SourceBean layerBean){
        // Layer ids mirror the source ids, with "_layer_id" in place of "_source_id". Types other
        // than 1 and 2 get a source from the caller but no layer, so they are not drawn.
        if (layerBean.layerType == 1) { //点图层
            CircleLayer circleLayer = new CircleLayer("point_" + layerBean.layerName + "_layer_id", "point_" + layerBean.layerName + "_source_id")
                    .withProperties(circleColor("#D81B60"), circleRadius(5.0F));  //围绕一个点的可配置描边颜色和宽度的填充圆
            mStyleLiveData.getValue().addLayer(circleLayer);
        } else if (layerBean.layerType == 2) { //线图
            LineLayer lineLayer = new LineLayer("line_" + layerBean.layerName + "_layer_id", "line_" + layerBean.layerName + "_source_id");
            lineLayer.withProperties(lineColor(Color.parseColor("#1F4AE8")),
                    lineWidth(3.0f));
            mStyleLiveData.getValue().addLayer(lineLayer);
        }
    }

    /**
     * 按图层别名添加图标图层
     *
     * @param mContext     上下文实例
     * @param layerBean    图层数据
     */
    @Deprecated
    private void addSymbolLayer(Context mContext, MapSourceEntity.SourceBean layerBean) {
        // Chooses an icon by layerAlias; an alias not listed here adds nothing. These ids carry no
        // "point_" or "line_" prefix, unlike the ids built in addMapOriginalSourcesAndLayers.
        String imageId = "";
        Bitmap bitmap = null;
        switch (layerBean.layerAlias) {
            case "水表":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_shuibiao);
                imageId = "image_id_shuibiao";
                break;
            case "窨井":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_yaojing);
                imageId = "image_id_yaojing";
                break;
            // The pipeline alias gets a line layer here and leaves imageId empty, so the icon step
            // below is skipped for it.
            case "管线": {
                LineLayer lineLayer = new LineLayer(layerBean.layerName + "_layer_id", layerBean.layerName + "_source_id");
                lineLayer.withProperties(lineColor(Color.parseColor("#1F4AE8")),
                        lineWidth(3.0f));
                mStyleLiveData.getValue().addLayer(lineLayer);
                break;
            }
            case "阀门":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_famen);
                imageId = "image_id_fa_men";
                break;
            case "加压站":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_jiayazhan);
                imageId = "image_id_jiayazhan";
                break;
            case "水源点":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_shuiyuandian);
                imageId = "image_id_shuiyuandian";
                break;
            case "水表箱":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_shuibiaoxiang);
                imageId = "image_id_shuibiaoxiang";
                break;
            case "消防栓":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_xiaofangshuan);
                imageId = "image_id_xiaofangshuan";
                break;
            case "监测点":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.legend_shuizhijiancedian);
                imageId = "image_id_shuizhijiancedian";
                break;
            case "连接点":
                bitmap = UiUtils.getBitmap(mContext, R.mipmap.app_legend_lianjiedian);
                imageId = "image_id_sp_connect";
                break;
            default:
                break;
        }

        // imageId is empty both when no case matched and when the pipeline case ran, and in either
        // case no image or symbol layer is added.
        if (!TextUtils.isEmpty(imageId)) {
            mStyleLiveData.getValue().addImage(imageId, bitmap);
            SymbolLayer symbolLayer = new SymbolLayer(layerBean.layerName + "_layer_id", layerBean.layerName + "_source_id")
                    .withProperties(PropertyFactory.iconImage(imageId), PropertyFactory.iconAllowOverlap(true));
            mStyleLiveData.getValue().addLayer(symbolLayer);
        }
    }

    /**
     * 行政区域轮廓
     */
    @Deprecated
    public void addProjExtend() {
        // Reads the stored user map info JSON and adds its district extent as a source only; no
        // layer is added here to draw it.
        UserMapInfo userMapInfo = JSON.parseObject(SharePrefUtil.getString("USER_MAP_INFO_JSON"), UserMapInfo.class);

        GeoJsonSource geoJsonSource = new GeoJsonSource("proj_extent_source_id");
        geoJsonSource.setGeoJson(JSON.toJSONString(userMapInfo.districtInfo.projExtentGeoJson));
        mStyleLiveData.getValue().addSource(geoJsonSource);
    }

    /**
     * 点按屏幕上的中心点
     */
    public int downDot(Context context, Point point) {
        // Returns 1 when the tap becomes the start point and 2 when a start point already exists
        // and the tap is passed on as the end point. The dot source and its layers are created on
        // the first call and reused after that.
        MindDotsGeoSource mindDotsGeoSource = mStyleLiveData.getValue().getSourceAs("mind_dot_source_id");
        if (mindDotsGeoSource == null) {  //若source为空，初始化调整准星source及图层
            mindDotsGeoSource = new MindDotsGeoSource("mind_dot_source_id");
            mStyleLiveData.getValue().addSource(mindDotsGeoSource);
            // The dashed line layer is added before the symbol layer, so the location icon is
            // drawn above the line.
            LineLayer lineLayer = new LineLayer("mind_line_layer_id", "mind_dot_source_id")
                    .withProperties(lineColor(Color.parseColor("#3764FA")), lineDasharray(new Float[]{1.0f, 1.0f}), lineWidth(3.0f));
            mStyleLiveData.getValue().addLayer(lineLayer);

            mStyleLiveData.getValue().addImage("dot_image_id", UiUtils.getDrawable(context, R.mipmap.app_justify_location));
            SymbolLayer symbolLayer = new SymbolLayer("dot_layer_id", "mind_dot_source_id")
                    .withProperties(PropertyFactory.iconImage("dot_image_id"), PropertyFactory.iconSize(1.3f),
                            PropertyFactory.iconIgnorePlacement(true), PropertyFactory.iconAllowOverlap(true));
            mStyleLiveData.getValue().addLayer(symbolLayer);
        }

        // Once a start point exists, every further tap goes to downEndPoint and refreshes the
        // distance label.
        if (mindDotsGeoSource.getmStartPoint()!=null){ //点完第一颗定位点之后
            mindDotsGeoSource.downEndPoint(point);
            updateMoveTip(mindDotsGeoSource.getmStartPoint(), point, context);
            return 2;
        }else{  //首次落点
            mindDotsGeoSource.downStartPoint(point);
            return 1;
        }
    }

    /**
     * 更新位移提示文字
     *
     * @param mStartPoint 之前定位准心实例
     * @param point       最新准心实例
     * @param context     上下文实例
     */
    private void updateMoveTip(Point mStartPoint, Point point, Context context) {
        // Turf returns the bearing in degrees from north, between -180 and 180, and the distance
        // in kilometres. For example, a start point at (0, 0) and a point at (0, 0.01) give a
        // bearing of 0 and about 1.11 km.
        double angle = TurfMeasurement.bearing(mStartPoint, point);
        double distance = TurfMeasurement.distance(mStartPoint, point);

        // Both numbers are formatted by StringUtils.getDecimal and inserted into the
        // app_label_move string resource as its two arguments.
        String tips = context.getResources().getString(R.string.app_label_move, "" + StringUtils.getDecimal(distance), "" + StringUtils.getDecimal(angle));

        GeoJsonSource moveLabelGeoSource = mStyleLiveData.getValue().getSourceAs("mind_move_source_id");
        // The label source and layer are created once and reused; later calls only replace the
        // source's data.
        if (moveLabelGeoSource == null) {
            moveLabelGeoSource = new GeoJsonSource("mind_move_source_id");
            mStyleLiveData.getValue().addSource(moveLabelGeoSource);

            Expression.format(
                    formatEntry(
                            Expression.get("mind_move_label"),
                            FormatOption.formatFontScale(1.5),
                            FormatOption.formatTextColor(Color.parseColor("#161719")),
                            FormatOption.formatTextFont(new String[]{"Arial Unicode MS Regular"})
                    )
            );
            // The layer reads its text from each feature's "mind_move_label" property. The text
            // offset is in ems and places the label to the right of and slightly below the point.
            SymbolLayer moveLabelLayer = new SymbolLayer("mind_move_layer", "mind_move_source_id")
                    .withProperties(
                            textField(Expression.toString(Expression.get("mind_move_label"))),
                            textFont(new String[]{"Arial Unicode MS Regular", "Arial Black", "Open Sans Regular", "Times New Roman"}),
                            textSize(12.0f),
                            textColor("#161719"),
                            textIgnorePlacement(true),
                            textAllowOverlap(true),
                            textOffset(new Float[]{5.0f, 0.80f})
                    );

            mStyleLiveData.getValue().addLayer(moveLabelLayer);
        }

        // The label is anchored at the latest point. Setting a single feature replaces any earlier
        // label, so at most one is shown.
        Feature feature = Feature.fromGeometry(point);
        feature.addStringProperty("mind_move_label", tips);
        moveLabelGeoSource.setGeoJson(feature);
    }

    /**
     * 绘制预览线
     *
     * @param context     上下文实例
     */
    public void drawMindPreviewLine(Context context) {
        // Does nothing until a start point exists. After that it draws a line from the start point
        // to the current camera target.
        MindDotsGeoSource mindDotsGeoSource = mStyleLiveData.getValue().getSourceAs("mind_dot_source_id");

        if (mindDotsGeoSource != null) {
            if (mindDotsGeoSource.getmStartPoint() != null) {  //点完第一颗定位点之后
                GeoJsonSource previewLineGeoSource = mStyleLiveData.getValue().getSourceAs("mind_preview_line_source_id");
                if (previewLineGeoSource == null) {
                    previewLineGeoSource = new GeoJsonSource("mind_preview_line_source_id");
                    mStyleLiveData.getValue().addSource(previewLineGeoSource);
                    LineLayer lineLayer = new LineLayer("mind_preview_line_layer_id", "mind_preview_line_source_id")
                            .withProperties(lineColor(Color.parseColor("#3764FA")), lineDasharray(new Float[]{1.0f, 1.0f}), lineWidth(3.0f));
                    mStyleLiveData.getValue().addLayer(lineLayer);
                }

                List<Point> coordinateList = new ArrayList<>();
                coordinateList.add(mindDotsGeoSource.getmStartPoint());
                // The camera target is a LatLng, so it is rebuilt as a Point with longitude first,
                // which is the order GeoJSON uses.
                Point temPoint = Point.fromLngLat(mMapboxmapLiveData.getValue().getCameraPosition().target.getLongitude(), mMapboxmapLiveData.getValue().getCameraPosition().target.getLatitude());
                coordinateList.add(temPoint);

                // Setting the source again replaces the previous preview line instead of adding
                // another one.
                previewLineGeoSource.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(coordinateList)));

                //挪动过程中刷新位移文本
                updateMoveTip(mindDotsGeoSource.getmStartPoint(), temPoint, context);
            }
        }
    }

    /**
     * 确定按钮逻辑
     */
    public void mindSureOperate() {
        // Both points must exist. The vector goes from start to end, so with the end point 1 km
        // due east the bearing is 90 and the distance 1, and every feature moves 1 km east.
        MindDotsGeoSource mindDotsGeoSource = mStyleLiveData.getValue().getSourceAs("mind_dot_source_id");
        if (mindDotsGeoSource != null && mindDotsGeoSource.getmStartPoint() != null && mindDotsGeoSource.getmEndPoint() != null) {
            double angle = TurfMeasurement.bearing(mindDotsGeoSource.getmStartPoint(), mindDotsGeoSource.getmEndPoint());
            double distance = TurfMeasurement.distance(mindDotsGeoSource.getmStartPoint(), mindDotsGeoSource.getmEndPoint());
            allChooseMove(angle, distance);
        }else{
            ToastUtils.showShortMsg("请先落2个准心点");
        }
    }

    /**
     * View callback; clearMindDraw calls it only when it is not null.
     */
    public IJustifyViewInterface mJustifyInterface;
    public void setmJustifyInterface(IJustifyViewInterface mJustifyInterface) {
        this.mJustifyInterface = mJustifyInterface;
    }

    /**
     * 统一移动所有要素,移动较为简单，直接使用turf方法即可
     *
     * @param bearing    移动角度
     * @param distance   移动距离
     */
    public void allChooseMove(double bearing, double distance) {
        // Every id in the list must still name an OccupationGeojsonSource on the current style.
        // Moves add up: each call starts from the current positions, not from the originals.
        for (String sourceId : mOccupationSourceIdListData.getValue()) {
            OccupationGeojsonSource layer = mStyleLiveData.getValue().getSourceAs(sourceId);
            FeatureCollection featureCollection = layer.getmSourceFeatureCollection();

            for (int i = 0; i < featureCollection.features().size(); i++) {
                Feature feature = featureCollection.features().get(i);
                // Only Point and LineString features are moved. Any other geometry type keeps its
                // feature unchanged.
                if (feature.geometry().type().equals("Point")) {
                    Point point = Point.fromJson(feature.geometry().toJson()); //实现的是深拷贝。
                    // The distance is given in kilometres, which matches the unit that
                    // TurfMeasurement.distance returned in mindSureOperate.
                    Point destPoint = TurfMeasurement.destination(point, distance, bearing, "kilometers");
                    //创建新的点feature
                    Feature destFeature = Feature.fromGeometry(destPoint);
                    // The new feature copies only the "uid" property, so any other property on the
                    // original feature is not carried over.
                    destFeature.addProperty("uid", feature.getProperty("uid"));
                    //使用新的feature替换原有feature
                    featureCollection.features().set(i, destFeature);
                } else if (feature.geometry().type().equals("LineString")) {
                    LineString lineString = LineString.fromJson(feature.geometry().toJson()); //实现的是深拷贝。
                    List<Point> points = lineString.coordinates();
                    // Every vertex moves by the same distance and bearing, which keeps the line's
                    // shape and shifts it as a whole.
                    for (int lineIndex = 0; lineIndex < points.size(); lineIndex++) {
                        Point point = points.get(lineIndex);
                        Point destPoint = TurfMeasurement.destination(point, distance, bearing, "kilometers");
                        points.set(lineIndex, destPoint);
                    }
                    //创建新的线feature
                    Feature destFeature = Feature.fromGeometry(LineString.fromLngLats(points));
                    // As with points, only "uid" is copied to the rebuilt line feature.
                    destFeature.addProperty("uid", feature.getProperty("uid"));
                    //使用新的feature替换原有feature
                    featureCollection.features().set(i, destFeature);
                }
            }
            // Sends the changed collection to the map. The features were replaced inside the same
            // collection, so the collection this source returns now holds the moved features.
            layer.setGeoJson(featureCollection);
        }

        // Only the crosshair move method clears the crosshair tools after a move.
        if (JustifyMapConstant.MIND_MOVE_METHOD == mMoveMethodLiveData.getValue()) {
            clearMindDraw();  //位移后清除准心操作工具
        }
    }

    /**
     * 清除准心图层
     */
    public void clearMindDraw() {
        // Empties the preview line and the dots and resets both points, so the next downDot call
        // counts as a first tap and returns 1.
        GeoJsonSource lineGeoSource = mStyleLiveData.getValue().getSourceAs("mind_preview_line_source_id");
        if (lineGeoSource != null) {
            lineGeoSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
        }

        MindDotsGeoSource mindDotsGeoSource = mStyleLiveData.getValue().getSourceAs("mind_dot_source_id");
        if (mindDotsGeoSource != null) {
            mindDotsGeoSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
            mindDotsGeoSource.setmStartPoint(null);
            mindDotsGeoSource.setmEndPoint(null);
        }

        if (mJustifyInterface!=null) {
            // Lets the view reset its crosshair controls once the map side has been cleared.
            mJustifyInterface.initMindOperateTool();
        }
    }

    /**
     * 回退按钮
     */
    public int mindRevert() {
        // Undoes one crosshair step. It returns 1 when the end point was removed and the start
        // point is kept, and 0 in every other case, including when there is no crosshair source.
        MindDotsGeoSource mindDotsGeoSource = mStyleLiveData.getValue().getSourceAs("mind_dot_source_id");
        if (mindDotsGeoSource != null) {
            if (mindDotsGeoSource.getmEndPoint()!=null){  //已落2个点
                mindDotsGeoSource.setmEndPoint(null);
                // Only the start dot is redrawn; the preview line and the label are left as they
                // are in this branch.
                mindDotsGeoSource.setGeoJson(Feature.fromGeometry(mindDotsGeoSource.getmStartPoint()));
                return 1;
            }else if (mindDotsGeoSource.getmStartPoint()!=null){  //落1个点
                // Removing the start point leaves nothing to measure from, so the dots, the
                // preview line and the label are all cleared.
                mindDotsGeoSource.setmStartPoint(null);
                mindDotsGeoSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));

                GeoJsonSource lineGeoSource = mStyleLiveData.getValue().getSourceAs("mind_preview_line_source_id");
                if (lineGeoSource != null) {
                    lineGeoSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
                }
                GeoJsonSource moveLabelGeoSource = mStyleLiveData.getValue().getSourceAs("mind_move_source_id");
                if (moveLabelGeoSource != null) {
                    moveLabelGeoSource.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{}));
                }
                return 0;
            }else {
                return 0;
            }
        }else{
            ToastUtils.showShortMsg("您还没有准心");
            return 0;
        }
    }

    /**
     * 恢复最初的图层数据
     */
    public void revertAllMapOccupationSourceData(Context context) {

        // Changes nothing unless the user accepts. The crosshair is not cleared by this restore.
        LmDialog lmDialog = new LmDialog(context, "提示", "确认清除所有调整过程，并还原到初始状态?");
        lmDialog.addAcceptButton("确定", view -> {

            for (String sourceId : mOccupationSourceIdListData.getValue()) {
                // The type is inferred from whether the id contains "point_": 1 for point sources
                // and 2 for others, matching layerType.
                boolean isPoint = sourceId.indexOf("point_") != -1;
                MapSourceEntity.SourceBean sourceBean = MapDataDealUtils.INSTANCE.filterOneLayer(mOriginalSourceData.getValue(), getLayerName(sourceId), isPoint ? 1 : 2);
                if (sourceBean != null) {
                    FeatureCollection fc = null;
                    try {
                        // A fresh FeatureCollection is parsed from the stored original for each
                        // restore, so the original list is never changed by later moves.
                        fc = FeatureCollection.fromJson(JSON.toJSONString(sourceBean.layers));
                        //重新设置数据
                        OccupationGeojsonSource layer = mStyleLiveData.getValue().getSourceAs(sourceId);
                        if (layer != null) {
                            layer.setGeoJson(fc);
                        }
                    } catch (Exception exception) {
                        // A failure is only logged, and the loop goes on to restore the remaining
                        // sources.
                        Log.e("行业地图还原", exception.getMessage());
                    }
                }
            }
        });
        lmDialog.addCancelButton("取消");
        lmDialog.show();
    }

    /**
     * 数据保存
     */
    public void saveJustifyData(Context context) {

        LmDialog lmDialog = new LmDialog(context, "提示", "位置方案一旦保存将不能修改，确定保存吗？");
        lmDialog.addAcceptButton("确定", view -> {
            // This check runs only after the user accepts, so a value below 0 cancels the save
            // after confirmation.
            if (mVectExtractInfoIdData.getValue()<0){
                ToastUtils.showShortMsg("vectorExtractInfoId参数不合规范");
                return;
            }
            JustifySaveData justifySaveData = new JustifySaveData();
            // User, map, project and district come from the stored user map info, not from the
            // request used to load the layers.
            UserMapInfo userMapInfo = UserUtils.getUserMapInfo();
            justifySaveData.userId = userMapInfo.userId;
            justifySaveData.mapId = userMapInfo.mapId;
            justifySaveData.proId = userMapInfo.proInfo.id;
            justifySaveData.vectorExtractInfoId = mVectExtractInfoIdData.getValue();
            justifySaveData.district = userMapInfo.districtInfo.projExtentGeoJson;

            List<MapSourceEntity.SourceBean> layerList = new ArrayList<>();
            for (String sourceId : mOccupationSourceIdListData.getValue()) {
                MapSourceEntity.SourceBean layerResultBean = new MapSourceEntity.SourceBean();
                // Name, alias and type come from the original entry with the same layer name and
                // type; the geometry comes from the live source below.
                MapSourceEntity.SourceBean tempLayerBean = MapDataDealUtils.INSTANCE.filterOneLayer(mOriginalSourceData.getValue(), getLayerName(sourceId), sourceId.indexOf("point_") != -1 ? 1 : 2);
                layerResultBean.layerAlias = tempLayerBean.layerAlias;
                layerResultBean.layerName = tempLayerBean.layerName;
                layerResultBean.layerType = tempLayerBean.layerType;

                OccupationGeojsonSource layer = mStyleLiveData.getValue().getSourceAs(sourceId);
                if (layer != null) {
                    //如果是线类型，请求参数需要额外处理
                    if (layerResultBean.layerType==2){
                        Feats feats = new Feats();
                        feats.type="FeatureCollection";
                        feats.features=new ArrayList<>();
                        FeatureCollection sourceFeatureCollection = layer.getmSourceFeatureCollection();
                        for (Feature feature : sourceFeatureCollection.features()) {
                            Geo geo = new Geo();
                            geo.type="LineString";
                            geo.coordinates=new ArrayList<>();

                            // Every feature in a type 2 layer must be a LineString, or this cast
                            // throws.
                            LineString lineString = (LineString) feature.geometry();
                            for (Point point : lineString.coordinates()) {
                                geo.coordinates.add(point.coordinates());
                            }
                            Feat feat = new Feat();
                            feat.type="Feature";
                            feat.geometry=geo;
                            // Each feature's existing properties object is reused as it is for the
                            // request.
                            feat.properties=feature.properties();
                            feats.features.add(feat);
                        }
                        layerResultBean.layers=feats;
                    }else{
                        layerResultBean.layers = layer.getmSourceFeatureCollection();
                    }
                    layerList.add(layerResultBean);  //图层所有数据组装完成
                } else {
                    // A missing source is logged and left out, so the saved payload then has fewer
                    // layers than the id list.
                    Logger.t("行业地图保存时查询" + sourceId + "--source原始数据为空");
                }
            }

            justifySaveData.layers = layerList;
            saveDataSource(context, justifySaveData);

        });
        lmDialog.addCancelButton("取消",null);
        lmDialog.show();
    }

    /**
     *提示有数据在区域范围外，保存后将自动移除，点击确认继续保存或取消返回编辑
     *
     * @param justifySaveData
     */
    private void saveRangeOutsideData(Context context, JustifySaveData justifySaveData) {
        // Asks once more before sending the same payload through saveDataSource; it sends nothing
        // unless the user accepts.
        LmDialog lmDialog = new LmDialog(context, "提示", "有数据在区域范围外，保存后将自动移除，确认保存吗?");
        lmDialog.addAcceptButton("确定", view -> {
            saveDataSource(context, justifySaveData);
        });
        lmDialog.addCancelButton("取消");
        lmDialog.show();
    }

    private void saveDataSource(Context context, JustifySaveData justifySaveData) {
        // On a 200 response the main map is told to refresh, the result counts are passed on, and
        // this screen is replaced by the result screen; any other code only shows the server
        // message.
        RxSubscribeUtils.subscribe(NetFactory.getApi().saveDataSource(justifySaveData), new ProgressDialogObserver<SaveDataResutBean>(context) {
            @Override
            protected void onSuccess(SaveDataResutBean entity) throws Exception {
                if (entity.code==200){

                    //1.更新主界面行业数据
                    UpdateMainMapEntity updateMainMapEntity = new UpdateMainMapEntity(true);
                    // Posting UpdateMainMapEntity(true) tells EventBus subscribers to reload their
                    // map data.
                    EventBus.getDefault().post(updateMainMapEntity);
                    //2.跳转到保存结果页
                    VectorExtractResultBean.VectorExtractResultData vectorExtractResultBean = new VectorExtractResultBean.VectorExtractResultData();
                    vectorExtractResultBean.totalCount = entity.data.totalCount;
                    vectorExtractResultBean.pointCount = entity.data.pointCount;
                    vectorExtractResultBean.lineCount = entity.data.lineCount;
                    vectorExtractResultBean.polygonCount = entity.data.polygonCount;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RESOLUTION_RESULT_BEAN", vectorExtractResultBean);
                    Intent intent1 = new Intent(context, JustifySuccessActivity.class);
                    intent1.putExtras(bundle);
                    context.startActivity(intent1);
                    ((AppCompatActivity) context).finish();
                }else{
                    // String concatenation turns a null message into the text "null" instead of
                    // throwing.
                    ToastUtils.showShortMsg(""+entity.message);
                }
            }
        });
    }

    /**
     * find() takes the first underscore after which the rest matches, and the lazy group grows
     * until "_source_id" ends the id, so "point_water_meter_source_id" gives "water_meter". An id
     * with an empty layer name, or one without that ending, does not match and is returned whole.
     */
    public String getLayerName(String sourceId) {
        Pattern pattern = Pattern.compile("_(.+?)_source_id$");
        Matcher matcher = pattern.matcher(sourceId);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return sourceId;
    }

    /**
     * Single callback from the view model to the view, used after the crosshair has been reset.
     */
    public interface IJustifyViewInterface {
        void initMindOperateTool();
    }
}
