/*
 * Gson-mapped summary of one saved map: object and layer counts, timestamps, a name, and several
 * nested info blocks kept as raw JSON strings. Implementing Serializable lets it travel as a
 * Bundle or Intent extra, and every field type is serializable too.
 */
package com.ellalix.appcomponent.ui.entity.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapItemEntity implements Serializable {
    @SerializedName("objCount")
    public int objCount;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("userInfo")
    public String userInfo;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("mapName")
    public String mapName;
    @SerializedName("proInfo")
    public String proInfo;
    @SerializedName("userLayerInfoDtoList")
    public String userLayerInfoDtoList;
    @SerializedName("id")
    public String id;
    @SerializedName("bz")
    public String bz;
    @SerializedName("layerCount")
    public int layerCount;
    @SerializedName("districtInfo")
    public String districtInfo;
    /**
     * Boxed, so a missing JSON key leaves it null rather than false.
     */
    @SerializedName("isInuse")
    public Boolean isInuse;


}
