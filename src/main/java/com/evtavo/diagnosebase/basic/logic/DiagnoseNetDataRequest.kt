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
import com.evtavo.diagnosebase.utils.imagesPath
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.WaitDialog
import java.util.Vector

/**
 * Holds the endpoint table and per-session request state. Every cloud URL below is chosen once,
 * from DiagnoseConstants.API_CONFIG_CN, when the companion is first used; changing that flag
 * afterwards does not switch endpoints already built.
 */
class DiagnoseNetDataRequest(val lifecycles: Lifecycle):LifecycleOwner {

    companion object {
        private const val TAG = "DiagnoseNetDataRequest"
        /**
         * The base for most cloud endpoints below. Paths are appended directly, so this value must
         * keep its trailing slash.
         */
        private val CLOUD = if (DiagnoseConstants.API_CONFIG_CN) "https://cloud-gn.example/" else "https://cloud.example/"

        internal val download_multi_files_url = if (DiagnoseConstants.API_CONFIG_CN) "https://res-cn.example/rs/tcguard/dl" else "https://res.example/rs/tcguard/dl"

        /**
        * 下载指定url对应文件
         *
        */
        private val download_dl_files_url = if (DiagnoseConstants.API_CONFIG_CN) "https://res-cn.example/files" else "https://res.example/files"


        /**
        * 上传DTC对应的长训练数据
         *
        */
        internal val ds_upload_dtcs_ds_url = CLOUD + "api/api/zyOnline/upLoadDTCDSInfo"
        internal val ADAS_GET_DATA_URL = CLOUD + "api/api/zyOnline/getAdasKeyBySn"
        /**
         * This is fixed to one host and does not follow the CN switch.
         */
        private val ADAS_GET_DATA_HD_URL = "http://adas-keys.example/rest/syscode/getHdAdasKeyBySn.json"
        internal val AUTO_SEARCH_URL  = if (DiagnoseConstants.API_CONFIG_CN) "http://system-cn.example/api/getBrandByOldVin" else "http://app-api.example/api/getBrandByOldVin"

        private val DIAGNOSE_QUERY_WEBSITE = CLOUD+"api/api/zyOnline/queryBenzCarDataJson"
        internal val SOFT_PACKAGE_DOWNLOAD_URL = CLOUD + "api/api/softInfo/getDataPageByLanType"
        private val DOWNLOAD_FIRMWARE_LIST =  CLOUD + "api/api/zyPublicSoft/tcPadPublicSoft"
        /**
         * Declared var, unlike its neighbours, so it can be reassigned at runtime; readers must
         * not cache it.
         */
        private var NEW_DOWNLOAD_FIRMWARE_LIST =  CLOUD + "api/api/publicSoftInfo/getPublicSoftListBySn"

        private val DOWNLOAD_FIRMWARE = CLOUD + "api/api/zyOnline/pointdown"

        private val DOWNLOAD_FIRMWARE_ENCRY = CLOUD + "api/api/zyOnline/downloadPublicSoftWsNew"

        private val SOFT_ONE_SUB_PACK_LIST = CLOUD+ "api/api/zyPublicSoft/tcQueryDiagSoftSubPackOneSoft"
        private val SOFT_ALL_SUB_PACK_LIST = CLOUD+ "api/api/zyPublicSoft/centerQueryDiagSoftSubPackOneSoft"

        /**
         * In the CN branch the URL begins with a space, while the other branch does not. Any code
         * that compares or parses this string sees that leading character.
         */
        private val DOWNLOAD_ECU_FILE_URL = if (DiagnoseConstants.API_CONFIG_CN) " "+ CLOUD + "api/api/zyOnline/downloadProgrammingFile" else CLOUD + "api/api/zyOnline/downloadProgrammingFile_US"

        private val ONLINE_URL = CLOUD + "api/api/zyOnline/getOnlineJson"

        private var AUTO_UPLOAD_DIAG_LOG_URL = CLOUD + "api/api/feedbackInfo/addDiagFeedbackAuto"

        const val UPLOAD_ECU_PROGRAM_DATA = "uploadEcuProgramData"

        private val THINKCLOUD_URL_FUNCTION = CLOUD+"api/api/zyOnline/genericFunction"

        private val SEARCH_ECU_URL = CLOUD+"api/api/zyOnline/getEcuProgramData"

        private  val FILE_UPLOAD = if (DiagnoseConstants.API_CONFIG_CN) "http://system-cn.example/api/file_upload" else "http://system-us.example/api/publicUpload"

        /**
         * The name says zip but the path ends in xmlRequest, and DIAGREQ_UPLOADXML_URL ends in
         * zipRequest. Check which one a caller needs by its path, not by its name.
         */
        private val DIAGREQ_UPLOADZIP_URL = CLOUD + "online/kiswb/xmlRequest/"

        private val DIAGREQ_UPLOADXML_URL = CLOUD + "online/kiswb/zipRequest/"
        const val DIAGREQ_UPLOADXML_METHOD_NEW = "diagreq_uploadxml_method_new"
        const val DIAGREQ_UPLOADZIP_METHOD_NEW = "diagreq_uploadzip_method_new"

        /**
         * This and UPLOAD_IO_TEST_REPORT_DATA are compile-time constants on a fixed host. They do
         * not follow CLOUD or the CN switch.
         */
        const val GET_PLATE_VIN = "https://cloud-cn.example/api/api/zyOnline/getPlateByVin"

        const val UPLOAD_IO_TEST_REPORT_DATA = "https://cloud-cn.example/api/api/device/updateTestResultBySn"
    }

    /**
     * This queue and currUploadDTCDSInfoNo go together: the index points at the entry being
     * uploaded and is only meaningful while the queue is non-null.
     */
    private var arrListUploadDTCDSInfo: Vector<DTCDSUtils.DTCDSFileInfo>? = null

    private var currUploadDTCDSInfoNo: Int = 0

    //----------------- 增加 文件下载对象 ---------------
    var arrayListECUDownload: java.util.ArrayList<BasicDiagDownloadFileBean>? = null // ECU文件下载信息类

    /**
     * Index into arrayListECUDownload. It should stay below that list's size; arrECUDownloadStatus
     * is filled alongside it per file.
     */
    var currECUFileDownloadNo: Int = 0 // 当前需要下载ECU文件的 数组序号

    private var onlineArithBean: BasicOnlineArithBean? = null

    private var queryArgToWebSiteBean: BasicQueryArgToWebSiteBean? = null

    private val funch_url: String = CLOUD + "api/api/zyOnline/queryTcFunchDocBycondition"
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

    /**
     * Ends with "?", so query parameters are appended straight after it without a separator.
     */
    private val uploadReport_url =
        if (DiagnoseConstants.API_CONFIG_CN) "http://report-cn.example/Home/Cloud/upload_report_data?" else "http://report.example/Home/Cloud/upload_report_data?"


    private val uploadcarinfo_url: String =
        CLOUD + "api/api/zyOnline/upLoadDiagnoseCarInfo"

    //标准诊断U口诊断DS的软件id 和版本
    private var softID: String? = null
    private var dataversion: String? = null
    private var dataid: String? = null
    private var type: String? = null
    private var language: String? = null
    // 请求DS长训练码文件 队列
    private val ds_get_dtcs_ds_url: String =
        CLOUD + "api/api/zyOnline/getDTCDSInfo"
    private var db_key = ""
    private var filePathBWM_FP_download = ""
    private var currTRANSDIAGInfo_DataType = ""

    private val arrECUDownloadStatus: ArrayList<Int> = java.util.ArrayList() // ECU文件下载状态

    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib>? = null    // 在线数组
    private var arrayListSystemOnlineCodeLib: ArrayList<BasicSystemStatusBean> = java.util.ArrayList()
    private val arrayAfterOnlineQueryFaultCode: ArrayList<BasicFaultCodeBean> = java.util.ArrayList()    // 在线查询到的故障码数组
    /**
     * Works with currQueryNo while stepping through arrayListSystemOnlineCodeLib one system at a
     * time. arrayAfterOnlineQueryFaultCode collects the results across systems.
     */
    private var sizeOnlineSystemFaultCode: Int = 0  // 在线查询的当前系统的故障码数量
    private var currQueryNo: Int = 0    // 查询到的系统序号
    /**
     * Starts as "0". It is kept as a nullable string flag rather than a Boolean.
     */
    private var strContinue: String? = "0"

    /**
     * Built from imagesPath when the instance is created, so a later change to imagesPath does not
     * move this file.
     */
    private val filePathBWM_FP_UPLOAD = imagesPath + "/BWM_FP_UPLOAD.zip"

    //----------- 标准诊断 DS文件升级请求 ----------------
    private var dtc_ds_softid = ""   // 查询DS需要的soft类型

    //----------- 返回是否重新诊断 ---------------------
    private val isDTDHelpNeedRet: Boolean = true

    /**
     * Set to stop an ongoing sequence of requests. It is reset only by whoever starts a new
     * request.
     */
    private  var isCancelRequest = false      // 是否取消请求

    private var isDTCHelpNewURL = false

    private var pdfUrl: String? = null  // PDF地址

    private var waitDialog: WaitDialog? = null
    var mConnectWaitDialog: DiagnoseWaitDialog? = null

    private var horiBar: ProgressBar? = null
}
