/*
 * Response whose data holds one string id, with status fields from BaseBean.
 */
package com.ellalix.appcomponent.net.entity.result;

public class ContinueJustifyBean extends BaseBean {
    public ContinueJustifyData data;

    public class ContinueJustifyData{
        public String vectorExtractInfoId;//矢量提取id
    }
}
