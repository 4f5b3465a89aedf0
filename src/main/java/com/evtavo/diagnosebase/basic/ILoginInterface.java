/*
 * Login entry point that reports its outcome through an IReLoginResultCallback.
 */
package com.evtavo.diagnosebase.basic;

public interface ILoginInterface {
    void login(IReLoginResultCallback callback);
}
