/*
 * Stand-in for the JVerification (JiGuang one-key sign-in service) SDK: receives the answer of
 * loginAuth (code, token or message, carrier name).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
