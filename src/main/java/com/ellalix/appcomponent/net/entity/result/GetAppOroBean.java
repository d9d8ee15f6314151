/*
 * Response whose data object describes a project by id, name, code and a map count.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAppOroBean extends BaseBean {

    @SerializedName("data")
    public DataDTO data;

    public class DataDTO implements Serializable {
        @SerializedName("id")
        public Integer id;
        @SerializedName("proName")
        public String proName;
        @SerializedName("code")
        public String codeX;
        @SerializedName("mapCount")
        public Integer mapCount;
    }
}
