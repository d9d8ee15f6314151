/*
 * Stand-in for the JVerification (JiGuang one-key sign-in service) SDK: receives events of the
 * carrier's auth page. The stand-in opens no auth page, so no event is ever sent.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String msg);
}
