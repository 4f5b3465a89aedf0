/*
 * Shows a live OBD mode 01 data stream and switches the screen among a loading view, an info panel
 * and the loaded value list. Each time the scene resumes, it clears the list and posts a PID probe
 * job. The probe's response either rebuilds the PID wrappers and loads the selected values, or
 * picks the info panel that matches the error. ELMViewBindingUtil decides which view is visible,
 * and its care callback ties the More button and the nav bar colour to whether the list is
 * showing. onStop halts the probe and the refresh, and a failed Bluetooth state closes the scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.util.ELMDataViewUtil
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamBinding
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamLoadsuccBinding
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.report.datastream.DataStreamData
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R as CR
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DataStreamScene : MvvmScene<LayoutDataStreamBinding>() {
    private var tag: String? = DataStreamScene::class.simpleName
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var loadsuccBinding: LayoutDataStreamLoadsuccBinding? = null
    /**
     * Built with this scene at field init, but it only knows its views after the reset chain in
     * initData has configured it.
     */
    private var elmViewBindingUtil = ELMViewBindingUtil(this)

    private var infoGlobalUtil: InfoGlobalUtil? = null

    private var elmDataViewUtil: ELMDataViewUtil? = null

    /**
     * The menu listener matches these strings. Any other tag, including the cancel tag, only
     * dismisses the popup.
     */
    private val selectMenuTag = "1"
    private val combinedMenuTag = "2"
    private val feedbackMenuTag = "3"
    private val cancelMenuTag = "4"

    companion object {
        fun newInstance() = DataStreamScene().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_data_stream)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(CR.string.data_stream)
        nbholder?.setBackgroundColor(Color.WHITE)
        // Its visibility is later driven by the care callback, which finds it by the
        // CommonBtn.MORE tag.
        toolbar.addRightBtns(CommonBtn(CR.drawable.ic_more, tag = CommonBtn.MORE))
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Only the More button is handled here. Every other button falls through to
        // super.onCommonClick.
        if (btn.tag == CommonBtn.MORE) {
            // 更多
            showXpopup(
                BottomMenuDialog(requireActivity()).addMenu(
                    SonMenu(selectMenuTag, txtResId = CR.string.select_data),
                    SonMenu(combinedMenuTag, txtResId = CR.string.combined_data),
                    SonMenu(feedbackMenuTag, txtResId = CR.string.app_feedback),
                )
                    .addMenu(
                        SonMenu(
                            cancelMenuTag,
                            txtResId = CR.string.baisc_cancel,
                            txtColorResId = CR.color.text_color_ffcf24
                        )
                    )
                    .setOnMenuListener(object: OnMenuListener {
                        override fun onClick(tag: String, v: BasePopupView) {
                            // Each branch dismisses the popup before logging and pushing, so the
                            // menu is gone before the next scene opens.
                            if (tag == selectMenuTag) {
                                v.dismiss()
                                logEvent("datastream_select_click")
                                pushScene(DataStreamCfgScene::class.java)
                            } else if (tag == combinedMenuTag) {
                                v.dismiss()
                                logEvent("datastream_combined_click")
                                pushScene(OBDCombineSelectScene::class.java)
                            } else if (tag == feedbackMenuTag) {
                                v.dismiss()
                                logEvent("datastream_feedback_click")
                                // The feedback scene is pushed by route string rather than by
                                // class.
                                pushScene("m.FEEDBACK")
                            } else {
                                v.dismiss()
                            }
                        }
                    })
            )
            return
        }
        super.onCommonClick(res, btn)
    }

    /**
     * Probes mode 01 with the full pid list. onResponse may arrive off the main thread, so UI
     * changes go through safeRunMain, and preloadData wraps its own UI work.
     */
    private val pidTestJob = object : PidTestJob(OBDMode.m01, M01PidUtil.pids) {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            // The stop check comes first, so a stopped job shows the no-data panel whatever succ
            // says.
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain {
                    setNoDataObtainInfo()
                }
            } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(errorCode))  {
                // dsPidws is rebuilt from the probe results before preloadData reads it.
                M01PidUtil.initPidws(BaseApplication.getInstance())
                preloadData()
            } else {
                if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                    safeRunMain {
                        setCommunicationFailureInfo()
                    }
                } else {
                    safeRunMain {
                        setDetectFailedInfo()
                    }
                }
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        // Each resume returns to the loading view, because a panel or list from the last visit may
        // still be showing.
        elmViewBindingUtil.setVisible(pidLoadingBinding)

        // The list is emptied before the probe: once the PIDs are known the probe answers at once on
        // its own thread, and rows it adds must not be cleared after it.
        elmDataViewUtil?.resume()
        pidTestJob.post()
    }

    override fun onStop() {
        super.onStop()
        // This undoes what onPostResume started, so each visible period runs its own fresh probe
        // and refresh thread.
        elmViewBindingUtil.stopAnim()

        pidTestJob.exitJob()
        elmDataViewUtil?.stop()
    }

    // 订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        // Any failed connection state leaves the scene, since the stream cannot continue without
        // the adapter.
        if (event.isStateFail()) {
            pop()
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the probe's callback thread. Only the row additions and the final view switch happen
     * here, and the switch is posted to main.
     */
    private fun preloadData() {
        // An empty dsPidws means no PID is usable at all. This is shown as no data, not as an
        // empty selection.
        if (M01PidUtil.dsPidws.isEmpty()) {
            safeRunMain {
                setNoDataObtainInfo()
            }
            return
        }

        for (pidw in M01PidUtil.dsPidws) {
            for (pidv in pidw.pidvs()) {
                // Only values the user has selected become rows. For example, two wrappers with
                // three values each and one selected in each give two rows.
                if (pidv.isSelected()) {
                    elmDataViewUtil?.add(pidv)
                }
            }
        }

        safeRunMain {
            // Because of the == true check, a null util is treated as not empty and takes the else
            // branch, where both calls are no-ops on null.
            if (elmDataViewUtil?.dataIsEmpty() == true) {
                setSelectEmptyInfo()
            } else {
                elmViewBindingUtil.setVisible(loadsuccBinding)
                elmDataViewUtil?.startRefreshThread()
            }
        }
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    override fun initViewModel() {
    }

    /**
     * Any of the three child bindings may be null. The list utility, report button and search
     * field are only wired when the loaded layout exists.
     */
    override fun initData() {
        super.initData()
        pidLoadingBinding = bindView<LayoutPidLoadingBinding>(CR.id.pid_loading)
        infoGlobalBinding = bindView<LayoutInfoGlobalBinding>(CR.id.info_global)
        loadsuccBinding = bindView<LayoutDataStreamLoadsuccBinding>(R.id.datastream_loadsucc)

        if (null != loadsuccBinding) {
            // errFunc covers errors during the live refresh with the same panels as the probe.
            // Here, no-data and not-supported errors are not treated as success and fall to the
            // detect-failed panel.
            elmDataViewUtil = ELMDataViewUtil(requireActivity(), loadsuccBinding!!.rvDs, this, OBDMode.m01, M01PidUtil, errFunc = { errorCode ->
                safeRunMain {
                    if (ELMErrorCodeUtil.isStop(errorCode)) {
                        setNoDataObtainInfo()
                    } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        setCommunicationFailureInfo()
                    } else {
                        setDetectFailedInfo()
                    }
                }
            })

            loadsuccBinding!!.report.setOnClickListener {
                logEvent("datastream_report_click")
                report()
                // The keyboard is hidden after the report in case the search field still has
                // focus.
                KeyboardUtils.hideSoftInput(requireActivity())
            }

            loadsuccBinding!!.ivSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit sends the whole current text, not the delta. A null Editable
                    // passes null.
                    elmDataViewUtil?.search(s?.toString())
                }
            })
        }

        if (null != infoGlobalBinding) {
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), view)
        }

        // Only loadsucc and the info panel are switchable, and only loadsucc is cared about. The
        // callback therefore shows More and sets the nav colour exactly when the list is visible.
        // listOfNotNull drops any layout that failed to bind.
        elmViewBindingUtil.reset().setPidLoadingBinding(pidLoadingBinding).addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray()).careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray()).setCareCallback(object:
            ELMViewBindingUtil.CareCallback {
            override fun careCallback(visible: Boolean) {
                ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                toolbar.setRightVisible(CommonBtn.MORE, visible)
            }
        })

        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    fun setNoDataObtainInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }

    fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }

    private fun setSelectEmptyInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        // The panel is reset and tv4 is cleared before the spannable tip is set. Span index "0" is
        // the first argument, click_here, which opens the selection scene.
        infoGlobalUtil?.reset()?.setIconImageRes(CR.drawable.icon_no_data)?.setTV4Style(
            InfoGlobalUtil.TV4Style.Shapebg)?.setText(InfoGlobalUtil.Ids.tv4Id, "")?.setSpannableText(InfoGlobalUtil.Ids.tv4Id, { idx ->
            if ("0" == idx) {
                onClickMore()
            }
        }, CR.string.obd_select_empty_tip, arrayOf(CR.string.click_here))?.build()?.setBackgroundColor(InfoGlobalUtil.Ids.root,
            Color.TRANSPARENT)
    }

    private fun onClickMore() {
        pushScene(DataStreamCfgScene::class.java)
    }

    private fun report() {
        // The report covers every wrapper in dsPidws, not only the rows on screen. A null result
        // skips both the offline report and the upload.
        val sons = ELMReportUtil.buildParentItems(M01PidUtil.dsPidws, resources)
        if (null != sons) {
            val report = ELMReportUtil.buildReport(ThinkReportType.ELM_Data_Stream, DataStreamData(sons))
            ELMReportUtil.startOfflineReportScene(this, report)
            // The encoder is passed as a function reference, so ELMReportUtil decides what gets
            // encoded before upload.
            ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, report)
        }
    }
}
