package com.evtavo.diagnosebase

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import android.view.Gravity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.deleteTempSo
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DiagEnterLogic protected constructor(context: Context) : DiagnoseCallback,
    DefaultLifecycleObserver {
    private val mContext: Context = context

    private lateinit var groupScene: GroupScene

    companion object {
        internal lateinit var TAG: String

        //是否在诊断中
        private var isDiaging: Boolean = false
    }

    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    private var mIsShowReconnectDialog: Boolean = false //是否显示了断开连接弹框
    private var errFromDiagnoseService: Boolean = false
    private var mObdFunctionError: OBDFunctionError? = null
    private var mIsNewFrame = false

    private var mExitDiagAlertDialog: MessageDialog? = null
    private var exitMessageDiag: MessageDialog? = null
    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private var isDiagnoseFlagAfterMenuIsDisplay: Boolean = false //是否加载菜单



    internal var mObdCheckTimeOut: CoroutineScope? = null //需要检测一下OBD是否返回数据

    /**
     * If binding the service fails, all diagnosis state is torn down at once.
     */
    override fun onBindServiceFailure() {
        destory()
    }

    private lateinit var mClientMessenger: Messenger

    /**
     * The `size` argument is used as the Message.what code and not as a page size. With a null
     * type the message is sent with no data bundle.
     */
    override fun SendFeedbackPageStreamMessage(type: String?, cmd: String?, page: Int, size: Int) {

        if (type == null) {
            val msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger;

            sendServerMessage(msg);
        } else {
            val msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger;
            val b = Bundle()
            b.putString("type", type)
            b.putString("cmd", cmd)
            b.putInt("page", page)
            msg.data = b;


            sendServerMessage(msg);
        }

    }


    /**
     * Clears temporary .so files, closes any connect wait dialog, and records the outcome as a
     * cancelled connection before finishing.
     */
    override fun setAutoConnBluetooth() {
        deleteTempSo()
        if (mConnectWaitDialog != null && mConnectWaitDialog != null && mConnectWaitDialog!!.isShowing()) {
            if (mConnectWaitDialog != null) {
                mConnectWaitDialog!!.dismiss()
            }
        }
        mObdFunctionError = OBDFunctionError.CONNECT_CANCEL
        finish()
    }

    override fun startListerDiagnoseService() {

        // Message 20505 with arg1 = 1 is posted to the handler one second after the service starts
        // being listened to.
        getMHandler().obtainMessage(20505, 1, 0).apply {
            getMHandler().sendMessageDelayed(this, 1000)
        }
        // On new-OBD projects running the EOBD2 package, a 20 second timer tied to the scene's
        // lifecycle is kept in mObdCheckTimeOut. The comment on that field says it is used to
        // check whether OBD returned data.
        if (ProjectConfigProperties.getInstance().isNewOBD) {
            val msg = getDiagnoseRunningInfo();
            if (msg?.getSoftPackageid() == "EOBD2") {
                mObdCheckTimeOut = (groupScene as LifecycleOwner).scopeNetLife {
                    delay(20000)
                } as CoroutineScope?
            }
        }
    }


    private fun showReConnectDiagDialog() {
        // Shares the exit dialog field with exitDiagDialog, so whichever of the two is shown first
        // blocks the other.
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing) {
            return
        }
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        // Further dialogs are blocked while this one is up. Both buttons lift the block again
        // through onOK before the diagnosis is torn down.
        mIsShowReconnectDialog = true
        setNotAllowShowDialog(true)
        mExitDiagAlertDialog = MessageDialog(mContext).apply {
            setCancelable(false)
            val onOK = View.OnClickListener {
                setNotAllowShowDialog(false)
                mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.closeAlertDialog("100", true)
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                mIsShowReconnectDialog = false
                this@DiagEnterLogic.finish()
            }


            val reConnectFailTips =
                mContext.getString(com.evtavo.baseres.R.string.communication_failure)
            // The feedback button runs the full exit path first and then posts the event that
            // opens the feedback scene.
            setAlphaOnClickListener(com.evtavo.baseres.R.string.app_feedback, true) {
                onOK.onClick(it)
                GoAnySceneEvent("m.FEEDBACK").post()
            }
            setBetaOnClickListener(R.string.diag_connector_disconnect_exit_action, true, onOK)
            setTitleLyoutVisiable(true)
            setTitle(com.evtavo.baseres.R.string.notes)
            setMessageGravity(Gravity.LEFT)
            setMessage(reConnectFailTips)
            resetTitleBackground(Color.WHITE)
            show()
        }
    }

    /**
     *@param isNeedRemainDiagnoseServices 该参数是用来控制是否需要保留诊断sevice
     */
    fun exitDiagDialog(isNeedRemainDiagnoseServices: Boolean) {

        // Only one exit or reconnect dialog may be on screen at a time, so a second call while one
        // is showing does nothing.
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        mExitDiagAlertDialog = MessageDialog(mContext).apply {
            setCancelable(false)
        }
        var reConnectFailTips =
            mContext.getString(R.string.diag_connector_disconnect_tips_message);
        // The "keep diagnose service" choice is offered only when the caller asks for it and the
        // failure did not come from the diagnose service itself. Its button does nothing beyond
        // the dismissal the dialog performs.
        if (isNeedRemainDiagnoseServices && !errFromDiagnoseService/*errFromDiagnoseService控制不是因为diagnose服务终止*/) {
            //需要保留diagnose服务
            mExitDiagAlertDialog?.setAlphaOnClickListener(
                R.string.diag_connector_disconnect_remain_diagnose_action,
                true
            ) {
            }
            mExitDiagAlertDialog?.setBetaOnClickListener(
                R.string.diag_connector_disconnect_exit_action, true
            ) {
                setNotAllowShowDialog(false)
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                finish()
            }
        } else {
            // The service-error text replaces the default message, and the flag is cleared here. A
            // later disconnect therefore shows the normal disconnect text again.
            if (errFromDiagnoseService) {
                reConnectFailTips = mContext.getString(R.string.diag_diagnoseservice_error)
                errFromDiagnoseService = false
            }
            mExitDiagAlertDialog?.setAlphaOnClickListener(
               android.R.string.ok, true
            ) {
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                finish()
            }

        }
        mExitDiagAlertDialog?.setMessage(reConnectFailTips)
        mExitDiagAlertDialog?.show()
    }


    override fun setDiagnoseRunningInfo(info: DiagnoseRunningInfo) {
        mDiagnoseDataBusinessUtil?.setMDiagnoseRunningInfo(info)
    }

    /**
     * The running info is created lazily with the app version and a start time in seconds, e.g.
     * 1700000000123 ms becomes 1700000000. Nothing is created while mDiagnoseDataBusinessUtil is
     * null, so this returns null then.
     */
    override fun getDiagnoseRunningInfo(): DiagnoseRunningInfo? {
        if (mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo == null) {
            mDiagnoseDataBusinessUtil?.let { util ->
                DiagnoseRunningInfo().apply {
                    setAppVersion(AppUtils.getAppVersionName())
                    diagStartTime = System.currentTimeMillis() / 1000
                    util.setMDiagnoseRunningInfo(this)
                }

            }
        }
        return mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo
    }

    /**
     * Type 2 asks the user before exiting. Type 3 disconnects without finishing. Type 4 exits at
     * once. Any other value is the user tapping exit and shows a confirm/cancel dialog.
     */
    override fun exitDiagnoseRunning(type: Int) {

        when (type) {
            2 -> {
                val reConnectFailTips =
                    mContext.getString(R.string.diag_connector_reset_fail_process_tips)
                object : MessageDialog(mContext) {
                    override fun doningAlphaClick(view: View, eventID: Int) {

                        disconnectDevice()
                        doOnExitDiagnose(null)
                        dismiss()
                        finish()
                    }

                }.show(
                    mContext.getString(R.string.diag_common_title_tips),
                    reConnectFailTips,
                    false
                )


            }
            3 -> {
                disconnectDevice()
                doOnExitDiagnose(null)
            }
            4 -> {

                // Dialogs are re-enabled before alert "100" is closed, presumably so later dialogs
                // are not left blocked after the exit.
                mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.apply {
                    setbCanShowDialog(true)
                    closeAlertDialog("100", true)
                }

                disconnectDevice()
                doOnExitDiagnose(null)
                finish()
            }


            else -> {
                //点击退出按钮
                mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.apply {
                    closeAlertDialog("", true)
                }
                exitMessageDiag = MessageDialog(mContext,
                    mContext.getString(R.string.diag_common_title_tips),
                    mContext.getString(R.string.diag_dialog_diagnose_exit),
                    true).apply {
                    setButtonBackground(2)

                    setAlphaOnClickListener(
                        R.string.diag_connector_disconnect_exit_action,
                        true
                    ) {
                        mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.apply {
                            setbCanShowDialog(true)
                            closeAlertDialog("100", true)
                        }

                        if (isDiagnoseFlagAfterMenuIsDisplay) {//加载完诊断菜单可以采用这种判断方式。

                        }

                        disconnectDevice()
                        doOnExitDiagnose(null)
                        this@DiagEnterLogic.finish()
                    }
                    setBetaOnClickListener(R.string.diag_cancel, true) {
                        exitMessageDiag?.dismiss()
                    }
                }
                exitMessageDiag?.show()
            }
        }
    }

    override fun isNewFrame(): Boolean {
        return mIsNewFrame
    }

    override fun deleteAndAddFragment(
        childScene: Scene,
        args: Bundle?,
        isAddStack: Boolean,
        isRemove: Boolean
    ) {
        // The scene swap runs inside a network coroutine scope, so it happens asynchronously after
        // this call returns.
        scopeNet {
            deleteAndAddFragmentBlock(isRemove, this@DiagEnterLogic, childScene, args)
        }

    }

    /**
     * As in the other senders, `size` becomes the Message.what code.
     */
    override fun sendCustomDialog(type: String?, ui_type: String?, title: String?, message: String?, size: Int) {
        val msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putString("type", type)
        b.putString("ui_type", ui_type)
        b.putString("title", title)
        b.putString("message", message)
        msg.data = b;

        sendServerMessage(msg);
    }

    /**
     * `size` is the Message.what code, and the record flag travels under "datastream_record".
     */
    override fun setDatastreamRecordFlag(flag: Boolean, size: Int) {
        val msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putBoolean("datastream_record", flag)
        msg.data = b;

        sendServerMessage(msg);
    }

    override fun SendByteDataFeedbackMessage(type: String?, data: ByteArray?) {

        mDiagnoseDataBusinessUtil?.SendByteDataFeedbackMessageByServer(type, data, mClientMessenger)
    }

    /**
     * Uses message code 29, with the event type in "type" and the raw bytes in "cmd".
     */
    override fun SendEventData2DiagSoft(dataType: Int, data: ByteArray?) {

        val msg = Message.obtain(null, 29)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putInt("type", dataType)
        b.putByteArray("cmd", data)
        msg.data = b;


        sendServerMessage(msg)
    }



    override fun SendEventDataTpmsgunSoft(data: ByteArray?) {

        // Uses message code 30, with only the raw bytes under "cmd".
        val msg = Message.obtain(null, 30)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putByteArray("cmd", data)

        msg.data = b;

        sendServerMessage(msg)
    }

    /**
     * Messages go to the service only when a service handle exists. A DeadObjectException is
     * logged and nothing else happens. Any other send failure marks the error as coming from the
     * diagnose service and shows the exit dialog without the option to keep the service.
     */
    override fun sendServerMessage(msg: Message) {

        val mService = mDiagnoseDataBusinessUtil?.getMService()
        if (mService != null) {
            try {
                mService.send(msg)
            } catch (e: DeadObjectException) {
                MLog.e(TAG, "android.os.DeadObjectException")
            } catch (e: Exception) {
                e.printStackTrace()

                errFromDiagnoseService = true
                exitDiagDialog(false)
            }
        } else if (isDiaging) {

            errFromDiagnoseService = true
            exitDiagDialog(false)
        }

    }

    /**
     * Throws if it is called before mClientMessenger has been assigned, because the field is
     * lateinit.
     */
    override fun getClientMessage(): Messenger {
        return mClientMessenger
    }
}
