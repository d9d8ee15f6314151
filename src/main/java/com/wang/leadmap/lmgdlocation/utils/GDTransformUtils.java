/*
 * Converts between WGS84 and GCJ-02 coordinates: wgsToGcj adds an offset built from transformLat
 * and transformLon, and gcj2ToWGSExactly inverts it by calling wgsToGcj again and again and
 * correcting its estimate each time. Points outside the outOfChina box pass through unchanged in
 * both directions. Every method is static and keeps no state.
 */
package com.wang.leadmap.lmgdlocation.utils;

/**
 * @Title: GDTransformUtils
 * @Description: 高德（GCJ-02）与 WGS84 坐标转换。
 * WGS84 → GCJ-02 用公开的国测局偏移公式（克拉索夫斯基椭球 a = 6378245.0，ee = 0.00669342162296594323），
 * GCJ-02 → WGS84 反复正算求精确解。中国境外不加偏移。
 */
public class GDTransformUtils {

    //克拉索夫斯基椭球长半轴
    private static final double A = 6378245.0;
    //克拉索夫斯基椭球第一偏心率平方
    private static final double EE = 0.00669342162296594323;
    //反算收敛阈值（度）
    private static final double THRESHOLD = 1e-9;
    //反算最大迭代次数
    private static final int MAX_ITERATIONS = 30;

    /**
     * The class holds only static methods, so it is not meant to be instantiated.
     */
    private GDTransformUtils() {
    }

    /**
     * GCJ-02 转 WGS84 精确解：从 GCJ-02 点出发，每次正算得到的偏差从估计值里减掉，
     * 直到正算结果与输入相差小于 1e-9 度
     *
     * @param gcjLat GCJ-02 纬度
     * @param gcjLon GCJ-02 经度
     */
    public static GpsWgs gcj2ToWGSExactly(double gcjLat, double gcjLon) {
        double wgsLat = gcjLat;
        double wgsLon = gcjLon;
        // Each pass subtracts the forward error from the estimate; if the threshold is not met
        // within MAX_ITERATIONS passes, the last estimate is returned as it stands.
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            double[] gcj = wgsToGcj(wgsLat, wgsLon);
            double dLat = gcj[0] - gcjLat;
            double dLon = gcj[1] - gcjLon;
            if (Math.abs(dLat) < THRESHOLD && Math.abs(dLon) < THRESHOLD) {
                break;
            }
            wgsLat -= dLat;
            wgsLon -= dLon;
        }
        return new GpsWgs(wgsLat, wgsLon);
    }

    /**
     * WGS84 转 GCJ-02
     *
     * @return {纬度, 经度}
     */
    public static double[] wgsToGcj(double wgsLat, double wgsLon) {
        // Outside the box the offset is zero, so the inverse also stops at its first pass, because
        // the forward result equals its input.
        if (outOfChina(wgsLat, wgsLon)) {
            return new double[]{wgsLat, wgsLon};
        }
        // Both polynomials are evaluated relative to longitude 105, latitude 35, and each takes
        // the longitude offset first as x and the latitude offset as y.
        double dLat = transformLat(wgsLon - 105.0, wgsLat - 35.0);
        double dLon = transformLon(wgsLon - 105.0, wgsLat - 35.0);
        double radLat = wgsLat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The raw offsets become degrees through the ellipsoid's meridian radius,
        // a(1-ee)/magic^1.5, and its parallel radius, a/sqrt(magic)·cos(lat); that is why dLon
        // divides by cos(radLat).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{wgsLat + dLat, wgsLon + dLon};
    }

    /**
     * 粗略判断是否在中国境外（境外 GCJ-02 与 WGS84 相同）
     */
    public static boolean outOfChina(double lat, double lon) {
        // The limits are strict, so a point lying exactly on an edge counts as inside.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
