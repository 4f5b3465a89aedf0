/*
 * Re-login callback for a multi-file diagnosis download. On success it repeats the download
 * request with the saved bean list, and on failure it answers the diagnosis with an error byte.
 */
package com.evtavo.diagnosebase.basic

import android.os.Bundle

import com.renvenix.diagnosemodule.bean.BasicBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.utils.RequestCode

import java.util.ArrayList

/**
 * 下载多个诊断文件
 */
class DiagnoseUIDataBusinessCallBackDownloadDiagMultFileReLogin(
    private val datas: ArrayList<BasicBean>,
    private val callBack: DiagnoseUIDataBusinessCallBack
) : IReLoginResultCallback {

    /**
     * 重新登录成功
     */
    override fun loginSuccess(obj: Any?) {
        // The bean list travels under "data" with request code 60009.
        val bundle = Bundle()
        // ArrayList is Serializable, so the whole bean list fits in the bundle as one value.
        bundle.putSerializable("data", datas)
        bundle.putInt("RequestCode", RequestCode.DIAGNOSE_DownloadDiagMultFile)
        val netRequest = DiagnoseCreate.netRequest
        // With no network request object set, a successful login sends nothing.
        if (null != netRequest) {
            // Replies go to the listener held by callBack.
            netRequest.setDiagDataForRequsetWebService(bundle, callBack.mListener)
        }
    }

    /**
     * 重新登录失败
     */
    override fun loginFailure(obj: Any?) {
        // A failed login answers command "93" with the single byte 0xFF.
        DiagnoseCreate.sendDiagnoseByteMessage(
            "93",
            byteArrayOf(0xFF.toByte())
        )
    }
}
