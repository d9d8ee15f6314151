/*
 * Keeps one process-wide holder for an AMap location client. getInstance builds the holder once
 * and attaches a GDLocationListener. startLocation tears down any existing client, builds a new
 * one, applies high-accuracy options through initLocOption and starts it; stopLocation destroys
 * it. mLocClient and mGDLocationListener are the shared state, and initLocOption needs mLocClient
 * set first, as startLocation arranges. initPointRequest turns one location fix into a
 * semicolon-terminated text record for a PathPointRequest.
 */
package com.ellalix.appcomponent.util.gd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ellalix.appcomponent.R;
import com.wang.leadmap.lmgdlocation.core.GDLocationListener;
import com.wang.leadmap.lmgdlocation.model.PathPoint;
import com.wang.leadmap.lmgdlocation.model.PathPointRequest;

import java.util.ArrayList;
import java.util.List;

/**
 *  @Description : 高德定位
 */
public class BMGdLocationManager<T extends AMapLocationListener> {

    private static final String TAG = "BMGdLocationManager";
    /***
     * 定位间隔:默认10秒
     */
    private long locationInertval = 1 * 10 * 1000;
    /**
     * Shared across the process and created lazily inside the synchronized getInstance, so two
     * threads cannot each build one.
     */
    private static BMGdLocationManager instance = null;
    /**
     * Holds the context from the first getInstance call; later calls with other contexts do not
     * replace it.
     */
    private Context context;
    /**
     * Null until startLocation runs and again after stopLocation; getmLocClient and
     * setmGDLocationListener both check for that.
     */
    private AMapLocationClient mLocClient;
    private T mGDLocationListener;
    //定位图标
    private int logo = R.mipmap.app_ic_launcher;

    /***
     * 获取location单例
     *
     * @param context
     * @return
     */
    public static synchronized BMGdLocationManager getInstance(Context context) {
        if (null == instance) {
            Log.e("GDLocationManager", "getInstance");
            instance = new BMGdLocationManager(context);
            // The listener is stored before any client exists, so the next startLocation is what
            // attaches it.
            instance.setmGDLocationListener(new GDLocationListener());
        }
        return instance;
    }

    private BMGdLocationManager(Context context) {
        this.context = context;
    }

    /**
     * Returns milliseconds, 10 000 by default.
     */
    public long getLocationInertval() {
        return locationInertval;
    }

    /**
     * Takes seconds and stores milliseconds, e.g. 30 becomes 30 000; a running client keeps its
     * old interval, and only a client created later through getmLocClient uses the new one.
     */
    public void setLocationInertval(long locationInertval) {
        this.locationInertval = locationInertval * 1000;
    }

    /**
     * The context argument is used only when no client exists yet.
     */
    public AMapLocationClient getmLocClient(Context context) {
        if (mLocClient == null) {
            // Creates and starts a client with the configured interval in milliseconds.
            startLocation(context, (int) locationInertval);
        }
        return mLocClient;
    }

    /***
     * 开始定位
     *
     * @param context
     */
    public void startLocation(Context context, int interval) {
        Log.e("GDLocationManager", "startLocation");
        // A client still running from an earlier start is stopped and destroyed first.
        stopLocation();
        //初始化gd定位
        mLocClient = new AMapLocationClient(context);
        // Must run after the client is built, because initLocOption calls setLocationOption on it;
        // an interval of 0 falls back to 10 000 ms.
        initLocOption(interval == 0 ? 10000 : interval);
        // Attaches the listener getInstance handed over, or the one setmGDLocationListener set.
        mLocClient.setLocationListener(mGDLocationListener);
        //启动定位请求
        mLocClient.startLocation();
    }

    public void stopLocation() {
        if (mLocClient != null) {
            // The client is destroyed and cleared, so getmLocClient creates a new one afterwards.
            if (mLocClient.isStarted()) {
                // Only a started client is stopped, but onDestroy runs in both cases.
                mLocClient.stopLocation();
            }
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }

    //生成对象
    public PathPointRequest initPointRequest(AMapLocation currentLocation, String patrolID, double lat, double lon) {
        // Builds a one-point list from the given coordinates and patrol id, taking speed and time
        // from currentLocation, which must not be null.
        PathPoint pathPoint = new PathPoint();
        pathPoint.Lat = lat;
        pathPoint.Lon = lon;
        pathPoint.PatrolID = patrolID;
        // getSpeed multiplies by 3.6, so a speed of 5 is stored as 18.0.
        pathPoint.Vel = getSpeed(currentLocation.getSpeed());
        pathPoint.ProduceTime = currentLocation.getTime();
        List<PathPoint> list = new ArrayList<>();
        list.add(pathPoint);
        //首先对实体数据进行拼接
        String ponitsMessage = null;
        for (PathPoint point : list
                ) {
            // The first record starts the string and each later one is appended, giving
            // PatrolID,Lat,Lon,Vel,ProduceTime; per point, e.g. A,30.5,120.1,18.0,t; for id A at
            // 30.5/120.1 moving at 5 with time t.
            if (TextUtils.isEmpty(ponitsMessage)) {
                ponitsMessage = point.PatrolID + "," + point.Lat + "," + point.Lon + "," + point.Vel + "," + point.ProduceTime + ";";
            } else {
                ponitsMessage = ponitsMessage + point.PatrolID + "," + point.Lat + "," + point.Lon + "," + point.Vel + "," + point.ProduceTime + ";";
            }
        }
        //根据拼接组数和patrolID 封装传输信息
        PathPointRequest requestBean = new PathPointRequest();
        // The request's own PatrolID stays empty; the id travels inside each record of
        // PointMessage.
        requestBean.PatrolID = "";
        requestBean.PointMessage = ponitsMessage;
        return requestBean;
    }

    /**
     * Requires mLocClient to be non-null, which startLocation ensures by creating the client
     * before calling this.
     */
    public void initLocOption(int interval) {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //高精度模式  hight_accuracy:高精度
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                .Hight_Accuracy);
        //设置定位间隔时间
        locationOption.setInterval(interval == 0 ? 10000 : interval);
        //设置是否需要返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否强制刷新WIFI，默认为true，强制刷新；设置为false时会使用缓存的WIFI信息
        locationOption.setWifiScan(false);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //设置连接超时时间
        locationOption.setHttpTimeOut(15000);
        // Applies only to the current client; each new client from startLocation gets a freshly
        // built option set.
        mLocClient.setLocationOption(locationOption);
    }

    public void setmGDLocationListener(T mGDLocationListener) {
        this.mGDLocationListener = mGDLocationListener;
        // With a client already running, the new listener replaces the old one at once; otherwise
        // the next startLocation attaches it.
        if (mLocClient != null) {
            mLocClient.setLocationListener(mGDLocationListener);
        }
    }

    public T getmGDLocationListener() {
        return mGDLocationListener;
    }


    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }


    private double getSpeed(double aSpeed) {
        // Multiplies by 3600/1000 = 3.6, the metres-per-second to kilometres-per-hour factor: 5
        // gives 18.0, and 0 is returned unchanged.
        if (aSpeed != 0) {
            aSpeed = (aSpeed * 3600.0) / 1000.0;
        }
        return aSpeed;
    }
}
