/*
 * Handles a click by checking the device link, then leaving 327 mode and forwarding the click to
 * onClickListener on the main thread, sometimes after a diagnostic-mode check. A missing device or
 * unsupported device goes to the callback, or to a toast when there is no callback. Abnormal
 * firmware goes to the callback only, and SN-mode support goes to onDiagAutoSearch. Otherwise a
 * coroutine reads the download version; below 32.5 it posts checkDIAGModeJob, where a null reply
 * leads to reset and then enterDescJob. Each job response is dropped when btConnected is false or
 * exitJob is set.
 */
package com.belrelix.dollarfix.basic.interceptor

import android.view.View
import com.belrelix.dollarfix.basic.diagjob.CheckDIAGModeJob
import com.belrelix.dollarfix.basic.diagjob.ResetJob
import com.belrelix.dollarfix.basic.elm327job.DescJob
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onClickListener is the click target forwarded to once the checks pass. The class also acts as a
 * click listener itself, so it can sit in front of that target.
 */
class DiagModeInterceptor(private val callback: InterceptorCallback? = null,private val baseScene: BaseScene, val onClickListener: View.OnClickListener? = null) :
    View.OnClickListener {

    /**
     * Replaced by a fresh scope on each accepted click after the earlier one is cancelled. It is
     * set back to null when the coroutine body ends.
     */
    private var job: CoroutineScope? = null

    /**
     * Final step after reset. The reply's outcome is ignored, and any response leaves 327 mode and
     * forwards the click.
     */
    private val enterDescJob = object : DescJob() {
        override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
            if (!btConnected || exitJob) {
                return
            }

            baseScene.safeRunMain {
                LinkManager.exit327Mode()
                onClickListener?.onClick(null)
            }
        }

        override fun getRepeatCount(): Int {
            return 6
        }

        override fun getTimeout(): Int {
            return 1000
        }

        override fun isRepeatProtocol(): Boolean {
            return false
        }

    }

    /**
     * Moves on to enterDescJob whatever data comes back.
     */
    private val resetJob = object : ResetJob() {
        override fun onResponse(datas: ByteArray?) {
            if (!btConnected || exitJob) {
                return
            }
            enterDescJob.post()
        }
    }

    /**
     * Any non-null reply counts as success and forwards at once. Only a null reply takes the reset
     * and desc path.
     */
    private val checkDIAGModeJob = object : CheckDIAGModeJob() {
        override fun onResponse(result: ByteArray?) {
            // if exit this
            if (!btConnected || exitJob) {
                return
            }

            if (null == result) {
                resetJob.post()
            } else {
                baseScene.safeRunMain {
                    LinkManager.exit327Mode()
                    onClickListener?.onClick(null)
                }
            }
        }
    }

    fun isIdle(): Boolean{
        return checkDIAGModeJob.isIdle() && resetJob.isIdle() && enterDescJob.isIdle()
    }

    fun exit() {
        checkDIAGModeJob.exitJob()
        resetJob.exitJob()
        enterDescJob.exitJob()
    }

    override fun onClick(v: View?) {
        // Clicks that arrive while any job is busy are ignored, with no callback or toast.
        if (isIdle()){
            // Entered before any check. Only the SN-mode branch and the forwarding paths call
            // exit327Mode afterwards.
            LinkManager.enter327Mode()

            if (!LinkManager.isStateConnected() || LinkManager.isChecking()) {
                if (callback == null){
                    ToastUtil.show(baseScene.requireActivity(), "Please Connect Device")
                } else {
                    callback.onDeviceNotDetected(v)
                }
                return
            }

            if (!LinkManager.isSupportDiagMode()) {
                if (callback == null){
                    ToastUtil.show(baseScene.requireActivity(), "Your devices is not support vehicle diagnostic mode")
                } else {
                    callback.onDeviceNotSupported(v)
                }
                return
            }

            // SN mode is checked before firmware state, so such devices reach auto search even
            // with abnormal firmware.
            if (LinkManager.isSupportDiagSnMode()){
                LinkManager.exit327Mode()
                callback?.onDiagAutoSearch()
                return
            }

            if (LinkManager.isSupportDiagMode() && !LinkManager.isFirmwareNormal()) {
                if (!LinkManager.isSupportDiagSnMode()){
                    callback?.onFirmwareAbnormal(v)
                }
                return
            }

            job?.cancel()
            // Runs on Dispatchers.Default after a 300 ms delay, so the job post happens off the
            // main thread. Forwarding is handed back through safeRunMain.
            job = CoroutineScope(Dispatchers.Default)
            job?.launch {
                delay(300)
                // The first character is dropped. For example, null becomes "v0.01", then 0.01,
                // and the check runs. "v33.0" gives 33.0 and forwards directly. "v1.2.3" fails
                // isNumber, falls back to "1.0" and runs the check.
                val devicesVer = LinkManager.getDownloadVer() ?: "v0.01"
                val devicesVerNum = devicesVer.substring(1)
                val devicesVerValue = if (!isNumber(devicesVerNum)) {
                    "1.0"
                } else {
                    devicesVerNum
                }

                val minVerVlue = "32.5"
                // Compared as Float values, not as version segments.
                if (devicesVerValue.toFloat() < minVerVlue.toFloat()) {
                    // check mode
                    checkDIAGModeJob.post()
                } else {
                    baseScene.safeRunMain {
                        LinkManager.exit327Mode()
                        onClickListener?.onClick(null)
                    }
                }
                job = null
            }
        }

    }

    /**
     * Spaces are removed before matching. Decimals such as "1.", "0.5", "0.0" and ".0" are
     * accepted, as are integers such as "12" and "-3". Null, empty input, leading-zero integers
     * like "01" and strings like "1.2.3" are rejected.
     */
    fun isNumber(str: String?): Boolean {
        if (str != null) {
            if (str.isEmpty()) {
                return false
            }

            val pointStr = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$"
            val pointPattern = Pattern.compile(pointStr)

            val digitsStr = "^(-?[1-9]\\d*)|0$"
            val digitsPattern = Pattern.compile(digitsStr)

            val matcher1 = str.replace(" ", "")
            return (pointPattern.matcher(matcher1).matches() || digitsPattern.matcher(matcher1).matches())
        } else {
            return false
        }
    }
}
