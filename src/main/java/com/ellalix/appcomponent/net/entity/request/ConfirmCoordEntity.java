/*
 * JSON body for Api.confirmCoord; unset int fields go out as 0.
 */
package com.ellalix.appcomponent.net.entity.request;

public class ConfirmCoordEntity {
    public String proId;
    public String userId;
    public String mapId;
    public int vectorExtractInfoId;
    public int srid;

}
