/*
 * Runs one-key login through the JVerification SDK. It first makes sure the phone-state permission
 * is granted. On the login path it checks that the SDK finished initializing and that the network
 * supports verification. It then opens the SDK's auth page with a 15-second timeout and writes the
 * raw result code, content and operator into tvLoginText. permissionCheck and
 * onRequestPermissionsResult form a separate path that uses request code 1 and only reports grant
 * or denial by toast.
 */
package com.ellalix.appcomponent.ui.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.ellalix.appcomponent.R;
import com.ellalix.appcomponent.databinding.AppActivityVerifyLoginBinding;
import com.ellalix.appcomponent.util.ToastUtils;
import com.ellalix.basecomponent_common.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 *
 * 取消一键登录
 */
@Deprecated
public class VerifyLoginActivity extends BaseActivity<AppActivityVerifyLoginBinding>{
    /**
     * 未授予读取手机状态权限时先请求权限，授予后开始一键登录
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One-key login starts at once when READ_PHONE_STATE is already granted, otherwise from
        // the permission callback.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Requests READ_PHONE_NUMBERS along with READ_PHONE_STATE. RxPermissions.request emits
            // one boolean, true only when every listed permission is granted, so denying either
            // one shows the toast instead of logging in.
            RxPermissions rxPermissions = new RxPermissions(this);
            // The subscription goes to addDisposable rather than being kept in a field here.
            addDisposable(rxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                oneKeyLogin();
                            } else {
                                ToastUtils.showShortMsg("权限：读取手机状态码 未开启");
                            }
                        }
                    })
            );
        } else {
            oneKeyLogin();
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.app_activity_verify_login;
    }

    @Override
    public Boolean getmIsNeddLightStatusBar(){
        return true;
    }

    /**
     * 检查READ_PHONE_STATE权限，未授予时请求该权限。
     */
    private void permissionCheck() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value onRequestPermissionsResult matches. Results sent with
            // any other code are passed only to the super call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            ToastUtils.showShortMsg("读取手机状态码权限已允许");
        }
    }

    /**
     * 当权限请求结果返回时调用
     *
     * @param requestCode ：权限请求代码
     * @param permissions ：请求的权限
     * @param grantResults :授予的结果(PERMISSION_GRANTED或PERMISSION_DENIED)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==1){
            // Only the first entry is read. It matches READ_PHONE_STATE, the sole permission
            // permissionCheck asks for.
            if (grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShortMsg("读取手机状态码权限已允许");
            }else{
                ToastUtils.showShortMsg("读取手机状态码权限已拒绝");
            }
        }
    }

    /**
     * 开始一键登录
     */
    private void oneKeyLogin() {
        //判断sdk是否初始化成功
        if (JVerificationInterface.isInitSuccess()) {
            // Stops before any auth page is opened when the SDK reports the current network can't
            // verify. The user gets a toast and nothing else changes.
            if( !JVerificationInterface.checkVerifyEnable(this)){
                ToastUtils.showShortMsg("当前网络环境不支持认证");
                return;
            }
            LoginSettings settings = new LoginSettings();
            // Auto-finish lets the SDK close its own auth page when login completes. The timeout
            // is 15 * 1000 = 15000 ms.
            settings.setAutoFinish(true);
            settings.setTimeout(15 * 1000);
            settings.setAuthPageEventListener(new AuthPageEventListener() {
                @Override
                public void onEvent(int code, String s) {
                    // Auth page events are only logged. None of them changes this activity's
                    // state.
                    Log.i("authPageEvent", "===> onEvent code:" + code + " msg:" + s);
                }
            });

            JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator) {
                    // Only code 6000 also logs the operator. Every code, success or failure,
                    // reaches the setText below.
                    if (6000 == code) {
                        Log.d("JiGuang", "operator=" + operator);
                    }
                    binding.tvLoginText.setText("code：" + code + " \n content：" + content + " \n operator：" + operator);
                }
            });
        } else {
            // When the SDK hasn't initialized, login is never attempted and only this toast is
            // shown.
            ToastUtils.showShortMsg("极光 SDK 尚未初始化成功～！");
        }
    }
}
