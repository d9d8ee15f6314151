package com.ellalix.appcomponent.net;

import com.ellalix.appcomponent.net.api.Api;
import com.ellalix.appcomponent.net.api.ApiFactory;

/**
 * Shortcut to the business API service.
 */
public class NetFactory {

    public static Api getApi() {
        return ApiFactory.getInstance().getApiService();
    }
}
