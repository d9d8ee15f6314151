package com.wang.leadmap.lmgdlocation.model;

/**
 * @Title: PathPointRequest
 * @Description: 轨迹点上传请求，PointMessage 为 "PatrolID,Lat,Lon,Vel,ProduceTime;" 记录的拼接
 */
public class PathPointRequest {
    //巡检编号
    public String PatrolID;
    //拼接后的轨迹点信息
    public String PointMessage;
}
