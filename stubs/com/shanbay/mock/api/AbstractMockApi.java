/*
 * Replacement for the shanbay mock-api library's com.shanbay.mock.api.AbstractMockApi: one faked
 * HTTP api. A subclass names the path it answers (and optionally the method) and gives the status
 * code and body of the answer; MockApiInterceptor sends that answer instead of calling the network.
 */
package com.shanbay.mock.api;

import okhttp3.Request;

public abstract class AbstractMockApi {

    /** Path this api answers, e.g. "auth/oauth/token"; a request matches when its path ends so. */
    public abstract String getPath();

    /** The answer's body for this request. */
    public abstract String getResponseBody(Request request);

    /** HTTP method this api answers ("GET", "POST", ...); null answers every method. */
    public String getMethod() {
        return null;
    }

    public int getStatusCode() {
        return 200;
    }

    public String getContentType() {
        return "application/json; charset=utf-8";
    }

    /** Whether this api answers the request: same method (if set) and the path ends with getPath. */
    public boolean matches(Request request) {
        String method = getMethod();
        if (method != null && !method.equalsIgnoreCase(request.method())) {
            return false;
        }
        String path = getPath();
        if (path == null || path.isEmpty()) {
            return false;
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return request.url().encodedPath().endsWith(path);
    }
}
