/*
 * Routes the app at launch. A non-empty stored TOKENID, which the SMS login saves, opens the main
 * screen, and anything else opens the login screen. Either way the splash finishes itself, so Back
 * never returns to it.
 */
package com.ellalix.appcomponent.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivitySplashBinding;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;

public class SplashActivity extends BaseActivity<AppActivitySplashBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_splash;
    }

    private void checkLogin(){
        // TextUtils.isEmpty treats both a missing (null) and an empty token as not logged in.
        if(TextUtils.isEmpty(SharePrefUtil.getString("TOKENID"))){
            startActivity(LoginActivity.class);
            finish();
        } else {
            startActivity(AppMainActivity.class);
            finish();
        }
    }
}
