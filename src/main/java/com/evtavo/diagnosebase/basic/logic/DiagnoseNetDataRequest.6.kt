package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodesWithSysQueryResponse
import com.evtavo.diagnosebase.bean.net.OnlineFaultCodeHelpInfo
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R
import java.util.ArrayList
import java.util.Locale

class DiagnoseNetDataRequest: LifecycleOwner {
    private val arrayAfterOnlineQueryFaultCode: ArrayList<BasicFaultCodeBean> = ArrayList()
    private var currQueryNo: Int = 0
    var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private var sizeOnlineSystemFaultCode: Int = 0
    private var arrayListSystemOnlineCodeLib: ArrayList<BasicSystemStatusBean>? = null
    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib>? = null
    private var currTRANSDIAGInfo_DataType: String? = null
    private var strContinue: String? = null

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
            doWithOnlineFCOneByOne(result)
        }
        currQueryNo++
        val maxQueryNo: Int =
            if (currTRANSDIAGInfo_DataType == "26") sizeOnlineSystemFaultCode else arrayListOnlineCodeLib!!.size
        if (currQueryNo == maxQueryNo) {
            mConnectWaitDialog?.dismiss()
            if (currTRANSDIAGInfo_DataType == "26") {
                // 如果上次是在读取在线故障码, 传出数据
                TransDiagInfoLogic.showSystemStatusData(
                    "3000",
                    "26",
                    arrayListSystemOnlineCodeLib,
                    strContinue,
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
}
