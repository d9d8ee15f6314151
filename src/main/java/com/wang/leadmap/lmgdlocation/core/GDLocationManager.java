/*
 * Holds a single process-wide AMap location client together with its options and the listener that
 * receives fixes. Both getmLocClient and startLocation build the client. Any earlier client is
 * stopped and destroyed first, then the options are applied and the stored listener is attached
 * before locating starts. The listener should therefore be set before starting, or through
 * setmGDLocationListener, which also rewires a running client. The interval is kept in
 * milliseconds but set in seconds. Separately, initPointRequest turns one fix plus coordinates
 * supplied by the caller into a text upload record.
 */
package com.wang.leadmap.lmgdlocation.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.wang.leadmap.lmgdlocation.R;
import com.wang.leadmap.lmgdlocation.model.PathPoint;
import com.wang.leadmap.lmgdlocation.model.PathPointRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: GDLocationManager
 */

public class GDLocationManager<T extends AMapLocationListener> {
    private final static String TAG = "GDLocationManager";
    /**
     * Holds the application context of the first context passed in; later getInstance calls
     * ignore their context argument.
     */
    private static GDLocationManager instance;
    private Context context;

    private long locationInertval = 10000;//上传坐标时间间隔 毫秒
    private int logo = R.mipmap.ic_app_logo;

    private GDLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Being synchronized stops two threads that race on the first call from creating two
     * instances.
     */
    public static synchronized GDLocationManager getInstance(Context context) {
        if (instance == null) {
            Log.e(TAG, "getInstance");
            instance = new GDLocationManager(context);
        }
        return instance;
    }

    public long getLocationInertval(){
        return locationInertval;
    }
    public void setLocationInertval(long locationInertvals){
        // The argument is read as seconds and stored as milliseconds, so 5 becomes 5000. No range
        // check is made.
        locationInertval = locationInertvals * 1000;
    }
    private AMapLocationClient mLocClient;
    private T mGDLocationListener;

    /**
     * Lazily starts locating with the configured interval on first access; later calls return the
     * same client.
     */
    public AMapLocationClient getmLocClient(Context context) {
        if (mLocClient == null) {
            // The stored millisecond value is narrowed to int. The context passed here is used for
            // the new client instead of the stored application context.
            this.startLocation(context, (int) locationInertval);
        }
        return mLocClient;
    }
    /**
     * 开启定位
     *
     */
    public void startLocation(Context context, int interval){
        Log.e(TAG, "startLocation");
        //先停止并销毁仍在运行的客户端
        stopLocation();
        mLocClient = new AMapLocationClient(context);
        //获取配置
        initLocOption(interval != 0 ? interval : 10000);
        //定义监听
        mLocClient.setLocationListener(mGDLocationListener);
        //开启定位
        mLocClient.startLocation();
    }

    /**
     * Stops a started client, then destroys and clears it, so getmLocClient builds a new one.
     */
    public void stopLocation() {
        if (mLocClient != null) {
            if (mLocClient.isStarted()) {
                //停止定位
                mLocClient.stopLocation();
            }
            //销毁定位客户端
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }
    /**
     * ---------
     * 拼接上传数据
     * ---------
     */
    public PathPointRequest initPointRequest(AMapLocation aMapLocation, String patrolId, double lat, double lon){
        //移动设备坐标点
        PathPoint phonePathPoint = new PathPoint();
        // The coordinates come from the caller rather than from aMapLocation, so the caller
        // chooses the coordinate system.
        phonePathPoint.Lat = lat;
        phonePathPoint.Lon = lon;
        phonePathPoint.PatrolID = patrolId;
        // Speed is converted to km/h, and the time is the fix's own getTime value.
        phonePathPoint.Vel = getSpeed(aMapLocation.getSpeed());
        phonePathPoint.ProduceTime = aMapLocation.getTime();
        List<PathPoint> list = new ArrayList<>();
        list.add(phonePathPoint);
        String locationAllStr = null;
        // The list holds one point, so the loop runs once through the first branch and yields a
        // single record of the form id,lat,lon,vel,time followed by a semicolon.
        for (PathPoint pts : list) {
            StringBuilder pr = new StringBuilder();
            if (TextUtils.isEmpty(locationAllStr)) {
                locationAllStr = pr.append(pts.PatrolID).append(",").append(pts.Lat).append(",").append(pts.Lon).append(",").append(pts.Vel).append(",").append(pts.ProduceTime).append(";").toString();
            } else {
                locationAllStr = pr.append(locationAllStr).append(pts.PatrolID).append(",").append(pts.Lat).append(",").append(pts.Lon).append(",").append(pts.Vel).append(",").append(pts.ProduceTime).append(";").toString();
            }
        }
        PathPointRequest pathPointRequest = new PathPointRequest();
        // The request-level PatrolID is left empty, and the patrol id travels inside PointMessage
        // instead.
        pathPointRequest.PatrolID = "";
        pathPointRequest.PointMessage = locationAllStr;
        return pathPointRequest;
    }

    /**
     * 初始化定位配置
     */
    public void initLocOption(int interval){
        // A fresh option object is built on every call, so settings from an earlier call are not
        // carried over.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位模式为高精度模式,可选的模式有Device_Sensors,
         * AMapLocationMode.Battery_Saving省电模式， AMapLocationMode.Hight_Accuracy 高精度模式
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置定位间隔
        option.setInterval(interval != 0 ? interval : 10000);

        //可选，设置是否返回逆地理地址信息
        option.setNeedAddress(true);
        // 不使用Wifi列表进行定位
        option.setWifiScan(false);
        // 不允许调用 Mock 函数，即不允许用于模拟位置的应用程序获取定位结果
        option.setMockEnable(false);
        //不使用缓存定位
        option.setLocationCacheEnable(false);
        //可选，设置http请求超时时间
        option.setHttpTimeOut(15000);
        //给定客户端定位选项类赋值
        mLocClient.setLocationOption(option);
    }

    /**
     * When a client already exists, the new listener replaces the old one on it right away.
     * Otherwise it is attached at the next startLocation.
     */
    public void setmGDLocationListener(T mGDLocationListener) {
        this.mGDLocationListener = mGDLocationListener;
        if (mLocClient != null){
            mLocClient.setLocationListener(mGDLocationListener);
        }
    }

    public T getmGDLocationListener() {
        return mGDLocationListener;
    }

    public int getLogo(){
        return logo;
    }

    public void setLogo(int logo){
        this.logo = logo;
    }

    /**
     * 速度转成km/h
     */
    private double getSpeed(double speedSe) {
        // Multiplying by 3600 and dividing by 1000 turns metres per second into km/h, so 5 m/s
        // gives 18 km/h. Zero is returned unchanged.
        if (speedSe != 0){
            //计算得到当前的速度
            return speedSe * 3600 / 1000;
        }else{
            return speedSe;
        }
    }
}
