/*
 * Phone, verification code and grant type for an SMS login, as Gson-mapped fields.
 */
package com.ellalix.appcomponent.net.entity.request;

public class SmsLoginRequestBean {

    public String phone;
    public String code;

    public String grant_type;

}
