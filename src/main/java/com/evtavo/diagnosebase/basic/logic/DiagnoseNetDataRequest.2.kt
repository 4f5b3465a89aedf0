package com.evtavo.diagnosebase.basic.logic

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicDiagDownloadFileBean
import com.renvenix.diagnosemodule.bean.BasicOnlineArithBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.evtavo.diagnosebase.bean.net.DTC_DSResult
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.DTCDSUtils
import com.evtavo.diagnosebase.view.WaitDialog
import com.evtavo.tt.diagnosebases.R
import java.io.File
import java.util.Vector

data class DiagnoseNetDataRequest (
    private var db_key: String = "",
    /**
     * 文件下载或者上传保存的路径地址
     */
    private var filePathBWM_FP_download: String = "",
    /**
     * 当前 自定义传输协议界面的诊断数据传输指令
     * 0X64(文件下载)
     * 0X65(文件上传)
     * 0X67(在线算法)
     * 0X68 (查询)
     */
    private var currTRANSDIAGInfo_DataType: String = "",

    private val filePathBWM_FP_UPLOAD: String = "",
    //用户识别升级文件请求
    private var dtc_ds_softid: String = "",
    private val isDTDHelpNeedRet: Boolean = false) : LifecycleOwner {

    private var type: String? = null
    private var dataid: String? = null
    private var softID: String? = null
    private var dataversion: String? = null
    private var language: String? = null
    ///点击进度条帮助菜单后的弹框
    private var waitDialog : WaitDialog? = null
    /**
     * 点击dtc菜单后显示的横向的进度条
     */
    private var horiBar: ProgressBar? = null

    private lateinit var queryArgToWebSiteBean:  BasicQueryArgToWebSiteBean
    private var onlineArithBean : BasicOnlineArithBean? = null

    /**
     * 需要在线查询的故障码的信息对象
     */
    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib> = ArrayList()
    /**
     * 所有系列都需要在线查询的故障码的信息对象
     * 当类型为26时使用
     */
    private var arrayListSystemOnlineCodeLib: ArrayList<BasicSystemStatusBean> = ArrayList()

    /**
     * 当类型为26时记录多少个系列或者多少个控制单元需要在线查询
     */
    private var sizeOnlineSystemFaultCode : Int = 0

    /**
     * 当前需要下载ecu文件的序号索引值
     */
    var currECUFileDownloadNo = 0
    /**
     * 需要下载的ECU数据
     */
    var arrayListECUDownload: ArrayList<BasicDiagDownloadFileBean>? = null
    /**
     * 保存每个ECU的下载诊断状态
     */
    val arrECUDownloadStatus: ArrayList<Int> = java.util.ArrayList()
    /**
     *  当前需要上传的DT-DS文件
     */
    private var arrListUploadDTCDSInfo: Vector<DTCDSUtils.DTCDSFileInfo>? = null
    private var currUploadDTCDSInfoNo: Int = 0
    /**
     * data_type 以26开头时，其后面的部分
     */
    private var strContinue : String? = null


    // 根据bundle中的请求码分发到帮助文档、DTC数据、文件传输和在线算法等网络处理
    fun setDiagDataForRequsetWebService(bundle: Bundle, listener: DiagnoseCallback?) {
        this.currTRANSDIAGInfo_DataType = bundle.getString("data_type").toString()

        when(bundle.getInt("RequestCode", -1)) {
            /**
             * 联网查询故障码或功能的帮助文档
             */
            60001 -> {
                if ("2500" == type){//故障码帮助菜单
                    LogUtils.i("test", "RequestCode.DTCORFUNCTIONHELP_GETURL...UI_Type_ShowDTC_HELP")
                    queryHelpDtcDocBycondition(softID,dataversion,dataid,language) {
                        queryDTCOrDocHandle(it, bundle, listener)
                    }

                }else if ("2600" == type){//功能帮助菜单
                    LogUtils.i("test", "RequestCode.DTCORFUNCTIONHELP_GETURL...UI_Type_ShowFunction_HELP")
                    queryFunchDocBycondition(softID?:"",dataversion?:"",dataid?:"",language?:""){
                        queryDTCOrDocHandle(it, bundle, listener)
                    }
                }
            }
            60002 -> {
                downLoadDtcHelpPDF({
                    if (it?.isNotEmpty()!!){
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
            60003 -> {
                scopeNetLife {
                    requestDataFromWeb(bundle,listener,this@DiagnoseNetDataRequest)
                }.catch{
                    SendByteDataFeedbackMessage("2800", byteArrayOf(),listener)

                }
            }
            60004 -> {
                db_key = bundle.getString("db_key").toString()
                filePathBWM_FP_download = bundle.getString("filePathBWM_FP_download").toString()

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
            60005 -> {
                queryArgToWebSiteBean = bundle.getSerializable("queryArgToWebSiteBean") as BasicQueryArgToWebSiteBean
                if ("65" == currTRANSDIAGInfo_DataType){
                    uploadzipFileByKey(listener!!.diagnoseRunningInfo!!.serialNum,filePathBWM_FP_UPLOAD, queryArgToWebSiteBean,false){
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
                    AskOnLineRequestByKey(listener!!.diagnoseRunningInfo!!.serialNum, queryArgToWebSiteBean){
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
            600028 -> {
                UpLoadDiagnoseCarInfo(listener!!.diagnoseRunningInfo!!.softPackageid) { }
            }
            //ECU文件下载
            60009 -> {
                currECUFileDownloadNo = 0
                //需要下载文件的ECU数据
                arrayListECUDownload = bundle.getSerializable("data") as ArrayList<BasicDiagDownloadFileBean>

                waitDialog = WaitDialog(ActivityUtils.getTopActivity() as Context,true,Utils.getApp().resources.getString(R.string.diag_dialog_title_default),Utils.getApp().resources.getString(R.string.diag_common_loading_tips),true )
                waitDialog?.setCanceledOnTouchOutside(false)
                waitDialog?.show()

                updateProgressTxt()
                waitDialog?.horiBar?.progress = 0

                arrECUDownloadStatus.clear()

                scopeNetLife{
                    withIO {
                        ecuDownloadWork(this@DiagnoseNetDataRequest,listener)
                    }
                    waitDialog!!.dismiss()
                }


            }
            //在线算法查询
            600016 -> {
                onlineArithBean = bundle.getSerializable("data") as BasicOnlineArithBean?
                onLineArithQuery(listener?.diagnoseRunningInfo?.serialNum?:"",onlineArithBean!!) {
                    doSthForFinlishOnlineArithQuery(it,bundle,listener)
                }
            }
            //用户点击联网查询故障码的事件
            600015 -> {
                val serialNum = listener!!.diagnoseRunningInfo!!.serialNum
                val softPackageid = listener.diagnoseRunningInfo!!.softPackageid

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
                    arrayListOnlineCodeLib = bundle.getSerializable("data") as ArrayList<BasicOnlineCodeLib>
                }

                startOnlineFaultCodeQuery(serialNum,softPackageid,listener)
            }

            //用户识别升级文件请求
            600035 -> {
                dtc_ds_softid = bundle.getString("softid").toString()
                getDTC_DSInfo(dtc_ds_softid){

                    if (it != null) {
                        var dtc_ds = it as DTC_DSResult
                        if(dtc_ds.code != 0){
                            //接口请求失败
                            SendByteDataFeedbackMessage("82", byteArrayOf(), listener)
                        }else{
                            var byteData: ByteArray
                            val arrDS = dtc_ds.arrDS ?: ArrayList()
                            var head_length: Int
                            if (!SysListTopViewUtils.getInstance().isbGetDTC_DS_With_Langue()) {
                                head_length = arrDS.size * 4 + 1
                            } else {
                                head_length = 1
                                for (item in arrDS) {
                                    head_length += (item.title.toByteArray().size + 1) + (item.srcUnit.toByteArray().size + 1)
                                }
                            }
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
            600036 -> {
                UpLoadDTCDSInfo(arrListUploadDTCDSInfo!![currUploadDTCDSInfoNo]){
                    if (it != null) {
                        if(it.isSuccess){
                            doSthForFinlishOneDTCDSFileUpload(true, bundle,listener)
                        }
                    }
                }
            }
            //用户DT-DS日志压缩包下载请求
            600037 -> {
                download_MultiFile_Package(bundle,listener)
            }
            600042, 600043, 600044, 600045 -> {
                if (SysListTopViewUtils.getInstance().dtcDispt == 1) {
                    LoadDialog.show(ActivityUtils.getTopActivity() as Context, Utils.getApp().getString(R.string.diag_please_wait), true)
                }
                processOnlineDTC(bundle.getString("data", ""), bundle.getInt("RequestCode", -1))
            }
        }
    }
}
