package com.ellalix.appcomponent.util;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;

/**
 * Access to the stored user map information.
 */
public class UserUtils {

    public static final String USER_MAP_INFO_KEY = "USER_MAP_INFO_JSON";

    /**
     * The UserMapInfo stored under USER_MAP_INFO_JSON.
     */
    public static UserMapInfo getUserMapInfo() {
        // Parses the stored JSON on every call. Each caller gets its own object and must save it
        // back for changes to persist.
        return JSON.parseObject(SharePrefUtil.getString(USER_MAP_INFO_KEY), UserMapInfo.class);
    }
}
