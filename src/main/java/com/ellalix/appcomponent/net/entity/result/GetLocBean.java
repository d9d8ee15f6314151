/*
 * Response whose data is a list of district entries, each with gid, name, code and grade.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetLocBean extends BaseBean {

    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {

        @SerializedName("gid")
        public int gid;
        @SerializedName("name")
        public String name;
        /**
         * The JSON key "code" is bound to codeX and declared int here, while DistrictInfoBean.code
         * is a String.
         */
        @SerializedName("code")
        public int codeX;
        @SerializedName("grade")
        public int grade;
    }
}
