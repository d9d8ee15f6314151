/*
 * Retrofit endpoints of the cloud account service for sending SMS codes and logging in by token;
 * every parameter travels as a URL query, even on POST.
 */
package com.ellalix.appcomponent.net.api;

import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CloudApi {

    /**
     * Shares its path with authTokenLogin; the grant_type value and the extra phone, code and
     * isReg parameters set the two calls apart.
     */
    @POST("auth/oauth/token")
    Observable<OneKeyLoginBean> smsLogin(@Query("grant_type") String grant_type, @Query("phone") String phone, @Query("code") String code, @Query("is_reg") int isReg);

    //发送短信验证码
    @POST("manage/sms/sendSmsCode")
    Observable<BaseBean> sendSmsCode(@Query("phone") String phone, @Query("smsType") String code);

    //一键登录
    @POST("auth/oauth/token")
    Observable<OneKeyLoginBean> authTokenLogin(@Query("grant_type") String grant_type, @Query("loginToken") String loginToken);


}
