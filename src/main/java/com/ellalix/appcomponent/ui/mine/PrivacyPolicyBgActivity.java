/*
 * Displays the privacy-policy popup window over an otherwise plain layout as soon as the activity
 * is created.
 */
package com.ellalix.appcomponent.ui.mine;

import android.os.Bundle;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityPrivacyPolicyBgBinding;
import com.ellalix.appcomponent.ui.map.PrivacyPolicyPopWindow;
import com.ellalix.basecomponent_common.base.BaseActivity;

public class PrivacyPolicyBgActivity extends BaseActivity<AppActivityPrivacyPolicyBgBinding> {

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_privacy_policy_bg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPrivacyPolicyPop();
    }

    private void showPrivacyPolicyPop(){
        PrivacyPolicyPopWindow pp = new PrivacyPolicyPopWindow(getContext());
        // The popup is positioned against binding.cntr, so this must run after super.onCreate, the
        // point from which onCreate first uses binding.
        pp.showPopupWindow(binding.cntr);
    }
}
