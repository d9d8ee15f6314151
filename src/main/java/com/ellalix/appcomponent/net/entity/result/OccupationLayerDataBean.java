/*
 * Layer entry that extends OccupationItemBean with server layer fields. visible and layerType are
 * boxed Integer, so they stay null when unset.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.importdata.entity.OccupationItemBean;

public class OccupationLayerDataBean extends OccupationItemBean {
    public int id;
    public String layerName;
    public String layerAlias;
    public Integer visible;
    public Integer layerType;
    public String deviceName; //设备名称
    public String tableName;
    public String extractTableName;
}
