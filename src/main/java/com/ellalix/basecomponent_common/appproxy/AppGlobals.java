package com.ellalix.basecomponent_common.appproxy;

import android.app.Application;

import com.shanbay.mock.MockApiInterceptor;

/**
 * Process-wide handles: the running Application and the one mock API interceptor that the HTTP
 * client carries and that BaseActivity#addOneMock registers mock suites with.
 */
public class AppGlobals {

    private static Application sApplication;

    /**
     * Created once with the class, so the HTTP client and addOneMock always share the same
     * instance.
     */
    private static final MockApiInterceptor sMockApiInterceptor = new MockApiInterceptor();

    /**
     * Set by the Application class as the first step of its onCreate.
     */
    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * The Application set by the Application class.
     */
    public static Application getApplication() {
        // Null until setApplication runs.
        return sApplication;
    }

    public static MockApiInterceptor getmMockApiInterceptor() {
        return sMockApiInterceptor;
    }
}
