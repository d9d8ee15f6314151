/*
 * Stand-in for the JVerification (JiGuang one-key sign-in service) SDK: the service is not
 * rebuilt. init always succeeds (code 8000), the network is never able to verify the phone number
 * with the carrier (checkVerifyEnable is false), and loginAuth answers code 2016 with no token.
 * Answers are posted to the main thread, as the SDK delivers them.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** init finished successfully. */
    public static final int CODE_INIT_SUCCESS = 8000;
    /** The carrier cannot verify the number on this network: no token is given. */
    public static final int CODE_VERIFY_UNAVAILABLE = 2016;

    private static volatile boolean initSuccess;

    private JVerificationInterface() {
    }

    /**
     * This stub does nothing with the flag, unlike the SDK, which switches its debug logging on or
     * off.
     */
    public static void setDebugMode(boolean enable) {
    }

    /** Marks the SDK initialised and reports code 8000 to the callback. */
    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** No carrier verification is available in this stand-in. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** The stand-in opens no auth page, so the style is not kept. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** Answers that carrier verification is not available: code 2016, no token, no carrier. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            post(() -> listener.onResult(CODE_VERIFY_UNAVAILABLE,
                    "network type not supported: carrier verification is not available", ""));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
