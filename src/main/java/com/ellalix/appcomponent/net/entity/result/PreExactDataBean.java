package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.net.entity.request.VectorLayerInfoMapEntity;

/**
 * One CAD layer found by pre-extraction (layer name, object count, table), which the user then
 * maps onto an occupation layer through the inherited target fields.
 */
public class PreExactDataBean extends VectorLayerInfoMapEntity {
    /**
     * CAD layer name.
     */
    private String layer;
    /**
     * Number of objects in the layer.
     */
    private int count;
    /**
     * Table the layer's data was extracted into.
     */
    private String tableName;

    public String getLayer() {
        return layer;
    }

    public int getCount() {
        return count;
    }

    public String getTableName() {
        return tableName;
    }
}
