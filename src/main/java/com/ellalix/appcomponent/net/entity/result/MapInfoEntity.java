/*
 * Deprecated response describing a map by id and name, with a list of layers that each carry a
 * service URL, an alias and a number.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.util.List;

@Deprecated
public class MapInfoEntity extends BaseBean {

    public DataBean data;

    public class DataBean {

        public int mapid;
        public String mapname;
        public List<LayersBean> layers;

        public class LayersBean {

            public String layername;
            public String serviceurl;
            public String layeralias;
            public int layerNum;
        }
    }
}
