/*
 * Gson-mapped record of one administrative area: an id, name, grade and code, plus its centre
 * point and extent, each held as WKT and as GeoJSON text.
 */
package com.ellalix.appcomponent.ui.entity.map;

import com.google.gson.annotations.SerializedName;

public class AddressEntity {

    @SerializedName("gid")
    public int gid;
    @SerializedName("name")
    public String name;
    @SerializedName("grade")
    public Integer grade;
    @SerializedName("code")
    public String code;
    //中心点坐标
    @SerializedName("centerWkt")
    public Object centerWkt;
    @SerializedName("centerGeoJson")
    public String centerGeoJson;

    //区域边界范围
    @SerializedName("projExtentWkt")
    public String projExtentWkt;

    @SerializedName("projExtentGeoJson")
    public String projExtentGeoJson;
}
