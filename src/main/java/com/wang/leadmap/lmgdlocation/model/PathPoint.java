package com.wang.leadmap.lmgdlocation.model;

/**
 * @Title: PathPoint
 * @Description: 巡检轨迹点，一个定位点的上传数据
 */
public class PathPoint {
    //巡检编号
    public String PatrolID;
    //纬度
    public double Lat;
    //经度
    public double Lon;
    //速度 km/h
    public double Vel;
    //定位时间 毫秒
    public long ProduceTime;
}
