/*
 * JSON body for Api.getSourceData; unset numeric fields are sent as 0 and immediately as false.
 */
package com.ellalix.appcomponent.net.entity.request;

public class MapSourceRequest {
    public String proId;
    public int vectorExtractInfoId;
    public String dataSourceId;
    public String userId;
    public String mapId;
    public long startTime;
    public int shardingCount;
    public boolean immediately;

}
