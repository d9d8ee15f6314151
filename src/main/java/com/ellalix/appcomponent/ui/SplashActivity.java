/*
 * Picks the first screen at launch from two stored strings. With no stored privacy agreement it
 * opens the privacy-policy screen; otherwise, with no stored token, it opens login; otherwise it
 * opens the main map screen.
 */
package com.ellalix.appcomponent.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivitySplashBinding;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mine.LoginActivity;
import com.ellalix.appcomponent.ui.mine.PrivacyPolicyBgActivity;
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


    /**
     * 判断登录
     */
    private void checkLogin() {
         String tokenId=SharePrefUtil.getString("TOKENID");

        String agreePrivacyPolicy=SharePrefUtil.getString("AGREE_PRIVACYPOLICY");
        if(TextUtils.isEmpty(agreePrivacyPolicy)){
            startActivity(PrivacyPolicyBgActivity.class);

        }else if (TextUtils.isEmpty(tokenId)) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(AppMainActivity.class);
        }
        // finish runs after every branch, so back navigation never returns to the splash.
        finish();
    }
}
