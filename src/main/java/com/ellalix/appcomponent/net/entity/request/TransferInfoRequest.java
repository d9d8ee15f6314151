/*
 * Body for Api.getCrsTransferFetch; vectorExtractInfoId is a String here, so it is sent quoted.
 */
package com.ellalix.appcomponent.net.entity.request;

public class TransferInfoRequest {
    public String vectorExtractInfoId;
    public String fileId;
    public int userId;
}
