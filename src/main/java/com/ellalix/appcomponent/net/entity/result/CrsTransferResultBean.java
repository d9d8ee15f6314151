/*
 * Response listing service schemas, each with a type, a priority and a coordinate system, plus the
 * tile layers that back each schema.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.util.List;

public class CrsTransferResultBean extends BaseBean {
    public CrsTransferResultData data;

    /**
     * Non-static inner classes, so each instance keeps a reference to the object that encloses it.
     */
    public class CrsTransferResultData {
        public List<CrsTransferResultItem> schemas;//服务列表
        public int vectorExtractId;//矢量提取id

        /**
         * This class does not sort schemas by priority, so code that picks a schema has to apply
         * the ordering itself.
         */
        public class CrsTransferResultItem {
            public String type;//服务类型，tile:瓦片服务、wms:wms服务、wfs:矢量服务
            public int priority;//优先级排序，值越小优先级越高
            public int srid;//坐标系
            public List<LayerListBean> tileLayerList;//瓦片图层信息
            public String name;

            public class LayerListBean {

                public String dataSourceId;//数据源id
                public int layerType;//图层类型（0：wmts，1：xyz）
                public String layerName;//图层名称(目前无法修改)
                public String encodedLayerName;//编码后的图层名称
                public String type;//图层类型（raster：栅格，vector：矢量）
                public String remoteUrl;//切片地址
                public String createTime;
            }
        }


    }
}
