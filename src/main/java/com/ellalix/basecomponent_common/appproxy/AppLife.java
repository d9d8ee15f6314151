/*
 * Lifecycle hooks that receive the Application on create, terminate and low memory, plus a
 * priority string.
 */
package com.ellalix.basecomponent_common.appproxy;

import android.app.Application;

public interface AppLife {
    void onCreate(Application application);

    void onTerminate(Application application);

    void onLowMemory(Application application);

    String getPriority();
}
