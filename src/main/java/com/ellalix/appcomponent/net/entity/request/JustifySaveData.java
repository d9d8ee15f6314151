/*
 * Body shared by Api.saveDataSource and Api.isXzqRange; layers reuse the SourceBean type that
 * getSourceData returns, and district carries a MultiPolygon boundary.
 */
package com.ellalix.appcomponent.net.entity.request;

import com.ellalix.appcomponent.net.entity.result.MapSourceEntity;
import com.ellalix.appcomponent.ui.entity.map.MultiPolygon;

import java.util.List;

public class JustifySaveData {

    public int vectorExtractInfoId;
    public List<MapSourceEntity.SourceBean> layers;
    public String userId;
    public String mapId;
    public String proId;

    public MultiPolygon district;

}
