/*
 * Receives AMap location fixes, converts each GCJ-02 latitude and longitude to WGS84 through
 * GDTransformUtils, and stores the result as a Mapbox Point. After each conversion it passes the
 * raw fix and the converted point to the callback given to setmBoxGdCallback, when one is set.
 * getmBoxPoint returns the latest point, or null before the first fix.
 */
package com.wang.leadmap.lmgdlocation.core;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mapbox.geojson.Point;
import com.wang.leadmap.lmgdlocation.four.FourParam;
import com.wang.leadmap.lmgdlocation.four.FourParamConfig;
import com.wang.leadmap.lmgdlocation.utils.CoordinateSystem;
import com.wang.leadmap.lmgdlocation.utils.GDTransformUtils;
import com.wang.leadmap.lmgdlocation.utils.GpsWgs;

/**
 * @Title: GDLocationListener
 * @Description: GD定位监听，用于定位数据回调
 */

public class GDLocationListener implements AMapLocationListener {

    //高德坐标转换
    private CoordinateSystem coordinateSystem;
    //定位回调
    protected GDLocationCallback mBoxGdCallback;

    private boolean TransformationType = true;
    //四参数坐标转换
    private FourParamConfig mFourParamConfig;
    private FourParam mFourParam;

    //转到mapbox的坐标点
    protected Point mBoxPoint;

    public void setmBoxGdCallback(GDLocationCallback boxGdCallback) {
        this.mBoxGdCallback = boxGdCallback;
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is dropped, so the stored point keeps its previous value and no callback is
        // made.
        if (aMapLocation == null){
            return;
        }
        //GCJ-02坐标系，转WGS84
        GpsWgs phoneToMap = GDTransformUtils.gcj2ToWGSExactly(aMapLocation.getLatitude(),aMapLocation.getLongitude());
        // Point.fromLngLat takes longitude first, so the WGS84 longitude goes in before the
        // latitude.
        mBoxPoint = Point.fromLngLat(phoneToMap.getWgLon(),phoneToMap.getWgLat());
        if (mBoxGdCallback != null){
            mBoxGdCallback.onLocation(aMapLocation, mBoxPoint);
        }
    }

    /**
     * 获取mapbox地图的坐标点
     */
    public Point getmBoxPoint() {
        return mBoxPoint;
    }
}
