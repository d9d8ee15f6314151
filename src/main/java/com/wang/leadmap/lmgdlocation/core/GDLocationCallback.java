/*
 * Defines the callback that receives each location fix along with its converted map point.
 */
package com.wang.leadmap.lmgdlocation.core;

import com.amap.api.location.AMapLocation;
import com.mapbox.geojson.Point;

public interface GDLocationCallback {
    void onLocation(AMapLocation aMapLocation, Point point);
}
