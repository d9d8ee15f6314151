/*
 * Runs one-key login inside a fragment. Once its view exists it registers a custom auth-page
 * config with the verification SDK, then calls loginAuth with a 15-second timeout. A result of
 * code 6000 with a non-empty token sends that token to the cloud API. A successful response is
 * saved to shared preferences, AppMainActivity is started, and the host activity is finished. An
 * extra text link on the auth page calls back through IOneKeyLoginFragmentInterface so the host
 * can switch to SMS login.
 */
package com.ellalix.appcomponent.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppFragmentOnekeyLoginBinding;
import com.ellalix.appcomponent.net.CloudPlatformApiFactory;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;
import com.ellalix.appcomponent.net.entity.result.ProInfoBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseDBFragment;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;

public class OneKeyLoginFragment extends BaseDBFragment<AppFragmentOnekeyLoginBinding> {
    /**
     * Token from the last loginAuth result with code 6000; it is the value sent to
     * jiguangTokenLogin.
     */
    private String mLoginToken;
    public interface IOneKeyLoginFragmentInterface {
        void smsLogin();
    }

    /**
     * May stay null; the auth-page link then closes the page without switching the host to SMS
     * login.
     */
    public IOneKeyLoginFragmentInterface mLoginFragmentInterface;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The config is registered before loginAuth is called, so the auth page opened by that
        // call is built with it.
        setCustomUI();
        oneKeyLogin();
    }

    private void setCustomUI() {
        TextView tvSmsVerify = new TextView(getContext());
        tvSmsVerify.setText("其他方式登录");
        tvSmsVerify.setTextColor(Color.parseColor("#2F56E6"));
        tvSmsVerify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The link gets a 418 dp top margin and is centered horizontally; DensityUtil turns the dp
        // into pixels for this screen.
        params1.setMargins(0, DensityUtil.dip2px(getContext(), 418), 0, 0);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tvSmsVerify.setLayoutParams(params1);
        // The navigation bar and slogan are hidden, and the number, button and logo are placed by
        // fixed offsets. The link is added with true, the flag the activity's own toasts pair with
        // finishing the auth page, and its click hands off to the host listener.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#2F56E6"))
                .setCheckedImgPath("cui_checkbox_selected")
                .setUncheckedImgPath("cui_checkbox_normal")
                .setPrivacyOffsetX(34)
                .setAppPrivacyTwo("隐私政策", "http://www.company.example/privacy-policy.html")
                .setPrivacyTextSize(10)

                .setLogBtnText("一键登录")
                .setLogBtnImgPath("app_login_button")
                .setLogBtnHeight(42)
                .setLogBtnOffsetY(334)

                .setNumberColor(Color.parseColor("#3764FA"))
                .setNumFieldOffsetY(208)
                .setNumberSize(24)
                .setNumberTextBold(true)

                .setSloganHidden(true)

                .setLogoImgPath("app_login_head")
                .setLogoWidth(120)
                .setLogoHeight(141)

                .setAuthBGImgPath("app_login_bg")
                .addCustomView(tvSmsVerify, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if (mLoginFragmentInterface != null) {
                            mLoginFragmentInterface.smsLogin();
                        }
                    }
                })
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    private void oneKeyLogin() {
        // A 15000 ms timeout limits how long loginAuth waits for a result.
        LoginSettings settings = new LoginSettings();
        //设置超时时间，单位毫秒
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                // Auth-page events are only logged; they do not change the flow.
                Log.i("authPageEvent", "===> onEvent code: " + i + "  msg: " + s);
            }
        });
        JVerificationInterface.loginAuth(getContext(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                Log.i("loginAuth:", "code： " + code + "\noperator:" + operator);
                // Only code 6000 is acted on; every other code is just logged. An empty token
                // under 6000 shows a toast instead of a request.
                if (6000 == code) {
                    mLoginToken = content;
                    if (!TextUtils.isEmpty(mLoginToken)) {
                        jiguangTokenLogin(mLoginToken);
                    } else {
                        ToastUtils.showShortMsg("oh,一键登录授权失败了，请使用其它方式登录");
                    }
                }
            }
        });
    }

    private void jiguangTokenLogin(String token) {
        // Only the token length is logged, so the token itself stays out of the log.
        Log.i("登录请求token", "token length: " + token.length());
        // The token goes to authTokenLogin with the phone grant type, and the progress dialog
        // shows while the request runs.
        RxSubscribeUtils.subscribe(CloudPlatformApiFactory.getInstance().getCloudApiService().authTokenLogin("phone", token),
                new ProgressDialogObserver<OneKeyLoginBean>(getContext()) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(OneKeyLoginBean oneKeyLoginBean) throws Exception {
                        // Saves the user id, user name and access token under fixed preference
                        // keys, then stores the project id and user id as a fastjson string.
                        SharePrefUtil.saveInt("USER_ID", oneKeyLoginBean.data.id);
                        SharePrefUtil.saveString("USER_NAME", oneKeyLoginBean.data.userName);
                        SharePrefUtil.saveString("TOKENID", oneKeyLoginBean.data.accessToken);

                        UserMapInfo userMapInfo = new UserMapInfo();
                        ProInfoBean proInfoBean = new ProInfoBean();
                        proInfoBean.id = oneKeyLoginBean.data.proId;
                        userMapInfo.proInfo = proInfoBean;
                        userMapInfo.userId = oneKeyLoginBean.data.userId;
                        SharePrefUtil.saveString("USER_MAP_INFO_JSON", JSON.toJSONString(userMapInfo));

                        //登录完成即进入地图页
                        startActivity(AppMainActivity.class);
                        // Finishing the host after starting AppMainActivity drops the login screen
                        // from the back stack, so Back does not return to it.
                        getActivity().finish();
                    }
                });
    }

    /**
     * The host must call this before the auth page's link is tapped for the SMS switch to happen.
     */
    public void setmLoginFragmentInterface(IOneKeyLoginFragmentInterface loginFragmentInterface) {
        mLoginFragmentInterface = loginFragmentInterface;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_fragment_onekey_login;
    }
}
