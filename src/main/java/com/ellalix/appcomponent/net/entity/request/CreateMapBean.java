/*
 * JSON body for Api.createMap, with nested objects pre-created so callers can assign proInfo.id
 * and similar fields without null checks.
 */
package com.ellalix.appcomponent.net.entity.request;

public class CreateMapBean {
    /**
     * districtInfo : {"code":330781}
     * mapName : 项目地图
     * proInfo : {"id":2}
     * userInfo : {"id":1}
     * bz : 这是新建的地图项目
     */
    public DistrictInfo districtInfo = new DistrictInfo();
    public String mapName;
    public Pro proInfo = new Pro();
    public User userInfo = new User();
    public String bz;

    /**
     * Ids and codes are String fields, so a code set to "330781" is written as the JSON string
     * "330781", not the number shown above.
     */
    public class DistrictInfo {
        /**
         * code : 330781
         */
        public String code;
    }

    public class Pro {
        /**
         * id : 2
         */
        public String id;
    }

    public class User {
        /**
         * id : 1
         */
        public String id;
    }
}
