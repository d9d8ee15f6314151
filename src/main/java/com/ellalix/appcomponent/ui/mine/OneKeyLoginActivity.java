/*
 * Shows a phone-number login screen. On create it inflates the choose-phone view stub and fills a
 * spinner with a JSON list of numbers read from phone.json. A label lets the user toggle between
 * picking from that list and typing a number, and the login button posts a phone grant request to
 * the cloud token endpoint under a progress-dialog observer. The class also has builders for the
 * SMS and one-key view stubs and a portrait or landscape JVerifyUIConfig for the SDK auth page,
 * with dp2Pix turning dp sizes into pixels.
 */
package com.ellalix.appcomponent.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityOneKeyLoginBinding;
import com.ellalix.appcomponent.databinding.AppIncludeChoosePhoneBinding;
import com.ellalix.appcomponent.databinding.AppIncludeOnekeyLoginBinding;
import com.ellalix.appcomponent.databinding.AppIncludeSmsverifyLoginBinding;
import com.ellalix.appcomponent.net.NetFactory;
import com.ellalix.appcomponent.net.UrlUtils;
import com.ellalix.appcomponent.net.entity.request.LoginRequest;
import com.ellalix.appcomponent.net.entity.result.NewLoginBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.mappreview.MapMainActivity;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.ellalix.basecomponent_common.utils.FileUtils;

import java.util.List;

public class OneKeyLoginActivity extends BaseActivity<AppActivityOneKeyLoginBinding> {
    /**
     * Label texts for the mode toggle. The label always shows the mode a tap switches to, and the
     * click handler compares against these exact strings.
     */
    private String phoneChooseModeStr = "选择模式";
    private String phoneInputModeStr = "输入模式";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView inflates the choose-phone stub. The two calls after it do no work beyond what
        // the base class does.
        initView();
        setOnClick();
        getData();
    }

    private void setOnClick() {

    }

    @Override
    protected void initView() {
        // Only the choose-phone stub is inflated at start; the SMS and one-key stubs stay
        // uninflated.
        showPhoneChooseView();
    }

    @Override
    protected void getData() {
        super.getData();
    }

    @Override
    public void addMock() {
        super.addMock();

    }

    /**
     * Inflating a view stub swaps it out of the layout, so this must run at most once per activity
     * instance. A second call finds no stub to inflate.
     */
    private void showPhoneChooseView() {
        ViewStub viewStub = binding.vsChoosePhone.getViewStub();
        // getBinding works here because the binding stub proxy binds the inflated view as it
        // inflates, so the returned view already has its include binding.
        AppIncludeChoosePhoneBinding appIncludeChoosePhoneBinding = DataBindingUtil.getBinding(viewStub.inflate());
        String json = FileUtils.parseFile("phone.json");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, which a
        // plain class literal cannot express. Gson then parses phone.json as a JSON array of
        // strings.
        List<String> dataList = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.app_item_phone, dataList);
        // The collapsed spinner uses app_item_phone rows, and the open list uses the support
        // dropdown row layout.
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        appIncludeChoosePhoneBinding.spinnerPhone.setAdapter(adapter);
        appIncludeChoosePhoneBinding.btnLogin.setOnClickListener(view -> {
            // Spinner visibility tells which mode is active, because the mode toggle below always
            // shows exactly one of the spinner and the text field.
            if (appIncludeChoosePhoneBinding.spinnerPhone.getVisibility() == View.VISIBLE) {
                // 表示当前样式是 选择模式 所以spinner中有有效值
                String selectedItem = (String) appIncludeChoosePhoneBinding.spinnerPhone.getSelectedItem();
                login(selectedItem);
            } else {
                // In input mode an empty field only shows a toast and sends no request; any
                // non-empty text is sent as is, with no format check.
                String phone = appIncludeChoosePhoneBinding.inputPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortMsg("请先输入手机号");
                } else {
                    login(phone);
                }
            }
        });
        appIncludeChoosePhoneBinding.tvPhoneMode.setOnClickListener(view -> {
            // Tapping the label while it reads the input-mode text shows the text field, hides the
            // spinner and relabels it to choose mode. The other branch does the reverse. Any other
            // label text matches neither branch, so the tap does nothing.
            if (phoneInputModeStr.equals(appIncludeChoosePhoneBinding.tvPhoneMode.getText().toString())) {
                appIncludeChoosePhoneBinding.inputPhone.setVisibility(View.VISIBLE);
                appIncludeChoosePhoneBinding.spinnerPhone.setVisibility(View.GONE);
                appIncludeChoosePhoneBinding.tvPhoneMode.setText(phoneChooseModeStr);
            } else if (phoneChooseModeStr.equals(appIncludeChoosePhoneBinding.tvPhoneMode.getText().toString())) {
                appIncludeChoosePhoneBinding.spinnerPhone.setVisibility(View.VISIBLE);
                appIncludeChoosePhoneBinding.inputPhone.setVisibility(View.GONE);
                appIncludeChoosePhoneBinding.tvPhoneMode.setText(phoneInputModeStr);
            }
        });
    }

    /**
     * Builds a phone grant request and posts it to the cloud base URL plus auth/oauth/token, with
     * a Basic authorization header. Results come back through the observer below.
     */
    private void login(String phone) {
        LoginRequest request = new LoginRequest();
        request.grant_type = "phone";
        request.phone = phone;

        String url = UrlUtils.getCloudUrl() + "auth/oauth/token";

        RxSubscribeUtils.subscribe(NetFactory.getApi().login(request, url, "Basic CLIENT_CREDENTIALS_PLACEHOLDER"),
                new ProgressDialogObserver<NewLoginBean>(this) {
            @Override
            protected void onSuccess(NewLoginBean loginBean) {
                // A null body shows a toast. A body whose code is not 200 shows the server's
                // message. Both return early.
                if (loginBean == null) {
                    OneKeyLoginActivity.this.showShortToast("用户数据为空");
                    return;
                }
                if (loginBean.code!=200) {
                    OneKeyLoginActivity.this.showShortToast(loginBean.message);
                    return;
                }
            }
        });
    }

    /**
     * Chooses the one-key view when the SDK says verification works on this network, and the
     * choose-phone view otherwise.
     */
    private void initLoginView() {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            showOneKeyView();
        } else {
            showPhoneChooseView();
        }
    }

    /**
     * Inflates the SMS verify stub and wires its button to open MapMainActivity. Like the other
     * stub methods, it can run only once.
     */
    private void showSmsVerifyView() {
        ViewStub viewStub = binding.viewstubSmsverifyLogin.getViewStub();
        AppIncludeSmsverifyLoginBinding appIncludeSmsverifyLoginBinding = DataBindingUtil.getBinding(viewStub.inflate());

        appIncludeSmsverifyLoginBinding.btnVerifyLogin.setOnClickListener(view -> startActivity(new Intent(this, MapMainActivity.class)));
    }

    /**
     * Inflates the one-key stub; its button only shows a toast.
     */
    private void showOneKeyView() {
        ViewStub viewStub = binding.viewstubOnekeyLogin.getViewStub();
        AppIncludeOnekeyLoginBinding appIncludeOnekeyLoginBinding = DataBindingUtil.getBinding(viewStub.inflate());
        appIncludeOnekeyLoginBinding.btnOnekeyLogin.setOnClickListener(view -> {
            showShortToast("一键登录");
        });
    }

    /**
     * Registers the built config with the SDK, so later auth pages opened by the SDK use this
     * portrait or landscape layout.
     */
    private void setUIConfig(boolean isPortrait) {
        JVerificationInterface.setCustomUIWithConfig(getUIConfig(isPortrait));
    }

    /**
     * Builds the auth-page config. Two 40 dp icons are aligned left and right, and their top
     * margins depend on orientation: 250 dp in portrait, 400 dp in landscape. Each branch then
     * adds its own extra controls and offsets, and the built config is returned.
     */
    private JVerifyUIConfig getUIConfig(boolean isPortrait) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        // 添加自定义布局
        ImageView qqView = new ImageView(this);
        qqView.setImageResource(R.drawable.qq);
        // Each icon is 40 dp square; at density 3.0, dp2Pix gives 40 * 3.0 + 0.5 = 120.5, cut to
        // 120 px.
        RelativeLayout.LayoutParams qqParams = new RelativeLayout.LayoutParams(dp2Pix(getApplicationContext(), 40),
                dp2Pix(getApplicationContext(), 40));
        qqParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        ImageView weixinView = new ImageView(this);
        weixinView.setImageResource(R.drawable.weixin);

        RelativeLayout.LayoutParams weixinParams = new RelativeLayout.LayoutParams(dp2Pix(getApplicationContext(), 40),
                dp2Pix(getApplicationContext(), 40));
        weixinParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // 设置加载窗loadingView
        ImageView loadingView = new ImageView(getApplicationContext());
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);

        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParams);
        Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.umcsdk_anim_loading);

        // The same two custom privacy items and colors are set in both orientations.
        String dialogAppPrivacyOneName = "应用自定义服务条款一";
        String dialogAppPrivacyTwoName = "应用自定义服务条款二";
        String dialogAppPrivacyOneUrl = "https://www.jiguang.cn/about";
        String dialogAppPrivacyTwoUrl = "https://www.jiguang.cn/about";

        if (isPortrait) {  // 竖屏
            // In portrait both icons sit 250 dp from the top and 100 dp in from their own side:
            // the left icon has a left margin, the right icon a right margin.
            qqParams.setMargins(dp2Pix(this, 100), dp2Pix(this, 250), 0, 0);
            qqView.setLayoutParams(qqParams);
            weixinParams.setMargins(0, dp2Pix(this, 250), dp2Pix(this, 100), 0);
            weixinView.setLayoutParams(weixinParams);
            // 自定义返回按钮
            ImageButton returnBtn = new ImageButton(getApplicationContext());
            returnBtn.setImageResource(R.drawable.umcsdk_return_bg);
            RelativeLayout.LayoutParams returnBtnParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not run through dp2Pix, so the return button's offset
            // shrinks on denser screens.
            returnBtnParams.setMargins(10, 10, 0, 0);
            returnBtn.setLayoutParams(returnBtnParams);
            // Portrait layout: offsets are measured down from the title bar, and the loading view
            // and dialog theme are set only here. The first and third custom views pass true and
            // the second passes false; the toasts pair true with finishing the auth page. The
            // return button's click calls hideLoading on this activity.
            builder.setAuthBGImgPath("main_bg")  //设置授权界面背景图
                    .setNavColor(0xff0086d0)// 导航栏颜色
                    .setNavText("登录")// 导航栏标题文字
                    .setNavTextColor(0xffffffff) //导航栏标题文字颜色
                    .setNavReturnImgPath("umcsdk_return_bg") //导航栏返回按钮图标
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333) //手机号码字体颜色
                    .setLogBtnText("本机号码一键登录") //登录按钮文字
                    .setLogBtnTextColor(Color.WHITE) //登录按钮文字颜色
                    .setLogBtnImgPath("umcsdk_login_btn_bg") //登录按钮背景
                    .setAppPrivacyOne(dialogAppPrivacyOneName, dialogAppPrivacyOneUrl)
                    .setAppPrivacyTwo(dialogAppPrivacyTwoName, dialogAppPrivacyTwoUrl)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("umcsdk_uncheck_image")//设置CheckBox未被选中时的图片
                    .setCheckedImgPath("umcsdk_check_image")//设置CheckBox被选中时的图片
                    .setSloganTextColor(0xff999999) //设置slogan文字颜色
                    .setLogoOffsetY(25) //设置logo相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(130) //设置号码栏相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setSloganOffsetY(160) //设置标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setLogBtnOffsetY(184) //设置登录按钮相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setLogBtnWidth(200)
                    .setNumberSize(18) //设置手机号码字体大小
                    .setPrivacyState(false) //设置默认勾选
                    .setNavTransparent(false) //导航栏透明
                    .setPrivacyOffsetY(5)
                    .setNeedCloseAnim(true)
                    .setNeedStartAnim(true)
                    .overridePendingTransition(R.anim.activity_slide_enter_bottom, R.anim.activity_slide_exit_bottom)
                    .setDialogTheme(300, 390, 0, 0, false)
                    .setLoadingView(loadingView, animation)
                    .enableHintToast(true, Toast.makeText(getApplicationContext(), "checkbox未选中，自定义提示", Toast.LENGTH_SHORT))
                    .addCustomView(qqView, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            Toast.makeText(context, "自定义的按钮1，会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(weixinView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            Toast.makeText(context, "自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(returnBtn, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            OneKeyLoginActivity.this.hideLoading();
                        }
                    });
        } else {
            // Landscape moves both icons down to 400 dp so they clear the larger offsets used
            // below.
            qqParams.setMargins(dp2Pix(this, 100), dp2Pix(this, 400), 0, 0);
            qqView.setLayoutParams(qqParams);
            weixinParams.setMargins(0, dp2Pix(this, 400), dp2Pix(this, 100), 0);
            weixinView.setLayoutParams(weixinParams);
            // 导航栏自定义按钮
            Button navBtn = new Button(this);
            navBtn.setText("导航栏按钮");
            navBtn.setTextColor(0xff3a404c);
            navBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            RelativeLayout.LayoutParams navBtnParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            navBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            navBtn.setLayoutParams(navBtnParams);

            ImageButton weixinBtn = new ImageButton(getApplicationContext());
            weixinBtn.setImageResource(R.drawable.weixin);

            // Landscape layout: the navigation bar is transparent and the status bar transparent
            // with dark mode. The logo, number field, slogan and login button offsets are larger
            // than in portrait, and the privacy text sits 315 from the top. Only the icons and the
            // nav button are added as custom views.
            builder.setAuthBGImgPath("main_bg")  //设置授权界面背景图
                    .setNavColor(0xff0086d0)// 导航栏颜色
                    .setNavText("登录")// 导航栏标题文字
                    .setNavTextColor(0xffffffff) //导航栏标题文字颜色
                    .setNavReturnImgPath("umcsdk_return_bg") //导航栏返回按钮图标
                    .setPrivacyNavReturnBtnPath("qq")
                    .setNeedCloseAnim(true) //设置关闭授权页的同时执行退出 Activity 动画
                    .setNeedStartAnim(true)
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333) //手机号码字体颜色
                    .setLogBtnText("本机号码一键登录") //登录按钮文字
                    .setLogBtnTextColor(Color.WHITE) //登录按钮文字颜色
                    .setLogBtnImgPath("umcsdk_login_btn_bg") //登录按钮背景
                    .setAppPrivacyOne(dialogAppPrivacyOneName, dialogAppPrivacyOneUrl)
                    .setAppPrivacyTwo(dialogAppPrivacyTwoName, dialogAppPrivacyTwoUrl)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("umcsdk_uncheck_image")//设置CheckBox未被选中时的图片
                    .setCheckedImgPath("umcsdk_check_image")//设置CheckBox被选中时的图片
                    .setSloganTextColor(0xff999999) //设置slogan文字颜色
                    .setLogoOffsetY(50) //设置logo相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setLogoImgPath("logo_cm")
                    .setNumFieldOffsetY(190) //设置号码栏相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setSloganOffsetY(220) //设置标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setLogBtnOffsetY(254) //设置登录按钮相对于标题栏下边缘y偏移，若标题栏不隐藏则无效
                    .setNumberSize(18) //设置手机号码字体大小
                    .setPrivacyState(false) //设置默认勾选
                    .setNavTransparent(true) //导航栏透明
                    .setStatusBarHidden(false)
                    .setStatusBarTransparent(true)
                    .setStatusBarDarkMode(true)
                    .setPrivacyTopOffsetY(315)
                    .setPrivacyTextSize(14)
                    .setPrivacyCheckboxSize(15)
                    .setPrivacyOffsetX(10)
                    .setPrivacyCheckboxHidden(false)
                    .addCustomView(qqView, true, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            Toast.makeText(context, "自定义的按钮1，会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addCustomView(weixinView, false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            Toast.makeText(context, "自定义的按钮2，不会finish授权页", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .addNavControlView(navBtn, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View v) {
                            Toast.makeText(context, "导航栏自定义按钮", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        // Returns the builder's result; no config is registered unless setUIConfig is called.
        return builder.build();
    }

    /**
     * Converts dp to pixels using the screen density, rounding to the nearest pixel by adding 0.5
     * before the int cast. For density 2.75, 40 dp gives 110.5 and then 110. If reading the
     * density throws, the dp value is returned unscaled.
     */
    private int dp2Pix(Context myContext, float dp) {
        try {
            final float scale = myContext.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    @Override
    public Boolean getmIsNeddLightStatusBar() {
        return true;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_one_key_login;
    }

}
