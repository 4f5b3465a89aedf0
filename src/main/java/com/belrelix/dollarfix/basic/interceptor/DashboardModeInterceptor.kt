/*
 * Holds back a click until a chain of link jobs has run, then forwards it to the stored listener
 * through go(). onClick checks LinkManager state and calls go() at once unless the device supports
 * diagnostic mode, its firmware is normal and a DPN is available. In that case it tells the
 * callback and posts checkDIAGModeJob. Each response either posts the next job or ends in go(),
 * and a set isBreakReadData sends any step straight to go(). The listener can only be replaced
 * while all five jobs are idle.
 */
package com.belrelix.dollarfix.basic.interceptor

import android.view.View
import com.belrelix.dollarfix.basic.diagjob.CheckDIAGModeJob
import com.belrelix.dollarfix.basic.diagjob.ResetJob
import com.belrelix.dollarfix.basic.diagjob.Set327ModeJob
import com.belrelix.dollarfix.basic.elm327job.DescJob
import com.belrelix.dollarfix.basic.elm327job.ELM327PreJob
import com.belrelix.dollarfix.basic.manager.DIAGJob
import com.belrelix.dollarfix.basic.manager.LinkManager

abstract class DashboardModeInterceptor(private val callback: InterceptorCallback? = null) {

    /**
     * Receives the final click. While it is null, a finished chain forwards nothing.
     */
    private var  onClickListener: View.OnClickListener? = null

    /**
     * Last step of the chain, reached after desc or after a set327 reply of "0000". Any response
     * ends the chain in go().
     */
    private val elm327PreJob = object : ELM327PreJob() {
        override fun onResponse() {
            go()
        }

        override fun getTimeout(): Int {
            return 1000
        }
    }

    /**
     * The reply's result, succ and errorCode are ignored, so a failed desc still moves on to the
     * pre job.
     */
    private val descJob = object : DescJob() {
        override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {

            if (!isBreakReadData){
                elm327PreJob.post()
            }else{
                go()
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
     * Any reply, including null data, moves on to descJob.
     */
    private val resetJob = object : ResetJob() {
        override fun onResponse(datas: ByteArray?) {
            if (!isBreakReadData){
                descJob.post()
            }else{
                go()
            }
        }
    }

    /**
     * If the reply's hex string equals "0000", reset and desc are skipped and the pre job runs
     * directly. A null or any other reply goes through reset first.
     */
    private val set327ModeJob = object : Set327ModeJob() {
        override fun onResponse(result: ByteArray?) {

            if (!isBreakReadData){

                if (null == result) {
                    resetJob.post()
                } else {
                    val resultStr = DIAGJob.bytesToHexString(result)
                    if ("0000" == resultStr) {
                        elm327PreJob.post()
                    } else {
                        resetJob.post()
                    }
                }

            }else{
                go()
            }
        }

    }


    /**
     * First job posted by onClick. From here every branch of the chain ends in go().
     */
    private val checkDIAGModeJob = object : CheckDIAGModeJob() {
        override fun onResponse(result: ByteArray?) {

            if (!isBreakReadData){
                if (null == result) {
                    resetJob.post()
                } else {
                    // Only a two-byte reply whose first byte is 0x08 passes. For example, a
                    // three-byte reply starting with 0x08 still goes to set327ModeJob.
                    if (result.size == 2 && result[0].toInt() == 0x08) {
                        // check is ok
                        go()
                    } else {
                        // check is failed
                        set327ModeJob.post()
                    }
                }
            }else{
                go()
            }

        }

    }

    /**
     * Refused while any job is busy, so the target cannot change partway through a chain.
     */
    fun setOnClickListener(onClickListener: View.OnClickListener): Boolean {
        return if (isIdle()) {
            this.onClickListener = onClickListener
            true
        } else {
            false
        }
    }

    fun isIdle(): Boolean{
        return checkDIAGModeJob.isIdle() && set327ModeJob.isIdle() && resetJob.isIdle() && descJob.isIdle() && elm327PreJob.isIdle()
    }

    /**
     * Calls exitJob on all five jobs. The stored listener is kept.
     */
    fun exit() {
        checkDIAGModeJob.exitJob()
        set327ModeJob.exitJob()
        resetJob.exitJob()
        descJob.exitJob()
        elm327PreJob.exitJob()
    }

    private fun go() {
        onClickListener?.onClick(null)
    }

    fun onClick() {

        // Runs before every check, so each early go() path below has already entered 327 mode.
        LinkManager.enter327Mode()

        if (!LinkManager.isStateConnected() || LinkManager.isChecking()) {
            go()
            return
        }

        if (LinkManager.isSupportDiagMode() && !LinkManager.isFirmwareNormal()) {
            go()
            return
        }

        // 未采集到DPN
        if (!LinkManager.isDPNAvailiable()) {
            go()
            return
        }

        // Only this branch posts a job. Both other branches forward the click at once.
        if (LinkManager.isSupportDiagMode()) {
            callback?.onEnterCheckMode()
            checkDIAGModeJob.post()
        } else if (!LinkManager.isSupport327Mode()) {
            go()
        } else {
            go()
        }
    }
}
