/*
 * Vector extraction result that splits a total count into point, line and polygon counts. It also
 * holds a per-layer list with alias, count and table name.
 */
package com.ellalix.appcomponent.net.entity.result;

import java.io.Serializable;
import java.util.List;

public class VectorExtractResultBean extends BaseBean {

    public VectorExtractResultData data;

    public static class VectorExtractResultData implements Serializable {
        public int totalCount;
        public int pointCount;
        public int lineCount;
        public int polygonCount;
        public List<VectorDataExtractionLayerInfosBean> vectorDataExtractionLayerInfos;

        /**
         * Non-static inner class inside a static nested class, so each instance needs an enclosing
         * VectorExtractResultData.
         */
        public class VectorDataExtractionLayerInfosBean implements Serializable {
            public String layer;
            public String layerAlias;
            public Integer count;
            public String tableName;

        }

    }

}
