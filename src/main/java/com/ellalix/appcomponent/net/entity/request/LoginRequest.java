package com.ellalix.appcomponent.net.entity.request;

/**
 * Request body: grant_type and the phone number to log in.
 */
public class LoginRequest {
    public String grant_type;
    public String phone;
}
