package com.evtavo.diagnosebase.basic.logic

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicMultFileDownLoadBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lzf.easyfloat.utils.ContextUtils
import com.evtavo.diagnosebase.bean.net.ADASFileDataResponse
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.SignUtils
import com.evtavo.diagnosebase.utils.isEmpty
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.WaitDialog
import com.evtavo.tt.diagnosebases.BuildConfig
import com.evtavo.tt.diagnosebases.R
import java.io.File
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class DiagnoseNetDataRequest  : LifecycleOwner{

    internal var waitDialog: WaitDialog? = null

    //模式
    private var type: String? = null
    private var dataid: String? = null
    private var dataversion: String? = null
    private var softID: String? = null
    private var language: String? = null

    private var currQueryNo = 0
    private val arrayAfterOnlineQueryFaultCode: ArrayList<BasicFaultCodeBean> = ArrayList()
    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib>? = null
    private var sizeOnlineSystemFaultCode = 0//系统故障码（在线查询用）

    // 当前TRANSDIAGInfo数据类型
    private var currTRANSDIAGInfo_DataType = ""

    private var mConnectWaitDialog: DiagnoseWaitDialog? = null

    private var filePathBWM_FP_download = ""

    //true:需要向主程序返回结果， fasle:不需要向主程序返回结果
    private val isDTDHelpNeedRet = true

    private fun startOnlineFaultCodeQuery(serialNo: String,packageId: String,listener: DiagnoseCallback) {
        arrayAfterOnlineQueryFaultCode.clear()
        currQueryNo = 0
        if (currTRANSDIAGInfo_DataType == "83" || currTRANSDIAGInfo_DataType == "86") {
            val isTypeDTC = SysListTopViewUtils.getInstance().isOnLineDTCInSystemScanning
            if (!isTypeDTC) {
                LoadDialog.show(ActivityUtils.getTopActivity() as Context?,  Utils.getApp().getString(R.string.diag_please_wait), true)
            }
        } else {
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
        listener?.SendByteDataFeedbackMessage(mType, data)
    }

    // 反馈数据格式：首字节0x00表示成功；第二、三字节为长度(文件路径长度+2)；第四字节固定0x01；
    // 随后为保存结果的文件路径，最后一个字节固定0x00
    private fun queryResponseHandler(getQueryWebResponse: GetQueryWebResponse?, listener: DiagnoseCallback) {
        if (getQueryWebResponse != null) {
            if (getQueryWebResponse.code == 200) {
                if (isEmpty(filePathBWM_FP_download)) {
                    filePathBWM_FP_download = "queryWebRet.Bin"
                }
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
        waitDialog!!.setOnCancelListener(OnCancelListener { dialog: DialogInterface? ->
            if (isDTDHelpNeedRet) {
                //true:需要向主程序返回结果， fasle:不需要向主程序返回结果
                listener!!.SendFeedbackMessage("74", "ff", 3)
            }
            isCancelRequest = true
        })
        isCancelRequest = false
        bundle.putInt("RequestCode", 60001)
        setDiagDataForRequsetWebService(bundle, listener)
    }

    private var horiBar: ProgressBar? = null
    private val arrECUDownloadStatus: ArrayList<Int> = ArrayList()
    private var isCancelRequest = false


    /**
     * 功能说明:结束下载系统软件多文件    */
    fun endDownloadDiagMultFile(bCallService: Boolean, listener: DiagnoseCallback?) {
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
        val progressDialog = MultiFileProgressDialog(listener?.context)
        progressDialog.setIsNeedNoticeWhenDismissDiaglog(false)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setState(R.string.diag_down_state_1)
        progressDialog.show()
        val basicMultFileDownLoadBean =
            bundle.getSerializable("data") as BasicMultFileDownLoadBean?
        val filePath = Ref.ObjectRef<String>()
        filePath.element = ""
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
        val sign = SignUtils.getSign(SPUtils.getInstance().getString("golo_token"), map1)
        val simpleDateFormat =
            SimpleDateFormat("", Locale.ENGLISH)
        var timeStamp = simpleDateFormat.format(
            Date(
                System.currentTimeMillis()
            )
        )
        timeStamp = "$timeStamp.zip"
        scopeNetLife {
            Get<String>(NetApi.Url.MULTI_FILE_DOWNLOAD) {
                // 添加内容类型参数
                addHeader("Content-Type", "application/json;charset=UTF-8")
                addHeader("appkey", "YOUR_APP_KEY")
                addHeader("cc", cc)
                addHeader("sign", sign)
                // 添加查询参数
                setQueryParameter("serialNo", ssn)
                setQueryParameter("softPackageId", softPackageId)
                setQueryParameter("filePaths", filePath.element)
            }

            if (basicMultFileDownLoadBean != null) {
                val downloadUrl =
                    "${NetApi.Url.MULTI_FILE_DOWNLOAD}?serialNo=${ssn}&softPackageId=${softPackageId}&filePaths=${filePath.element}"
                val downloadSaver =
                    DownloadSaver("", "", "", "")
                downLoadFileManager.addDownload(
                    DownloadFile(
                        0,
                        timeStamp,
                        downloadUrl,
                        listener?.diagnoseRunningInfo?.dirPath + timeStamp,
                        downloadSaver
                    ),
                    object : DownloadFile.Listener() {
                        override fun onSubscribe(subscribe: Subscribe?) {}
                        override fun onStart(
                            file: String,
                            url: String,
                            totalBytes: Long
                        ) {
                            progressDialog.setState(R.string.diag_down_state_1)
                        }

                        override fun onCompleted(file: String) {
                            ExtZipUtil.unzip(
                                ContextUtils.getContext(),
                                file,
                                listener?.diagnoseRunningInfo?.dirPath,
                                "multi",
                                object : UnzipListener {
                                    override fun onSuccess() {
                                        LoadingDialog.dismiss()
                                        progressDialog.dismiss()
                                        File(file).apply {
                                            if (this.exists()) {
                                                this.delete()
                                            }
                                        }
                                        listener?.diagnoseRunningInfo?.run {
                                            File(listener.diagnoseRunningInfo.dirPath + "h_path.bin").apply {
                                                if (this.exists()) {
                                                    this.delete()
                                                }
                                            }
                                            val bytes = ("${basicMultFileDownLoadBean?.arrPath}").toByteArray()
                                            val hByteArray = ByteArray(bytes.size + 2).apply {
                                                this[0] = 0
                                                this[1] =
                                                    ((bytes.size + 1) shr 8 and 0xff).toByte()
                                                this[2] =
                                                    ((bytes.size + 1) and 0xff).toByte()
                                            }
                                            try {
                                                listener?.SendByteDataFeedbackMessage(
                                                    "93",
                                                    (hByteArray + bytes+0)
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        listener?.SendFeedbackMessage(
                                            ContextUtils.getContext()
                                                .resources
                                                .getString(R.string.diag_feedback_download_mult_media),
                                            "00",
                                            3
                                        )
                                    }

                                    override fun onFailed() {
                                        LoadingDialog.dismiss()
                                        progressDialog.dismiss()
                                        listener?.SendFeedbackMessage(
                                            ContextUtils.getContext()
                                                .resources
                                                .getString(R.string.diag_feedback_download_mult_media),
                                            "ff",
                                            3
                                        )
                                    }
                                })
                        }

                        override fun onFailed(file: String, throwable: Throwable) {
                            LoadingDialog.dismiss()
                            progressDialog.dismiss()
                            listener?.run {
                                SendFeedbackMessage(
                                    ContextUtils.getContext()
                                        .resources
                                        .getString(R.string.diag_feedback_download_mult_media),
                                    "ff",
                                    3
                                )
                            }
                        }

                        override fun onProgress(
                            file: String,
                            url: String,
                            totalBytes: Long,
                            currentBytes: Long,
                            downloadSpeed: Long
                        ) {
                            progressDialog.setProgress((currentBytes / 1024f).toInt())
                            listener?.SendFeedbackMessage(
                                ContextUtils.getContext()
                                    .resources
                                    .getString(R.string.diag_feedback_download_mult_media),
                                "01",
                                3
                            )
                        }
                    })
                progressDialog.setOnCancelListener {
                    downLoadFileManager.removeDownload(downloadUrl)
                    listener?.SendFeedbackMessage(
                        ContextUtils.getContext()
                            .resources
                            .getString(R.string.diag_feedback_download_mult_media),
                        "ff",
                        3
                    )
                }
            }
        }.catch {
            if (BuildConfig.DEBUG) it.printStackTrace()
            progressDialog.dismiss()
            listener?.SendFeedbackMessage(
                com.lzf.easyfloat.utils.ContextUtils.getContext()
                    .resources.getString(R.string.diag_feedback_download_mult_media), "ff", 3
            )
        }
    }

    fun getAdasFile(sn: String, result:(netResult:ADASFileDataResponse)->Unit) {
        scopeNetLife {
            result(Get<ADASFileDataResponse>(NetApi.Url.GET_ADAS_FILE){
                addHeader("Content-Type", "application/json;charset=UTF-8")
                addHeader("appkey", "YOUR_APP_KEY")
                setQueryParameter("sessionId",(System.currentTimeMillis() / 1000).toString())
                setQueryParameter("sn",sn)
                setQueryParameter("page",1)
                setQueryParameter("size",100)
            }.await())
        }.catch {
            if (BuildConfig.DEBUG) it.printStackTrace()
            result(ADASFileDataResponse())
        }
    }
}
