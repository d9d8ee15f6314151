package com.ellalix.appcomponent.util;

import android.text.TextUtils;

import com.ellalix.appcomponent.net.entity.result.DistrictInfoBean;
import com.ellalix.appcomponent.net.entity.result.ProInfoBean;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Access to the stored user map information.
 */
public class UserUtils {

    public static final String USER_MAP_INFO_KEY = "USER_MAP_INFO_JSON";

    /**
     * The UserMapInfo stored under USER_MAP_INFO_JSON; an empty one (with empty proInfo and
     * districtInfo) when nothing or nothing readable is stored. Never null.
     */
    public static UserMapInfo getUserMapInfo() {
        String json = SharePrefUtil.getString(USER_MAP_INFO_KEY);
        UserMapInfo info = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                info = new Gson().fromJson(json, UserMapInfo.class);
            } catch (JsonParseException e) {
                info = null;
            }
        }
        if (info == null) {
            info = new UserMapInfo();
        }
        // An explicit null in the JSON overrides the field defaults.
        if (info.proInfo == null) {
            info.proInfo = new ProInfoBean();
        }
        if (info.districtInfo == null) {
            info.districtInfo = new DistrictInfoBean();
        }
        return info;
    }
}
