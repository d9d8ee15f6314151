/*
 * A WGS84 point returned by the GCJ-02 to WGS84 conversion; it has no setters, and toString gives
 * "lat,lon" with latitude first.
 */
package com.wang.leadmap.lmgdlocation.utils;

/**
 * @Title: GpsWgs
 * @Description: WGS84 坐标点（纬度、经度，单位度）
 */
public class GpsWgs {
    //WGS84 纬度
    private double wgLat;
    //WGS84 经度
    private double wgLon;

    public GpsWgs(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() {
        return wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    @Override
    public String toString() {
        return wgLat + "," + wgLon;
    }
}
