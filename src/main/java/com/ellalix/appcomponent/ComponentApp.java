package com.ellalix.appcomponent;

import android.app.Application;

import com.ellalix.basecomponent_common.appproxy.AppGlobals;
import com.ellalix.basecomponent_common.appproxy.AppLife;

/**
 * The Application the manifest names. It publishes itself through AppGlobals and hands each
 * lifecycle call to the component's AppLife (AppApplication).
 */
public class ComponentApp extends Application {

    /**
     * Created along with the Application, so it exists before any lifecycle callback reaches it.
     */
    private final AppLife mAppLife = new AppApplication();

    @Override
    public void onCreate() {
        // The framework's setup runs before the component's.
        super.onCreate();
        // Published first, so the component's setup can already reach the Application.
        AppGlobals.setApplication(this);
        mAppLife.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so cleanup must not depend on this
        // call.
        mAppLife.onTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mAppLife.onLowMemory(this);
    }
}
