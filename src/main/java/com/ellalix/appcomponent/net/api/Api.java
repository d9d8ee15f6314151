/*
 * Declares the Retrofit endpoints of the main service, each returning an RxJava 2 Observable built
 * by the call adapter ApiFactory installs, so a request is only sent once something subscribes.
 * Relative paths resolve against the base URL ApiFactory reads when it builds the proxy; @Query
 * arguments go into the URL and @Body objects are written as JSON by the Gson converter. Several
 * calls share request data: JustifySaveData feeds both saveDataSource and isXzqRange, and a
 * vectorExtractInfoId appears in the bodies for getCrsTransferFetch, confirmCoord, getSourceData
 * and saveDataSource.
 */
package com.ellalix.appcomponent.net.api;

import com.ellalix.appcomponent.net.entity.request.ConfirmCoordEntity;
import com.ellalix.appcomponent.net.entity.request.CreateMapBean;
import com.ellalix.appcomponent.net.entity.request.JustifySaveData;
import com.ellalix.appcomponent.net.entity.request.LoginRequest;
import com.ellalix.appcomponent.net.entity.request.MapSourceRequest;
import com.ellalix.appcomponent.net.entity.request.TransferInfoRequest;
import com.ellalix.appcomponent.net.entity.request.VectorEnhanceExtractRequestBean;
import com.ellalix.appcomponent.net.entity.request.VectorLayerInfoMapEntity;
import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.net.entity.result.ContinueJustifyBean;
import com.ellalix.appcomponent.net.entity.result.CoordConfirmEntity;
import com.ellalix.appcomponent.net.entity.result.CrsTransferResultBean;
import com.ellalix.appcomponent.net.entity.result.GetAppOroBean;
import com.ellalix.appcomponent.net.entity.result.GetLocBean;
import com.ellalix.appcomponent.net.entity.result.GradeBean;
import com.ellalix.appcomponent.net.entity.result.MapSourceEntity;
import com.ellalix.appcomponent.net.entity.result.NewLoginBean;
import com.ellalix.appcomponent.net.entity.result.NewMapInfoEntity;
import com.ellalix.appcomponent.net.entity.result.OccupationLayerBeans;
import com.ellalix.appcomponent.net.entity.result.PreExactBean;
import com.ellalix.appcomponent.net.entity.result.ProjExtentBean;
import com.ellalix.appcomponent.net.entity.result.RangeResultBean;
import com.ellalix.appcomponent.net.entity.result.SaveDataResutBean;
import com.ellalix.appcomponent.net.entity.result.StyleJsonBean;
import com.ellalix.appcomponent.net.entity.result.UserMapsBean;
import com.ellalix.appcomponent.net.entity.result.VectorExtractResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Api {

    /**
     * 登录接口并获取用户信息
     */
    @Deprecated
    @POST
    Observable<NewLoginBean> login(@Body LoginRequest commitBody, @Url String requestUrl, @Header("Authorization") String authorization);

    /**
     * 根据行政区级别获取行政区Map列表
     */
    @GET("basic/config/district/get_by_grade")
    Observable<GradeBean> getPCDbyGrade(@Query("grade") int grade);

    /**
     * 根据行政区级别获取行政区Map列表
     */
    @GET("basic/config/district/get_by_grade_with_code")
    Observable<GradeBean> getPCDbyGradeWithCode(@Query("grade") int grade, @Query("code") String code);

    /**
     * 获取提取内容
     */
    @GET("basic/biz/getStyleJson")
    Observable<StyleJsonBean> getStyleJson(@Query("proId") String proId);

    /**
     * 提取接口
     */
    @POST("analysis/vector/extract")
    Observable<VectorExtractResultBean> vectorLayerMap(@Body List<VectorLayerInfoMapEntity> list);

    /**
     * 预提取接口
     */
    @POST("analysis/vector/enhance_extract")
    Observable<PreExactBean> preExtract(@Body VectorEnhanceExtractRequestBean requestData);

    /**
     * 调用配置信息接口获取职业的图层信息
     */
    @Deprecated
    @GET("biz/pro_layer/list_by_pro_id")
    Observable<OccupationLayerBeans> getProId(@Query("proId") String proId);

    /**
     * 获取变换结果信息接口
     */
    @POST("crs_transfer/aggregate/fetch")
    Observable<CrsTransferResultBean> getCrsTransferFetch(@Body TransferInfoRequest commitBody);


    /**
     * 当前项目配置信息
     */
    @GET("basic/config/pro/get")
    Observable<GetAppOroBean> getAppProInfo(@Query("proInfoId") String proInfoId);

    /**
     * 获取项目范围
     */
    @GET("basic/biz/district/get")
    Observable<ProjExtentBean> getProjExtent(@Query("id") int id);

    /**
     * 矢量聚合数据确认接口
     */
    @POST("crs_transfer/aggregate/confirm")
    Observable<CoordConfirmEntity> confirmCoord(@Body ConfirmCoordEntity commitBody);


    /**
     * 下载矢量聚合数据
     */
    @POST("basic/biz/vector/getDatasource")
    @Streaming
    Observable<MapSourceEntity> getSourceData(@Body MapSourceRequest commitBody);

    /**
     * 保存矢量聚合矫正数据
     */
    @POST("basic/biz/vector/saveDataSource")
    @Streaming()
    Observable<SaveDataResutBean> saveDataSource(@Body JustifySaveData commitBody);


    /**
     * 矫正区是否在行政区内
     */
    @POST("basic/biz/vector/isXzqRange")
    Observable<RangeResultBean> isXzqRange(@Body JustifySaveData commitBody);

    /**
     * 根据定位获取定位的城市
     */
    @GET("basic/config/district/getByLoc")
    Observable<GetLocBean> getByLoc(@Query("locwkt") String locwkt);

    /**
     * 获取用户最新地图信息
     */
    @GET("basic/biz/map/getInUseMap")
    Observable<NewMapInfoEntity> getMapInfo(@Query("userId") String userId);

    /**
     * 获取是否继续使用
     */
    @GET("basic/biz/vector/getIsAdjust")
    Observable<ContinueJustifyBean> getIsAdjust(@Query("userId") String userId, @Query("mapId") String mapId);

    /**
     * 获取用户地图列表面板
     */
    @GET("basic/biz/map/getByUserId")
    Observable<UserMapsBean> getByUserId(@Query("userId") String userId);

    /**
     * 创建地图
     */
    @POST("basic/biz/map/create")
    Observable<BaseBean> createMap(@Body CreateMapBean createMapBean);

    /**
     * 更新用户地图
     */
    @POST("basic/biz/map/updateInUse")
    Observable<BaseBean> updateInUser(@Query("Id") String id);

    /**
     * 删除地图
     */
    @GET("basic/biz/map/delete")
    Observable<BaseBean> deleteMap(@Query("Id") String id);

}
