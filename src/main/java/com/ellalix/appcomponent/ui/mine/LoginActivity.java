/*
 * Picks the login fragment at startup. If the verification SDK reports it is initialized and the
 * current network supports verification, the one-key fragment is shown; otherwise the SMS fragment
 * is shown. Both fragments are created once and swapped in one container.
 */
package com.ellalix.appcomponent.ui.mine;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityLoginBinding;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;

public class LoginActivity extends BaseActivity<AppActivityLoginBinding> {
    private SmsVerifyLoginFragment mSmsLoginFragment;
    private OneKeyLoginFragment mOneKeyLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragments must be created before initView runs, since initView shows one of them.
        // Reversing these two calls would hand a null fragment to replace().
        initFragment();
        initView();
    }

    private void initFragment() {
        mSmsLoginFragment = new SmsVerifyLoginFragment();
        mOneKeyLoginFragment = new OneKeyLoginFragment();
        // Lets the one-key fragment switch this activity to SMS login by reusing the single SMS
        // fragment created above.
        mOneKeyLoginFragment.setmLoginFragmentInterface(new OneKeyLoginFragment.IOneKeyLoginFragmentInterface() {
            @Override
            public void smsLogin() {
                showFragment(mSmsLoginFragment);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        loginJustify();
    }

    private void loginJustify() {
        // An uninitialized SDK shows a toast, and an unsupported network is only logged; both fall
        // back to SMS login.
        if (!JVerificationInterface.isInitSuccess()) {
            ToastUtils.showShortMsg("极光 SDK 尚未初始化成功～！");
            showFragment(mSmsLoginFragment);
            return;
        }
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            Log.i("登录", "当前网络环境不支持认证");
            showFragment(mSmsLoginFragment);
            return;
        }
        showFragment(mOneKeyLoginFragment);
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_login;
    }

    private void showFragment(Fragment f) {
        // replace() clears login_container first, so it holds one login fragment at a time.
        // commitAllowingStateLoss still commits after state was saved, but then the swap is not
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container,
                f).commitAllowingStateLoss();
    }
}
