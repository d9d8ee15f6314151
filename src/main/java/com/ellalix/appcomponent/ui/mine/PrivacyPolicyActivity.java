/*
 * Shows the privacy policy page inside this activity's WebView, loading it in onCreate and keeping
 * every link the page opens inside that same WebView.
 */
package com.ellalix.appcomponent.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityPrivacyPolicyBinding;
import com.ellalix.basecomponent_common.base.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity<AppActivityPrivacyPolicyBinding> {

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //加载隐私权政策页面，页内链接仍在本webView中打开
        WebView webView = binding.webview;
        webView.loadUrl("http://www.policy-site.example/privacypolicies.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true marks the navigation as handled by the
                // app, so the WebView's default handling of link clicks is skipped.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
