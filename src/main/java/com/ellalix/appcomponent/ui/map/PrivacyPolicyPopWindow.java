/*
 * Shows a privacy consent popup near the top of the screen whose text links to
 * PrivacyPolicyActivity and offers two buttons. Declining dismisses the popup and finishes the
 * host activity. Accepting saves the agreement flag, sets up the JVerification SDK and the file
 * helper, opens LoginActivity and finishes the host. The SDK setup sits in the accept path so it
 * runs only after the user agrees, and outside taps are disabled so one of the two buttons must be
 * chosen.
 */
package com.ellalix.appcomponent.ui.map;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.filemanager.MyFileImageListener;
import com.ellalix.appcomponent.filemanager.MyFileTypeListener;
import com.ellalix.appcomponent.ui.mine.LoginActivity;
import com.ellalix.appcomponent.ui.mine.PrivacyPolicyActivity;
import com.ellalix.basecomponent_common.utils.DensityUtil;
import com.ellalix.basecomponent_common.utils.LogUtil;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.ellalix.basecomponent_common.utils.UiUtils;
import com.zp.z_file.content.ZFileContentKt;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPolicyPopWindow extends BasePopupWindow {
    private Context context;

    public PrivacyPolicyPopWindow(Context context) {
        super(context);
        this.context = context;
        // Alpha 00 makes the window background fully transparent, so only the layout's own drawing
        // shows.
        setBackgroundColor(Color.parseColor("#00FFFFFF"));
        setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Pushes the popup 20dp down from the top, converted to pixels for the current screen
        // density.
        setOffsetY(DensityUtil.dip2px(getContext(), 20));
        // bindView looks up views by id, so it depends on the layout from onCreateContentView
        // already being in place.
        bindView();
        setOutSideDismiss(false);
    }

    private void bindView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我们非常重视您的个人信息和隐私保护，在使用我们的产品前，请充分阅读");
        SpannableString clickString = new SpannableString("《隐私权政策》");
        // Both spans cover the whole link text, from index 0 to its length.
        clickString.setSpan(new ForegroundColorSpan(UiUtils.getResColor(getContext(), R.color.app_blue_37)), 0, clickString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the link colored but without the default underline a ClickableSpan draws.
                ds.setUnderlineText(false);
            }
        }, 0, clickString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(clickString);
        builder.append("，点击“同意并继续”按钮代表您已同意前述协议及下列内容。");
        TextView textView = findViewById(R.id.tv);
        textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        textView.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        Button button_cancel = findViewById(R.id.dialog_cancel_bf);
        Button button_ok = findViewById(R.id.dialog_accept_bf);
        button_cancel.setOnClickListener(v -> {
            dismiss();
            getContext().finish();
        });
        button_ok.setOnClickListener(v -> {
            SharePrefUtil.saveString("AGREE_PRIVACYPOLICY", "1");
            Activity activity = getContext();
            initJpush(activity.getApplication());

            ZFileContentKt.getZFileHelp().init(new MyFileImageListener()).setFileTypeListener(new MyFileTypeListener());
            activity.startActivity(new Intent(activity, LoginActivity.class));
            dismiss();
            // The host is finished after LoginActivity is started, so the consent screen does not
            // stay in the back stack.
            activity.finish();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_tip_privacypolicy);
    }

    /**
     * 初始化极光认证组件,要隐私策略确认同意后再初始化
     */
    private void initJpush(Application application){
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(application, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                // The result is only logged; no other code here reacts to the code or message.
                LogUtil.i("JVerification:\ncode=" + code + "____msg=" + result);
            }
        });
    }

}
