/*
 * Supplies one hook for each outcome the interceptor reports; every method is an empty default, so
 * subclasses override only the ones they need.
 */
package com.belrelix.dollarfix.basic.interceptor

import android.view.View

abstract class InterceptorCallback {
    open fun onDeviceNotSupported(v: View?){

    }
    open fun onFirmwareAbnormal(v:View?){

    }
    open fun onDeviceNotDetected(v: View?){

    }
    open fun onDpnUnknown(v: View?){

    }
    open fun onEnterCheckMode(){

    }
    open fun onDiagAutoSearch(){

    }
}
