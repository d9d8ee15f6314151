/*
 * Hooks this component into the application lifecycle through the AppLife interface. onCreate sets
 * up screen-size adaptation first and then the logger. onLowMemory and onTerminate only write an
 * error-level line under the "componentLife" tag, and getPriority returns the fixed string "HIGH".
 */
package com.ellalix.appcomponent;

import android.app.Application;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.ellalix.basecomponent_common.appproxy.AppLife;
import com.ellalix.basecomponent_common.utils.LogUtil;
import com.orhanobut.logger.Logger;

import me.jessyan.autosize.AutoSizeConfig;

public class AppApplication implements AppLife {


    @Override
    public void onCreate(Application application) {
        initAutoSize();
        initLogger();
    }

    private void initLogger() {
        // Sets the global tag that Logger attaches to every message printed through it after this
        // call.
        Logger.init("水行者组件");
    }
    private void initAutoSize() {
        // With base-on-width turned off, AutoSize scales layouts against the design height instead
        // of the design width.
        AutoSizeConfig.getInstance().setBaseOnWidth(false);
    }

    private void initJpush(Application application) {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(application, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                LogUtil.i("JVerification:\ncode=" + code + "____msg=" + result);
            }
        });
    }


    @Override
    public void onLowMemory(Application application) {
        Log.e("componentLife", "------ComponentApp-------onLowMemory--------");
    }

    @Override
    public void onTerminate(Application application) {
        Log.e("componentLife", "------ComponentApp-------onTerminate--------");
    }

    @Override
    public String getPriority() {
        // Constant value, so any caller comparing priorities gets the same string on every call.
        return "HIGH";
    }
}
