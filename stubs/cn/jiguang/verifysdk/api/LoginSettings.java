/*
 * Stand-in for the JVerification (JiGuang one-key sign-in service) SDK: settings of one loginAuth
 * call (timeout, auto-finish of the auth page, auth page event listener). The stand-in's loginAuth
 * opens no auth page and answers without them, so none of them is kept.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    /** Timeout of the authorisation, in milliseconds. */
    public void setTimeout(int timeout) {
    }

    public void setAutoFinish(boolean autoFinish) {
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
    }
}
