/*
 * Response whose data is a list of MapItemEntity map entries.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.ellalix.appcomponent.ui.entity.map.MapItemEntity;

import java.util.List;

public class UserMapsBean extends BaseBean {

    public List<MapItemEntity> data;
}
