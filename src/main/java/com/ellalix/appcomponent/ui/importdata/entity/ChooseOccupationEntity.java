/*
 * A Serializable record of one chosen standard: its layer name, alias, type, vector file id and
 * extract table name.
 */
package com.ellalix.appcomponent.ui.importdata.entity;

import java.io.Serializable;

public class ChooseOccupationEntity implements Serializable {
    public String layerName;
    public String layerAlias;
    public int layerType;
    public String vectorFileId;
    public String extractTableName;
}
