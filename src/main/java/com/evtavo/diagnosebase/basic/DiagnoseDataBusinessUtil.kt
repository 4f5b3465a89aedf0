/*
 * Connects the app to a diagnose service hosted in a bound Android service, and to a separate BMW
 * service reached through AidlClient. onBindDiagnoseServer stores the library path and language in
 * the global DiagnoseConstants, binds the BMW service, then binds DiagnoseService. When that
 * binding connects, DiagnoseConnection does the handshake, builds the UI data business object and
 * calls start with the stored path and language. unBindDiagnoseServer undoes all of this and
 * resets DiagnoseConstants. Every DiagnoseCallback override forwards to the delegate, so message
 * sending and the client Messenger come from the delegate, not from this class.
 */
package com.evtavo.diagnosebase.basic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.DiagnoseUIDataBusiness
import com.renvenix.diagnosemodule.listener.OnDiagnoseDataListener
import com.renvenix.diagnosemodule.service.DiagnoseService
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.wiget.DiagnoseAlertDialog
import com.renvenix.rpcutils.aidlClient.AidlClient
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagEnterLogic
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.listenter.IAutoDiagnoseListener
import com.evtavo.diagnosebase.listenter.IUploadReportListener
import com.evtavo.diagnosebase.listenter.OnDiagnoseDataUpdateListenter
import com.evtavo.diagnosebase.listenter.OnKeyDownListenter
import com.evtavo.diagnosebase.utils.report.ThinkFileLogic
import com.evtavo.diagnosebase.view.BaseDialog
import com.evtavo.diagnosebase.view.MessageBoxDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R

import java.util.ArrayList

/**
 * Wraps a DiagnoseCallback and forwards every interface call to it, adding the service binding,
 * unbinding and BMW bridge on top.
 */
class DiagnoseDataBusinessUtil : DiagnoseCallback {
    /**
     * Messenger around the DiagnoseService binder; null until onServiceConnected runs, then handed
     * to DiagnoseUIDataBusiness.
     */
    var mService: Messenger? = null
    val mContext: Context
    /**
     * Receives every DiagnoseCallback call made on this object, including the sendServerMessage
     * and getClientMessage calls used internally.
     */
    private val delegate: DiagnoseCallback
    /**
     * Created on each connect with this wrapper as its argument; unBindDiagnoseServer uses it to
     * close open diagnose dialogs.
     */
    var diagnoseUIListener: DiagnoseUIDataBusinessCallBack? = null

    var mDiagnoseUIDataBusiness: DiagnoseUIDataBusiness? = null

    /**
     * Must be assigned before the service connects, because onServiceConnected dereferences it
     * with !! to mark the binding.
     */
    var mDiagnoseRunningInfo: DiagnoseRunningInfo? = null

    private val TAG = "DiagnoseDataBusinessUtil"

    var mUpdateCallbackEx: OnDiagnoseDataUpdateListenter? = null
        private set

    /**
     * Cleared by removeOnDataUpdatekListener; the Ex variant is not touched there.
     */
    var mUpdateCallback: OnDiagnoseDataUpdateListenter? = null

    // <AidlClient> BMW相关
    private var aidlClient: AidlClient? = null
    /**
     * Replaced on every bindDiagnoseServer call; a non-null value tells unBindDiagnoseServer to
     * unbind and stop DiagnoseService.
     */
    private var mConnection: ServiceConnection? = null


    var isEnterDiagnose: Boolean = false

    private var messageBoxDialog: MessageBoxDialog? = null

    // 判断是新框架还是旧框架 true为新框架
    var mIsNewFrame = false

    private var mShowwingDialog: BaseDialog? = null
    /**
     * Passed to DiagnoseUIDataBusiness on connect. Show, dismiss, translate and message events are
     * ignored, and the translate button is reported as off.
     */
    private val mDiagnoseAlertDialogCallback: DiagnoseAlertDialog.DiagnoseAlertDialogCallback = object : DiagnoseAlertDialog.DiagnoseAlertDialogCallback {
        override fun dealWithDialogShowing(`object`: Any) {

        }

        override fun dealWithDialogDismiss(`object`: Any) {

        }

        override fun dealWithTranslate(builder: DiagnoseAlertDialog.Builder, translateList: List<String>) {

        }

        override fun showTranslateBtn(): Boolean {
            return false
        }

        override fun showDiagMessage(message: String) {
        }
    }

    /**
     * Building an instance changes global state: dialog input is routed to the UI and
     * CurrentDEVICE_DISTRICT is reset to "0" for every user of DiagnoseConstants.
     */
    constructor(context: Context, callback: DiagnoseCallback) {
        this.mContext = context
        this.delegate = callback
        aidlClient = AidlClient(context)
        DiagnoseConstants.isDiagInputDiaglog2UI = true
        DiagnoseConstants.CurrentDEVICE_DISTRICT = "0"

        // Reads DIAGNOSE_LIB_PATH as it stands at construction time. onBindDiagnoseServer assigns
        // the path later, so the flag reflects whatever path was set before this object existed.
        mIsNewFrame = FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, FuncfgUtil.FUNC_NEW_FRAME)
    }

    /**
     * A new connection object is made for each bind, so a rebind never reuses the previous
     * ServiceConnection.
     */
    private fun getBindConnection(): ServiceConnection {
        return DiagnoseConnection()
    }


    /**
     * The path and language are stored globally because onServiceConnected reads them back when it
     * calls start.
     */
    fun onBindDiagnoseServer(path: String, language: String) {
        DiagnoseConstants.DIAGNOSE_LIB_PATH = path
        DiagnoseConstants.DIAGNOSE_LANGUAGE = language
        // The binging check keeps a second call from binding the BMW service twice.
        if (aidlClient != null) { // 绑定BMW服务
            if (!aidlClient!!.binging) {
                aidlClient!!.bindService(DiagnoseConstants.BMW_SERVER_NAEM, DiagnoseConstants.BMW_PACK_NAEM, DiagnoseConstants.BMW_CLASS_NAEM)
            }
        }
        bindDiagnoseServer(0)
    }

    fun bindDiagnoseServer(startType: Int) {
        mConnection = getBindConnection()
        // The data stream configuration is loaded before the service is bound, so it is ready when
        // the connection callback runs.
        DataStreamConfiguration.initConfig(mContext)
        // BIND_AUTO_CREATE creates the service if it is not running. onServiceConnected arrives
        // later and asynchronously, so startListerDiagnoseService runs before the handshake. A
        // false result shows a dialog whose click reports onBindServiceFailure.
        val isSuccess = mContext.bindService(Intent(mContext, DiagnoseService::class.java), mConnection!!, Context.BIND_AUTO_CREATE)
        if (!isSuccess) {
            object : MessageDialog(mContext) {
                override fun doningAlphaClick(v: View, num: Int) {
                    onBindServiceFailure()
                    dismiss()
                }
            }.show(R.string.diag_common_title_tips, R.string.diag_start_service_erro_tips, false)
        } else {
            startListerDiagnoseService()
        }
    }


    /**
     * Steps run in this order: finish the report record, unbind BMW, unbind and stop the diagnose
     * service, clear DiagnoseInfo, dismiss dialogs, reset constants. After the reset, a new
     * session must go through onBindDiagnoseServer again to restore the path and language.
     */
    fun unBindDiagnoseServer() {
        // 诊断结束
        ThinkFileLogic.updateThinkFileRecordWhenDiagnoseFinish()
        if (aidlClient != null) {
            if (aidlClient!!.binging) {
                try {
                    aidlClient!!.unbindService()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }

            }
        }
        try {
            if (mConnection != null) {
                try {
                    // unbindService throws if the connection is not registered. The exception is
                    // swallowed so the binding flag and stopService still run.
                    mContext.unbindService(mConnection!!)
                } catch (e: Exception) {

                }

                // The running info comes from the delegate. If this line throws, the outer catch
                // logs it and stopService is skipped.
                getDiagnoseRunningInfo()!!.setBinding(false)
                mContext.stopService(Intent(mContext, DiagnoseService::class.java))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            MLog.e(TAG, "error" + exception.message)
        }

        DiagnoseInfo.getInstance().clear()
        if (diagnoseUIListener != null) {
            diagnoseUIListener!!.dissmissDiagnoseAllDialog()
        }
        if (mDiagnoseUIDataBusiness != null) {
            mDiagnoseUIDataBusiness!!.dissmissDiagnoseAllDialog()
        }
        DiagnoseConstants.ResetAllDiagnoseConstantsData()
    }

    /**
     * 通过服务端发送字节数据反馈
     *
     * @param type
     * @param data
     * @param replyTo
     */
    fun SendByteDataFeedbackMessageByServer(type: String?, data: ByteArray?, replyTo: Messenger?) {
        // 特殊处理，回传空
        if (type == null && data == null) {
            // Only when type and data are both null: message 24 goes out with the caller's replyTo
            // and no bundle. If just one of them is null, the else branch runs and puts the null
            // into the bundle.
            val toServer = Message.obtain(null, 24)
            // 数据反馈的回复
            toServer.replyTo = replyTo
            sendServerMessage(toServer)
        } else {
            val toServer = Message.obtain(null, 24)
            // Here the reply goes to the client Messenger, and the payload travels under the keys
            // "type" and "cmd".
            toServer.replyTo = getClientMessage()
            val data1 = Bundle()
            data1.putString("type", type)
            data1.putByteArray("cmd", data)
            toServer.data = data1
            sendServerMessage(toServer)
        }
    }

    /**
     * 连接bmw软件
     */
    fun launchBmwApp(dataJson: String) {
        // 绑定BMW软件
        if (aidlClient != null) {
            // If not yet bound, binds and then blocks the calling thread polling every 500 ms. The
            // failure check runs after the 51st sleep, so the wait is about 25.5 s before feedback
            // "72"/"01" is sent and the method returns.
            if (!aidlClient!!.binging) {
                aidlClient!!.bindService(DiagnoseConstants.BMW_SERVER_NAEM, DiagnoseConstants.BMW_PACK_NAEM, DiagnoseConstants.BMW_CLASS_NAEM)
                // 超时时间约25秒
                var delayNumber = 0
                while (aidlClient!!.aidlService == null) {
                    try {
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    delayNumber++
                    if (delayNumber > 50) {
                        SendFeedbackMessage("72", "01", 3)
                        return
                    }
                }
            }
            // The service fills this two-slot output array, but only slot 0 is read.
            val receiveData = arrayOfNulls<String>(2)
            var result = false
            try {
                // 发送数据到bmw
                result = aidlClient!!.aidlService.sendCmdAndrevData(dataJson, receiveData)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

            // Feedback type 72 with size 3. On success the payload is "00" plus slot 0, e.g. "AB"
            // gives "00AB". A false result or a RemoteException sends "01".
            if (result) {
                SendFeedbackMessage("72", "00" + receiveData[0], 3)
            } else {
                SendFeedbackMessage("72", "01", 3)
            }
        }
    }

    fun removeOnDataUpdatekListener() {
        this.mUpdateCallback = null
    }

    /**
     * An inner class, so it writes the outer fields directly. A new instance is created for each
     * bind.
     */
    inner class DiagnoseConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            LogUtils.e("onServiceConnected")
            this@DiagnoseDataBusinessUtil.mService = Messenger(service)
            // Message 0 carries the client Messenger as replyTo, so the service learns where to
            // reply. It is sent before the UI business object exists.
            val msg = Message.obtain(null, 0)
            msg.replyTo = getClientMessage()
            MLog.d(TAG, "诊断服务启动成功，初始化信使")
            sendServerMessage(msg)
            // The UI business object talks to the same service Messenger. Its data callbacks go to
            // diagnoseUIListener, which wraps this object.
            mDiagnoseUIDataBusiness = DiagnoseUIDataBusiness(mContext, mService)
            diagnoseUIListener = DiagnoseUIDataBusinessCallBack(this@DiagnoseDataBusinessUtil)
            mDiagnoseUIDataBusiness!!.setCallbackListener(diagnoseUIListener as OnDiagnoseDataListener)
            mDiagnoseUIDataBusiness!!.setDiagnoseAlertDialogCallback(mDiagnoseAlertDialogCallback)
            // The order matters: the binding flag and isDiaging are set before start is called, so
            // start sees an active session.
            mDiagnoseRunningInfo!!.setBinding(true)
            DiagEnterLogic.isDiaging = true
            start(DiagnoseConstants.DIAGNOSE_LIB_PATH, DiagnoseConstants.DIAGNOSE_LANGUAGE)
        }

        /**
         * Not called on a normal unbind. The "com.evtavo.diagnose.err" broadcast with
         * errFromDiagnoseService=1 is the only signal that the service went away.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.e("onServiceDisconnected")
            // Receivers must read the extra as a String "1", since putExtra stores it as a String,
            // not an int.
            val intent = Intent("com.evtavo.diagnose.err")
            intent.putExtra("errFromDiagnoseService", "1")
            mContext.sendBroadcast(intent)
        }

    }

    /**
     * From here on, every override passes its arguments to the delegate unchanged and returns its
     * result.
     */
    override fun removeCallbackListener() {
        delegate.removeCallbackListener()
    }

    override fun setIAutoDiagnoseListener(onDiagnoseListener: IAutoDiagnoseListener?) {
        delegate.setIAutoDiagnoseListener(onDiagnoseListener)
    }

    override fun setInitVoltage() {
        delegate.setInitVoltage()
    }

    override fun startWaitTimer() {
        delegate.startWaitTimer()
    }

    override fun setAutoConnBluetooth() {
        delegate.setAutoConnBluetooth()
    }

    override fun SendFeedbackMaskMessage(type: String, maskList: ArrayList<String>, size: Int) {
        delegate.SendFeedbackMaskMessage(type, maskList, size)
    }

    override fun SendFeedbackMessage(type: String?, cmd: String?, size: Int) {
        delegate.SendFeedbackMessage(type, cmd, size)
    }

    override fun SendFeedbackPageStreamMessage(type: String?, cmd: String?, page: Int, size: Int) {
        delegate.SendFeedbackPageStreamMessage(type, cmd, page, size)
    }

    override fun SendEventDataTpmsgunSoft(data: ByteArray?) {
        delegate.SendEventDataTpmsgunSoft(data)
    }

    override fun getVoltage(): Int {
        return delegate.getVoltage()
    }

    override fun setMainTitle(mainTitle: String?) {
        delegate.setMainTitle(mainTitle)
    }

    override fun getDiagnoseType(): DiagnoseMode {
        return delegate.getDiagnoseType()
    }

    override fun launchDiagnose(path: String?, language: String?, type: DiagnoseMode) {
        delegate.launchDiagnose(path, language, type)

    }

    override fun start(path: String, language: String) {
        delegate.start(path, language)
    }

    override fun setDatastreamRecordFlag(datastreamRecordFlag: Boolean, mHandler: Int) {
        delegate.setDatastreamRecordFlag(datastreamRecordFlag, mHandler)
    }

    override fun sendCustomDialog(title: String?, DiagMSG: String?, other: String?, dialogHead: String?, size: Int) {
        delegate.sendCustomDialog(title, DiagMSG, other, dialogHead, size)
    }

    override fun isNewFrame(): Boolean {
        return delegate.isNewFrame()
    }

    /**
     * Returns whatever the delegate reports, which is not required to be this wrapper instance.
     */
    override fun getDiagnoseDataBusinessUtil(): DiagnoseDataBusinessUtil {
        return delegate.getDiagnoseDataBusinessUtil()
    }

    override fun isLeftViewFragmentOpen(): Boolean {
        return delegate.isLeftViewFragmentOpen()
    }

    override fun widthExcludeLeftViewFragment(): Int {
        return delegate.widthExcludeLeftViewFragment()
    }

    override fun setOnDataUpdateListener(iCallback: OnDiagnoseDataUpdateListenter?) {
        delegate.setOnDataUpdateListener(iCallback)
    }

    override fun setOnDataUpdateListenerEx(iCallback: OnDiagnoseDataUpdateListenter?) {
        delegate.setOnDataUpdateListenerEx(iCallback)
    }

    override fun setOnAcitivityCallback(mCallback: OnKeyDownListenter?) {
        delegate.setOnAcitivityCallback(mCallback)
    }

    override fun setDiagnoseRunningInfo(diagnoseRunningInfo: DiagnoseRunningInfo) {
        delegate.setDiagnoseRunningInfo(diagnoseRunningInfo)
    }

    override fun getDiagnoseRunningInfo(): DiagnoseRunningInfo? {
        return delegate.getDiagnoseRunningInfo()
    }

    override fun getClientMessage(): Messenger? {
        return delegate.getClientMessage()
    }

    override fun connectDrive(type: Int, path: String?, language: String?) {
        delegate.connectDrive(type, path, language)
    }

    override fun startListerDiagnoseService() {
        delegate.startListerDiagnoseService()
    }

    override fun onDiagScan() {
        delegate.onDiagScan()
    }

    override fun SendEventData2DiagSoft(what: Int, data: ByteArray?) {
        delegate.SendEventData2DiagSoft(what, data)
    }

    override fun SendByteDataFeedbackMessage(type: String?, data: ByteArray?) {
        delegate.SendByteDataFeedbackMessage(type, data)
    }

    /**
     * Messages built in this class, such as the handshake and feedback messages, are sent through
     * this delegate call rather than through mService directly.
     */
    override fun sendServerMessage(message: Message?) {
        delegate.sendServerMessage(message)
    }

    override fun setIUploadReportListener(listener: IUploadReportListener?) {
        delegate.setIUploadReportListener(listener)
    }

    /**
     * Returns the delegate's context, which may differ from mContext, the context used for
     * binding.
     */
    override fun getContext(): Context {
        return delegate.getContext()
    }

    override fun launchRemoteDiag(flag: Int) {
        delegate.launchRemoteDiag(flag)
    }

    override fun exitDiagnoseRunning(size: Int) {
        delegate.exitDiagnoseRunning(size)
    }

    /**
     * Reached from the dialog shown when bindService returns false.
     */
    override fun onBindServiceFailure() {
        delegate.onBindServiceFailure()
    }

    override fun deleteAndAddFragment(to: Scene, b: Bundle?, addToBackStack: Boolean, forceDeletePrevious: Boolean) {
        delegate.deleteAndAddFragment(to, b, addToBackStack, forceDeletePrevious)
    }

    override fun printData(data: String?, webView: WebView?): Int {
        return delegate.printData(data, webView)
    }

    override fun showRemoteDialog(flag: Int) {
        delegate.showRemoteDialog(flag)
    }


}
