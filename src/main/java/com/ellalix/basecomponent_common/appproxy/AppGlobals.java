package com.ellalix.basecomponent_common.appproxy;

import android.app.Application;

import com.shanbay.mock.MockApiInterceptor;

/**
 * Process-wide handles: the running Application and the one mock API interceptor that the HTTP
 * client carries and that BaseActivity#addOneMock registers mock suites with.
 */
public class AppGlobals {

    private static Application sApplication;

    private static final MockApiInterceptor sMockApiInterceptor = new MockApiInterceptor();

    /**
     * Set by the Application class as the first step of its onCreate.
     */
    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * The Application set by the Application class; before it ran, the process's current
     * Application is looked up through ActivityThread, so early callers still get one.
     */
    public static Application getApplication() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null);
            } catch (Exception e) {
                // No ActivityThread (plain JVM): there is no Application to hand out.
                return null;
            }
        }
        return sApplication;
    }

    public static MockApiInterceptor getmMockApiInterceptor() {
        return sMockApiInterceptor;
    }
}
