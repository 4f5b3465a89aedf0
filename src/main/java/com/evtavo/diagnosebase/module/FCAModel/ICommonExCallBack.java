/*
 * Declares a one-method listener that receives a result code and an untyped payload.
 */
package com.evtavo.diagnosebase.module.FCAModel;

public interface ICommonExCallBack {
    void onResult(int code, Object data);
}
