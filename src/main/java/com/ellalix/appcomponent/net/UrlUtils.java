package com.ellalix.appcomponent.net;

/**
 * Backend addresses. Both the business API and the cloud (auth) API are served from one address,
 * set by the System property "backend.url" (default http://localhost:8080/).
 */
public class UrlUtils {

    public static final String BACKEND_URL_PROPERTY = "backend.url";
    public static final String DEFAULT_BACKEND_URL = "http://localhost:8080/";

    /**
     * Base of the business API; always ends with "/", as Retrofit and the callers' appended paths
     * expect.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Base of the cloud platform (login, SMS) API: the same address.
     */
    public static String getCloudUrl() {
        return getBaseUrl();
    }
}
