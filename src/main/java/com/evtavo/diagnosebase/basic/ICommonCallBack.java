/*
 * Callback that receives a single int result code from an operation.
 */
package com.evtavo.diagnosebase.basic;

public interface ICommonCallBack {
    void onResult(int res);
}
