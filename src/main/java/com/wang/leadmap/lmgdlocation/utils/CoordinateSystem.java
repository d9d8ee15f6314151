package com.wang.leadmap.lmgdlocation.utils;

/**
 * @Title: CoordinateSystem
 * @Description: 定位涉及的坐标系：高德返回 GCJ-02，地图使用 WGS84
 */
public enum CoordinateSystem {
    //GPS 国际标准坐标系
    WGS84,
    //国测局坐标系（火星坐标系），高德定位结果使用
    GCJ02
}
