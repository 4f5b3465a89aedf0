package com.evtavo.diagnosebase

import android.content.Context
import android.os.Bundle
import android.os.Message
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.toolbar.ToolbarScene
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class DiagEnterLogic(private val mContext: Context,
                     private val sn: String,
                     private val groupScene: GroupScene,
                     private var diagnoseType: DiagnoseMode = DiagnoseMode.DEFAULT): DiagnoseCallback,
    DefaultLifecycleObserver {

    // 当前是否维修
    private var isFixing = false
    companion object {
        private var isFixing = false

        // 输出诊断log任务的超时时间
        private const val FD_WAIT_LOG_OUT_TIME = 10

        // 消息类型：取消等待任务
        private const val SN_MESSAGE_WAIT_SN_CANCEL = 1
    }

    // 诊断车型功能出错回调
    private var mObdFunctionError : OBDFunctionError = OBDFunctionError()

    // 车型名称
    private var carTypeName: String? = null
    private var mVolatageValue = 0

    // 检测Service是否运行时间间隔
    private var checkServiceNoRunningTime = 500

    // 协程任务
    private var  feedBackWaitTask : CoroutineScope? = null

    private var mToolbarScene: ToolbarScene? = null

    /**
     * The handler is created lazily, on the first message sent through it.
     */
    val mHandler: WeakReferenceHandler by lazy {
        WeakReferenceHandler { msg ->
            when (msg.what) {
                SN_MESSAGE_WAIT_SN_CANCEL -> {
                    // Cancelling the wait first stops the timer from later showing its own timeout
                    // toast after this message has already closed the dialog.
                    feedBackWaitTask?.let{
                        it.cancel()
                    }
                    // Both branches close the loading dialog. Only the timeout case also tells the
                    // user, naming the car type.
                    if (msg.data.getBoolean("OUTTIME")) {
                        LoadDialog.dismiss(mContext)
                        ToastUtils.showShort(String.format(StringUtils.getString(R.string.diag_failed_get_diagnose_log_with_timeout),carTypeName))
                    } else {
                        LoadDialog.dismiss(mContext)
                    }
                }
            }
        }
    }

    fun getMContext(): Context {
        return mContext
    }

    fun getSn(): String {
        return sn
    }

    fun getGroupScene(): GroupScene {
        return groupScene
    }

    /**
     * Inside the class, an unqualified isFixing resolves to the instance property, not the
     * companion one. These accessors therefore track this object only.
     */
    fun isFixing(): Boolean {
        return isFixing
    }

    fun setFixing(value: Boolean) {
        isFixing = value
    }

    fun getFeedBackWaitTask(): CoroutineScope? {
        return feedBackWaitTask
    }

    fun setFeedBackWaitTask(feedBackWaitTask: CoroutineScope?) {
        this.feedBackWaitTask = feedBackWaitTask
    }

    fun getMVolatageValue(): Int {
        return mVolatageValue
    }

    fun setMVolatageValue(mVolatageValue: Int) {
        this.mVolatageValue = mVolatageValue
    }

    fun getCheckServiceNoRunningTime(): Int {
        return checkServiceNoRunningTime
    }

    fun setCheckServiceNoRunningTime(checkServiceNoRunningTime: Int) {
        this.checkServiceNoRunningTime = checkServiceNoRunningTime
    }

    fun getMToolbarScene(): ToolbarScene? {
        return mToolbarScene
    }

    fun setMToolbarScene(mToolbarScene: ToolbarScene?) {
        this.mToolbarScene = mToolbarScene
    }

    fun getMObdFunctionError(): OBDFunctionError {
        return mObdFunctionError
    }

    fun setMObdFunctionError(mObdFunctionError: OBDFunctionError) {
        this.mObdFunctionError = mObdFunctionError
    }

    /**
     * 取消等待log任务
     *
     * @param isTimeOut true:由于超时而取消 false:由于任务完成而取消
     */
    private fun cancelWaitTask(isTimeOut: Boolean) {
        // The timeout flag travels in the message bundle under "OUTTIME", the same key the handler
        // reads. A missing key reads as false.
        val bundle = Bundle()
        bundle.putBoolean("OUTTIME", isTimeOut)
        val message = Message()
        message.data = bundle
        message.what = SN_MESSAGE_WAIT_SN_CANCEL
        mHandler.sendMessage(message)
    }

    // 开启计时器，超时后关闭加载框并提示
    override fun startWaitTimer() {

        // The scope is kept in feedBackWaitTask so that cancelWaitTask can cancel it; once it is
        // cancelled, the dismiss and timeout toast below never run.
        feedBackWaitTask = scopeNet {
            withIO {
                // The range 0..FD_WAIT_LOG_OUT_TIME includes both ends, so with 10 this runs 11
                // one-second delays, about 11 seconds before the timeout path runs.
                for (i in 0 .. FD_WAIT_LOG_OUT_TIME){
                    delay(1000L)
                }
            }
            // This is reached only if the wait ran to the end without being cancelled. carTypeName
            // may be null, and then the formatted text shows "null".
            LoadDialog.dismiss(getMContext())
            ToastUtils.showShort(String.format(StringUtils.getString(R.string.diag_failed_get_diagnose_log_with_timeout), carTypeName))
        }
    }

    override fun getDiagnoseType(): DiagnoseMode {
       return diagnoseType
    }

}
