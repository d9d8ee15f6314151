/*
 * Drives the launch, privacy-consent, SMS-login and one-key login screens under Robolectric. It
 * checks their toasts, saved preferences, started activities and backend records. Each test builds
 * an activity with Robolectric.buildActivity(...).setup(). It then runs posted main-looper work
 * through idle(), or polls with TestSupport.await, before asserting, because clicks and network
 * answers report back on the main looper. SharePrefUtil keys such as AGREE_PRIVACYPOLICY, TOKENID
 * and USER_ID are the state the screens share, and the tests read them back to see what a flow
 * stored. sentCode obtains a code the backend really issued, so login tests can type a valid one.
 */
package com.ellalix.appcomponent;

import static com.ellalix.appcomponent.TestSupport.await;
import static com.ellalix.appcomponent.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ellalix.appcomponent.net.CloudPlatformApiFactory;
import com.ellalix.appcomponent.net.entity.result.CrsTransferResultBean;
import com.ellalix.appcomponent.net.observer.ProgressDialogObserver;
import com.ellalix.appcomponent.ui.SplashActivity;
import com.ellalix.appcomponent.ui.mappreview.AppMainActivity;
import com.ellalix.appcomponent.ui.mine.LoginActivity;
import com.ellalix.appcomponent.ui.mine.OneKeyLoginActivity;
import com.ellalix.appcomponent.ui.mine.PrivacyPolicyActivity;
import com.ellalix.appcomponent.ui.mine.PrivacyPolicyBgActivity;
import com.ellalix.appcomponent.ui.mine.VerifyLoginActivity;
import com.ellalix.appcomponent.ui.mine.entity.UserMapInfo;
import com.ellalix.basecomponent_common.utils.SharePrefUtil;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch routing, privacy consent, and the login screens against the backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The Robolectric application; its shadow records started activities, popups, toasts' context
     * and granted permissions for the assertions.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend();
        // The sign-in stand-in keeps its init flag across tests: start each one uninitialised.
        setField(JVerificationInterface.class, null, "initSuccess", false);
    }

    // ---- launch and consent ---------------------------------------------------------------

    @Test
    public void splashRoutesByConsentAndTokenAndFinishes() {
        // Each call builds a fresh SplashActivity, so the three routes differ only by what was
        // saved between them: nothing saved gives the consent screen, AGREE_PRIVACYPOLICY "1"
        // gives LoginActivity, and that plus a TOKENID gives AppMainActivity.
        assertEquals(PrivacyPolicyBgActivity.class, launchSplash());
        SharePrefUtil.saveString("AGREE_PRIVACYPOLICY", "1");
        assertEquals(LoginActivity.class, launchSplash());
        SharePrefUtil.saveString("TOKENID", "t");
        assertEquals(AppMainActivity.class, launchSplash());
    }

    @Test
    public void consentAgreeStoresInitsAndOpensLogin() {
        Activity bg = Robolectric.buildActivity(PrivacyPolicyBgActivity.class).setup().get();
        // consentPopup runs the looper first, since the popup is shown from posted work, and fails
        // unless it is showing.
        PopupWindow popup = consentPopup();
        // Checked before the click, so the true value after it proves the accept button itself
        // initialised the sign-in SDK.
        assertFalse(JVerificationInterface.isInitSuccess());
        popup.getContentView().findViewById(R.id.dialog_accept_bf).performClick();
        // Runs the work the accept click posts, so the saved flag, the init and the next started
        // activity are all in place before they are checked.
        idle();
        assertEquals("1", SharePrefUtil.getString("AGREE_PRIVACYPOLICY"));
        assertTrue(JVerificationInterface.isInitSuccess());
        assertEquals(LoginActivity.class, nextStarted());
        assertTrue(bg.isFinishing());
        assertFalse(popup.isShowing());
        // Initialised, but no carrier verification here: SMS login shows.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        // The SMS layout is recognised by its send-code view being present.
        assertTrue(login.findViewById(R.id.id_tv_get_verify_code) != null);
    }

    @Test
    public void consentCancelFinishesWithoutStoringAndLinkOpensPolicy() {
        Activity bg = Robolectric.buildActivity(PrivacyPolicyBgActivity.class).setup().get();
        PopupWindow popup = consentPopup();
        TextView text = popup.getContentView().findViewById(R.id.tv);
        Spanned spanned = (Spanned) text.getText();
        // Clicks the first ClickableSpan in the consent text directly; it opens the policy page
        // while the popup stays up.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(PrivacyPolicyActivity.class, nextStarted());
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.dialog_cancel_bf).performClick();
        idle();
        assertTrue(bg.isFinishing());
        // The test takes "" from getString as the value of a key that was never saved.
        assertEquals("", SharePrefUtil.getString("AGREE_PRIVACYPOLICY"));
        // The PrivacyPolicyActivity intent was already popped by nextStarted above, so an empty
        // queue here means cancel started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void policyPageLoadsThePolicyAddress() {
        Activity page = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The WebView shadow records the last address passed to loadUrl without loading it.
        assertEquals("http://www.policy-site.example/privacypolicies.html", shadowOf(web).getLastLoadedUrl());
    }

    // ---- SMS code and login ---------------------------------------------------------------

    @Test
    public void smsCodeChecksPhoneThenAsksBackendAndCountsDown() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The not-initialised toast is posted during setup, so the looper must run before the
        // latest toast is read.
        idle();
        // The sign-in service is not initialised: the screen says so and offers SMS login.
        assertEquals("极光 SDK 尚未初始化成功～！", ShadowToast.getTextOfLatestToast());
        TextView send = login.findViewById(R.id.id_tv_get_verify_code);
        // A seven-digit number fails the phone check locally: the toast appears and no code is
        // stored, so no request went out.
        type(login, R.id.id_et_phone, "1380000");
        send.performClick();
        assertEquals("请输入有效正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend().lastSmsCode("1380000"));

        // An eleven-digit 139 number gets no stored code either, and the button stays enabled, so
        // no countdown started.
        type(login, R.id.id_et_phone, "13900000000");
        send.performClick();
        idle();
        assertNull(backend().lastSmsCode("13900000000"));
        assertTrue(send.isEnabled());

        type(login, R.id.id_et_phone, "13800000011");
        send.performClick();
        // The button turning disabled marks a successful send and the start of the countdown, so
        // the code must be stored by then.
        await(() -> !send.isEnabled());
        assertTrue(backend().lastSmsCode("13800000011") != null);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // Ten seconds on the paused main looper leave 49 or 50 seconds on the label: 60 − 10 = 50,
        // or 49 if a tick fell at the start, so the countdown runs about sixty seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(send.getText().toString(), send.getText().toString().matches("(49|50)s"));
        // Another 55 seconds, 65 in all, passes the end of the countdown, which restores the label
        // and enables the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void smsLoginChecksInputThenStoresUserAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        View button = login.findViewById(R.id.btn_login);
        // With the agreement box unticked, the click stops at the consent toast before any input
        // check.
        button.performClick();
        assertEquals("请先同意隐私权政策", ShadowToast.getTextOfLatestToast());
        // performClick toggles the box on; a second click would untick it.
        login.<TextView>findViewById(R.id.cb_choose).performClick();
        type(login, R.id.id_et_phone, "2380000001");
        button.performClick();
        assertEquals("请输入有效正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.id_et_phone, "13800000012");
        // Five digits fail the six-digit code check; none of the three failed clicks starts an
        // activity, as the null below confirms.
        type(login, R.id.et_verify_code, "12345");
        button.performClick();
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A code the backend really issued for this number, so the login request is accepted.
        type(login, R.id.et_verify_code, sentCode("13800000012"));
        button.performClick();
        // The screen finishing marks the end of the login answer, so the saved values can be
        // checked after it.
        await(login::isFinishing);
        // The preferences are compared with the backend's own record of this user, so the test
        // needs no fixed ids.
        JsonObject user = backend().user("13800000012");
        assertEquals(user.get("id").getAsInt(), SharePrefUtil.getInt("USER_ID", -1));
        assertEquals(user.get("userName").getAsString(), SharePrefUtil.getString("USER_NAME"));
        assertEquals(user.get("token").getAsString(), SharePrefUtil.getString("TOKENID"));
        // USER_MAP_INFO_JSON holds the user map info as fastjson text; parsing it back checks the
        // project id and user id inside.
        UserMapInfo info = JSON.parseObject(SharePrefUtil.getString("USER_MAP_INFO_JSON"), UserMapInfo.class);
        assertEquals(user.get("proId").getAsString(), info.proInfo.id);
        assertEquals(user.get("userId").getAsString(), info.userId);
        assertEquals(AppMainActivity.class, nextStarted());
    }

    /** Also ProgressDialogObserver: the body's error code goes to onError with its message. */
    @Test
    public void smsLoginWrongCodeShowsBackendMessageAndStoresNothing() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        login.<TextView>findViewById(R.id.cb_choose).performClick();
        type(login, R.id.id_et_phone, "13800000013");
        String code = sentCode("13800000013");
        // A six-digit code that surely differs from the issued one: if the real code starts with
        // 1, 000000 cannot match, otherwise 111111 cannot.
        type(login, R.id.et_verify_code, code.startsWith("1") ? "000000" : "111111");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the progress dialog shown for the login request; it must be closed
        // after the error.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals("", SharePrefUtil.getString("TOKENID"));
        assertEquals("", SharePrefUtil.getString("USER_MAP_INFO_JSON"));
        assertEquals(-1, SharePrefUtil.getInt("USER_ID", -1));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The backend holds no user for a number whose login failed.
        assertNull(backend().user("13800000013"));
    }

    /** ProgressDialogObserver with no active network: no request, no dialog, only its toast. */
    @Test
    public void smsCodeWithNetworkDownSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is how the ConnectivityManager shadow reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        TextView send = login.findViewById(R.id.id_tv_get_verify_code);
        type(login, R.id.id_et_phone, "13800000014");
        send.performClick();
        // Nothing signals that the click's work is done, so a short real wait and a looper run
        // give any background request time to land before checking that none did.
        Thread.sleep(300);
        idle();
        assertNull(backend().lastSmsCode("13800000014"));
        assertTrue(send.isEnabled());
        assertEquals(app.getString(R.string.app_net_unable), ShadowToast.getTextOfLatestToast());
        // Either no dialog was ever shown, or the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** ProgressDialogObserver: a code other than 200 and a throwing onSuccess each end in onError. */
    @Test
    public void notReadyAnswerAndFailingOnSuccessEndInOnError() {
        Activity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrsTransferResultBean answer = new CrsTransferResultBean();
        // 204 is not 200, so the observer sends the bean to onError, whose toast is the bean's
        // message, and onSuccess never runs.
        answer.code = 204;
        answer.message = "判读尚未完成";
        List<CrsTransferResultBean> handed = new ArrayList<>();
        // Observable.just emits on the subscribing thread, so the toast is there as soon as
        // subscribe returns.
        Observable.just(answer).subscribe(new ProgressDialogObserver<CrsTransferResultBean>(host) {
            @Override
            protected void onSuccess(CrsTransferResultBean bean) {
                handed.add(bean);
            }
        });
        assertEquals("判读尚未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(handed.isEmpty());

        // The same bean with code 200 reaches onSuccess; the exception it throws ends in onError,
        // and its message becomes the toast.
        answer.code = 200;
        Observable.just(answer).subscribe(new ProgressDialogObserver<CrsTransferResultBean>(host) {
            @Override
            protected void onSuccess(CrsTransferResultBean bean) {
                throw new IllegalStateException("无法解析");
            }
        });
        assertEquals("无法解析", ShadowToast.getTextOfLatestToast());
    }

    // ---- one-key and phone-choose login ---------------------------------------------------

    @Test
    public void verifyLoginAfterPermissionStopsOnUnavailableCarrier() {
        // The sign-in SDK is initialised first, so the screen goes on to its permission request.
        JVerificationInterface.init(app, null);
        VerifyLoginActivity verify = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        idle();
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};
        // The request code comes from the shadow, so the result delivered below matches the
        // request the screen made.
        int requestCode = shadowOf(verify).getLastRequestedPermission().requestCode;
        // Granting in the shadow too keeps later permission checks consistent with the result
        // passed to onRequestPermissionsResult.
        shadowOf(app).grantPermissions(asked);
        verify.onRequestPermissionsResult(requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("当前网络环境不支持认证", ShadowToast.getTextOfLatestToast());
        // The login-number label stays empty and no dialog opens, because the carrier check
        // failed.
        assertEquals("", verify.<TextView>findViewById(R.id.tv_login_text).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // Permission already granted: the check runs as the screen opens, without asking.
        int toasts = ShadowToast.shownToastCount();
        VerifyLoginActivity again = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        idle();
        assertNull(shadowOf(again).getLastRequestedPermission());
        // Exactly one new toast: the unsupported-network message from the check run on open.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("当前网络环境不支持认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneChooseLoginListsSwitchesAndShowsBackendMessage() {
        Activity activity = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        idle();
        Spinner spinner = activity.findViewById(R.id.spinner_phone);
        EditText input = activity.findViewById(R.id.input_phone);
        TextView mode = activity.findViewById(R.id.tv_phone_mode);
        View button = activity.findViewById(R.id.btn_login);
        // Choose mode is the default: the spinner starts with three numbers.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("13800000001", spinner.getAdapter().getItem(0));

        // Tapping the mode label hides the spinner, shows the text input and changes the label to
        // name the other mode.
        mode.performClick();
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals("选择模式", mode.getText().toString());
        button.performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        input.setText("13800000015");
        button.performClick();
        // The backend rejects a number with no user record; its message reaches the toast and no
        // token is saved.
        await(() -> "用户不存在，请先用短信验证码登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharePrefUtil.getString("TOKENID"));
        // Once the number has signed in by SMS, the request carries it and is accepted.
        CloudPlatformApiFactory.getInstance().getCloudApiService()
                .smsLogin("sms", "13800000015", sentCode("13800000015"), 1).blockingFirst();
        // The toast count is taken before the click, so an unchanged count after the dialog closes
        // shows the accepted login raised no error toast.
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        // Read right after the click, before the answer arrives, so this is the progress dialog of
        // this request.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A second tap returns to choose mode and restores the label.
        mode.performClick();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, input.getVisibility());
        assertEquals("输入模式", mode.getText().toString());
    }

    // ---- helpers --------------------------------------------------------------------------

    private Class<?> launchSplash() {
        // The splash must finish after routing; the class of the activity it started is returned.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return nextStarted();
    }

    private PopupWindow consentPopup() {
        idle();
        // The application shadow keeps the latest popup window shown anywhere, which after the
        // looper run is the consent popup.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private Class<?> nextStarted() {
        // getNextStartedActivity pops the intent from the shadow's queue, so each call sees the
        // next started activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            // Turns the component class name into a Class so callers compare with class literals;
            // an unknown name fails the test as an AssertionError.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Asks the backend for a code the way the send button does, and reads it back. */
    private static String sentCode(String phone) {
        // blockingFirst waits for the send answer, so the code is stored before it is read back.
        CloudPlatformApiFactory.getInstance().getCloudApiService().sendSmsCode(phone, "login").blockingFirst();
        return backend().lastSmsCode(phone);
    }

    private static void type(Activity activity, int id, String text) {
        // Sets the text directly, with no focus or key events.
        activity.<EditText>findViewById(id).setText(text);
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock; delayed
        // tasks such as countdown ticks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        // getDeclaredField plus setAccessible reaches private fields; a null target sets a static
        // field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
