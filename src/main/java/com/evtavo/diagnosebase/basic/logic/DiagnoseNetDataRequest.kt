/*
 * Connects the diagnosis core to cloud web services. setDiagDataForRequsetWebService reads a
 * request code and a data type from a Bundle, starts the matching HTTP call in a coroutine scope
 * tied to the supplied Lifecycle, and answers through DiagnoseCallback, often as a byte frame of
 * type "82". Multi-step jobs keep their position in fields: online fault-code queries advance
 * currQueryNo, ECU downloads use currECUFileDownloadNo, and DTC-DS uploads advance
 * currUploadDTCDSInfoNo and re-enter the dispatcher for the next file. Help documents take two
 * passes through the dispatcher: a lookup that stores pdfUrl, then the PDF download. Most requests
 * are signed with the "cc" and "golo_token" values kept in SPUtils.
 */
package com.evtavo.diagnosebase.basic.logic

import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.renvenix.diagnosemodule.bean.BasicDiagDownloadFileBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicOnlineArithBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.evtavo.diagnosebase.utils.DTCDSUtils
import com.evtavo.diagnosebase.utils.RequestCode
import com.evtavo.diagnosebase.utils.getAdasInfo
import com.blankj.utilcode.util.FileIOUtils
import com.evtavo.diagnosebase.utils.imagesPath
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.WaitDialog
import java.util.Vector
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.evtavo.diagnosebase.bean.net.DTC_DSResult
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.tt.diagnosebases.R
import java.io.File
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.bean.BasicMultFileDownLoadBean
import com.drake.net.Get
import com.lzf.easyfloat.utils.ContextUtils
import com.evtavo.diagnosebase.bean.net.ADASFileDataResponse
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse
import com.evtavo.diagnosebase.utils.SignUtils
import com.evtavo.diagnosebase.utils.isEmpty
import com.evtavo.tt.diagnosebases.BuildConfig
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.drake.net.Post
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.utils.MD5Utils
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.renvenix.diagnosemodule.DiagnoseBusiness
import com.drake.net.Net
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse
import com.evtavo.diagnosebase.view.MessageDialog
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Response
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodesWithSysQueryResponse
import com.evtavo.diagnosebase.bean.net.OnlineFaultCodeHelpInfo
import java.util.ArrayList
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse
import com.evtavo.diagnosebase.utils.CommonUtils
import android.util.Log
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.evtavo.diagnosebase.bean.net.OnLineArithResponse
import com.blankj.utilcode.util.AppUtils
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import org.json.JSONObject
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.diagnosebase.bean.OnLineDtcQueryWithJsonResponse
import com.evtavo.diagnosebase.bean.SQ_InfoResponse
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import java.io.BufferedWriter
import java.io.FileWriter
import java.io.PrintWriter

/**
 * Serves as its own LifecycleOwner by returning the Lifecycle passed to the constructor, so each
 * scopeNetLife block below runs in a scope tied to that lifecycle. One instance holds the state of
 * several request flows in its fields, so flows of the same kind share that state.
 */
class DiagnoseNetDataRequest(val lifecycles: Lifecycle):LifecycleOwner {

    companion object {
        private const val TAG = "DiagnoseNetDataRequest"
        /**
         * Picked once from DiagnoseConstants.API_CONFIG_CN when the companion is first used. Every
         * CLOUD-based endpoint below is this base plus a path with no leading slash, so the base
         * has to keep its trailing slash.
         */
        private val CLOUD = if (DiagnoseConstants.API_CONFIG_CN) "https://cloud-gn.example/" else "https://cloud.example/"

        internal val download_multi_files_url = if (DiagnoseConstants.API_CONFIG_CN) "https://res-cn.example/rs/tcguard/dl" else "https://res.example/rs/tcguard/dl"

        /**
        * 下载指定url对应文件
         *
        */
        val download_dl_files_url = if (DiagnoseConstants.API_CONFIG_CN) "https://res-cn.example/files" else "https://res.example/files"


        /**
        * 上传DTC对应的长训练数据
         *
        */
        internal val ds_upload_dtcs_ds_url = CLOUD + "api/api/zyOnline/upLoadDTCDSInfo"
        internal val ADAS_GET_DATA_URL = CLOUD + "api/api/zyOnline/getAdasKeyBySn"
        private val ADAS_GET_DATA_HD_URL = "http://adas-keys.example/rest/syscode/getHdAdasKeyBySn.json"
        internal val AUTO_SEARCH_URL  = if (DiagnoseConstants.API_CONFIG_CN) "http://system-cn.example/api/getBrandByOldVin" else "http://app-api.example/api/getBrandByOldVin"

        val DIAGNOSE_QUERY_WEBSITE = CLOUD+"api/api/zyOnline/queryBenzCarDataJson"
        internal val SOFT_PACKAGE_DOWNLOAD_URL = CLOUD + "api/api/softInfo/getDataPageByLanType"
        val DOWNLOAD_FIRMWARE_LIST =  CLOUD + "api/api/zyPublicSoft/tcPadPublicSoft"
        /**
         * Declared var, unlike most endpoints here, so other code can point this list request
         * somewhere else at runtime.
         */
        var NEW_DOWNLOAD_FIRMWARE_LIST =  CLOUD + "api/api/publicSoftInfo/getPublicSoftListBySn"

        val DOWNLOAD_FIRMWARE = CLOUD + "api/api/zyOnline/pointdown"

        val DOWNLOAD_FIRMWARE_ENCRY = CLOUD + "api/api/zyOnline/downloadPublicSoftWsNew"

        val SOFT_ONE_SUB_PACK_LIST = CLOUD+ "api/api/zyPublicSoft/tcQueryDiagSoftSubPackOneSoft"
        val SOFT_ALL_SUB_PACK_LIST = CLOUD+ "api/api/zyPublicSoft/centerQueryDiagSoftSubPackOneSoft"

        val DOWNLOAD_ECU_FILE_URL = if (DiagnoseConstants.API_CONFIG_CN) " "+ CLOUD + "api/api/zyOnline/downloadProgrammingFile" else CLOUD + "api/api/zyOnline/downloadProgrammingFile_US"

        val ONLINE_URL = CLOUD + "api/api/zyOnline/getOnlineJson"

        /**
         * Also a var, so the automatic log-upload endpoint can be replaced at runtime.
         */
        var AUTO_UPLOAD_DIAG_LOG_URL = CLOUD + "api/api/feedbackInfo/addDiagFeedbackAuto"

        const val UPLOAD_ECU_PROGRAM_DATA = "uploadEcuProgramData"

        val THINKCLOUD_URL_FUNCTION = CLOUD+"api/api/zyOnline/genericFunction"

        val SEARCH_ECU_URL = CLOUD+"api/api/zyOnline/getEcuProgramData"

        val FILE_UPLOAD = if (DiagnoseConstants.API_CONFIG_CN) "http://system-cn.example/api/file_upload" else "http://system-us.example/api/publicUpload"

        val DIAGREQ_UPLOADZIP_URL = CLOUD + "online/kiswb/xmlRequest/"

        val DIAGREQ_UPLOADXML_URL = CLOUD + "online/kiswb/zipRequest/"
        const val DIAGREQ_UPLOADXML_METHOD_NEW = "diagreq_uploadxml_method_new"
        const val DIAGREQ_UPLOADZIP_METHOD_NEW = "diagreq_uploadzip_method_new"

        const val GET_PLATE_VIN = "https://cloud-cn.example/api/api/zyOnline/getPlateByVin"

        const val UPLOAD_IO_TEST_REPORT_DATA = "https://cloud-cn.example/api/api/device/updateTestResultBySn"
        private const val UNKNOW = "Unkown"
        private const val DID = "DID"
        private const val life = "life"
        private const val bit = "Bit"
        private const val fuel = "fuel"
        private const val speed = "speed"
        private const val voltage = "voltage"
        private const val percentage = "Percentage"
        private const val temperature = "temperature"
        /**
         * Returns "" when displaySn is null. For any non-null argument its value is not used, and
         * the serial stored under "number_sn" in SPUtils is returned instead, so
         * getDiagnoseSn("X") and getDiagnoseSn("Y") give the same result. Every signed request
         * below passes its serial through here.
         */
        fun getDiagnoseSn(displaySn: String?): String {
            return if (displaySn == null) {
                ""
            } else {
                SPUtils.getInstance().getString("number_sn")
            }
        }
    }

    /**
     * Files of the current DTC-DS upload round. It stays null until the first upload request, and
     * it is replaced only once currUploadDTCDSInfoNo has moved past its last entry.
     */
    private var arrListUploadDTCDSInfo: Vector<DTCDSUtils.DTCDSFileInfo>? = null

    /**
     * Index into arrListUploadDTCDSInfo of the file being uploaded.
     * doSthForFinlishOneDTCDSFileUpload advances it after each success.
     */
    private var currUploadDTCDSInfoNo: Int = 0

    //----------------- 增加 文件下载对象 ---------------
    var arrayListECUDownload: java.util.ArrayList<BasicDiagDownloadFileBean>? = null // ECU文件下载信息类

    var currECUFileDownloadNo: Int = 0 // 当前需要下载ECU文件的 数组序号

    /**
     * Set from the bundle by the online-arith branch just before onLineArithQuery reads it.
     */
    private var onlineArithBean: BasicOnlineArithBean? = null

    /**
     * Set by the upload branch and then passed with !! to the "65" or "67" request, so that branch
     * needs it in the bundle.
     */
    private var queryArgToWebSiteBean: BasicQueryArgToWebSiteBean? = null

    private val funch_url: String = CLOUD + "api/api/zyOnline/queryTcFunchDocBycondition"
    /**
     * Endpoint for the fault-code help document. queryHelpDtcDocBycondition reads it;
     * queryDTCOrDocHandle and other methods declare locals of the same name that hide it.
     */
    private val url: String = CLOUD + "api/api/zyOnline/queryTcHelpDtcDocBycondition"
    private val zipResponse_url: String =
        CLOUD + "api/api/zyOnline/zipResponse/"
    private val online_Response_url: String =
        CLOUD + "api/api/zyOnline/queryResponseByKey"
    private val online_Request_url: String =
        CLOUD + "api/api/zyOnline/queryRequestByKey"
    private val onlineFaultCodeQuery_url: String =
        CLOUD + "api/api/zyOnline/onLineFaultCodeQuery"
    private val onlineFaultCodeQueryHelp_url: String =
        CLOUD + "api/api/zyOnline/onlineFaultCodeQueryHelp"
    private val onlineArithQuery_url: String =
        CLOUD + "api/api/zyOnline/onlineArithQuery"
    private val onlineArithQuery_url_new: String =
        CLOUD + "api/api/zyOnline/onlineArithQueryNew"
    private val onlineFaultCodeQueryHelpWithSys_url: String =
        CLOUD + "api/api/zyOnline/onlineFaultCodeQueryHelpWithSys"
    private val onlineFaultCodeQueryWithSys_url: String =
        CLOUD + "api/api/zyOnline/onLineFaultCodeQueryWithSys"

    private val uploadReport_url =
        if (DiagnoseConstants.API_CONFIG_CN) "http://report-cn.example/Home/Cloud/upload_report_data?" else "http://report.example/Home/Cloud/upload_report_data?"


    private val uploadcarinfo_url: String =
        CLOUD + "api/api/zyOnline/upLoadDiagnoseCarInfo"

    //标准诊断U口诊断DS的软件id 和版本
    private var softID: String? = null
    /**
     * dataversion, dataid, type and language, with softID above, are written by
     * ToShowDTCOrFunctionHelp and read by the DTCORFUNCTIONHELP_GETURL branch, so that method has
     * to run first.
     */
    private var dataversion: String? = null
    private var dataid: String? = null
    private var type: String? = null
    private var language: String? = null
    // 请求DS长训练码文件 队列
    private val ds_get_dtcs_ds_url: String =
        CLOUD + "api/api/zyOnline/getDTCDSInfo"
    /**
     * db_key and filePathBWM_FP_download come from the bundle of a query request.
     * queryResponseHandler later writes the server reply to filePathBWM_FP_download.
     */
    private var db_key = ""
    private var filePathBWM_FP_download = ""
    /**
     * Set from "data_type" on every dispatch. It chooses the branch inside several request codes
     * and the request kind inside the fault-code query chain.
     */
    private var currTRANSDIAGInfo_DataType = ""

    /**
     * One status value per ECU file download. endDownloadDiagMultFile copies it into a feedback
     * frame and clears it, and the download branch clears it before each batch.
     */
    val arrECUDownloadStatus: ArrayList<Int> = java.util.ArrayList() // ECU文件下载状态

    /**
     * Flat list of codes for the "81", "83" and "86" query types; "26" uses
     * arrayListSystemOnlineCodeLib instead.
     */
    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib>? = null    // 在线数组
    private var arrayListSystemOnlineCodeLib: ArrayList<BasicSystemStatusBean> = java.util.ArrayList()
    /**
     * Result list filled one bean per code during a query. startOnlineFaultCodeQuery clears it,
     * and the list object itself is passed on to the UI callbacks.
     */
    private val arrayAfterOnlineQueryFaultCode: ArrayList<BasicFaultCodeBean> = java.util.ArrayList()    // 在线查询到的故障码数组
    /**
     * Number of systems flagged isFaultCodeOnline. For type "26" it is the total that currQueryNo
     * counts up to.
     */
    private var sizeOnlineSystemFaultCode: Int = 0  // 在线查询的当前系统的故障码数量
    /**
     * Position in the current query chain. For "81" and "83" it indexes arrayListOnlineCodeLib;
     * for "26" it counts only the flagged systems (see getCurrentQuerySystemBean).
     */
    private var currQueryNo: Int = 0    // 查询到的系统序号
    /**
     * The part of a "26…" data type after the first two characters, passed on to
     * showSystemStatusData once every system has been queried.
     */
    private var strContinue: String? = "0"

    private val filePathBWM_FP_UPLOAD = imagesPath + "/BWM_FP_UPLOAD.zip"

    //----------- 标准诊断 DS文件升级请求 ----------------
    private var dtc_ds_softid = ""   // 查询DS需要的soft类型

    //----------- 返回是否重新诊断 ---------------------
    private val isDTDHelpNeedRet: Boolean = true

    /**
     * Reset to false when a help request starts and set to true by that wait dialog's cancel
     * listener.
     */
    private  var isCancelRequest = false      // 是否取消请求

    /**
     * Written by the two fault-code queries: false after onLineFaultCodeQuery, true after
     * onLineFaultCodeQueryWithSysByDeviceID. onLineFaultCodeHehpQuery reads it to choose both the
     * endpoint and GET or POST, so help lookups follow whichever query ran last.
     */
    private var isDTCHelpNewURL = false

    /**
     * Set by queryDTCOrDocHandle when the document lookup succeeds. downLoadDtcHelpPDF reads it
     * with !!, so a download before a successful lookup ends in its catch and yields "".
     */
    var pdfUrl: String? = null  // PDF地址

    var waitDialog: WaitDialog? = null
    var mConnectWaitDialog: DiagnoseWaitDialog? = null

    /**
     * Taken from the help wait dialog in ToShowDTCOrFunctionHelp. The PDF download writes its
     * percentage here.
     */
    private var horiBar: ProgressBar? = null



    // 根据bundle中的请求码分发到帮助文档、DTC数据、文件传输和在线算法等网络处理
    fun setDiagDataForRequsetWebService(bundle: Bundle, listener: DiagnoseCallback?) {
        // Read for every request code. A missing key gives "null" through toString(), which
        // matches none of the data-type checks below.
        this.currTRANSDIAGInfo_DataType = bundle.getString("data_type").toString()

        // A bundle without "RequestCode" yields -1, which matches no branch, so nothing is sent.
        when(bundle.getInt("RequestCode", -1)) {
            /**
             * 联网查询故障码或功能的帮助文档
             */
            RequestCode.DTCORFUNCTIONHELP_GETURL -> {
                // Only "2500" and "2600" start a document lookup; for any other type this branch
                // does nothing and the help wait dialog stays open.
                if ("2500" == type){//故障码帮助菜单
                    LogUtils.i("test", "RequestCode.DTCORFUNCTIONHELP_GETURL...UI_Type_ShowDTC_HELP")
                    queryHelpDtcDocBycondition(softID,dataversion,dataid,language) {
                        queryDTCOrDocHandle(it, bundle, listener)
                    }

                }else if ("2600" == type){//功能帮助菜单
                    LogUtils.i("test", "RequestCode.DTCORFUNCTIONHELP_GETURL...UI_Type_ShowFunction_HELP")
                    // The function-document query takes non-null Strings, so unset fields are sent
                    // as "".
                    queryFunchDocBycondition(softID?:"",dataversion?:"",dataid?:"",language?:""){
                        queryDTCOrDocHandle(it, bundle, listener)
                    }
                }
            }
            RequestCode.DTCORFUNCTIONHELP_DOWN -> {
                // The first lambda gets the saved PDF path, or "" when the download failed. On ""
                // it dismisses the wait dialog, shows a failure toast and, because
                // isDTDHelpNeedRet is true, sends "74"/"ff" to the main program. The second lambda
                // forwards the download percentage to the wait dialog's bar.
                downLoadDtcHelpPDF({
                    if (it != null){
                        waitDialog?.dismiss()
                        if (it.isNotEmpty()) {
                            if ("" != it) {
                                val mFile = File(it)
                                Uri.fromFile(mFile)
                                val mBundle = Bundle()
                                mBundle.putString("file_path", mFile.absolutePath)
                                mBundle.putBoolean("isShowSearch", false)
                                mBundle.putBoolean("isEnableSlide", true)
                                mBundle.putBoolean("isShowBtn", false)
                                mBundle.putBoolean("isOnlineHelp", isDTDHelpNeedRet)
                                mBundle.putString("title", Utils.getApp().getString(R.string.diag_onlinehelp_title))

                            } else {
                                ToastUtils.showShort(R.string.diag_load_data_failed)
                                if (isDTDHelpNeedRet)
                                    listener!!.SendFeedbackMessage("74", "ff", 3);
                            }
                        } else {
                            ToastUtils.showShort(R.string.diag_load_data_failed)
                            if (isDTDHelpNeedRet)
                                listener!!.SendFeedbackMessage("74", "ff", 3);
                        }
                    }
                },{
                    horiBar?.progress = it?:0
                })
            }
            RequestCode.DIAGNOSE_QUERY_WEBSITE -> {
                // SetDiagDataLambda does the work inside the lifecycle scope. Any exception it
                // throws is caught and answered with an empty "2800" frame.
                scopeNetLife {
                    SetDiagDataLambda(bundle, listener!!, this@DiagnoseNetDataRequest).execute(this)
                }.catch{
                    SendByteDataFeedbackMessage("2800", byteArrayOf(),listener)

                }
            }
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY -> {
                // toString() turns missing keys into "null", so these fields are never null, only
                // possibly "null".
                db_key = bundle.getString("db_key").toString()
                filePathBWM_FP_download = bundle.getString("filePathBWM_FP_download").toString()

                // Type "64" fetches the stored reply with GET (queryFileByKey) and "68" with POST
                // (queryResponseByKey), both with type "0". Both replies go through
                // queryResponseHandler.
                if ("64" == currTRANSDIAGInfo_DataType ){
                    queryFileByKey(db_key,filePathBWM_FP_download,listener!!.diagnoseRunningInfo!!.serialNum,"0"){
                        queryResponseHandler(it,listener)
                    }
                }else if("68" == currTRANSDIAGInfo_DataType ){
                    queryResponseByKey(db_key,filePathBWM_FP_download,listener!!.diagnoseRunningInfo!!.serialNum,"0"){
                        queryResponseHandler(it,listener)
                    }
                }

            }
            RequestCode.DIAGNOSE_TRANSDIAGInfo_UPLOAD -> {
                queryArgToWebSiteBean = bundle.getSerializable("queryArgToWebSiteBean") as BasicQueryArgToWebSiteBean
                // "65" uploads through uploadzipFileByKey in its non-zip form, and "67" goes
                // through AskOnLineRequestByKey. In both, every outcome, whether code 200, another
                // code or null, sends the same empty "82" frame.
                if ("65" == currTRANSDIAGInfo_DataType){
                    uploadzipFileByKey(listener!!.diagnoseRunningInfo!!.serialNum,filePathBWM_FP_UPLOAD, queryArgToWebSiteBean!!,false){
                        if (it != null) {
                            if (it.code == 200) {
                                SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                            } else {
                                SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                            }
                        } else {
                            SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                        }
                    }
                }else if( "67" == currTRANSDIAGInfo_DataType ){
                    AskOnLineRequestByKey(listener!!.diagnoseRunningInfo!!.serialNum, queryArgToWebSiteBean!!){
                        if (it != null) {
                            if (it.code == 200) {
                                SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                            } else {
                                SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                            }
                        } else {
                            SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                        }
                    }
                }
            }
            //获取诊断软件上传的信息
            RequestCode.DIAGNOSE_UploadCarInfo -> {
                // The upload's result is ignored; nothing is fed back to the listener.
                UpLoadDiagnoseCarInfo(listener!!.diagnoseRunningInfo!!.softPackageid) { }
            }
            //ECU文件下载
            RequestCode.DIAGNOSE_DownloadDiagMultFile -> {
                // Reset before the list is read so updateProgressTxt shows "0 / N" for the new
                // batch.
                currECUFileDownloadNo = 0
                //需要下载文件的ECU数据
                arrayListECUDownload = bundle.getSerializable("data") as ArrayList<BasicDiagDownloadFileBean>

                // The top activity has to be a Context for this cast. The dialog is kept in
                // waitDialog so updateProgressTxt and doSthForFinlishOneFileDownloadNeedBuy can
                // reach it.
                waitDialog = WaitDialog(ActivityUtils.getTopActivity() as Context,true,Utils.getApp().resources.getString(R.string.diag_dialog_title_default),Utils.getApp().resources.getString(R.string.diag_common_loading_tips),true )
                waitDialog?.setCanceledOnTouchOutside(false)
                waitDialog?.show()

                updateProgressTxt()
                waitDialog?.horiBar?.progress = 0

                // Clears statuses left by a previous batch so the "93" frame only covers this one.
                arrECUDownloadStatus.clear()

                scopeNetLife{
                    // downloadEcuFiles runs on the IO dispatcher because download() makes a
                    // blocking execute() call. The dialog is dismissed only after it returns, back
                    // on the scope's own dispatcher.
                    withIO {
                        downloadEcuFiles(this@DiagnoseNetDataRequest, listener!!)
                    }
                    waitDialog!!.dismiss()
                }


            }
            //在线算法查询
            RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH -> {
                // The nullable cast lets a missing "data" through here, but the !! on the next
                // call then throws.
                onlineArithBean = bundle.getSerializable("data") as BasicOnlineArithBean?
                onLineArithQuery(listener?.diagnoseRunningInfo?.serialNum?:"",onlineArithBean!!) {
                    doSthForFinlishOnlineArithQuery(it,bundle,listener)
                }
            }
            //用户点击联网查询故障码的事件
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT -> {
                val serialNum = listener!!.diagnoseRunningInfo!!.serialNum
                val softPackageid = listener.diagnoseRunningInfo!!.softPackageid

                // Types beginning with "26" carry a suffix: for "2601", strContinue becomes "01"
                // and the data type is cut back to "26". The systems flagged isFaultCodeOnline are
                // then counted for the total; for example, flags [true, false, true] give 2.
                if (currTRANSDIAGInfo_DataType.startsWith("26")) {
                    arrayListSystemOnlineCodeLib = bundle.getSerializable("data") as ArrayList<BasicSystemStatusBean>
                    strContinue = currTRANSDIAGInfo_DataType.substring(2)
                    currTRANSDIAGInfo_DataType = "26"
                    sizeOnlineSystemFaultCode = 0
                    for (i in arrayListSystemOnlineCodeLib.indices) {
                        if (arrayListSystemOnlineCodeLib[i].isFaultCodeOnline) {
                            sizeOnlineSystemFaultCode++
                        }
                    }
                } else {
                    // Every other type brings a flat list of codes, queried one by one or all at
                    // once depending on the type.
                    arrayListOnlineCodeLib = bundle.getSerializable("data") as ArrayList<BasicOnlineCodeLib>
                }

                startOnlineFaultCodeQuery(serialNum,softPackageid,listener)
            }

            //用户识别升级文件请求
            RequestCode.DIAGNOSE_TRANSDIAGInfo_GET_DTC_DS_REQUEST -> {
                // Stored in dtc_ds_softid and sent as the soft id of the DTC-DS query.
                dtc_ds_softid = bundle.getString("softid").toString()
                getDTC_DSInfo(dtc_ds_softid){

                    if (it != null) {
                        var dtc_ds = it as DTC_DSResult
                        // A non-zero code answers with an empty "82" frame. A null result sends
                        // nothing at all.
                        if(dtc_ds.code != 0){
                            //接口请求失败
                            SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                        }else{
                            var byteData: ByteArray
                            val arrDS = dtc_ds.arrDS ?: ArrayList()
                            var head_length: Int
                            // Header size without language mode: 4 bytes per ID plus the count
                            // byte; for 2 entries, head_length = 2*4+1 = 9. In language mode each
                            // entry adds its title and unit bytes plus a 0 terminator after each;
                            // title "A" with unit "V" gives 1+2+2 = 5.
                            if (!SysListTopViewUtils.getInstance().isbGetDTC_DS_With_Langue()) {
                                head_length = arrDS.size * 4 + 1
                            } else {
                                head_length = 1
                                for (item in arrDS) {
                                    head_length += (item.title.toByteArray().size + 1) + (item.srcUnit.toByteArray().size + 1)
                                }
                            }
                            // Frame = one leading 0, two big-endian length bytes, then head_length
                            // bytes. For 2 IDs: 12 bytes, [0][0x00][0x09][0x02] then 4 ID bytes
                            // twice.
                            byteData = ByteArray(head_length+3) { _ -> 0 }

                            //第一位不用还是0
                            var iCount_Byte = 1
                            // 第2、3个字节为数据长度
                            byteData[iCount_Byte++] = (head_length shr 8 and 0xFF).toByte()
                            byteData[iCount_Byte++] = (head_length and 0xFF).toByte()

                            byteData[iCount_Byte++] = arrDS.size.toByte()

                            for (item in arrDS) {
                                if(!SysListTopViewUtils.getInstance().isbGetDTC_DS_With_Langue()){
                                    // ID
                                    System.arraycopy(ByteHexHelper.hexStringToBytes(item.getId()), 0, byteData,
                                        iCount_Byte, 4)
                                    iCount_Byte += 4
                                }else{
                                    // Title srcUnit
                                    val titleBytes = item.title.toByteArray()
                                    System.arraycopy(titleBytes, 0, byteData, iCount_Byte, titleBytes.size)
                                    iCount_Byte += titleBytes.size
                                    byteData[iCount_Byte++] = 0

                                    val srcUnitBytes = item.srcUnit.toByteArray()
                                    System.arraycopy(srcUnitBytes, 0, byteData, iCount_Byte, srcUnitBytes.size)
                                    iCount_Byte += srcUnitBytes.size
                                    byteData[iCount_Byte++] = 0
                                }

                            }
                            SendByteDataFeedbackMessage("82", byteData, listener)
                        }
                    }

                }

            }
            //用户DT-DS日志上传请求
            RequestCode.DIAGNOSE_TRANSDIAGInfo_UPLOAD_DTC_DS_REQUEST -> {
                // A new round (none yet, or the last one ended) takes the files waiting in the upload folder
                if (arrListUploadDTCDSInfo == null || currUploadDTCDSInfoNo >= arrListUploadDTCDSInfo!!.size) {
                    arrListUploadDTCDSInfo = DTCDSUtils.getUpLoadDTCDSFileInfo("", "", "", "", "", "")
                    currUploadDTCDSInfoNo = 0
                }
                // Uploads only the file at the current index. On success
                // doSthForFinlishOneDTCDSFileUpload deletes it and re-enters this branch for the
                // next one. On a failed or null result the index stays put, so the next upload
                // request retries the same file.
                if (arrListUploadDTCDSInfo!!.isNotEmpty()) UpLoadDTCDSInfo(arrListUploadDTCDSInfo!![currUploadDTCDSInfoNo]){
                    if (it != null) {
                        if(it.isSuccess){
                            doSthForFinlishOneDTCDSFileUpload(true, bundle,listener)
                        }
                    }
                }
            }
            //用户DT-DS日志压缩包下载请求
            RequestCode.DIAGNOSE_TRANSDIAGInfo_Multi_FILE_DL_REQUEST -> {
                download_MultiFile_Package(bundle,listener)
            }
            // The four JSON request codes share one path. The wait dialog opens only when dtcDispt
            // is 1, and the request type is worked out in queryOnLineDataWithJson.
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON,
            RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH_With_JSON,
            RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_INFO,
            RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_QUERY_Info -> {
                if (SysListTopViewUtils.getInstance().dtcDispt == 1) {
                    LoadDialog.show(ActivityUtils.getTopActivity() as Context, Utils.getApp().getString(R.string.diag_please_wait), true)
                }
                processOnlineDTC(bundle.getString("data", ""), bundle.getInt("RequestCode", -1))
            }
        }
    }


    /**
     * Starts a fault-code query chain. It clears the previous results and resets the index, then
     * shows a LoadDialog for "83" and "86" (unless system scanning is on) or a progress dialog for
     * the other types, and sends the first request.
     */
    private fun startOnlineFaultCodeQuery(serialNo: String,packageId: String,listener: DiagnoseCallback) {
        arrayAfterOnlineQueryFaultCode.clear()
        currQueryNo = 0
        if (currTRANSDIAGInfo_DataType == "83" || currTRANSDIAGInfo_DataType == "86") {
            val isTypeDTC = SysListTopViewUtils.getInstance().isOnLineDTCInSystemScanning
            if (!isTypeDTC) {
                LoadDialog.show(ActivityUtils.getTopActivity() as Context?,  Utils.getApp().getString(R.string.diag_please_wait), true)
            }
        } else {
            // Created once and reused across queries. It can be neither canceled nor closed by an
            // outside touch while the chain runs.
            if (mConnectWaitDialog == null) {
                mConnectWaitDialog = DiagnoseWaitDialog(
                    ActivityUtils.getTopActivity() as Context?,
                    true,
                    Utils.getApp().resources.getString(R.string.diag_common_title_tips),
                    "",
                    listener
                )
                mConnectWaitDialog!!.setCanceledOnTouchOutside(false)
                mConnectWaitDialog?.setCancelable(false)
            }
            mConnectWaitDialog?.let {
                // For "26" the total is the number of flagged systems; otherwise it is the size of
                // the flat list. Five codes show "0 / 5" before the first reply.
                val total_nums = if (currTRANSDIAGInfo_DataType == "26") {
                    sizeOnlineSystemFaultCode
                } else {
                    arrayListOnlineCodeLib!!.size
                }
                val message =  Utils.getApp().resources.getString(R.string.diag_custom_diaglog_message) + "" +  Utils.getApp().resources.getString(R.string.diag_down_progress_txt) + ": " + currQueryNo + " / " + total_nums
                mConnectWaitDialog?.updateMessage(message)

                if (mConnectWaitDialog != null && !mConnectWaitDialog!!.isShowing) {
                    mConnectWaitDialog?.show()
                }
            }
        }
        onlineFaultCodeNetRequest(serialNo, packageId,listener)
    }

    /**
     * Sends one request for the current step. "26" sends the current system's code list, "81" and
     * "83" send the single code at currQueryNo, and "86" sends the whole flat list at once. Any
     * other type skips the network and finishes the step with null.
     */
    private fun onlineFaultCodeNetRequest(serialNo: String, packageId: String, listener: DiagnoseCallback) {
        when (currTRANSDIAGInfo_DataType) {
            "26" -> {
                onLineFaultCodeQueryWithSys(serialNo,packageId,getCurrentQuerySystemBean()?.onlineFaultCodeList){ netResult1 ->
                    if (netResult1 != null) {
                        doSthForFinlishOnlineQuery(netResult1, serialNo, packageId, listener)
                    } else {
                        doSthForFinlishOnlineQuery(null, serialNo, packageId, listener)
                    }
                }
            }
            "81" -> {
                onLineFaultCodeQuery(serialNo,arrayListOnlineCodeLib!![currQueryNo]){ netResult1 ->
                    if (netResult1 != null) {
                        doSthForFinlishOnlineQuery(netResult1, serialNo, packageId, listener)
                    } else {
                        doSthForFinlishOnlineQuery(null, serialNo, packageId, listener)
                    }
                }
            }
            "83" -> {
                onLineFaultCodeHehpQuery(serialNo,arrayListOnlineCodeLib!![currQueryNo]){ netResult1 ->
                    if (netResult1 != null) {
                        doSthForFinlishOnlineQuery(netResult1, serialNo, packageId, listener)
                    } else {
                        doSthForFinlishOnlineQuery(null, serialNo, packageId, listener)
                    }
                }
            }
            "86" -> {
                onLineFaultCodeQueryWithSys(serialNo, packageId, arrayListOnlineCodeLib){ netResult1 ->
                    if (netResult1 != null) {
                        doSthForFinlishOnlineQuery(netResult1, serialNo, packageId, listener)
                    } else {
                        doSthForFinlishOnlineQuery(null, serialNo, packageId, listener)
                    }
                }
            }
            else -> {
                doSthForFinlishOnlineQuery(null, serialNo, packageId, listener)
            }
        }
    }

    /**
     * data: 反馈给主程序的数据。
     * mType: 反馈的数据类型
     */
    fun SendByteDataFeedbackMessage(mType: String, data: ByteArray, listener: DiagnoseCallback?) {
        // A null listener means the frame is dropped.
        listener?.SendByteDataFeedbackMessage(mType, data)
    }

    // 反馈数据格式：首字节0x00表示成功；第二、三字节为长度(文件路径长度+2)；第四字节固定0x01；
    // 随后为保存结果的文件路径，最后一个字节固定0x00
    private fun queryResponseHandler(getQueryWebResponse: GetQueryWebResponse?, listener: DiagnoseCallback) {
        // Frame for a success, for path "a.bin": [0x00][0x00][0x07][0x01] then the 5 path bytes,
        // then [0x00]. The length field is the path length + 2.
        if (getQueryWebResponse != null) {
            if (getQueryWebResponse.code == 200) {
                if (filePathBWM_FP_download.isEmpty()) {
                    // With no path supplied, the reply is written to "queryWebRet.Bin" under the
                    // library directory.
                    filePathBWM_FP_download = "queryWebRet.Bin"
                }
                // saveContextTofile returns 1 after an IOException; an empty "82" frame is then
                // sent, and the path frame below is still sent after it.
                if (saveContextTofile(getQueryWebResponse.message ?: "",filePathBWM_FP_download) == 1) {
                    SendByteDataFeedbackMessage("82", byteArrayOf(),  listener)
                }
                val length = filePathBWM_FP_download.length
                val bytes_desc = ByteArray(length + 5)
                bytes_desc[0] = 0x00.toByte()
                bytes_desc[3] = 0x01.toByte()
                bytes_desc[1] = (length + 2 shr 8 and 0xff).toByte()
                bytes_desc[2] = (length + 2 and 0xff).toByte()
                bytes_desc[bytes_desc.size - 1] = 0x00.toByte()
                try {
                    val temp = filePathBWM_FP_download.toByteArray(charset("UTF-8"))
                    System.arraycopy(temp, 0, bytes_desc, 4, length)
                    SendByteDataFeedbackMessage("82", bytes_desc, listener)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    SendByteDataFeedbackMessage("82", byteArrayOf(),  listener)
                }
            } else {
                SendByteDataFeedbackMessage("82", byteArrayOf(),  listener)
            }
        } else {
            SendByteDataFeedbackMessage("82", byteArrayOf(),  listener)
        }
    }

    /**
     * 功能说明:功能函数，显示故障码帮助信息接口
     * type--显示方式  dataid--故障码id  dataversion--故障码数据版本  softID--软件系统ID信息  language--语言
     */
    fun ToShowDTCOrFunctionHelp(
        type: String,
        dataid: String,
        dataversion: String,
        softID: String,
        language: String,
        bundle: Bundle,
        listener: DiagnoseCallback?
    ) {
        // Stored for the GETURL branch, which reads the fields instead of taking these values from
        // the bundle.
        this.type = type
        this.dataid = dataid
        this.dataversion = dataversion
        this.softID = softID
        this.language = language
        //获取进度条
        waitDialog = WaitDialog(
            ActivityUtils.getTopActivity() as Context?,
            true,
             Utils.getApp().resources.getString(R.string.diag_common_title_tips),
             Utils.getApp().resources.getString(R.string.diag_common_loading_tips),
            true
        )
        waitDialog!!.setCanceledOnTouchOutside(false)
        horiBar=waitDialog!!.getHoriBar()
        waitDialog!!.show()
        // Canceling the wait dialog reports "74"/"ff" to the main program and sets
        // isCancelRequest.
        waitDialog!!.setOnCancelListener(OnCancelListener { dialog: DialogInterface? ->
            if (isDTDHelpNeedRet) {
                //true:需要向主程序返回结果， fasle:不需要向主程序返回结果
                listener!!.SendFeedbackMessage("74", "ff", 3)
            }
            isCancelRequest = true
        })
        isCancelRequest = false
        // Writes the request code into the caller's bundle and dispatches it, so the same bundle
        // later carries DTCORFUNCTIONHELP_DOWN when the lookup succeeds.
        bundle.putInt("RequestCode", RequestCode.DTCORFUNCTIONHELP_GETURL)
        setDiagDataForRequsetWebService(bundle, listener)
    }


    /**
     * 功能说明:结束下载系统软件多文件    */
    fun endDownloadDiagMultFile(bCallService: Boolean, listener: DiagnoseCallback?) {
        // Frame: byte 0 is 0, then one byte per status, each cut to its low 8 bits. Statuses [0,
        // 1, 300] give [0x00, 0x00, 0x01, 0x2C]. With bCallService false, every status byte is 0.
        // The list is cleared once the frame is built.
        val bytes_morefile = ByteArray(
            arrECUDownloadStatus.size + 1
        )
        bytes_morefile[0] = 0x00.toByte()
        if (!bCallService) {
            for (i in 1 until arrECUDownloadStatus.size + 1) {
                bytes_morefile[i] = 0x00.toByte()
            }
        } else {
            var i = 1
            for (value in arrECUDownloadStatus) {
                bytes_morefile[i] = (value and 0xff).toByte()
                ++i
            }
        }
        arrECUDownloadStatus.clear()
        SendByteDataFeedbackMessage("93", bytes_morefile, listener)
    }

    /**
     * 功能说明:功能函数，下载多文件压缩包（在线升级系统软件）    *    */
    private fun download_MultiFile_Package(bundle: Bundle, listener: DiagnoseCallback?) {
        // The dialog cannot be canceled, so it closes only through the download task or
        // DownloadMultiFileErrorHandler.
        val progressDialog = DownloadMultiFileProgressDialog(listener?.context ?: ActivityUtils.getTopActivity())
        progressDialog.setIsNeedNoticeWhenDismissDiaglog(false)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setState(R.string.diag_down_state_1)
        progressDialog.show()
        val basicMultFileDownLoadBean =
            bundle.getSerializable("data") as BasicMultFileDownLoadBean?
        val filePath = Ref.ObjectRef<String>()
        filePath.element = ""
        // Joins the paths with commas and no comma after the last one: ["a", "b"] becomes "a,b". A
        // null bean leaves the string empty.
        basicMultFileDownLoadBean?.arrPath?.forEach {
            filePath.element += if (it != basicMultFileDownLoadBean.arrPath.last()) {
                "$it,"
            } else {
                it
            }
        }

        val map1: MutableMap<String, Any> = HashMap()
        val ssn = getDiagnoseSn(listener?.diagnoseRunningInfo?.serialNum)
        val softPackageId = listener?.diagnoseRunningInfo?.softPackageid?:""

        map1["serialNo"] = ssn
        map1["softPackageId"] = softPackageId
        map1["filePaths"] = filePath.element
        val cc = SPUtils.getInstance().getString("cc")
        // The signature covers the serial, package id and joined paths in map1, keyed with the
        // "golo_token" value. The same three values go to the download task.
        val sign = SignUtils.getSign(SPUtils.getInstance().getString("golo_token"), map1)
        val simpleDateFormat =
            SimpleDateFormat("", Locale.ENGLISH)
        var timeStamp = simpleDateFormat.format(
            Date(
                System.currentTimeMillis()
            )
        )
        // The formatted time plus ".zip" becomes the name the download task receives.
        timeStamp = "$timeStamp.zip"
        scopeNetLife {
            downloadMultiFileTask(
                progressDialog,
                listener,
                filePath,
                ssn,
                softPackageId,
                sign,
                cc,
                timeStamp,
                basicMultFileDownLoadBean
            )
        }.catch(DownloadMultiFileErrorHandler(progressDialog, listener))
    }

    /**
     * Reports true only when fetchAdasFile returns code 0. The hex data field is then decoded and
     * written over the file at getAdasInfo(sn, DiagnoseConstants.ADAS_TYPE) (append false). Any
     * exception or other reply reports false.
     */
    fun getAdasFile(sn: String, result:(isSuccess: Boolean)->Unit) {
        scopeNetLife {
            fetchAdasFile(sn) { response ->
                if (response != null && response.code == 0) {
                    FileIOUtils.writeFileFromBytesByStream(
                        getAdasInfo(sn, DiagnoseConstants.ADAS_TYPE),
                        ByteHexHelper.hexStringToBytes(response.data),
                        false
                    )
                    result(true)
                } else {
                    result(false)
                }
            }
        }.catch {
            if (BuildConfig.DEBUG) it.printStackTrace()
            result(false)
        }
    }

    // url: {vin}/{key}/{type}/{USR}/{sign}/
    fun queryFileByKey(keys:String,fileName:String,SN:String,type:String,result:((GetQueryWebResponse?) -> Unit)) {
        // Path segments are serial, key, type, the "cc" value, then SignUtils.encrypt(key + serial
        // + type + token). The local named cc holds the "golo_token" value and usr holds "cc".
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        val sn = getDiagnoseSn(SN)
        scopeNetLife {

            var url = zipResponse_url + sn + "/"+keys+ "/"+type+ "/"+usr+ "/"+SignUtils.encrypt(keys+sn+type+cc) +"/"
            val response = Get<GetQueryWebResponse>(url) {}.await()

            // Replies of any other type, and any exception, reach the caller as null.
            if (response is GetQueryWebResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch { result(null) }
    }
    // url: {vin}/{key}/{type}/{USR}/{sign}/
    fun queryResponseByKey(keys:String,fileName:String?,SN:String,type:String,result:((GetQueryWebResponse?) -> Unit)) {
        // Same path and signature as queryFileByKey, sent as POST to the query-response endpoint.
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        val sn = getDiagnoseSn(SN)
        scopeNetLife {


            var url = online_Response_url + sn + "/"+keys+ "/"+type+ "/"+usr+ "/"+SignUtils.encrypt(keys+sn+type+cc) +"/"
            val response = Post<GetQueryWebResponse>(url) {}.await()

            if (response is GetQueryWebResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch { result(null) }
    }
    // url: {vin}/{key}/{type}/ECU/SUBECU/{USR}/{sign}/, where the signature covers
    // type + ecuId + subEcuId + key + vin + "SUBECUECU" + token
    fun AskOnLineRequestByKey(sn:String,args: BasicQueryArgToWebSiteBean,result:((BaseResponse?) -> Unit)) {
        // The first two queryWebSiteBean entries must exist: entry 0 gives the ECU value and entry
        // 1 the sub-ECU value, each converted from hex to text and trimmed of spaces and control
        // characters.
        val usr = SPUtils.getInstance().getString("cc")
        val cc = SPUtils.getInstance().getString("golo_token")
        val webvalue = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[0].value).trim { it <= ' ' }
        val subecuid = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[1].value).trim { it <= ' ' }
        var url = online_Request_url
        val sn = getDiagnoseSn(sn)
        url += sn+"/"+args.key+"/"+args.getfunType()+"/"+"ECU"+"/"+"SUBECU/"+usr +
                "/"+ SignUtils.encrypt(args.getfunType()+webvalue.toString()+subecuid +args.key+sn+"SUBECUECU"+cc) +"/"


        scopeNetLife {

            askOnLineRequest(url,result,webvalue,subecuid)

        }.catch { result(null) }

    }


    // url: {ecuId}/{subEcuId}/{vin}/{key}/{type}/ECU/SUBECU/{USR}/{sign}/
    fun uploadzipFileByKey(sn:String,filePath:String,args: BasicQueryArgToWebSiteBean,bIsZip:Boolean,result:((BaseResponse?) -> Unit)) {
        // Unlike AskOnLineRequestByKey, this path starts with the ECU and sub-ECU values and is
        // signed with MD5Utils.encrypt over the same concatenation. bIsZip true uses
        // DIAGREQ_UPLOADZIP_URL, false uses DIAGREQ_UPLOADXML_URL.
        val webvalue = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[0].value).trim()
        val subecuid = ByteHexHelper.hexStringToWord(args.queryWebSiteBean[1].value).trim()
        var responseText = ""

        val usr = SPUtils.getInstance().getString("cc")
        val cc1 = SPUtils.getInstance().getString("golo_token")
        val url = if (bIsZip) {
            DIAGREQ_UPLOADZIP_URL
        } else {
            DIAGREQ_UPLOADXML_URL
        }
        val sn = getDiagnoseSn(sn)
        var post_url = url +webvalue+ "/"+subecuid+ "/"+sn+ "/"+args.key+ "/"+args.getfunType()+"/"+"ECU"+"/"+"SUBECU/"+usr+"/"+MD5Utils.encrypt(args.getfunType()+webvalue.toString()+subecuid +args.key+sn+"SUBECUECU"+cc1) +"/"

        var pathname = DiagnoseConstants.DIAGNOSE_LIB_PATH+"/"

        // A zip upload counts as one item; the non-zip form counts one per entry in args.fileList.
        var count = 1;
        if(!bIsZip){
            count = args.fileList.size
        }
        scopeNetLife{
            // The URL, path and reply text go in as Ref.ObjectRef holders, mutable boxes the
            // coroutine helper receives by reference.
            zipFileByKeyCoroutine(Ref.ObjectRef<String>().apply { element = post_url }, result, bIsZip, filePath, count,
                Ref.ObjectRef<String>().apply { element = pathname }, args, Ref.ObjectRef<String>().apply { element = responseText })
        }.catch { result(null) }
    }


    //主要用于进行ECU诊断升级文件资料的下载
    fun download_ECU_file(sn:String,args: BasicDiagDownloadFileBean,progress:((Int?) -> Unit),result:((Int?) -> Unit)):String{

        // Makes one attempt and, while the result is "-1", up to 3 more, so at most 4 calls. "-1"
        // comes from an exception or a failed copy; HTTP failures ("616") and server codes return
        // at once and are not retried.
        val url = DOWNLOAD_ECU_FILE_URL
        val softID = args.softID
        val fileVersion = args.fileVersion
        var localpath = args.localpath
        var retVal = download(sn,url, softID, fileVersion, localpath, result,progress)
        //下载失败重试3次
        for(i in 0..2){
            if(retVal == "-1") {
                retVal = download(sn,url, args.softID, args.fileVersion,args.localpath,result,progress)
            }
            else break
        }
        return retVal

    }



    /**
     * 文件下载
     */
    private fun download(
        sn: String,
        url: String,
        softId: String,
        versionNo: String,
        filePath: String,
        result: ((Int) -> Unit?)?,
        progress: (Int) -> Unit
    ): String {
        // Stays "-1" unless the copy finishes; every exception path returns it.
        var dataPath = "-1"
        val cc = SPUtils.getInstance().getString("cc")
        // Signature = SignUtils.encrypt(filePath + serial + softId + versionNo + token),
        // lowercased before it is sent as the sign parameter.
        val sign = SignUtils.encrypt(
            filePath + sn + softId + versionNo + SPUtils.getInstance().getString(
                "golo_token"
            )
        )
        val sign1 = sign.lowercase(Locale.ENGLISH)
        val path = DiagnoseConstants.DIAGNOSE_LIB_PATH
        // The name keeps its leading "/" from lastIndexOf, so "/a/b.bin" gives "/b.bin"; the file
        // then sits in DIAGNOSE_LIB_PATH.
        val fileName = filePath.substring(filePath.lastIndexOf("/"))
        try {
            // execute() is a blocking call, which is why callers run this on an IO dispatcher.
            // Every query value is URL-encoded.
            val downURL =
                Net.get(
                    url + "?softId=" + Uri.encode(
                        softId,
                        "utf-8"
                    ) + "&versionNo=" + Uri.encode(versionNo, "utf-8")
                            + "&filePath=" + Uri.encode(
                        filePath,
                        "utf-8"
                    ) + "&serialNo=" + Uri.encode(sn, "utf-8")
                            + "&cc=" + Uri.encode(cc, "utf-8") + "&sign=" + Uri.encode(
                        sign1,
                        "utf-8"
                    )
                ).execute<Response>()

            // A non-2xx HTTP status returns "616" before any header is read.
            if (!downURL.isSuccessful) {
                return "616"
            }

            //        是否需要购买和code一起返回，放在头信息里：1"onTrial" = onTrial  ---需要购买,0"onTrial"为空表示免费可下载；
            val onTrial = downURL.header("onTrial") ?: ""
            var code = downURL.header("code") ?: ""
            val bNeedBuy = !TextUtils.isEmpty(onTrial)
            // 头信息中没有code时按402处理
            if (TextUtils.isEmpty(code)) {
                code = "402"
            }
            // Any code other than "0", including the "402" default, is returned as it is and no
            // file is written.
            if (code != "0") {
                return code
            }
            //        下载文件
            val file = File(path, fileName)
            // An existing file counts as already downloaded and returns "0" without checking its
            // size or contents; a failed copy deletes its partial file so a retry fetches it again.
            if (FileUtils.isFileExists(file)) {
                return code
            }
            FileUtils.createOrExistsFile(file)
            var `is`: InputStream? = null
            val buf = ByteArray(2048)
            var len = 0
            val fos = FileOutputStream(file)

            try {
                var current = 0L
                `is` = downURL.body?.byteStream()
                val length = downURL.body!!.contentLength()
                // Progress is bytes read so far as a percentage of the body length: 1024 of 4096
                // bytes reports 25.
                while (`is` != null && `is`.read(buf).also { len = it } != -1) {
                    fos.write(buf, 0, len)
                    current += len.toLong()
                    progress.invoke((current * 1.0 / length * 100).toInt())
                }
                fos.flush()
                // A completed copy returns "1" when the onTrial header was present, and otherwise
                // the code "0".
                dataPath = if (bNeedBuy) "1" else code
            } catch (e: Exception) {
                e.printStackTrace()
                FileUtils.delete(file)
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                }
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return dataPath
        }
        return dataPath;
    }

    /**
     * 关闭等待框并提示需要购买，两个按钮都会结束多文件下载
     */
    fun doSthForFinlishOneFileDownloadNeedBuy(listener: DiagnoseCallback) {
        // Closes the download dialog and asks about buying. Both buttons send an all-zero "93"
        // frame through endDownloadDiagMultFile(false).
        waitDialog?.dismiss()
        val messageDialog = MessageDialog(Utils.getApp())
        messageDialog.setBetaOnClickListener(R.string.diag_cancel, true) {
            endDownloadDiagMultFile(false, listener)
        }
        messageDialog.show(
            Utils.getApp().getString(R.string.diag_dialog_title_default),
            Utils.getApp().getString(R.string.diag_onlineprograming_tip_need_buy),
            Utils.getApp().getString(R.string.diag_onlineprograming_tip_go_buy),
            {
                endDownloadDiagMultFile(false, listener)
            }
        )
    }

    /**
     * Shows a toast for 771, 406, 614, 615 and 616; any other code is ignored.
     */
    fun checkRetCode(code: Int){
        when(code){
            771 -> {
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_cc_sn_not_match)
                return
            }
            406, 614->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_requse_count_over)
                return
            }
            615->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_clock_count_over)
                return
            }
            616->{
                ToastUtils.showShort(R.string.diag_onlineprograming_tip_ctr_ip)
                return
            }
            else -> return
        }
    }

    /**
     * 通过code码查询成果返回
     */
    fun onLineFaultCodeQuery(
        sn: String,
        args: BasicOnlineCodeLib,
        result: (BaseResponse?) -> Unit
    ) {
        // Sets the flag that makes onLineFaultCodeHehpQuery use the old GET endpoint afterwards.
        val cc = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")
        isDTCHelpNewURL = false
        // When characters 2–3 of helpID are "FF", dtcId is "0X" + codeID; otherwise characters 4–7
        // are put in front. helpID "0001ABCD" with codeID "11223344" gives "0XABCD11223344".
        // helpID has to be at least 8 characters when not "FF".
        val helpID =
            "0X" + if (args.helpID.substring(2, 4).equals("FF", true)) {
                ""
            } else args.helpID.substring(4, 8)
        val mDtcHelpID = helpID + args.codeID
        val autoCode = args.softID
        val smallCode = "0X" + args.smallCode
        val mDTCStatueID = "0X" + args.codeStatusID
        val matchedLanguageCode = DiagnoseBusiness.getMatchedLanguage()
        // Despite the name, this is the serial from getDiagnoseSn, sent as diagnoseSn.
        val helpChinaURL = getDiagnoseSn(sn)

        scopeNetLife {
            val response = Get<OnLineFaultCodeQueryResponse>(onlineFaultCodeQuery_url) {
                param("cc", cc)
                param("autoCode", autoCode)
                param("dtcStatusId", mDTCStatueID)
                param("diagnoseSn", helpChinaURL)
                param("smallId", smallCode)
                param("lanCode", matchedLanguageCode)
                param("dtcId", mDtcHelpID)
                param("token", goloToken)
            }.await()
            // Any reply that is not an OnLineFaultCodeQueryResponse, and any exception, reaches
            // the chain as null, which then builds default entries.
            if (response is OnLineFaultCodeQueryResponse) {
                result.invoke(response)
            } else {
                result.invoke(null)
            }
        }.`catch` {
            result.invoke(null)
        }
    }


    /**
     * Finishes one step of the query chain. "83" and "86" are single-request types: they close the
     * LoadDialog and hand the reply over at once. For "26" a false return stops the chain with an
     * empty "82" frame. Otherwise the step's result is stored, the index advances and either the
     * next request goes out or the collected data is published. Three "81" codes mean three
     * requests and one callback after the third.
     */
    private fun doSthForFinlishOnlineQuery(
        result: Any?,
        serialNo: String,
        packageId: String,
        listener: DiagnoseCallback
    ) {
        if (currTRANSDIAGInfo_DataType == "83") {
            LoadDialog.dismiss(ActivityUtils.getTopActivity())
            showOnlineFaultCodeHelpInfo(result,listener)
            return
        } else if (currTRANSDIAGInfo_DataType == "86") {
            LoadDialog.dismiss(ActivityUtils.getTopActivity())
            doWithForFinishOnLineQueryWithSys(result,listener)
            return
        }
        // doWithOnlineFCSysWithRet returns false only when the flag from
        // getVersionSupSomeFunBoolean is set and the reply is null or has a non-zero code.
        val TransDiagInfo_DataType26 =
            currTRANSDIAGInfo_DataType == "26"
        if (TransDiagInfo_DataType26) {
            val hasMoreLanguage = doWithOnlineFCSysWithRet(result)
            if (!hasMoreLanguage) {
                mConnectWaitDialog?.dismiss()
                val errCode: Int =
                    if (result != null) (result as OnLineFaultCodesWithSysQueryResponse).code else 2
                SendByteDataFeedbackMessage(
                    "82",
                    byteArrayOf(),
                    listener
                )
                return
            }
        } else {
            // Must run before currQueryNo++ because it reads the code at the current index.
            doWithOnlineFCOneByOne(result)
        }
        currQueryNo++
        val maxQueryNo: Int =
            if (currTRANSDIAGInfo_DataType == "26") sizeOnlineSystemFaultCode else arrayListOnlineCodeLib!!.size
        // The last step publishes: "26" returns the updated system list through
        // showSystemStatusData, and other types send the collected beans as "81" to the UI
        // callback.
        if (currQueryNo == maxQueryNo) {
            mConnectWaitDialog?.dismiss()
            if (currTRANSDIAGInfo_DataType == "26") {
                // 如果上次是在读取在线故障码, 传出数据
                TransDiagInfoLogic.showSystemStatusData(
                    "3000",
                    "26",
                    arrayListSystemOnlineCodeLib,
                    strContinue ?: "",
                    listener
                )
            } else {
                DiagnoseCreate.getUIDataBusinessCallBack()?.onDiagnoseFaultCodeDataCallback(
                    "81",
                    arrayAfterOnlineQueryFaultCode,
                    null
                )
            }
        } else {
            // The dialog may have been dismissed or never created when the chain began with an
            // "83"/"86" type, so it is built again here if needed.
            if (mConnectWaitDialog == null) {
                mConnectWaitDialog = DiagnoseWaitDialog(
                    ActivityUtils.getTopActivity(),
                    true,
                    Utils.getApp().resources.getString(R.string.diag_common_title_tips),
                    "",
                    listener
                )
                // 防止点击外部时进度框被关闭
                mConnectWaitDialog?.setCanceledOnTouchOutside(false)
                // 点击返回键时,不关闭进度框
                mConnectWaitDialog?.setCancelable(false)
            }
            val msgOld = if (mConnectWaitDialog != null) {
                Utils.getApp().resources.getString(R.string.diag_custom_diaglog_message) +
                        "" + Utils.getApp().resources.getString(R.string.diag_down_progress_txt) +
                        ": " + currQueryNo + " / " + maxQueryNo
            } else {
                ""
            }
            mConnectWaitDialog?.updateMessage(msgOld)
            if (mConnectWaitDialog?.isShowing == false) {
                mConnectWaitDialog?.show()
            }
            // 请求下一条在线故障码
            onlineFaultCodeNetRequest(serialNo, packageId, listener)
        }
    }

    /**
     * With code 0 and TXT help, the text is shown and OK sends an empty "82". Code 0 with any
     * other help type shows a toast and sends "82" at once. Otherwise the code's toast and a "no
     * data" dialog appear, and OK sends "82" only when diagnoseStatue is not 1. A null reply also
     * takes this last path, with no code toast.
     */
    fun showOnlineFaultCodeHelpInfo(obj: Any?,listener: DiagnoseCallback?) {
        val ret = obj as OnlineFaultCodeHelpInfo?
        if (ret != null && ret.code == 0) {
            if (ret.dtcHelpType.equals(OnlineFaultCodeHelpInfo.TXT, ignoreCase = true)) {
                val messageDialog = MessageDialog(Utils.getApp())
                messageDialog.show(Utils.getApp().getString(R.string.diag_dialog_title_help),
                    ret.dtcHelpData,
                    Utils.getApp().getString(android.R.string.ok),
                    {
                        SendByteDataFeedbackMessage("82",
                            byteArrayOf(),listener)
                    }
                )
            } else {
                ToastUtils.showShort(R.string.diag_help_null_data)
                SendByteDataFeedbackMessage("82",
                    byteArrayOf(),listener)
            }
        } else {
            ret?.code?.let { showToastInfoByCodeValue(it) }
            val messageDialog = MessageDialog(Utils.getApp())
            messageDialog.show(Utils.getApp().getString(R.string.diag_dialog_title_help),
                Utils.getApp().getString(R.string.diag_help_null_data),
                Utils.getApp().getString(android.R.string.ok),
                {
                    if (listener!!.getDiagnoseRunningInfo()?.diagnoseStatue != 1) {
                        SendByteDataFeedbackMessage("82",
                            byteArrayOf(),listener)
                    }
                }
            )
        }
    }
    /**
     * Matches the one reply to the flat list by position. Without the flag from
     * getVersionSupSomeFunBoolean, a missing or failed entry gets a default title. With the flag,
     * a null reply or non-zero code ends in an empty "82" frame. A short dtcs list stops the loop
     * without error and keeps what was built: 3 codes with 2 replies publish 2 beans.
     */
    private fun doWithForFinishOnLineQueryWithSys(result: Any?,listener: DiagnoseCallback?) {
        val resultV1 = result as OnLineFaultCodesWithSysQueryResponse?
        val isHaveDtcStatus =
            FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "")
        var returnCode = 0
        var hasError = false
        for (i in arrayListOnlineCodeLib!!.indices) {
            // note:获取到一条故障码
            val singleLib = arrayListOnlineCodeLib!![i]
            val onLineID = singleLib.codeID
            val faultCodeBean = BasicFaultCodeBean()
            faultCodeBean.id = onLineID
            // The code toast is shown once for each code in the loop, so a failed reply can repeat
            // the same toast.
            if (result == null || resultV1?.code != 0 || (resultV1?.dtcs?.size ?: 0) <= i) {
                if (!isHaveDtcStatus) {
                    setDefaultFaultCodeDataByOnlineCodeID(onLineID, faultCodeBean)
                    if (result != null) {
                        showToastInfoByCodeValue(resultV1?.code ?: 0)
                    }
                    arrayAfterOnlineQueryFaultCode.add(faultCodeBean) // note:设置原始数据内容
                } else {
                    if (result == null) {
                        returnCode = 2
                        hasError = true
                        break
                    } else if (resultV1!!.code != 0) {
                        returnCode = resultV1.code
                        hasError = true
                        break
                    } else {
                        if (resultV1.dtcs!!.size > i) {
                            arrayAfterOnlineQueryFaultCode.add(faultCodeBean) // note:设置原始数据内容
                        } else {
                            returnCode = 2
                            break
                        }
                    }
                }
            } else {
                // note: 如果返回结果为0
                // 直接取数据
                val ret: OnLineFaultCodeQueryResponse =
                    resultV1!!.dtcs!![i]
                var online_fc_mainCode = ret.dtcCode
                var online_fc_context = ret.dtcDesc
                // A small code other than "FFFFFFFF", together with a non-empty small description,
                // extends both texts: dtcCode "P0100" with smallCode "000000A1" gives title "P0100
                // - A1". smallCode needs at least 8 characters.
                if (!singleLib.smallCode.equals("FFFFFFFF", ignoreCase = true)
                    && !TextUtils.isEmpty(ret.dtcSmallDesc)
                ) {
                    online_fc_mainCode =
                        online_fc_mainCode + " - " + singleLib.smallCode!!.substring(6, 8)
                    online_fc_context = "$online_fc_context - " + ret.dtcSmallDesc
                }
                faultCodeBean.title = online_fc_mainCode
                faultCodeBean.context = online_fc_context
                faultCodeBean.status = ret.dtcStatus
                faultCodeBean.samllCode = ret.dtcSmallDesc
                // 故障码帮助
                if (!singleLib.helpID!!.uppercase(Locale.getDefault()).startsWith("FF")) {
                    faultCodeBean.help = singleLib.helpID
                }
                faultCodeBean.isHasFreeze = singleLib.helpType == 1
                arrayAfterOnlineQueryFaultCode.add(faultCodeBean) // note:设置原始数据内容
            }
        }
        if (hasError) {
            SendByteDataFeedbackMessage(
                "82",
                byteArrayOf(), listener
            )
        } else {
            // The "81" callback and the car-info upload happen only outside system scanning. For
            // the form-115 case the list also goes to SysListTopViewUtils.
            if (!SysListTopViewUtils.getInstance().isOnLineDTCInSystemScanning) {
                // 只有普通的在线读码才走这一块的逻辑
                DiagnoseCreate.getUIDataBusinessCallBack()?.onDiagnoseFaultCodeDataCallback(
                    "81", arrayAfterOnlineQueryFaultCode, null
                )
                UpLoadDiagnoseCarInfo(listener?.getDiagnoseRunningInfo()?.softPackageid?:""){ }
            }
            if (SysListTopViewUtils.getInstance().isOnLineDTCFormType115) {
                // 系统总数界面的在线读码
                SysListTopViewUtils.getInstance()
                    .setDTCsAfterQueryOnline(arrayAfterOnlineQueryFaultCode)
            }
        }
    }

    /**
     * Fills the current system's systemFaultCodeBean from the reply and returns whether the chain
     * should go on. With no current system it returns true without changes. The code-0 path
     * appends without clearing, while the default path clears and rebuilds the list.
     */
    private fun doWithOnlineFCSysWithRet(result: Any?): Boolean {
        // SystemStatusBean上设定在线故障码,如果没有返回数据,用默认值设定之
        val sysbean: BasicSystemStatusBean? = getCurrentQuerySystemBean()
        if (sysbean == null) {
            return true
        }
        val isHaveDtcStatus =
            FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "")
        if (result == null) {
            if (isHaveDtcStatus) {
                return false
            }
            setDefaultFaultCodeDataToSystemBean(sysbean)
        } else {
            val downStreamResult: OnLineFaultCodesWithSysQueryResponse =
                result as OnLineFaultCodesWithSysQueryResponse
            if (downStreamResult.code == 0) {
                // 检查是否一一对应
                for (i in sysbean.onlineFaultCodeList.indices) {
                    // When the reply has fewer entries than the system's codes, each missing
                    // position gets a default entry, so the result count matches the code count.
                    if (i >= downStreamResult.dtcs!!.size) {
                        // 如果不成功,用默认值设定之
                        setDefaultFaultCodeDataToSystemBeanByPos(sysbean, i)
                        continue
                    }
                    // note:设置原始数据内容
                    val ret: OnLineFaultCodeQueryResponse =
                        downStreamResult.dtcs!![i]
                    var online_fc_mainCode = ret.dtcCode
                    var online_fc_context = ret.dtcDesc
                    val onlineInfo: BasicOnlineCodeLib =
                        sysbean.onlineFaultCodeList[i] as BasicOnlineCodeLib
                    if (!onlineInfo.smallCode.equals(
                            "FFFFFFFF",
                            ignoreCase = true
                        )
                    ) {
                        if (!TextUtils.isEmpty(ret.dtcSmallDesc)) {
                            online_fc_mainCode = (online_fc_mainCode + " - "
                                    + onlineInfo.smallCode!!.substring(6, 8))
                            online_fc_context =
                                "$online_fc_context - " + ret.dtcSmallDesc
                        }
                    }
                    val newItem = BasicFaultCodeBean()
                    newItem.title = online_fc_mainCode
                    newItem.context = online_fc_context
                    newItem.status = ret.dtcStatus
                    newItem.samllCode = ret.dtcSmallDesc
                    sysbean.systemFaultCodeBean.add(newItem)
                }
            } else {
                if (isHaveDtcStatus) {
                    return false
                }
                // 返回的不是正确值,用默认值设定之
                setDefaultFaultCodeDataToSystemBean(sysbean)
                showToastInfoByCodeValue(downStreamResult.code)
            }
        }
        return true
    }


    private val callTimer = 10 * 1000L
    private val mSimGlOrient = false    //仿真时横竖屏显示
    private val mSimNumberList = intArrayOf(3, 2, 1)    //仿真的列表

    /**
     * Builds the bean for the code at currQueryNo. A null reply or a non-zero code gives the
     * default title. Help and freeze-frame are set from the library entry only when a reply
     * exists, even if it carries an error code.
     */
    private fun doWithOnlineFCOneByOne(obj: Any?) {
        val lib = arrayListOnlineCodeLib!![currQueryNo]
        val id = lib.codeID
        val faultBean = BasicFaultCodeBean()
        faultBean.id = id
        if (obj == null) {
            //直接使用在线库当故障码
            setDefaultFaultCodeDataByOnlineCodeID(id, faultBean)
        } else {
            val info = obj as OnLineFaultCodeQueryResponse
            if (info.code != 0) {
                setDefaultFaultCodeDataByOnlineCodeID(id, faultBean)
                showToastInfoByCodeValue(info.code)
            } else {
                //使用解析的故障码
                var title = info.dtcCode
                var context = info.dtcDesc

                if (!lib.smallCode.equals("FFFFFFFF", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(info.dtcSmallDesc)) {
                        title += " - " + lib.smallCode.substring(6, 8)
                        context += " - " + info.dtcSmallDesc
                    }
                }

                faultBean.title = title
                faultBean.context = context
                faultBean.status = info.dtcStatus
                faultBean.samllCode = info.dtcSmallDesc
            }

            // 处理帮助
            val helpID = lib.helpID
            if (!helpID.uppercase(Locale.getDefault()).startsWith("FF")) {
                faultBean.help = lib.helpID
            }

            // 处理冻结帧1表示有冻结帧
            faultBean.hasFreeze = (lib.helpType == 1)
        }

        arrayAfterOnlineQueryFaultCode.add(faultBean)
    }

    /**
     * Shows a toast for known codes and returns the byte used in the arith error frame: 771 → -18,
     * 615 → -19, 616 → -20, 614 → -21. Codes -4 and -1 show a toast but return 0, and so does
     * every other code.
     */
    private fun showToastInfoByCodeValue(code: Int): Byte {
        var ret: Byte = 0
        when (code) {
            -4 -> {
                ToastUtils.showShort(Utils.getApp().resources.getString(R.string.diag_onlineprograming_tip_clock_count_over))
            }

            -1 -> ToastUtils.showShort(Utils.getApp().resources.getString(R.string.diag_feedback_error_tips_658))
            771 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_cc_sn_not_match)
                )
                ret = -18
            }

            615 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_clock_count_over)
                )
                ret = -19
            }

            616 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_mine_check_error)
                )
                ret = -20
            }

            614 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_requse_count_over)
                )
                ret = -21
            }

            else -> {
            }
        }
        return ret
    }

    /**
     * Default entry for a code the server did not resolve. An id of 8 or more characters is split
     * into four pairs with commas, and getPCBUByDTCID adds a suffix from pairs three and four:
     * "01020304" gives "01,02,03,04" plus that suffix.
     */
    private fun setDefaultFaultCodeDataByOnlineCodeID(id: String, faultBean: BasicFaultCodeBean) {
        val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
            id.substring(4, 6)
        },${id.substring(6, 8)}${
            CommonUtils.getPCBUByDTCID(
                id.substring(
                    4,
                    6
                ), id.substring(6, 8)
            )
        }"
        faultBean.title = title
        faultBean.context = "CONSULT HANDBOOK"
    }

    //把默认读码查询到的故障码转换为返回数据
    private fun setDefaultFaultCodeDataToSystemBeanByPos(sysBeam: BasicSystemStatusBean, pos: Int) {
        val onlineLibBeams = sysBeam.onlineFaultCodeList
        val id = onlineLibBeams[pos].codeID
        val faultBean = BasicFaultCodeBean()
        faultBean.id = id
        val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
            id.substring(4, 6)
        },${id.substring(6, 8)}${
            CommonUtils.getPCBUByDTCID(
                id.substring(
                    4,
                    6
                ), id.substring(6, 8)
            )
        }"
        faultBean.title = title
        faultBean.context = "CONSULT HANDBOOK"

        sysBeam.systemFaultCodeBean.add(faultBean)
    }

    //获取当前查询的系统列表对象
    private fun getCurrentQuerySystemBean(): BasicSystemStatusBean? {
        var currPos = 0
        val length = arrayListSystemOnlineCodeLib.size
        for (i in 0 until length) {
            if (!arrayListSystemOnlineCodeLib[i].isFaultCodeOnline) {
                continue
            }

            if (currPos == currQueryNo) {
                return arrayListSystemOnlineCodeLib[i]
            }
            currPos++
        }

        return null
    }

    //把默认读码查询到的故障码转换为返回数据
    private fun setDefaultFaultCodeDataToSystemBean(sysBeam: BasicSystemStatusBean) {
        val onlineLibBeams = sysBeam.onlineFaultCodeList
        sysBeam.systemFaultCodeBean.clear()
        for (i in onlineLibBeams.indices) {
            val id = onlineLibBeams[i].codeID
            val faultBean = BasicFaultCodeBean()
            faultBean.id = id
            val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
                id.substring(4, 6)
            },${id.substring(6, 8)}${
                CommonUtils.getPCBUByDTCID(
                    id.substring(
                        4,
                        6
                    ), id.substring(6, 8)
                )
            }"
            faultBean.title = title
            faultBean.context = "CONSULT HANDBOOK"
            sysBeam.systemFaultCodeBean.add(faultBean)
        }
    }

    /**
     * 根据条件查询功能页的doc
     */
    fun queryFunchDocBycondition(
        autoCode: String,
        version: String,
        funchId: String,
        lanId: String,
        result: (response: GetHelpDocResponse?) -> Unit

    ) {
        // Sent as GET with autoCode, version, funchId and lanId. Non-matching replies and
        // exceptions give null.
        scopeNetLife {
            val helpDocResponse = Get<GetHelpDocResponse>(
                funch_url,
                null
            ) {
                param("autoCode", autoCode)
                param("version", version)
                param("funchId", funchId)
                param("lanId", lanId)
            }.await()
            if (helpDocResponse is GetHelpDocResponse) {
                result(helpDocResponse)
            } else {
                result(null)
            }

        }.catch { result(null) }
    }


    /**
     * 根据条件查询故障码的doc
     */
    fun queryHelpDtcDocBycondition(
        autoCode: String?,
        version: String?,
        dtchId: String?,
        lanId: String?,
        result: (response: GetHelpDocResponse?) -> Unit
    ) {

        scopeNetLife {
            val helpDocResponse = Get<GetHelpDocResponse>(
                url,
                null
            ) {
                param("autoCode", autoCode)
                param("version", version)
                param("dtchId", dtchId)
                param("lanId", lanId)
            }.await()
            if (helpDocResponse is GetHelpDocResponse) {
                result(helpDocResponse)
            } else {
                result(null)
            }

        }.catch { result(null) }
    }


    /**
     * Saves the PDF under the app's files directory in "pdf", named by the current milliseconds.
     * The callback gets the absolute path, or "" on any failure. Progress arrives through the
     * download listener.
     */
    fun downLoadDtcHelpPDF(result: (String) -> Unit,progress: (Int) -> Unit){
        var destPath: String? = null
        scopeNetLife {
            val file = Get<File>(pdfUrl!!) {
                setDownloadDir(Utils.getApp().filesDir.toString()+"/pdf")
                setDownloadFileName(System.currentTimeMillis().toString()+".pdf")
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        progress.invoke(p.progress())
                    }
                })
            }.await()
            destPath = file.absolutePath
            result.invoke(destPath ?: "")
        }.catch {
            result.invoke("")
        }
    }
    /**
     * Code 0 stores the URL, switches the bundle to DTCORFUNCTIONHELP_DOWN and dispatches again.
     * 405 and any other code, as well as a null reply, dismiss the wait dialog, show a toast and
     * send "74"/"ff". The cast throws if the reply is a different BaseResponse type.
     */
    fun queryDTCOrDocHandle(result: BaseResponse?,bundle:Bundle,listener: DiagnoseCallback?){
        result?.let {
            val getHelpDocResult = (it as GetHelpDocResponse).getHelpDocResult
            when(getHelpDocResult.code.toInt()){
                0->{
                    val url = getHelpDocResult.url
                    Log.i("test","url=${url}")
                    pdfUrl = url
                    bundle.putInt("RequestCode", RequestCode.DTCORFUNCTIONHELP_DOWN)
                    setDiagDataForRequsetWebService(bundle,listener)
                }
                405->{
                    waitDialog!!.dismiss()
                    if(isDTDHelpNeedRet){
                        listener!!.SendFeedbackMessage("74","ff", 3)
                    }
                    ToastUtils.showShort(R.string.diag_onlineprograming_tip_filenull_downfail);
                }
                else->{
                    waitDialog!!.dismiss()
                    ToastUtils.showShort(R.string.diag_load_data_failed);
                    if(isDTDHelpNeedRet){
                        listener!!.SendFeedbackMessage("74","ff", 3)
                    }
                }
            }
        }?:run {
            waitDialog!!.dismiss()
            ToastUtils.showShort(R.string.diag_load_data_failed);
            if(isDTDHelpNeedRet){
                listener!!.SendFeedbackMessage("74","ff", 3)
            }
        }

    }
    /**
     * With the old URL it uses GET and sends the raw sn; with the new URL it uses POST and sends
     * getDiagnoseSn(sn). HelpID is the whole helpID with "0X" in front.
     */
    fun onLineFaultCodeHehpQuery(sn: String, args: BasicOnlineCodeLib, result: (BaseResponse?) -> Unit) {
        val cc:String? = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")
        val url = if(isDTCHelpNewURL){
            onlineFaultCodeQueryHelpWithSys_url
        }else{
            onlineFaultCodeQueryHelp_url
        }
        val dtcHelpId="0X" + args.helpID
        val autoCode = args.softID
        val lanCode = DiagnoseBusiness.getMatchedLanguage()
        val diagnoseSn = getDiagnoseSn(sn)
        scopeNetLife {
            val baseResponse:BaseResponse?
            if(!isDTCHelpNewURL){
                baseResponse = Get<OnlineFaultCodeHelpInfo>(url) {
                    param("CC", cc)
                    param("AutoCode", autoCode)
                    param("HelpID", dtcHelpId)
                    param("LanguageCode", lanCode)
                    param("serialNumber", sn)
                    param("golo_token",goloToken)
                }.await()
            }else{
                baseResponse = Post<OnlineFaultCodeHelpInfo>(url) {
                    param("CC", cc)
                    param("AutoCode", autoCode)
                    param("HelpID", dtcHelpId)
                    param("LanguageCode", lanCode)
                    param("serialNumber", diagnoseSn)
                    param("golo_token",goloToken)
                }.await()
            }
            if (baseResponse is OnlineFaultCodeHelpInfo) {
                result.invoke(baseResponse)
            } else {
                result.invoke(null)
            }
        }.catch {
            it.printStackTrace()
            result.invoke(null)
        }
    }
    /**
     * Uses the newer endpoint when "CalcLine" is supported. Each call builds a new wait dialog in
     * mConnectWaitDialog and closes it on success and on failure. The reply goes to the callback
     * without a type check; the handler casts it with as?.
     */
    fun onLineArithQuery(sn: String, args: BasicOnlineArithBean,result: (BaseResponse?) -> Unit){
        val url = if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH,"CalcLine")) onlineArithQuery_url_new else onlineArithQuery_url;
        val cc: String = SPUtils.getInstance().getString("cc");
        val softID = args.softID
        val ariType = args.ariType.toString()
        val hexData = args.hexData
        val golo_token: String = SPUtils.getInstance().getString("golo_token");
        val sn = getDiagnoseSn(sn)
        mConnectWaitDialog = DiagnoseWaitDialog(ActivityUtils.getTopActivity() as Context,true,ActivityUtils.getTopActivity().resources.getString(R.string.diag_common_title_tips),ActivityUtils.getTopActivity().resources.getString(R.string.diag_common_loading_tips),null)
        mConnectWaitDialog?.show();
        scopeNetLife {
            val response = Post<OnLineArithResponse>(url){
                param("CC", cc)
                param("SofeID", softID)
                param("AriType", ariType)
                param("serialNumber", sn)
                param("HexData", hexData)
                param("golo_token",golo_token)
            }.await()
            mConnectWaitDialog?.dismiss()
            result.invoke(response)
        }.catch {
            it.printStackTrace()
            mConnectWaitDialog?.dismiss()
            result.invoke(null)
        }
    }
    /**
     * Success frame: [0x00][length+2 as two bytes][0x00] + logic data + [0x00]. "AB" gives [0x00,
     * 0x00, 0x04, 0x00, 'A', 'B', 0x00]. Failure sends [0x00, 0x00, 0x01, err].
     */
    private fun doSthForFinlishOnlineArithQuery(result: Any?,bundle:Bundle,listener: DiagnoseCallback?){
        LoadDialog.dismiss(Utils.getApp())
        val baseResponse = result as? OnLineArithResponse;
        if (baseResponse?.code == 0){
            // Frame: 0x00, two-byte length, 0x00, logic data, trailing 0x00
            val size = baseResponse.logicData.length
            val sendA = ByteArray(size + 5)
            sendA[0] = 0x00
            sendA[1] = ((size + 2) shr 8).toByte()
            sendA[2] = ((size + 2) and 0XFF).toByte()
            sendA[3] = 0x00
            sendA[sendA.size - 1] = 0x00
            var SendbitA = baseResponse.logicData.toByteArray(Charsets.UTF_8)
            System.arraycopy(SendbitA, 0, sendA, 4, size)
            SendByteDataFeedbackMessage("82", sendA, listener);
            // After a successful "CalcLine" reply the car info is uploaded as well, through a
            // second dispatch with the same bundle.
            if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH,"CalcLine")){
                startUpCarInfo(bundle,listener)
            }
        }else {
            // err is 0xEF when there is no reply, otherwise the code's low byte, unless
            // showToastInfoByCodeValue maps it: 615 → -19 (0xED). Code 5 stays 5.
            var errcode = 0xEF.toByte()
            baseResponse?.apply {
                errcode = this.code.toByte();
                val code = showToastInfoByCodeValue(this.code);
                if(code != 0.toByte()){
                    errcode = code;
                }
            }
            SendByteDataFeedbackMessage("82", byteArrayOf(0x00,0x00,0x01,errcode), listener)
        }
    }

    private fun startUpCarInfo(bundle:Bundle,listener: DiagnoseCallback?) {
        // Returns without dispatching when no VIN is known.
        if (TextUtils.isEmpty(DiagnoseConstants.VIN_CODE)){
            return
        }
        // Only request the car info when a VIN is known
        bundle.putInt("RequestCode", RequestCode.DIAGNOSE_UploadCarInfo)
        setDiagDataForRequsetWebService(bundle,listener)
    }



    /*********************************在线诊断帮助 USE NEWURL********************************/
    //获取诊断在线帮助是根据故障码系统，故障码等信息去调用WebService获取
    fun onLineFaultCodeQueryWithSysByDeviceID(sn:String,softID:String, args: ArrayList<BasicOnlineCodeLib>?, result: (BaseResponse?) -> Unit) {
        // Sets the new-URL flag before the argument check, so even an empty list changes later
        // help lookups.
        isDTCHelpNewURL = true

        if (args == null || args.size == 0) {
            result(null)
            return
        }

        // The system id comes from the first entry only, and dtcSize is the entry count as text.
        val systemId: String? = args[0]?.getSystemID()//系统编码;
        val dtcNum: String = args.size.toString() + ""
        val language = DiagnoseBusiness.getMatchedLanguage()
        //故障码的特征位编码是2位十六进制，为FF时不带特征编码
        val helpId0 = args[0].helpID.substring(2, 4)
        val helpIdBd0: String
        if (helpId0.equals("FF", ignoreCase = true))
            helpIdBd0 = ""
        else
            helpIdBd0 = args[0].helpID.substring(4, 8)
        var dtcHelpID: String = "0X" + helpIdBd0 + args[0].codeID//特征编码
        var smallCode: String = "0X" + args[0].smallCode//小编码
        var codeStatusID: String = "0X" + args[0].codeStatusID//故障状态编码
        val chipId: String = getCurrentDeviceID() ?: ""

        //分隔符逗号
        for (i in 1 until args.size) {
            dtcHelpID += ","
            val helpIdbd = args[i].helpID.substring(2, 4)
            val helpIdBd: String
            if (helpIdbd.equals("FF", ignoreCase = true))
                helpIdBd = ""
            else
                helpIdBd = args[i].helpID.substring(4, 8)
            dtcHelpID = dtcHelpID + "0X" + helpIdBd + args[i].codeID
            smallCode += ","
            smallCode = smallCode + "0X" + args[i].smallCode
            codeStatusID += ","
            codeStatusID = codeStatusID + "0X" + args[i].codeStatusID
        }
        val diagnoseSn = getDiagnoseSn(sn)

        scopeNetLife {
            // Sent as a JSON body with dataVersion fixed to "2" and the device key as chipId.
            val response = Post<OnLineFaultCodesWithSysQueryResponse>(onlineFaultCodeQueryWithSys_url) {
                json(
                    "dtcSize" to dtcNum,
                    "softID" to softID,
                    "diagnoseSn" to diagnoseSn,
                    "lanCode" to language,
                    "systemId" to systemId,
                    "dtcId" to dtcHelpID,
                    "dtcStatusId" to codeStatusID,
                    "dataVersion" to "2",
                    "smallId" to smallCode,
                    "chipId" to chipId
                )
            }.await()
            if (response is OnLineFaultCodesWithSysQueryResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch {
            result(null)
        }
    }

    /**
     * Goes straight to the device-ID variant, so it also sets the new-URL flag.
     */
    fun onLineFaultCodeQueryWithSys(sn:String,softID:String,args: ArrayList<BasicOnlineCodeLib>?,result: (BaseResponse?) -> Unit) {

            onLineFaultCodeQueryWithSysByDeviceID(sn,softID,args,result)


    }

    /**
     * 将当前车辆信息数据集合上传到服务器
     */

    fun UpLoadDiagnoseCarInfo(softID: String,result: (BaseResponse?) -> Unit) {

        scopeNetLife {
            val response = Post<BaseResponse>(uploadcarinfo_url) {
                // UpLoadDiagnoseCarInfoBlock(softID) builds the POST body. Both branches below
                // pass the reply through unchanged, and exceptions give null.
                UpLoadDiagnoseCarInfoBlock(softID)(this)
            }.await()
            if (response is BaseResponse){
                result(response)
            } else {
                result(response)
            }
        }.catch{
            result(null)
        }
    }


    /*
    * Get DTC DS information
    * @param result Callback to handle the result
    */

    fun getDTC_DSInfo(softId: String?,result: (BaseResponse?) -> Unit) {
        val cc = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")

        scopeNetLife {
            // The reply is passed on as BaseResponse; the DTC-DS branch casts it to DTC_DSResult.
            val response = Get<BaseResponse>(ds_get_dtcs_ds_url) {
                param("softId", softId)
                param("cc", cc)
                param("golo_token", goloToken)
            }.await()
            result(response)
        }.catch{
            result(null)
        }
    }

    /**
     * 上传DTCDS信息
     */
    fun UpLoadDTCDSInfo(info: DTCDSUtils.DTCDSFileInfo,result: (BaseResponse?) -> Unit) {
        // The serial comes from the file's own sn through getDiagnoseSn, so a file with a null sn
        // sends "".
        val sn = getDiagnoseSn(info.sn)
        scopeNetLife {
            upLoadDtcdsInfo(result, info, sn)
        }.catch{
            result(null)
        }

    }


    /**
     * Deletes the uploaded temp file, moves to the next index and dispatches again with the same
     * bundle until the index equals the list size. With 3 files, uploads #0, #1 and #2 run in a
     * row, and the next upload request starts a new round.
     */
    private fun doSthForFinlishOneDTCDSFileUpload(isSucc : Boolean, bundle: Bundle?, listener: DiagnoseCallback?) {
        if(isSucc) { //如果上传成功，则先删除这个已经上传成功的文件，再去上传下一个
            DTCDSUtils.delTmpFileByFileName(arrListUploadDTCDSInfo!![currUploadDTCDSInfoNo].file_name)
        }// end of if
        // 不管文件是否上传成功，对序号加1，上传下一个
        currUploadDTCDSInfoNo++
        // 清除完成后检查一下是否对当前的序号还有下一个要上传的，如果有，则继续上传
        if (currUploadDTCDSInfoNo != arrListUploadDTCDSInfo!!.size) setDiagDataForRequsetWebService(bundle!!, listener)
    }//doSthForFinlishOneDTCDSFileUpload

    /*********************************在线诊断部分 OVER********************************/


    /*********************************在线诊断 http 发送数据********************************/

    /*
     * 查询在线数据
     *
     * @param strJson 请求数据JSON字符串
     * @param dataType 数据类型
     */
    private fun queryOnLineDataWithJson(strJson: String,dataType:Int,result: (BaseResponse?) -> Unit) {
            //拼接http头
            val head = JSONObject().apply {
                // Header JSON: product, app version, current vehicle voltage and an empty
                // position. The "cc" user id is added only when login is needed.
                put("prod", "Evtavo")
                put("ver", AppUtils.getAppVersionName())
                put("vol", DiagnoseConstants.CurrentVehicleVoltage)
                put("pos_type", 0)                 //地图坐标系类型
                put("pos_long", "")         //经度
                put("pos_lat", "")          //纬度
                if (!ProjectConfigProperties.getInstance().isOnlineDtcNeedNoLogin) {
                    put("cc", SPUtils.getInstance().getString("cc"))   //用户标识
                }
             }

            val head_str = head.toString()
            //拼接http Body
            val bodyObj = JSONObject(strJson)
            val srv_type = bodyObj.optString("srv_type", "")
            // srv_type优先，其次按请求码决定请求类型
            val req_type: String = when {
                // A code such as QUERY_FAULT_With_JSON with no srv_type gives
                // "onlineDtcQueryUrl_1". SQ_QUERY_Info matches no code check here, so it falls
                // through to srv_type itself.
                srv_type == "onlineDtcQueryUrl_1" || dataType == RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON -> "onlineDtcQueryUrl_1"
                srv_type == "startAuditUrl" || dataType == RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_INFO -> "startAuditUrl"
                srv_type == "onlineCalcQueryUrl_1" || dataType == RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH_With_JSON -> "onlineCalcQueryUrl_1"
                srv_type == "onlineCalcQueryUrl_2" -> "onlineCalcQueryUrl_2"
                srv_type == "onlineDtcQueryUrl_2" -> "onlineDtcQueryUrl_2"
                else -> srv_type
            }
            val CC_OR_GoloToken:String

            // The signing key is the MD5 of the device key when no login is needed, and otherwise
            // the stored token.
            CC_OR_GoloToken = if (ProjectConfigProperties.getInstance().isOnlineDtcNeedNoLogin) {
               MD5Utils.encrypt(getCurrentDeviceID() ?: "")
            } else {
               SPUtils.getInstance().getString("golo_token")
            }

            // Signature = MD5 of body + "_" + header + "_" + key. It uses the exact strJson and
            // head_str strings that are sent, so they must not change in between.
            val MD5_str = MD5Utils.encrypt(strJson + "_" + head_str + "_" + CC_OR_GoloToken)

            scopeNetLife {
                queryOnLineData(result, dataType, strJson, head_str, MD5_str, req_type)
            }.catch{
                result(null)
            }
        }

    /**
     * The result callback is empty, so this method itself does nothing with the reply.
     */
    private fun processOnlineDTC(onLineJsonData: String, requestCode: Int) {
        queryOnLineDataWithJson(
            strJson = onLineJsonData,
            dataType = requestCode,
            result = {
            }
        )
    }



    override val lifecycle: Lifecycle
        get() = lifecycles

    /**
     * Ends the use of this request helper: a pending wait dialog is closed.
     */
    fun onDestroy() {
        // Only waitDialog is closed; mConnectWaitDialog and the LoadDialog are left as they are.
        waitDialog?.dismiss()
    }

    fun updateProgressTxt() {
        // Shows "done / total" for the ECU batch; arrayListECUDownload has to be set first.
        val message = Utils.getApp().resources.getString(R.string.diag_onlineprograming_tip_downing) + "\n" + Utils.getApp().resources.getString(R.string.diag_down_progress_txt) + ": " + currECUFileDownloadNo + " / " + arrayListECUDownload!!.size
        waitDialog?.updateMessageWithHorizontalProgress(message)
    }

    private fun getCurrentDeviceID() = LinkManager.getKey()

    private fun saveContextTofile(context:String,fileName:String):Int{
        // DIAGNOSE_LIB_PATH and fileName are joined with no separator, so any needed "/" must come
        // from one of them. The file is overwritten; the method returns 0 on success and 1 after
        // an IOException.
        val downLoadPathFile = File(DiagnoseConstants.DIAGNOSE_LIB_PATH+fileName)
        try {
            val fw = FileWriter(downLoadPathFile)// 创建FileWriter对象，用来写入字符流
            val bw = BufferedWriter(fw) // 将缓冲对文件的输出
            val out = PrintWriter(bw) // 为输出文件创建PrintWriter对象,以方便输出打印数据
            out.print(context)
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
        // The type starts as model (3 by default). Data collection makes it 4, and quick-check
        // printing makes it 1, which wins when both apply.
        var type = model
        //数据采集时用4，快检打印时用1
        if (isDataCollect) {
            type = 4
        }
        if (DiagnoseUtils.isQuickCheckPrint()) {
            type = 1
        }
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
        // The signature covers app_id, ver, vin, cvn, type and sn. The request itself sends vin,
        // cvn, type, sn, sign and the user id.
        val sign = SignUtils.getSignWithoutKey(token, map)
        scopeNetLife {
            val response = Post<String>(ONLINE_URL) {
                param("vin", vin)
                param("cvn", cvn)
                param("type", type.toString())
                param("sn", diagnoseSn)
                param("sign", sign)
                param("user_id", userId)
            }.await()
            // The callback gets the raw reply text, or the exception message on failure, so
            // callers must tell the two apart themselves.
            result(response)
        }.catch {
            result(it.message)
        }
    }

    fun getPlateByVin(vin: String, result: (Any?) -> Unit) {
        scopeNetLife {
            val response = Post<String>(GET_PLATE_VIN) {
                param("vin", vin)
            }.await()
            result(response)
        }.catch {
            result(it.message)
        }
    }

    /**
     * lanId and softPackageId are required (!!); bitType is always "32".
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
            // A failure reports the exception message, or "" when it has none.
            result(it.message ?: "")
        }
    }

    fun uploadIoTestReport(sn: String?, errorData: String?, isSuccess: String, response: (Any?) -> Unit) {
        scopeNetLife {
            val data = Post<String>(UPLOAD_IO_TEST_REPORT_DATA) {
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
     * Rebuilds the result list from a JSON DTC reply. A non-empty ol_hpath replaces any help text
     * and marks it as HTML. With dtc_dispt 1 the list goes to the "81" UI callback, otherwise to
     * SysListTopViewUtils. A failed or missing reply reports its code, or the no-data error.
     */
    final fun doSthForFinishOnlineQueryWithJson(obj: Any?) {
        LoadDialog.dismiss(Utils.getApp())

        arrayAfterOnlineQueryFaultCode.clear()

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
                // clr_butt 1 switches the system DTC view's top button to the clear-codes type.
                SysListTopViewUtils.getInstance().setBtnTypeInSystemDTC(SysListTopViewUtils.SS_TCODE_CDTC)
            }

            //如果查询得到的故障码需要直接显示
            if (onLineDtcQueryWithJsonResponse.dtc_dispt == 1) { //需要显示故障码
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
        // A missing reply reports the no-data error for the get-data type; otherwise the raw
        // jsonData goes back to the diagnosis side.
        LoadDialog.dismiss(Utils.getApp())

        val onlineQueryResponse = obj as? SQ_InfoResponse
        if (onlineQueryResponse == null){ //如果服务器没有返回数据
            SysListTopViewUtils.getInstance().retDiagWhenFailureWithCodeVer(
                SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_GETDATA,
                SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NOT_GET_DATA,
                "",
                2
            )
        }else{
            SysListTopViewUtils.getInstance().retJson2Diagnose(onlineQueryResponse.jsonData)
        }
    }
    //处理在线查询数据流/单个
    //处理在线故障码查询数据流

    final fun doSthForFinishOnlineSQINFO(obj: Any?) {
        // Same handling as the query method above, but failures are reported under the SQ-info
        // data type.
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
        // Same handling for the calculation reply, with failures reported under the calculation
        // data type.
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
