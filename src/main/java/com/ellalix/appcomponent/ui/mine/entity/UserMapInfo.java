package com.ellalix.appcomponent.ui.mine.entity;

import com.ellalix.appcomponent.net.entity.result.DistrictInfoBean;
import com.ellalix.appcomponent.net.entity.result.ProInfoBean;

/**
 * The signed-in user's current map, kept as JSON under the SharePref key USER_MAP_INFO_JSON: the
 * login screens write userId and proInfo; the map screens read the district's centre and extent.
 * The nested objects start out empty (not null), so a stored JSON without them still parses to
 * objects the readers can use.
 */
public class UserMapInfo {
    public String userId;
    /**
     * Null when the user has no map in use. MapFragment clears it when the server returns none.
     */
    public String mapId;
    public ProInfoBean proInfo = new ProInfoBean();
    public DistrictInfoBean districtInfo = new DistrictInfoBean();
}
