package com.evtavo.diagnosebase.basic;

/**
 * 重登录结果回调
 */
public interface IReLoginResultCallback {
    /**
     * Exactly one of these is expected per login attempt; payload is untyped.
     * Callers that only need the outcome implement onReLoginResult instead.
     */
    default void loginSuccess(Object obj) {
        onReLoginResult(true);
    }

    default void loginFailure(Object obj) {
        onReLoginResult(false);
    }

    default void onReLoginResult(boolean isSuccess) {
    }
}
