/*
 * Response of a one-step login whose data holds OAuth-style tokens with their lifetimes, plus the
 * user, tenant and project identity. @SerializedName ties each field to its JSON key.
 */
package com.ellalix.appcomponent.net.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneKeyLoginBean extends BaseBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO implements Serializable {

        /**
         * The snake_case JSON keys access_token, expires_in, refresh_token and token_type are
         * mapped onto camelCase fields.
         */
        @SerializedName("access_token")
        public String accessToken;
        /**
         * expiresIn and refreshExpire are boxed Integer, so they remain null when the response
         * leaves them out.
         */
        @SerializedName("expires_in")
        public Integer expiresIn;
        @SerializedName("jti")
        public String jti;
        @SerializedName("refresh_token")
        public String refreshToken;
        @SerializedName("refreshExpire")
        public Integer refreshExpire;
        @SerializedName("proId")
        public String proId;
        @SerializedName("currentTenantId")
        public String currentTenantId;
        @SerializedName("currentUserId")
        public String currentUserId;
        /**
         * id is a number, while userId, currentUserId and tenantId are strings.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("tenantId")
        public String tenantId;
        @SerializedName("userId")
        public String userId;
        @SerializedName("token_type")
        public String tokenType;

        @SerializedName("scope")
        public String scope;
        @SerializedName("userJob")
        public String userJob;
        @SerializedName("depName")
        public String depName;
        @SerializedName("userPhone")
        public String userPhone;
        @SerializedName("userName")
        public String userName;
        @SerializedName("sysAdmin")
        public String sysAdmin;
        @SerializedName("tenantName")
        public String tenantName;
    }

}
