/*
 * Describes one layer mapping for Api.vectorLayerMap, which posts a list of these: a source layer
 * and table, the target layer's name, table, alias and type, an object count and a vector file id.
 * Gson reads and writes the private fields directly by reflection, so JSON keys follow the field
 * names and the getters and setters play no part in conversion. Renaming a field therefore changes
 * the wire format.
 */
package com.ellalix.appcomponent.net.entity.request;

import java.io.Serializable;

public class VectorLayerInfoMapEntity  implements Serializable{
    private int objCount;
    private String originalLayerName;
    private String originalTableName;
    private String targetLayerName;
    private int targetLayerType;
    private String targetTableName;
    private String targetLayerAlias;
    private String vectorFileId;

    public int getObjCount() {
        return objCount;
    }

    /**
     * No checks are made: negative counts, nulls and any int type code are stored as given.
     */
    public void setObjCount(int objCount) {
        this.objCount = objCount;
    }

    public String getOriginalLayerName() {
        return originalLayerName;
    }

    public void setOriginalLayerName(String originalLayerName) {
        this.originalLayerName = originalLayerName;
    }

    public String getOriginalTableName() {
        return originalTableName;
    }

    public void setOriginalTableName(String originalTableName) {
        this.originalTableName = originalTableName;
    }

    public String getTargetLayerName() {
        return targetLayerName;
    }

    public void setTargetLayerName(String targetLayerName) {
        this.targetLayerName = targetLayerName;
    }

    public int getTargetLayerType() {
        return targetLayerType;
    }

    /**
     * targetLayerType is a bare int code; 0 is sent when it was never set.
     */
    public void setTargetLayerType(int targetLayerType) {
        this.targetLayerType = targetLayerType;
    }

    public String getTargetTableName() {
        return targetTableName;
    }

    public void setTargetTableName(String targetTableName) {
        this.targetTableName = targetTableName;
    }

    public String getTargetLayerAlias() {
        return targetLayerAlias;
    }

    public void setTargetLayerAlias(String targetLayerAlias) {
        this.targetLayerAlias = targetLayerAlias;
    }

    public String getVectorFileId() {
        return vectorFileId;
    }

    public void setVectorFileId(String vectorFileId) {
        this.vectorFileId = vectorFileId;
    }
}
