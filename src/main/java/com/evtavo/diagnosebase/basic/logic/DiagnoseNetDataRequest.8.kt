package com.evtavo.diagnosebase.basic.logic

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.DiagnoseBusiness
import com.renvenix.diagnosemodule.bean.BasicOnlineArithBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse
import com.evtavo.diagnosebase.bean.net.OnLineArithResponse
import com.evtavo.diagnosebase.bean.net.OnlineFaultCodeHelpInfo
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.WaitDialog
import com.evtavo.tt.diagnosebases.R
import java.io.File

class DiagnoseNetDataRequest : LifecycleOwner {
    protected var waitDialog: WaitDialog? = null
    protected var mConnectWaitDialog: DiagnoseWaitDialog? = null;
    private lateinit var pdfUrl: String
    private var isDTCHelpNewURL: Boolean = false
    private val isDTDHelpNeedRet = false;
    fun downLoadDtcHelpPDF(result: (String) -> Unit,progress: (Int) -> Unit){
        var destPath: String? = null
        scopeNetLife {
            val file = Get<File>(pdfUrl) {
                setDownloadDir(Utils.getApp().filesDir.toString()+"/pdf")
                // A timestamp file name gives each download its own file, so an earlier PDF is not
                // overwritten.
                setDownloadFileName(System.currentTimeMillis().toString()+".pdf")
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        progress.invoke(p.progress())
                    }
                })
            }.await()
            destPath = file.absolutePath
            // The callback always receives a String, and an empty string signals failure.
            result.invoke(destPath ?: "")
        }.catch {
            // Any network or IO failure is reported the same way as a missing path, as an empty
            // string.
            result.invoke("")
        }
    }
    fun queryDTCOrDocHandle(result: BaseResponse?,bundle:Bundle,listener: DiagnoseCallback?){
        result?.let {
            val getHelpDocResult = (it as GetHelpDocResponse).getHelpDocResult
            // The code arrives as a string. A non-numeric value makes toInt throw.
            when(getHelpDocResult.code.toInt()){
                0->{
                    val url = getHelpDocResult.url
                    Log.i("test","url=${url}")
                    // pdfUrl is lateinit and is set only here. downLoadDtcHelpPDF must not run
                    // before a code-0 response, or reading pdfUrl throws.
                    pdfUrl = url
                    bundle.putInt("RequestCode", 60002)
                    setDiagDataForRequsetWebService(bundle,listener)
                }
                405->{
                    // waitDialog must already be shown here, because every non-success path
                    // dismisses it with `!!`.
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
    fun onLineFaultCodeHehpQuery(sn: String, args: BasicOnlineCodeLib, result: (BaseResponse?) -> Unit) {
        val cc:String? = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")
        val url = if(isDTCHelpNewURL){
            onlineFaultCodeQueryHelpWithSys_url
        }else{
            onlineFaultCodeQueryHelp_url
        }
        // The help ID is sent as a hex literal with a "0X" prefix.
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
        }
    }
    fun onLineArithQuery(sn: String, args: BasicOnlineArithBean,result: (BaseResponse?) -> Unit){
        // The CalcLine capability of the diagnose library selects between the new and the old
        // arithmetic endpoint.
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
            // The dialog is closed before the callback on both paths, and a failure is reported to
            // the callback as null.
            mConnectWaitDialog?.dismiss()
            result.invoke(response)
        }.catch {
            it.printStackTrace()
            mConnectWaitDialog?.dismiss()
            result.invoke(null)
        }
    }
    private fun doSthForFinlishOnlineArithQuery(result: Any?,bundle:Bundle,listener: DiagnoseCallback?){
        LoadDialog.dismiss(Utils.getApp())
        // `as?` turns a null result or a result of another type into null, so both fall into the
        // error branch.
        val baseResponse = result as? OnLineArithResponse;
        if (baseResponse?.code == 0){
            // Frame: 0x00, two-byte length, 0x00, logic data, trailing 0x00
            val size = baseResponse.logicData.length
            val sendA = ByteArray(size + 5)
            sendA[0] = 0x00
            // The length field counts the logic data plus the 0x00 bytes on each side of it, but
            // not its own two bytes or the leading 0x00. For example, 10 chars of logic data give
            // a 15-byte array with bytes 1 and 2 set to 0x00 and 0x0C.
            sendA[1] = ((size + 2) shr 8).toByte()
            sendA[2] = ((size + 2) and 0XFF).toByte()
            sendA[3] = 0x00
            sendA[sendA.size - 1] = 0x00
            var SendbitA = baseResponse.logicData.toByteArray(Charsets.UTF_8)
            System.arraycopy(SendbitA, 0, sendA, 4, size)
            SendByteDataFeedbackMessage("82", sendA, listener);
            // The same CalcLine flag that chose the new arithmetic endpoint also decides whether
            // car info is requested after a successful reply.
            if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH,"CalcLine")){
                startUpCarInfo(bundle,listener)
            }
        }else {
            // 0xEF is the error byte sent when there is no usable response at all. Otherwise the
            // server code is used, unless showToastInfoByCodeValue maps it to a non-zero byte,
            // which then takes precedence.
            var errcode = 0xEF.toByte()
            baseResponse?.apply {
                errcode = this.code.toByte();
                val code = showToastInfoByCodeValue(this.code);
                if(code != 0.toByte()){
                    errcode = code;
                }
            }
            // The error reply is a fixed 4-byte frame with length 1, and its last byte carries the
            // error code.
            SendByteDataFeedbackMessage("82", byteArrayOf(0x00,0x00,0x01,errcode), listener)
        }
    }

    private fun startUpCarInfo(bundle:Bundle,listener: DiagnoseCallback?) {
        if (TextUtils.isEmpty(DiagnoseConstants.VIN_CODE)){
            return
        }
        // Only request the car info when a VIN is known
        bundle.putInt("RequestCode", 600028)
        // This request code tells setDiagDataForRequsetWebService to fetch the car info.
        setDiagDataForRequsetWebService(bundle,listener)
    }
    private val url: String = "http://api.example:8080/service/val.ashx?"

    private val onlineFaultCodeQueryHelp_url: String = Utils.getApp().getResources().getString(R.string.main_interface_request_url)+Utils.getApp().getResources().getString(R.string.onlineFaultCodeQueryHelp_url);


    private val onlineArithQuery_url: String = Utils.getApp().getResources().getString(R.string.main_interface_request_url)+Utils.getApp().getResources().getString(R.string.onlineArithQuery_url);

    private val onlineArithQuery_url_new: String = Utils.getApp().getResources().getString(R.string.main_interface_request_url)+Utils.getApp().getResources().getString(R.string.onlineArithQuery_url_new);


    private val onlineFaultCodeQueryHelpWithSys_url: String = Utils.getApp().getResources().getString(R.string.onlineFaultCodeQueryHelpWithSys_url);

    companion object {
        /**
         * Type 0 is passed to getSNByType. The result may be null, and it is sent as is.
         */
        fun getDiagnoseSn(sn: String): String? {
            return getSNByType(sn, 0)
        }
    }
}
