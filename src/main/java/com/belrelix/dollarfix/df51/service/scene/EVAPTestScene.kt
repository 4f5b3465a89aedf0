/*
 * Runs an EVAP test through an EVAPTestJob and turns its single result into a dialog that sends
 * the user onward. Tapping the start button posts the job. Its onResponse callback picks title,
 * message and button texts by outcome, then shows a CenterCustomDialog whose OK action closes both
 * the dialog and this scene before posting a navigation event. onStop exits the job, so a test
 * still running when the scene stops is ended there.
 */
package com.belrelix.dollarfix.df51.service.scene

import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.elm327job.EVAPTestJob
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDScanEvent
import com.belrelix.dollarfix.df51.service.databinding.LayoutEvapTestBinding
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R

class EVAPTestScene : MvvmScene<LayoutEvapTestBinding>() {
    /**
     * An anonymous subclass lets the result callback reach this scene's activity, dialogs and
     * navigation. The same object lives as long as the scene and is reused for every tap on the
     * start button.
     */
    private val evapTestJob: EVAPTestJob = object : EVAPTestJob() {
        override fun onResponse(success: Boolean, errorCode: String?) {
            safeRunMain {
                val titleResId: Int
                val msgResId: Int
                val cancelResId: Int
                val onOkResId: Int
                if (success) {
                    titleResId = R.string.notes
                    msgResId = R.string.evap_succ_msg
                    cancelResId = R.string.later
                    onOkResId = R.string.obd_scan
                } else {
                    // Four error kinds (no data, timeout, operate error, not supported) are all
                    // treated as the vehicle not supporting the EVAP test. Any other errorCode
                    // falls through to the generic failure branch below.
                    if (ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isTimeout(errorCode) || ELMErrorCodeUtil.isOperateErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(errorCode)) {
                        titleResId = R.string.notes
                        msgResId = R.string.evap_notsupport_msg
                        cancelResId = R.string.baisc_cancel
                        onOkResId = R.string.app_feedback
                    } else {
                        // In this branch the failure text goes in the title, and the message slot
                        // gets the empty_string resource.
                        titleResId = R.string.evap_fail_msg
                        msgResId = R.string.empty_string
                        cancelResId = R.string.baisc_cancel
                        onOkResId = R.string.app_feedback
                    }
                }

                val dialog = CenterCustomDialog(requireActivity())
                    .setTitle(titleResId)
                    .setMsg(msgResId)
                    .setCancel(cancelResId)
                    .setOk(onOkResId)
                    .setOnActionListener(object : OnActionListener() {
                        // Only OK has an action. It dismisses the popup and pops this scene before
                        // posting, so success leads to the OBD scan and either kind of failure
                        // leads to the feedback scene.
                        override fun onOk(v: BasePopupView) {
                            v.dismiss()
                            pop()
                            if (success) {
                                logEvent("evap_obdscan_click")
                                GoOBDScanEvent().post()
                            } else {
                                logEvent("evap_test_fail_feedback_click")
                                GoAnySceneEvent("m.FEEDBACK").post()
                            }
                        }
                    })
                showXpopup(dialog)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.service.R.layout.layout_evap_test)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(R.string.evap_test)
        binding?.startTest?.setOnClickListener {
            logEvent("evap_testing_click")
            evapTestJob.post()
        }
    }

    override fun onStop() {
        super.onStop()
        evapTestJob.exitJob()
    }
}
