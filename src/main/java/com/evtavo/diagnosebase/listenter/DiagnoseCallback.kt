package com.evtavo.diagnosebase.listenter

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.webkit.WebView
import com.bytedance.scene.Scene
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo

/**
 * Bridge between diagnose scenes and their host; every member is abstract, so each implementer
 * supplies all of them.
 */
interface DiagnoseCallback {

    // 左侧Frag使用
    fun isLeftViewFragmentOpen(): Boolean

    // 接收数据
    fun setOnDataUpdateListener(callback: OnDiagnoseDataUpdateListenter)

    // 接收数据
    fun setOnDataUpdateListenerEx(callback: OnDiagnoseDataUpdateListenter)

    // 获取Client的消息
    fun getClientMessage(): Messenger

    // 发送数据
    fun sendServerMessage(message: Message)

    /**
     * Takes no arguments, so any timeout length is decided by the implementer.
     */
    fun startWaitTimer()
    // 退出
    /**
     * 非正常退出：isExit为1，未连接成功
     * 正常退出：isExit为0，连接成功
     */
    fun exitDiagnoseRunning(isExit: Int);

    /**
     * Takes no listener argument, so the implementer decides which registered callbacks are
     * dropped.
     */
    fun removeCallbackListener()

    // 删除当前的Frag，退回到前一个
    fun deleteAndAddFragment(childScene: Scene, args: Bundle, isAddStack: Boolean, isRemove: Boolean = false)

    // 获取上下文
    fun getContext(): Context

    // 设置底部左侧消息
    fun setMainTitle(title: String)

    //处理蓝牙自动匹配
    fun setAutoConnBluetooth()

    /**
     * The running info is passed in and read back through this pair, and the getter returns a
     * non-null value.
     */
    fun setDiagnoseRunningInfo(diagRunning: DiagnoseRunningInfo)
    fun getDiagnoseRunningInfo(): DiagnoseRunningInfo
    fun getDiagnoseDataBusinessUtil(): DiagnoseDataBusinessUtil

    /**
     * Registers one key listener argument for the host's key events.
     */
    fun setOnAcitivityCallback(keyDownListenter: OnKeyDownListenter)

    fun setDatastreamRecordFlag(isRecord: Boolean, pdfVisibility: Int)
    /**
     * The connection style is an Int while the plan style and address are Strings.
     */
    fun connectDrive(connectStyle:Int,planStyle:String,address:String)

    fun start(functionType: String, config: String)
    fun onBindServiceFailure()

    fun getVoltage():Int
    /**
     * 初始化电压
     */
    fun setInitVoltage()

    /**
     * Returns an Int status, and the WebView may be null.
     */
    fun printData(rptJson: String, webView: WebView?): Int

    /**
     * 打开远程回调
     */
    fun startListerDiagnoseService()

    /**
     * Each feedback sender takes a delay in the same Int form.
     */
    fun SendFeedbackMessage(type: String, msgCmd: String, delay: Int)

    fun SendFeedbackMaskMessage(type: String, msgMasks: ArrayList<String>, delay: Int)

    /**
     * 多页frag的反馈消息
     */
    fun SendFeedbackPageStreamMessage(type: String, msgCmd: String, page: Int, delay: Int)

    fun sendCustomDialog(type: String, ui_type: String, meg: String, unit: String, delay: Int)

    fun SendByteDataFeedbackMessage(type: String, bytes: ByteArray)


    fun getDiagnoseType(): DiagnoseMode

    fun onDiagScan();

    fun isNewFrame(): Boolean

    fun launchDiagnose(diagPath: String, diagStyle: String, mType: DiagnoseMode)

    /**
     * Takes raw bytes plus an Int type, unlike the String-typed feedback senders.
     */
    fun SendEventData2DiagSoft(type: Int, data: ByteArray)

    fun SendEventDataTpmsgunSoft(data: ByteArray)

    fun setIUploadReportListener(iUploadReportListener: IUploadReportListener)

    /**
     * Returns the usable width with the left fragment excluded, as an Int.
     */
    fun widthExcludeLeftViewFragment(): Int

    fun setIAutoDiagnoseListener(autoDiagnoseListener: IAutoDiagnoseListener)

    /**
     * 打开远程协助
     * sessionMode = SessionMode.Receive
     * 车辆信息、
     * {\"SoftPackageID\":${softPackageId},\"Language\":\"${language}\",\"VIN\":\"${cacheVin}\",\"SessionMode\":${sessionMode}}
     */
    fun launchRemoteDiag(sessionMode: Int)

    /**
     * sessionMode等于SessionMode.Receive 显示接收远程诊断界面及弹框(双按钮)[弹框里用户选择了接入远程协助]
     * sessionMode等于SessionMode.Send 显示远程协助界面及弹框(单按钮确认)
     */
    fun showRemoteDialog(sessionMode: Int)
}
