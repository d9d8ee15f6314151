/*
 * Response describing one map: its name, in-use flag and counts, its center and extent, the
 * project, district and user it belongs to, and its layer list. Each layer entry carries a service
 * URL, type, visibility and extraction id.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.entity.map.Point;

import java.util.List;

public class NewMapInfoEntity extends BaseBean {

    public DataBean data;

    public class DataBean{

        public String bz;
        /**
         * Typed Object while centerGeoJson is a Point, so this extent geometry stays untyped here.
         */
        public Object projExtentGeoJson;
        public String id;
        public String mapName;
        public Object xzqInfo;
        public int isInuse;
        /**
         * layerCount is a String, while objCount is an int.
         */
        public String layerCount;
        public int objCount;
        public Point centerGeoJson;
        public ProInfo proInfo;
        public DistrictInfoBean districtInfo;
        public UserInfo userInfo;
        public List<LayersBean> userLayerInfoDtoList;

        public class ProInfo{

            public int mapCount;
            public String code;
            public String proName;
            public int id;
        }

        public class UserInfo{

            public String depName;
            public String userJob;
            /**
             * districtInfo and proInfo are plain strings here, unlike the DistrictInfoBean and
             * ProInfo objects held on DataBean.
             */
            public String districtInfo;
            public String proInfo;
            public String id;
            public String userName;
            public String userPhone;
        }

        public class LayersBean{
            public String layerName;
            public int extractId;
            public int visible;
            public String mapId;
            public int objCount;
            public String layerAlias;
            public int layerNum;
            public String id;
            public String serviceUrl;
            public int layerType;

        }
    }
}
