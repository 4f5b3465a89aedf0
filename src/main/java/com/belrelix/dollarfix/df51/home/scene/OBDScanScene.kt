/*
 * Reads diagnostic trouble codes from an ELM327 adapter in a chain of three read jobs (modes 03,
 * 07 and 0A), groups them by kind, shows them as a nested list, and lets the user clear codes or
 * build a report. obdScan resets dtcCount and datas, shows the loading view and posts the mode 03
 * job. Each job's onResponse goes through processResponse, which appends a group through addDtcs
 * and posts the next job. The last job's callback switches to the result panel or the no-fault
 * panel. Error codes end the chain on one of the info panels, and report() turns datas into a
 * report body, enriched by a network lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.home.scene

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.scene.ktx.isDestroyed
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.ClsCodeJob
import com.belrelix.dollarfix.basic.elm327job.ReadCodeJob
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.diag.GoEnhancedDiagnosticsEvent
import com.belrelix.dollarfix.basic.manager.ELM327Job
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids
import com.belrelix.dollarfix.df51.home.bean.OBDScanItemBean
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdScanBinding
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdScanLoadsuccBinding
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.report.obdscan.OBDScan
import com.belrelix.dollarfix.elm327.report.obdscan.OBDScanData
import com.belrelix.dollarfix.elm327.report.obdscan.OBDScanItem
import com.belrelix.dollarfix.elm327.report.obdscan.OBDScanType
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.ObdDtcCodeDao
import com.evtavo.baseres.R
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class OBDScanScene : MvvmScene<LayoutObdScanBinding>() {

    companion object {
        /**
         * Creates the scene with an empty arguments Bundle.
         */
        fun newInstance(): OBDScanScene {
            val args = Bundle()
            val fragment = OBDScanScene()
            fragment.arguments = args
            return fragment
        }

        /**
         * Group kinds used as DTCList.type; the adapter's when branches on them.
         */
        const val comfirmDTCType = 1
        const val pendingDTCType = 2
        const val permanentDTCType = 3
    }

    /**
     * Created in initData only when infoGlobalBinding was bound; while null, every panel setup
     * chain below does nothing because each call goes through ?.
     */
    private var infoGlobalUtil: InfoGlobalUtil? = null
    /**
     * Result panel; onPostResume starts a new scan whenever this panel is not visible.
     */
    var loadsuccBinding: LayoutObdScanLoadsuccBinding? = null
    lateinit var obdScanAdapter: OBDScanAdapter
    val elmViewBindingUtil = ELMViewBindingUtil(this)
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null
    /**
     * Total codes across all groups; addDtcs adds to it and obdScan resets it. It is zero at the
     * end of the chain when nothing was read, which selects the no-fault panel and makes report()
     * return early.
     */
    var dtcCount = 0

    /**
     * A failed Bluetooth state closes the scene.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        if (event.isStateFail()) {
            pop()
        }
    }

    /**
     * Outer list: one row per DTCList group, and each row hosts its own inner RecyclerView of
     * codes.
     */
    inner class OBDScanAdapter(layoutResId: Int) :
        BaseQuickAdapter<DTCList, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, bean: DTCList) {
            val ivDtcIcon = holder.getView<ImageView>(com.belrelix.dollarfix.df51.home.R.id.iv_dtcicon)
            val tvDtcType = holder.getView<TextView>(com.belrelix.dollarfix.df51.home.R.id.tv_dtctype)
            val ivTypeHelp = holder.getView<View>(com.belrelix.dollarfix.df51.home.R.id.iv_typehelp)

            // Any other type shows an empty label and leaves the icon, colour and help click from
            // whatever row this holder showed before.
            holder.setText(com.belrelix.dollarfix.df51.home.R.id.tv_dtctype, when (bean.type) {
                comfirmDTCType -> {
                    ivTypeHelp.setOnClickListener(buildHelpClickListener(R.string.comfirm_dtc_warmtitle, R.string.comfirm_dtc_warmmsg))
                    tvDtcType.setTextColor(context.getColor(R.color.text_color_ff3333))
                    ivDtcIcon.setImageResource(R.drawable.ic_obdscan_comfirm)
                     context.getString(R.string.comfirm_dtc)
                }
                pendingDTCType -> {
                    ivTypeHelp.setOnClickListener(buildHelpClickListener(R.string.pending_dtc_warmtitle, R.string.pending_dtc_warmmsg))
                    tvDtcType.setTextColor(context.getColor(R.color.text_color_ffcf24))
                    ivDtcIcon.setImageResource(R.drawable.ic_obdscan_pending)
                    context.getString(R.string.pending_dtc)
                }
                permanentDTCType -> {
                    ivTypeHelp.setOnClickListener(buildHelpClickListener(R.string.permanent_dtc_warmtitle, R.string.permanent_dtc_warmmsg))

                    tvDtcType.setTextColor(context.getColor(R.color.text_color_b3b3b3))
                    ivDtcIcon.setImageResource(R.drawable.ic_obdscan_pernanent)
                    context.getString(R.string.permanent_dtc)
                }
                else -> ""
            })

            // The last group gets a bottom margin
            holder.itemView.layoutParams?.let {
                // Holders are recycled, so the margin is reset to 0 for every other row; with 3
                // groups, only position 2 (size - 1) gets dp_10.
                if (getItemPosition(bean) == data.size - 1) {
                    (it as RecyclerView.LayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
                } else {
                    (it as RecyclerView.LayoutParams).bottomMargin = 0
                }
                // Assigning the params back makes the view pick up the changed margin.
                holder.itemView.layoutParams = it
            }

            val rvDtcs = holder.getView<RecyclerView>(com.belrelix.dollarfix.df51.home.R.id.rvDtcsSon)
            // A new layout manager and a new OBDScanSonAdapter are set on every bind, so the inner
            // list always shows the group now bound.
            val linearLayoutManager = LinearLayoutManager(context)
            // The divider is added only on the holder's first bind, so it does not stack up.
            if (rvDtcs.itemDecorationCount == 0) rvDtcs.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ColorDrawable(context.getColor(R.color.color_e1e3e6)))
                setHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_1))
            })
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            rvDtcs.layoutManager = linearLayoutManager
            val adapter = OBDScanSonAdapter(com.belrelix.dollarfix.df51.home.R.layout.item_obd_scan_son)
            rvDtcs.adapter = adapter
            adapter.setNewInstance(bean.dtcs)
        }

        /**
         * The dialog has its cancel button hidden, and OK only dismisses it.
         */
        private fun buildHelpClickListener(title: Int, msg: Int): View.OnClickListener {
            return View.OnClickListener {
                showXpopup(CenterCustomDialog(requireActivity()).setMsg(msg)
                    .setTitle(title).setCancelVisible(false).setOnActionListener(object :
                        OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            v.dismiss()
                        }
                    }))
            }
        }
    }


    /**
     * Inner list: one row per code, and tapping a row opens the detail scene.
     */
    inner class OBDScanSonAdapter(layoutResId: Int) :
        BaseQuickAdapter<OBDScanItemBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, bean: OBDScanItemBean) {
            // A code with no stored description shows the manufacturer-defined text.
            if (bean.dtcDesc.isNullOrEmpty()) {
                holder.setText(com.belrelix.dollarfix.df51.home.R.id.tv_dtc_desc, R.string.manufacturer_defined)
            } else {
                holder.setText(com.belrelix.dollarfix.df51.home.R.id.tv_dtc_desc, bean.dtcDesc)
            }
            holder.setText(com.belrelix.dollarfix.df51.home.R.id.tv_dtc_name, bean.dtcName)
            holder.itemView.setOnClickListener {
               // Passes the code name, description and type, plus page_from set to 2, to
               // ELMDTCDetailScene.
               requireNavigationScene().push(ELMDTCDetailScene::class.java, Bundle().apply {
                   putString("dtcId", bean.dtcName)
                   putString("dtcDesc", bean.dtcDesc)
                   putInt("dtcType", bean.dtcType)
                   putInt("page_from",  2)
               })
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.home.R.layout.layout_obd_scan)
    }

    /**
     * One group of codes of a single kind (comfirmDTCType, pendingDTCType or permanentDTCType).
     */
    inner class DTCList(val type: Int, val dtcs: MutableList<OBDScanItemBean>)

    /**
     * Properties initialise in declaration order, yet this job can name readM07CodeJob. That
     * reference is only read inside onResponse, which runs after all three jobs exist.
     */
    private val readM03CodeJob: ReadCodeJob = object : ReadCodeJob(OBDMode.m03) {
        override fun onResponse(dtcs: List<String>?, succ: Boolean, errorCode: String?) {
            processResponse(dtcs, succ, errorCode, comfirmDTCType, readM07CodeJob)
        }
    }
    private val readM07CodeJob: ReadCodeJob = object : ReadCodeJob(OBDMode.m07) {
        override fun onResponse(dtcs: List<String>?, succ: Boolean, errorCode: String?) {
            processResponse(dtcs, succ, errorCode, pendingDTCType, readM0ACodeJob)
        }
    }

    /**
     * The last job in the chain, so it has no next job and ends with the callback instead.
     */
    private val readM0ACodeJob: ReadCodeJob = object : ReadCodeJob(OBDMode.m0A) {
        override fun onResponse(dtcs: List<String>?, succ: Boolean, errorCode: String?) {
            processResponse(dtcs, succ, errorCode, permanentDTCType, null) {
                // safeRunMain is used for the view changes. Because the adapter holds the datas
                // list itself, notifyDataSetChanged shows the groups that addDtcs appended during
                // the chain.
                if (dtcCount == 0) {
                    safeRunMain {
                        setNoFaultCodeInfo()
                    }
                } else {
                    safeRunMain {
                        loadsuccBinding?.tvFc?.text = dtcCount.toString()
                        elmViewBindingUtil.setVisible(loadsuccBinding)
                        obdScanAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Posts the next read job when one is given, otherwise runs the callback
    private fun processResponse(
        dtcs: List<String>?,
        succ: Boolean,
        errorCode: String?,
        dtcType: Int,
        job: ELM327Job?,
        callback: (() -> Unit)? = null
    ) {
        // A stop code is checked first and ends the chain on the no-data panel, whatever the other
        // flags say.
        if (ELMErrorCodeUtil.isStop(errorCode)) {
            safeRunMain {
                setNoDataObtainInfo()
            }
        } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(errorCode)) {
            // Success, no data and not supported all let the chain go on. For example, if mode 07
            // answers not supported, no pending group is added and the mode 0A job is still
            // posted.
            if (!dtcs.isNullOrEmpty()) {
                addDtcs(dtcType, dtcs)
            }
            if (job == null) {
                callback?.invoke()
            } else {
                job?.post()
            }
        } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
            safeRunMain {
                setCommunicationFailureInfo()
            }
        } else if (ELMErrorCodeUtil.isTimeout(errorCode) || ELMErrorCodeUtil.isTransparentModeErr(errorCode) || ELMErrorCodeUtil.isBtConnectedErr(errorCode)) {
            safeRunMain {
                setDetectFailedInfo()
            }
        }
    }

    /**
     * Switches to the info panel with the no-fault icon and text. When the spannable tips callback
     * receives "0", it posts GoEnhancedDiagnosticsEvent and closes this scene.
     */
    fun setNoFaultCodeInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.reset()
            ?.setIconImageRes(R.drawable.icon_no_fault_code)
            ?.setText(
                Ids.tv3Id,
                R.string.obdscan_no_fault_code
            )
            ?.setSpannableText(Ids.tv4Id, {
                when (it) {
                    "0" -> {
                        GoEnhancedDiagnosticsEvent().post()
                        pop()
                    }
                    else -> {}
                }
            }, R.string.obdscan_run_edhanced_tips, arrayOf(R.string.detect_now))
            ?.build()
            ?.setBackgroundColor(Ids.root, Color.TRANSPARENT)
    }

    /**
     * The panel content is filled by InfoGeneralUtil, with this scene passed along.
     */
    private fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }

    private fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }

    /**
     * Shown after codes were cleared; its action button logs an event and starts a fresh scan
     * through obdScan.
     */
    private fun setClearDtcsSuccessInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.reset()
            ?.setIconImageRes(R.drawable.icon_no_fault_code)
            ?.setText(
                Ids.tv2Id,
                R.string.clear_fault_code_success
            )
            ?.setText(
                Ids.actionId,
                R.string.rescan
            )
            ?.setOnClickListener(Ids.actionId) {
                logEvent("obdscan_finish_rescan_click")
               obdScan()
            }
            ?.build()
            ?.setBackgroundColor(Ids.root, Color.TRANSPARENT)
    }

    /**
     * Menu tags that the listener below compares against to pick an action.
     */
    private val rescanMenuTag = "1"
    private val reportMenuTag = "2"
    private val cancelMenuTag = "3"
    /**
     * Only the MORE button opens the bottom menu; any other toolbar button goes to the base class.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // MORE is the tag of the more button added in onViewCreated and toggled in the care
        // callback.
        if (btn.tag == CommonBtn.MORE) {
            val dialog = BottomMenuDialog(requireActivity())
                .addMenu(
                    SonMenu(rescanMenuTag, txtResId = R.string.rescan),
                    SonMenu(reportMenuTag, txtResId = R.string.generate_report)
                )
                .addMenu(
                    SonMenu(cancelMenuTag, txtResId = R.string.baisc_cancel, txtColorResId = R.color.text_color_ffcf24)
                )
                .setOnMenuListener(object : OnMenuListener {
                    override fun onClick(tag: String, v: BasePopupView) {
                        if (tag == rescanMenuTag) {
                            v.dismiss()
                            logEvent("obdscan_rescan_click")
                            obdScan()
                        } else if (tag == reportMenuTag) {
                            v.dismiss()
                            logEvent("obdscan_report_click")
                            report()
                        } else {
                            // Cancel, or any other tag, only dismisses the menu.
                            v.dismiss()
                        }
                    }

                })
            showXpopup(dialog)
        } else {
            super.onCommonClick(res, btn)
        }
    }

    /**
     * Gives each group its own OBDScanType under the matching report field. The map links each
     * code id to every item with that id, so a code present in two groups, such as P0300 in both
     * confirmed and permanent, is requested once and both items get the reply.
     */
    fun report() {
        if (dtcCount == 0) {
            return
        }
        val jsonReportBody = OBDScan()
        val map = mutableMapOf<String, MutableList<OBDScanItem>>()
        datas.forEach {
            val scanType = OBDScanType()
            scanType.dtcs = arrayListOf()
            when (it.type) {
                comfirmDTCType -> jsonReportBody.comfirmed = scanType
                pendingDTCType -> jsonReportBody.pending = scanType
                permanentDTCType -> jsonReportBody.permanent = scanType
            }
            it.dtcs.forEach obdItemBean@ { item ->
                val scanItem = OBDScanItem(item.dtcName, item.dtcDesc, null, null, null, null)
                scanType.dtcs?.add(scanItem)
                // Items are keyed by their id; a repeated id adds to the existing list instead of
                // replacing it.
                var list = map[scanItem.id!!]
                if (list == null) {
                    list = mutableListOf()
                }
                list.add(scanItem)
                map[scanItem.id!!] = list
            }
        }
        // The request runs in a lifecycle-bound network scope, and the finally block builds the
        // report after the scope ends, with whatever details were filled in by then.
        scopeNetLife {
            // Joins the map keys with commas; keys P0300 and P0171 give "P0300,P0171".
            val sb = StringBuffer()
            map.forEach {
                if (sb.isNotEmpty()) {
                    sb.append(",")
                }
                sb.append(it.key)
            }
            // The POST retries through RetryInterceptor(2) and sends the method name and the
            // joined codes.
            val response = Post<String>("") {
                setClient {
                    addInterceptor(RetryInterceptor(2))
                }
                param("method", "dndsoft.faultcode.getObdFaultCodeInfo")
                param("code", sb.toString())
            }.await()
            if (!response.isNullOrEmpty()) {
                try {
                    val jsonObject = JSONObject(response)
                    // Details are used only when the reply code is "10000". Entries whose
                    // faultCode is not in the map are skipped, and a JSONException leaves the
                    // items as they were.
                    if (jsonObject.getString("code") == "10000") {
                        val data = jsonObject.getJSONObject("data")
                        val list = data.getJSONArray("list")
                        if (list.length() > 0) {
                            for (i in 0 until list.length()) {
                                val faultCodeJson = list.getJSONObject(i)
                                val id = faultCodeJson.getString("faultCode")
                                val description = faultCodeJson.getString("description")
                                val reason = faultCodeJson.getString("reason")
                                val repairSuggestions = faultCodeJson.getString("repairSuggestions")
                                map[id]?.forEach {
                                    it.description = description
                                    it.reason = reason
                                    it.suggestion = repairSuggestions
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            // Fills any empty description, reason or suggestion with default texts; the suggestion
            // gets the same reason_manufacturer_defined text as the reason.
            map.forEach {
                it.value.forEach { item ->
                    if (item.description.isNullOrEmpty()) {
                        item.description = getString(com.evtavo.baseres.R.string.manufacturer_defined)
                    }
                    if (item.reason.isNullOrEmpty()) {
                        item.reason = getString(com.evtavo.baseres.R.string.reason_manufacturer_defined)
                    }
                    if (item.suggestion.isNullOrEmpty()) {
                        item.suggestion = getString(com.evtavo.baseres.R.string.reason_manufacturer_defined)
                    }
                }
            }
        }.finally {
            // Builds the OBD scan report from the filled body, opens it in the offline report
            // scene, and uploads it with the URL-safe Base64 encoder.
            val pdfReport =
                ELMReportUtil.buildReport(ThinkReportType.ELM_OBD_SCAN, OBDScanData(jsonReportBody))
            ELMReportUtil.startOfflineReportScene(this@OBDScanScene, pdfReport)
            ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, pdfReport)
        }
    }

    override fun initViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.obd_scan)
        // Adds the MORE button; its visibility later follows the care callback set in initData.
        toolbar.addRightBtns(CommonBtn(R.drawable.ic_more, tag = CommonBtn.MORE))
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Exits all four jobs, so no read or clear keeps running while the scene is stopped.
     */
    override fun onStop() {
        super.onStop()
        readM03CodeJob.exitJob()
        readM07CodeJob.exitJob()
        readM0ACodeJob.exitJob()
        clsCodeJob.exitJob()
    }

    /**
     * initData leaves the result panel GONE, so the first resume starts a scan. A later resume
     * rescans too, unless results are on screen. When loadsuccBinding is null, no scan starts.
     */
    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        loadsuccBinding?.let {
            if (it.root.visibility != View.VISIBLE) {
                obdScan()
            }
        }
    }

    /**
     * The count and the groups must be cleared before the chain starts, or a rescan would add to
     * the old results.
     */
    private fun obdScan() {
        dtcCount = 0
        datas.clear()
        elmViewBindingUtil.setVisible(pidLoadingBinding)
        readM03CodeJob.post()
    }

    private val datas = mutableListOf<DTCList>()
    /**
     * The database DAO is fetched on first use by addDtcs.
     */
    private val obdDtcCodeDao: ObdDtcCodeDao by lazy {
        EvtaVoDBManager.db.obdDtcCodeDao
    }

    /**
     * Looks up each code's description in the local database. A group is added only for a
     * non-empty list, so empty groups never appear; two codes add 2 to dtcCount. Nothing is added
     * once the scene is destroyed.
     */
    private fun addDtcs(type: Int, dtcs: List<String>) {
        if (!dtcs.isNullOrEmpty() && !isDestroyed()) {
            val objs = mutableListOf<OBDScanItemBean>()
            dtcs.forEach {
                objs.add(OBDScanItemBean(it, obdDtcCodeDao.getDescription(it), type))
            }
            dtcCount += objs.size
            datas.add(DTCList(type, objs))
        }
    }

    /**
     * Runs through safeRunMain, since it is called from the clear job's response.
     */
    internal fun showClearDtcSucc() {
        safeRunMain {
            setClearDtcsSuccessInfo()
        }
    }

    private fun setNoDataObtainInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    /**
     * The retry button posts the clear job again, and cancel only closes the dialog.
     */
    internal fun showClearDtcFail() {
        safeRunMain {
            showXpopup(CenterCustomDialog(requireActivity())
                .setTitle(com.evtavo.baseres.R.string.clear_dtcfail_warmtitle)
                .setMsg(com.evtavo.baseres.R.string.clear_dtcfail_warmmsg)
                .setCancelVisible(true).setOk(com.evtavo.diagnosebase.R.string.retry)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        v.dismiss()
                        clsCodeJob.post()
                    }
                }))
        }
    }

    /**
     * Logs the result, then shows the success panel or the failure dialog.
     */
    private val clsCodeJob: ClsCodeJob = object : ClsCodeJob() {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            ELMLog.log("clsCodeJob $succ $errorCode")
            if (succ) {
                showClearDtcSucc()
            } else {
                showClearDtcFail()
            }
        }
    }

    /**
     * Binds the result, info and loading sub-layouts and hides the result panel. The adapter is
     * given the datas list object itself, so later changes to it show after notifyDataSetChanged.
     */
    override fun initData() {
        super.initData()
        loadsuccBinding =
            bindView(com.belrelix.dollarfix.df51.home.R.id.obdscan_loadsucc)
        infoGlobalBinding = bindView(R.id.info_global)
        pidLoadingBinding = bindView(R.id.pid_loading)
        obdScanAdapter = OBDScanAdapter(com.belrelix.dollarfix.df51.home.R.layout.item_obd_scan)
        loadsuccBinding?.let {
            it.root.visibility = View.GONE
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            it.rvDtcs.layoutManager = linearLayoutManager
            it.rvDtcs.adapter = obdScanAdapter
            obdScanAdapter.setNewInstance(datas)

            // Clearing only starts after the user confirms the dialog.
            it.clear.setOnClickListener {
                logEvent("obdscan_clear_code_click")
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.clear_dtc_warmmsg)
                        .setTitle(com.evtavo.baseres.R.string.clear_dtc_warmtitle)
                        .setOk(com.evtavo.tt.diagnosebases.R.string.diag_btn_clear)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                v.dismiss()
                                clsCodeJob.post()
                            }
                        })
                )
            }
        }
        if (infoGlobalBinding != null) {
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), view)
        }

        // The care callback passes its visible flag to the navigation bar background and to the
        // MORE button. The care list holds only the result panel, and the managed list holds the
        // result and info panels.
        elmViewBindingUtil.reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .setCareCallback(object : ELMViewBindingUtil.CareCallback {
                override fun careCallback(visible: Boolean) {
                    ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                    toolbar.setRightVisible(CommonBtn.MORE, visible)
                }
            })
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())

        // The scene starts on the loading view until a scan result or error panel replaces it.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    /**
     * Stops the loading animation that elmViewBindingUtil runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        elmViewBindingUtil.stopAnim()
    }

}
