/*
 * Stand-in for the JVerification (JiGuang one-key sign-in service) SDK: callback that receives a
 * result code and a result value.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
