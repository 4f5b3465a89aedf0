package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicDiagDownloadFileBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.OnLineDtcQueryWithJsonResponse
import com.evtavo.diagnosebase.bean.SQ_InfoResponse
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.SignUtils
import com.evtavo.diagnosebase.view.WaitDialog
import com.evtavo.tt.diagnosebases.R
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter

class DiagnoseNetDataRequest constructor(private val lifecycles: Lifecycle, private val uploadReport_url:String = "") : LifecycleOwner {

    override fun getLifecycle(): Lifecycle {
        return lifecycles
    }

    /**
     * Throws if arrayListECUDownload is still null, so the list must be set before progress is
     * shown. Example: 3 of 10 files gives "... : 3 / 10".
     */
    fun updateProgressTxt() {
        val message = Utils.getApp().resources.getString(R.string.diag_onlineprograming_tip_downing) + "\n" + Utils.getApp().resources.getString(R.string.diag_down_progress_txt) + ": " + currECUFileDownloadNo + " / " + arrayListECUDownload!!.size
        waitDialog?.updateMessageWithHorizontalProgress(message)
    }
    //更新下载进度

    var arrayListECUDownload: java.util.ArrayList<BasicDiagDownloadFileBean>? = null
    var currECUFileDownloadNo = 0
    var waitDialog: WaitDialog? = null
    private val arrayAfterOnlineQueryFaultCode:java.util.ArrayList<BasicFaultCodeBean> = java.util.ArrayList()

    companion object {
        lateinit var DIAGNOSE_QUERY_WEBSITE: String
            private set
        lateinit var DOWNLOAD_FIRMWARE_LIST: String
            private set
        lateinit var NEW_DOWNLOAD_FIRMWARE_LIST: String
        lateinit var DOWNLOAD_FIRMWARE: String
            private set
        lateinit var download_dl_files_url: String  // for download file (txt,XML,...)
            private set
        lateinit var DOWNLOAD_FIRMWARE_ENCRY: String
            private set
        lateinit var SOFT_ONE_SUB_PACK_LIST: String  //软件升级列表//单个子包版本列表
            private set
        lateinit var SOFT_ALL_SUB_PACK_LIST: String  //软件升级列表//所有子包版本列表
            private set
        lateinit var DOWNLOAD_ECU_FILE_URL: String
            private set
        lateinit var ONLINE_URL: String
            private set
        lateinit var AUTO_UPLOAD_DIAG_LOG_URL:String
        lateinit var THINKCLOUD_URL_FUNCTION: String
            private set

        lateinit var SEARCH_ECU_URL: String
            private set
        // A null displaySn yields an empty string; any non-null value, even empty, is ignored and
        // the stored "number_sn" preference is returned instead.
        fun getDiagnoseSn(displaySn: String?): String {
            return if (displaySn == null) {
                ""
            } else {
                SPUtils.getInstance().getString("number_sn")
            }
        }
        lateinit var FILE_UPLOAD: String
            private set
        lateinit var DIAGREQ_UPLOADZIP_URL: String
            private set
        lateinit var DIAGREQ_UPLOADXML_URL: String
            private set
    }

    private fun getCurrentDeviceID() = LinkManager.getKey()

    /**
     * Writes context to DIAGNOSE_LIB_PATH + fileName, so fileName must carry its own leading
     * separator if the path lacks a trailing one. Returns 0 when written and 1 when an IOException
     * is caught.
     */
    private fun saveContextTofile(context:String,fileName:String):Int{
        val downLoadPathFile = File(DiagnoseConstants.DIAGNOSE_LIB_PATH+fileName)
        try {
            val fw = FileWriter(downLoadPathFile)// 创建FileWriter对象，用来写入字符流
            val bw = BufferedWriter(fw) // 将缓冲对文件的输出
            val out = PrintWriter(bw) // 为输出文件创建PrintWriter对象,以方便输出打印数据
            out.print(context)
            // Closing the PrintWriter first flushes the buffered text through to the file; the
            // writers below are closed again after it.
            out.close()
            bw.close()
            fw.close()
        }catch(e:IOException){
            e.printStackTrace()
            //失败
            return 1
        }
        return 0

    }

    fun getVinByAutoSearch(
        sn: String?,
        vin: String?,
        cvn: String?,
        isDataCollect: Boolean,
        model: Int = 3,
        result: (Any?) -> Unit
    ) {
        // Precedence of the request type: a quick-check print forces 1 even when isDataCollect is
        // true, data collection gives 4, otherwise the model argument is used (default 3).
        var type = model
        //数据采集时用4，快检打印时用1
        if (isDataCollect) {
            type = 4
        }
        if (DiagnoseUtils.isQuickCheckPrint()) {
            type = 1
        }
        // This map is only used to compute the signature; it holds app_id and ver, which are not
        // posted, while user_id is posted but not signed.
        val map = HashMap<String, String?>()
        val userId = SPUtils.getInstance().getString("cc")
        val token = SPUtils.getInstance().getString("golo_token")
        val diagnoseSn = getDiagnoseSn(sn)
        map["app_id"] = "YOUR_APP_ID"
        map["ver"] = "5.3.0"
        map["vin"] = vin
        map["cvn"] = cvn
        map["type"] = type.toString()
        map["sn"] = diagnoseSn
        // The token from preferences signs the map, so the signed vin, cvn, type and sn must match
        // the posted values exactly.
        val sign = SignUtils.getSignWithoutKey(token, map)
        // The request is tied to this owner's lifecycle; on failure the callback receives the
        // exception message, which may be null, instead of a response body.
        scopeNetLife {
            val response = Post<String>(ONLINE_URL) {
                param("vin", vin)
                param("cvn", cvn)
                param("type", type.toString())
                param("sn", diagnoseSn)
                param("sign", sign)
                param("user_id", userId)
            }.await()
            result(response)
        }.catch {
            result(it.message)
        }
    }

    fun getPlateByVin(vin: String, result: (Any?) -> Unit) {
        scopeNetLife {
            val response = Post<String>(ONLINE_URL) {
                param("vin", vin)
            }.await()
            result(response)
        }.catch {
            result(it.message)
        }
    }

    /**
     * lanId and softPackageId are dereferenced with !!, so a null value throws before any request
     * is started. bitType is always sent as "32".
     */
    fun getLatestDownloadSoftList(sn: String?, lanId: String?, softPackageId: String?, response: (Any?) -> Unit) {
        val map = HashMap<String, String>()
        map["sn"] = getDiagnoseSn(sn)
        map["lanType"] = lanId!!
        map["bitType"] = "32"
        map["softPackageID"] = softPackageId!!
        scopeNetLife {
            val data = Post<String>(DOWNLOAD_FIRMWARE_LIST) {
                map.forEach { (key, value) -> param(key, value) }
            }.await()
            response(data)
        }.catch {
            response(it.message)
        }
    }

    /**
     * Posts to the URL given in the constructor; with the default empty string the request fails
     * and the callback gets the error message or "".
     */
    fun uploadReport(
        sn: String,
        type: String,
        diagnoseNo: String,
        content: String,
        bagNo: String,
        result: (String) -> Unit
    ) {
        scopeNetLife {
            val response = Post<String>(uploadReport_url) {
                param("sn", sn)
                param("type", type)
                param("diagnoseNo", diagnoseNo)
                param("content", content)
                param("bagNo", bagNo)
            }.await()
            result(response)
        }.catch {
            result(it.message ?: "")
        }
    }

    fun uploadIoTestReport(sn: String?, errorData: String?, isSuccess: String, response: (Any?) -> Unit) {
        scopeNetLife {
            val data = Post<String>(FILE_UPLOAD) {
                param("sn", sn)
                param("errorData", errorData)
                param("isSuccess", isSuccess)
            }.await()
            response(data)
        }.catch {
            response(it.message)
        }
    }

    /**
     * The shared result list is cleared first, so beans from an earlier query never leak into this
     * one.
     */
    final fun doSthForFinishOnlineQueryWithJson(obj: Any?) {
        LoadDialog.dismiss(Utils.getApp())

        arrayAfterOnlineQueryFaultCode.clear()

        // A null or wrongly typed obj falls through to the failure branch with the not-got-data
        // error code.
        val onLineDtcQueryWithJsonResponse = obj as? OnLineDtcQueryWithJsonResponse
        if (onLineDtcQueryWithJsonResponse?.code == 0){ //code = 0, 代表查询成功
            for(data in onLineDtcQueryWithJsonResponse.dtc_info) {
                val bean = BasicFaultCodeBean()
                bean.title = data.code
                bean.context = data.desc
                if (!TextUtils.isEmpty(data.help)) {
                    bean.help = data.help
                }

                bean.dtcBtnType = data.dtc_butt

                // A non-empty ol_hpath overrides any plain help text and marks the help as HTML.
                if (!TextUtils.isEmpty(data.ol_hpath)) {
                    bean.helpIsHtml = true
                    bean.help = data.ol_hpath
                }
                bean.status = data.sta
                bean.samllCode = data.scode_desc

                arrayAfterOnlineQueryFaultCode.add(bean)
            }
            //更新右上角清除故障码的按钮显示
            if (onLineDtcQueryWithJsonResponse.clr_butt == 1){
                // Only a value of 1 changes the clear-codes button; otherwise its current state is
                // left as is.
                SysListTopViewUtils.getInstance().setBtnTypeInSystemDTC(SysListTopViewUtils.SS_TCODE_CDTC)
            }

            //如果查询得到的故障码需要直接显示
            if (onLineDtcQueryWithJsonResponse.dtc_dispt == 1) { //需要显示故障码
                // With dtc_dispt of 1 the codes are shown at once through the UI callback;
                // otherwise they are handed back to the system list view to continue diagnosis.
                DiagnoseCreate.getUIDataBusinessCallBack()?.onDiagnoseFaultCodeDataCallback(
                    "81",
                    arrayAfterOnlineQueryFaultCode,
                    null
                )
            }else{ //更新查询故障码的查询完毕的操作
                //回调处理 -- 加载在线数据到首页及发送请求到诊断
                SysListTopViewUtils.getInstance().setDTCsAfterQueryOnline(arrayAfterOnlineQueryFaultCode)
            }
        }else{ //没有返回数据或查询失败
            // The server's own non-zero code is passed through when present, so the caller can
            // tell a server error from an empty reply.
            SysListTopViewUtils.getInstance().retDiagWhenFailureWithCodeVer(
                SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_DTC,
                onLineDtcQueryWithJsonResponse?.code ?: SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NOT_GET_DATA,
                "Return no data!",
                2
            )
        }
    }
    //处理在线故障码查询返回的json格式

    final fun doSthForFinishOnlineSQQUERYINFO(obj: Any?) {
        LoadDialog.dismiss(Utils.getApp())

        // A response of the wrong type is treated the same as no response.
        val onlineQueryResponse = obj as? SQ_InfoResponse
        if (onlineQueryResponse == null){ //如果服务器没有返回数据
            SysListTopViewUtils.getInstance().retDiagWhenFailureWithCodeVer(
                SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_GETDATA,
                SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NOT_GET_DATA,
                "",
                2
            )
        }else{
            // The raw JSON is forwarded unchanged; parsing is left to the receiver.
            SysListTopViewUtils.getInstance().retJson2Diagnose(onlineQueryResponse.jsonData)
        }
    }
    //处理在线查询数据流/单个
    //处理在线故障码查询数据流

    final fun doSthForFinishOnlineSQINFO(obj: Any?) {
        LoadDialog.dismiss(Utils.getApp())
        // 回调数据流
        val dataResponse = obj as? SQ_InfoResponse
        if (dataResponse == null){ //如果服务器没有返回数据
            SysListTopViewUtils.getInstance().retDiagWhenFailureWithCodeVer(
                SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_SQINFO,
                SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NOT_GET_DATA,
                "",
                2)
        }else{
            SysListTopViewUtils.getInstance().retJson2Diagnose(dataResponse.jsonData)
        }
    }
    //处理在线查询数据流/多个

    final fun doSthForFinishOnlineArithQueryWithJson(obj: Any?) {
        LoadDialog.dismiss(Utils.getApp())

        val dataResponse = obj as? SQ_InfoResponse
        if (dataResponse == null){ //如果服务器没有返回数据
            SysListTopViewUtils.getInstance().retDiagWhenFailureWithCodeVer(
                SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_CAL,
                SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NOT_GET_DATA,
                "",
                2
            )
        }else{
            SysListTopViewUtils.getInstance().retJson2Diagnose(dataResponse.jsonData)
        }
    }
    //处理在线计算请求返回的json格式

}
