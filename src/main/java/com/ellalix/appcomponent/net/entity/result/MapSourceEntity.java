/*
 * Response listing layer sources. The district and layers fields are typed Object, so callers must
 * inspect or cast them.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.util.List;

public class MapSourceEntity extends BaseBean {

    public Object district;
    public List<SourceBean> data;

    public static class SourceBean {

        public String layerAlias;
        public String layerName;
        public int layerType;
        public Object layers;
    }
}
