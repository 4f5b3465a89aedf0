/*
 * Process-wide singleton that forwards interface data, remote-diagnosis connection status and
 * remote data to three native methods. The public wrappers replace null strings with empty ones
 * before crossing into native code, and getMatchedLanguage picks the language code from the
 * configured diagnose language or, when that is unset, the system one.
 */
package com.renvenix.diagnosemodule;

import android.content.Context;

import com.renvenix.diagnosemodule.utils.AndroidToLan;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;

/**
 * 诊断服务内与诊断库(so)之间的桥: 把界面数据与远程诊断的状态、数据交给诊断库.
 */
public class DiagnoseBusiness {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static DiagnoseBusiness instance;

    private final Context mContext;

    private DiagnoseBusiness(Context context) {
        // Keeps the application context when one exists, so the long-lived singleton does not hold
        // on to an Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static DiagnoseBusiness getInstance(Context context) {
        if (instance == null) {
            synchronized (DiagnoseBusiness.class) {
                if (instance == null) {
                    instance = new DiagnoseBusiness(context);
                }
            }
        }
        return instance;
    }

    /**
     * 诊断库使用的语言代码: 进入诊断时设定的语言, 未设定时为系统语言
     */
    public static String getMatchedLanguage() {
        String language = DiagnoseConstants.DIAGNOSE_LANGUAGE;
        // A null or empty setting falls back to the system language; otherwise the set value is
        // converted with toLan.
        if (language == null || language.isEmpty()) {
            return AndroidToLan.getLanguage();
        }
        return AndroidToLan.toLan(language);
    }

    /**
     * 界面数据交给诊断库
     */
    public void setDataFromUI2So(int type, String data) {
        setDataFromUI2SoNative(type, data == null ? "" : data);
    }

    /**
     * 远程诊断连接状态交给诊断库
     */
    public void sendRemoteDiagStatus(int status) {
        sendRemoteDiagStatusNative(status);
    }

    /**
     * 远程端发来的数据交给诊断库
     */
    public void feekbackDataRemote(String data) {
        feekbackDataRemoteNative(data == null ? "" : data);
    }

    /**
     * JNI methods: the native library that implements them must be loaded before any wrapper is
     * called, or the call throws UnsatisfiedLinkError.
     */
    private native void setDataFromUI2SoNative(int type, String data);

    private native void sendRemoteDiagStatusNative(int status);

    private native void feekbackDataRemoteNative(String data);
}
