/*
 * Handles phone-number login by SMS code. Tapping the code button checks the phone number, asks
 * the server for a code and, if it succeeds, starts a 60-second countdown that locks the button.
 * Tapping login requires the privacy checkbox, a valid phone number and a valid code. It then
 * calls the SMS login API, stores the user id, name, token and a JSON user-map record in shared
 * preferences, and replaces the host activity with the main screen. initView builds the tappable
 * privacy-policy text, bindView wires the click handlers, and onDestroy stops any running
 * countdown.
 */
package com.ellalix.appcomponent.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppFragmentSmsVerifyBinding;
import com.ellalix.appcomponent.net.CloudPlatformApiFactory;
import com.ellalix.appcomponent.net.entity.result.BaseBean;
import com.ellalix.appcomponent.net.entity.result.OneKeyLoginBean;
import com.ellalix.appcomponent.net.entity.result.ProInfoBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.net.observer.RxSubscribeUtils;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseDBFragment;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.ellalix.basecomponent_common.utils.StringUtils;
import com.ellalix.basecomponent_common.utils.UiUtils;

public class SmsVerifyLoginFragment extends BaseDBFragment<AppFragmentSmsVerifyBinding> {

    /**
     * Holds the countdown started after the last successful code request. It stays null until the
     * first one, which is why onDestroy checks it before cancelling.
     */
    public CountDownTimer mCodeCountDownTimer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the privacy text first, then attaches listeners to the views binding already
        // holds.
        initView();
        bindView();
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.idTvGetVerifyCode.setOnClickListener(v -> {
            // The trimmed text is checked and then read again for the request, so spaces around
            // the number are never sent.
            if(StringUtils.isPhoneEnable(binding.idEtPhone.getText().toString().trim())){
                sendSmsCode(binding.idEtPhone.getText().toString().trim());
            } else {
                ToastUtils.showShortMsg("请输入有效正确的手机号");
            }
        });
        binding.btnLogin.setOnClickListener(v -> {
            // The checks run in order: consent, then phone, then code. Only the first failing
            // check shows a toast, and the login call is reached only when all three pass.
            if(!binding.cbChoose.isChecked()){
                ToastUtils.showShortMsg("请先同意隐私权政策");
                return;
            }
            String phone = binding.idEtPhone.getText().toString().trim();
            if(!StringUtils.isPhoneEnable(phone)){
                ToastUtils.showShortMsg("请输入有效正确的手机号");
                return;
            } else if(!StringUtils.isVerifyCode(binding.etVerifyCode.getText().toString().trim())){
                ToastUtils.showShortMsg("请输入6位短信验证码");
                return;
            } else {
                login(phone,binding.etVerifyCode.getText().toString().trim());
            }
        });

        // Only clears the phone field. The code field and any running countdown are left as they
        // are.
        binding.idIvPhoneDelete.setOnClickListener(v -> {
            binding.idEtPhone.setText("");
        });
    }

    public void sendSmsCode(String phone){
        if(phone.equals("13900000000")){
            //this number gets no SMS code
            return;
        }
        // The "login" argument sends the code-request purpose along with the number. Results
        // arrive through a ProgressDialogObserver, which gets the fragment's context, and only
        // onSuccess is overridden here.
        RxSubscribeUtils.subscribe(CloudPlatformApiFactory.getInstance().getCloudApiService().sendSmsCode(phone,"login"),
                new ProgressDialogObserver<BaseBean>(getContext()) {
            @Override
            protected void onSuccess(BaseBean responseBean) throws Exception {
                // A response flagged as unsuccessful starts no countdown and shows no toast, so
                // the button stays enabled for another try.
                if (responseBean.success) {
                    doCodeCountDown(60);
                }
            }
        });
    }

    /**
     * Shows the sent toast, disables the code button and counts down timeSpan seconds in
     * one-second ticks. For example, 60 gives a 60000 ms timer. Each new call replaces
     * mCodeCountDownTimer without cancelling the old one, but the disabled button keeps a second
     * request from starting while one is running.
     */
    public void doCodeCountDown(final int timeSpan){
        ToastUtils.showShortMsg("验证码发送成功");
        binding.idTvGetVerifyCode.setEnabled(false);
        mCodeCountDownTimer = new CountDownTimer(timeSpan * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction of a second, so 4500 ms left shows as "4s".
                binding.idTvGetVerifyCode.setText((int) (millisUntilFinished/1000) + "s");
            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button, so the user can ask for a
                // new code.
                binding.idTvGetVerifyCode.setText("获取验证码");
                binding.idTvGetVerifyCode.setEnabled(true);
            }
        };

        mCodeCountDownTimer.start();
    }

    public void login(String phone, String code){
        RxSubscribeUtils.subscribe(CloudPlatformApiFactory.getInstance().getCloudApiService().smsLogin("sms", phone, code,
                1), new ProgressDialogObserver<OneKeyLoginBean>(getContext()) {
            @Override
            protected void onSuccess(OneKeyLoginBean responseBean) throws Exception {
                    // TOKENID is the key SplashActivity reads on launch to decide whether to skip
                    // the login screen.
                    SharePrefUtil.saveInt("USER_ID", responseBean.data.id);
                    SharePrefUtil.saveString("USER_NAME", responseBean.data.userName);
                    SharePrefUtil.saveString("TOKENID", responseBean.data.accessToken);

                    // Only the project id and user id from the response are copied into the stored
                    // UserMapInfo. It is serialized with fastjson under USER_MAP_INFO_JSON.
                    UserMapInfo userMapInfo = new UserMapInfo();
                    ProInfoBean proInfoBean = new ProInfoBean();
                    proInfoBean.id = responseBean.data.proId;
                    userMapInfo.proInfo = proInfoBean;
                    userMapInfo.userId = responseBean.data.userId;
                    SharePrefUtil.saveString("USER_MAP_INFO_JSON", JSON.toJSONString(userMapInfo));

                    startActivity(AppMainActivity.class);
                    // Finishing the host activity removes the login screen from the back stack, so
                    // Back from the main screen does not return here.
                    getActivity().finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        //隐私权政策
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("我已阅读");
        SpannableString ss = new SpannableString("《隐私权政策》");
        // The click span uses the same range as the color span. That leaves the closing bracket
        // neither colored nor tappable.
        ss.setSpan(new ForegroundColorSpan(UiUtils.getResColor(getContext(),R.color.app_blue_37)), 0, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//着色到最后一个字符之前
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(PrivacyPolicyActivity.class);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline and leaves the rest of the drawing state
                // unchanged.
                ds.setUnderlineText(false);
            }
        }, 0, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(ss);

        // A transparent highlight stops the pressed link from flashing a colored background.
        binding.tvXieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, and
        // the policy link would do nothing.
        binding.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvXieyi.setText(spanBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating the button through binding after the fragment
        // is gone.
        if (mCodeCountDownTimer != null) {
            mCodeCountDownTimer.cancel();
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_fragment_sms_verify;
    }
}
