package com.ellalix.appcomponent.net.entity.request;

/**
 * Request body whose only field is grant_type.
 */
public class LoginRequest {
    public String grant_type;
}
