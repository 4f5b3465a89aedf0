/*
 * Holds back a click and passes it to a wrapped View.OnClickListener only after LinkManager checks
 * and, on devices with diag mode, a chain of device jobs have passed. onClick reports each failed
 * check through InterceptorCallback or a toast. Diag-capable devices then run checkDIAGModeJob,
 * whose reply may lead through set327ModeJob, resetJob, descJob and elm327PreJob in that order.
 * Each response handler posts the next job only while btConnected is true and exitJob is false,
 * and reports onDeviceNotDetected on the main thread when btConnected is false. The listener can
 * only be replaced while all five jobs are idle.
 */
package com.belrelix.dollarfix.basic.interceptor

import android.content.Context
import android.view.View
import com.belrelix.dollarfix.basic.diagjob.CheckDIAGModeJob
import com.belrelix.dollarfix.basic.diagjob.ResetJob
import com.belrelix.dollarfix.basic.diagjob.Set327ModeJob
import com.belrelix.dollarfix.basic.elm327job.DescJob
import com.belrelix.dollarfix.basic.elm327job.ELM327PreJob
import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

class ELM327ModeInterceptor(
    private val callback: InterceptorCallback? = null,
    private val baseScene:BaseScene
):View.OnClickListener {
    /**
     * Every path through the chain ends here; its response hands the held click to the wrapped
     * listener on the main thread.
     */
    private val elm327PreJob = object :ELM327PreJob(){
        override fun getTimeout(): Int = 1000
        override fun onResponse() {
            // When btConnected is true but exitJob is set, neither branch runs, so the chain stops
            // without any callback.
            if(btConnected && !exitJob){
                baseScene.safeRunMain {
                    onClickListener?.onClick(null)
                }
            }
            else if(!btConnected){
                baseScene.safeRunMain {
                    callback?.onDeviceNotDetected(null)
                }
            }
        }
    }
    /**
     * Its result, success flag and error code are not read; only the connection state decides
     * whether elm327PreJob follows.
     */
    private val descJob = object :DescJob(){
        override fun getTimeout(): Int = 1000
        override fun getRepeatCount(): Int = 6
        override fun isRepeatProtocol(): Boolean = false

        override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
            if(btConnected && !exitJob){
                elm327PreJob.post()
            }
            else if(!btConnected){
                baseScene.safeRunMain {
                    callback?.onDeviceNotDetected(null)
                }
            }
        }

    }
    /**
     * Runs when the mode check or the mode switch gives no usable reply; its data is not
     * inspected, and while connected it always moves on to descJob.
     */
    private val resetJob = object :ResetJob(){
        override fun onResponse(datas: ByteArray?) {
            if(btConnected && !exitJob){
                descJob.post()
            }
            else if(!btConnected){
                baseScene.safeRunMain {
                    callback?.onDeviceNotDetected(null)
                }
            }
        }
    }

    private val set327ModeJob = object :Set327ModeJob(){
        override fun onResponse(result: ByteArray?) {
            if(btConnected && !exitJob){
                if (result == null) {
                    resetJob.post()
                } else {
                    val resultdata = DIAGJob.bytesToHexString(result)
                    // Only a reply whose hex form equals "0000" skips straight to elm327PreJob;
                    // any other reply takes the longer reset, describe and pre-job path.
                    if (resultdata == "0000") {
                        elm327PreJob.post()
                    } else {
                        resetJob.post()
                    }
                }
            }
            else if(!btConnected){
                baseScene.safeRunMain {
                    callback?.onDeviceNotDetected(null)
                }
            }
        }
    }

    private val checkDIAGModeJob = object :CheckDIAGModeJob(){
        override fun onResponse(result: ByteArray?) {
            if(btConnected && !exitJob){
                if (result == null) {
                    resetJob.post()
                } else {
                    // A two-byte reply starting with 0x08, such as 0x08 0x01, forwards the click
                    // at once; a single 0x08 or a reply such as 0x07 0x01 goes on to
                    // set327ModeJob.
                    if (result.size == 2 && result[0] == 0x08.toByte()) {
                        baseScene.safeRunMain {
                            onClickListener?.onClick(null)
                        }
                    } else {
                        set327ModeJob.post()
                    }
                }
            }
            else if(!btConnected){
                baseScene.safeRunMain {
                    callback?.onDeviceNotDetected(null)
                }
            }

        }
    }

    /**
     * Each failed check returns early, in this order: not connected or still checking, then
     * abnormal firmware on diag-capable devices, then unknown DPN. Only diag-capable devices run
     * the job chain.
     */
    override fun onClick(v: View?) {
        // This runs before any check, so it still runs when the click is then rejected.
        LinkManager.enter327Mode()
        if (!LinkManager.isStateConnected() || LinkManager.isChecking()) {
            // With no callback the user sees a toast; otherwise the callback gets the clicked
            // view.
            if(callback == null){
                ToastUtil.show(baseScene.requireActivity(),"Please Connect Device")
            }
            else{
                callback?.onDeviceNotDetected(v)
            }
            return
        }

        // check firmware
        if (LinkManager.isSupportDiagMode() && !LinkManager.isFirmwareNormal()) {
            callback?.onFirmwareAbnormal(v)
            return
        }
        if (!LinkManager.isDPNAvailiable()) {
            callback?.onDpnUnknown(v)
            return
        }
        if (LinkManager.isSupportDiagMode()) {
            // The callback is told before the first job is posted.
            callback?.onEnterCheckMode()
            checkDIAGModeJob.post()
        } else if (!LinkManager.isSupport327Mode()) {
            notSupported(baseScene.requireActivity())
        } else {
            // Devices without diag mode but with 327 support skip the job chain entirely.
            onClickListener?.onClick(null)
        }
    }
    /**
     * Uses the same toast-or-callback split as the not-connected case, but the callback gets a
     * null view.
     */
    private fun notSupported(context: Context) {
        if(callback == null){
            ToastUtil.show(context,"Your devices is not support elm327 diagnostic mode")
        }
        else{
            callback.onDeviceNotSupported(null)
        }
    }
    /**
     * All five jobs are covered because the chain may be at any one of them when exit is called.
     */
    fun exit(){
        checkDIAGModeJob.exitJob()
        set327ModeJob.exitJob()
        resetJob.exitJob()
        descJob.exitJob()
        elm327PreJob.exitJob()
    }
    /**
     * setOnClickListener relies on this, so the listener is not swapped while a running chain
     * could still deliver a click.
     */
    fun isIdle():Boolean{
        return checkDIAGModeJob.isIdle() && set327ModeJob.isIdle() && resetJob.isIdle() && descJob.isIdle() && elm327PreJob.isIdle()
    }
    /**
     * Gets the forwarded click, always with a null view; while unset, a chain that passes does
     * nothing.
     */
    private var onClickListener: View.OnClickListener?=null
    /**
     * Returns false and keeps the old listener while any job is busy, so callers must check the
     * result.
     */
    fun setOnClickListener(onClickListener: View.OnClickListener):Boolean{
        if(isIdle()){
            this@ELM327ModeInterceptor.onClickListener = onClickListener
            return true
        }
        else{
            return false
        }
    }
}
