package com.evtavo.diagnosebase.basic;

/**
 * 重登录结果回调
 */
public interface IReLoginResultCallback {
    /**
     * Exactly one of these is expected per login attempt; payload is untyped.
     */
    void loginSuccess(Object obj);
    void loginFailure(Object obj);
}
