/*
 * Body for Api.preExtract; file carries an UploadFileData object taken from an upload result,
 * together with user, district and map ids.
 */
package com.ellalix.appcomponent.net.entity.request;

import com.ellalix.appcomponent.net.entity.result.UploadFileEntity;

public class VectorEnhanceExtractRequestBean {
    public UploadFileEntity.UploadFileData file;
    public String userId;
    public int districtId;
    public String mapId;
}
