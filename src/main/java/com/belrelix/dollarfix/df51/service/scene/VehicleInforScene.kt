/*
 * Reads OBD mode 09 vehicle information, shows it as a list, and can turn the list into a report.
 * A scan starts in rescan, which clears the list and posts pidTestJob. A usable test response
 * calls M09PidUtil.initPidws and then preloadData, which posts pidDataJob. Its onEnd turns the
 * results into adapter rows and shows either the success layout or an info layout. The jobs and
 * their callbacks read pidAdapter and the bindings that initData sets up; onStop ends both jobs,
 * and onPostResume starts a new scan while the success layout is hidden.
 */
package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.manager.LocalUserManager
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.view.adapter.VehicleInfoPidAdapter
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutVehicleInformationBinding
import com.belrelix.dollarfix.df51.service.databinding.LayoutVehicleInformationLoadSuccessBinding
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.bean.VehicleInfoBean
import com.belrelix.dollarfix.elm327.bean.VehicleInfoSonBean
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.freezeframe.ParentItem
import com.belrelix.dollarfix.elm327.report.freezeframe.SonItem
import com.belrelix.dollarfix.elm327.report.vehicleinf.VehicleInfData
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M09PidUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn

/**
 * Loading, success list and info message are separate bound layouts, and
 * elmViewBindingUtil.setVisible is called with whichever one the current state needs.
 */
class VehicleInforScene : MvvmScene<LayoutVehicleInformationBinding>() {

    private val elmViewBindingUtil = ELMViewBindingUtil(this)
    /**
     * Like the other bindings below it is nullable, and every use goes through a safe call or a
     * null check.
     */
    private var pidLoadingBinding : LayoutPidLoadingBinding? = null
    private var infoGlobalBinding : LayoutInfoGlobalBinding? = null
    private var loadsuccBinding : LayoutVehicleInformationLoadSuccessBinding? = null
    private var infoGlobalUtil : InfoGlobalUtil? = null
    /**
     * Its data list is the only store of rows: pidDataJob.onEnd appends to it, rescan clears it,
     * and report reads it.
     */
    var pidAdapter:VehicleInfoPidAdapter?=null

    private val pidTestJob:PidTestJob = object : PidTestJob(OBDMode.m09,M09PidUtil.pids){
        override fun onResponse(succ: Boolean, errorCode: String?) {
            // A stopped job ends on the no-data screen rather than on an error screen.
            if(ELMErrorCodeUtil.isStop(errorCode)){
                safeRunMain {
                    setNoDataObtainInfo()
                }
            }else if(succ|| ELMErrorCodeUtil.isNoDataErr(errorCode)|| ELMErrorCodeUtil.isNotSupportErr(errorCode)){
                // This runs before preloadData, which decides by reading M09PidUtil.pidws.
                M09PidUtil.initPidws(requireActivity())
                preloadData()
            }else if(ELMErrorCodeUtil.isUnableToConnect(errorCode)){
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            }else{
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
        }
    }
    private val pidDataJob:PidDataJob = object : PidDataJob(OBDMode.m09,M09PidUtil.pidws,true){
        override fun onEnd() {
            // The error branches are the same as in pidTestJob.onResponse; only the success path
            // differs.
            if(ELMErrorCodeUtil.isStop(errorCode)){
                safeRunMain {
                    setNoDataObtainInfo()
                }
            }else if(succ|| ELMErrorCodeUtil.isNoDataErr(errorCode)|| ELMErrorCodeUtil.isNotSupportErr(errorCode)){
                for (pidw in M09PidUtil.pidws) {
                    // PID 02 is not taken from the response; its row shows the VIN held by
                    // LocalUserManager under the obd_09p02_desc title.
                    if(pidw.pid() == Pid.p02){
                        val title = BaseApplication.instance.getString(com.belrelix.dollarfix.elm327.R.string.obd_09p02_desc)
                        pidAdapter?.data?.add(VehicleInfoBean(null, listOf(VehicleInfoSonBean(title,LocalUserManager.getVin()))))
                    }else if(pidw.pid() == Pid.p08 || pidw.pid() == Pid.p0B){
                        // Values are grouped per ECU as sub-entries
                        for (pidv in pidw.pidvs()) {
                            // Example: for title T, sub-value A answers (E1,"1") and (E2,"2") and
                            // sub-value B answers (E1,"3"). This gives row "T - ECU $E1" with A=1
                            // and B=3, and row "T - ECU $E2" with A=2.
                            val title = pidv.title.trim()
                            // LinkedHashMap keeps ECUs in the order they first appear, and that
                            // becomes the order of the rows.
                            val vals = LinkedHashMap<String, MutableList<VehicleInfoSonBean>>()
                            for (pidv1 in pidv.pidvs()) {
                                // Sub-values without iVals add nothing, so a title whose
                                // sub-values all lack them gets no row.
                                if(pidv1.iVals == null)continue
                                for (iv in pidv1.iVals) {
                                    var list = vals[iv.ecuId]
                                    if(list == null){
                                        list = ArrayList<VehicleInfoSonBean>()
                                        vals[iv.ecuId] = list
                                    }
                                    list.add(VehicleInfoSonBean(pidv1.title,iv.value))
                                }
                            }
                            for (mutableEntry in vals.entries) {
                                pidAdapter?.data?.add(VehicleInfoBean(title + " - ECU $" + mutableEntry.key,mutableEntry.value))
                            }
                        }
                    }else{
                        // Every other PID gives one single-child row per ECU; the bean title is
                        // null and the ECU goes into the child's title instead.
                        for (pidv in pidw.pidvs()) {
                            val title = pidv.title.trim()
                            val vals = LinkedHashMap<String, String>()
                            for (pidv1 in pidv.pidvs()) {
                                if(pidv1.iVals == null)continue
                                for (iv in pidv1.iVals) {
                                    val value = vals.get(iv.ecuId)
                                    if(value == null){
                                        vals.put(iv.ecuId,iv.value)
                                    }else{
                                        // Several values from one ECU are joined with newlines, so
                                        // "x" and then "y" become "x\ny".
                                        vals.put(iv.ecuId,value + "\n" + iv.value)
                                    }
                                }
                            }
                            for (mutableEntry in vals.entries) {
                                pidAdapter?.data?.add(VehicleInfoBean(null,
                                    listOf(VehicleInfoSonBean(title + " - ECU $" + mutableEntry.key, mutableEntry.value))))
                            }
                        }
                    }
                }
                safeRunMain {
                    // Rows come only from the loop above, so if no PID yielded a value the
                    // empty-data screen is shown instead of an empty list.
                    if(pidAdapter?.data?.isEmpty() == true){
                        setDataEmptyInfo()
                    }else{
                        elmViewBindingUtil.setVisible(loadsuccBinding)
                    }
                }
            }else if(ELMErrorCodeUtil.isUnableToConnect(errorCode)){
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            }else{
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
        }

        // Per-PID callbacks are ignored; all rows are built at once in onEnd from
        // M09PidUtil.pidws.
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_vehicle_information)
    }

    private fun preloadData(){
        // With no PIDs there is nothing to request, so the empty-data screen is shown and
        // pidDataJob is not posted.
        if(M09PidUtil.pidws.isEmpty()){
            safeRunMain {
                setDataEmptyInfo()
            }
        }else{
            pidDataJob.post()
        }
    }

    private fun report(){
        // No report is built when there are no rows.
        if(pidAdapter?.data?.isEmpty() == true)return
        val parentItems = ArrayList<BaseItem>()
        pidAdapter?.data?.forEach { bean->
            val parentItem = ParentItem()
            parentItem.sub = ArrayList<BaseItem>()
            parentItems.add(parentItem)
            // A single-child bean becomes one flat item with the child's title and value, which
            // covers rows whose bean title is null. A bean with several children keeps the bean
            // title and lists each child as a SonItem.
            if(bean.mValues.size == 1){
                val vehicleInfoSonBean = bean.mValues[0] as VehicleInfoSonBean
                parentItem.title = vehicleInfoSonBean.mTitle
                parentItem.value = vehicleInfoSonBean.mValue
            }else{
                parentItem.title = bean.mTitle
                bean.mValues.forEach {vehicleInfoSonBean->
                    val sonItem = SonItem()
                    sonItem.value = vehicleInfoSonBean.mValue
                    sonItem.title = vehicleInfoSonBean.mTitle
                    parentItem.sub?.add(sonItem)
                }
            }
        }
        // The same report is opened in the offline report scene and also uploaded, with
        // base64UrlSafeEncode passed as the encoder.
        val report = ELMReportUtil.buildReport(
            ThinkReportType.ELM_Vehicle_Information,
            VehicleInfData(parentItems)
        )
        ELMReportUtil.startOfflineReportScene(this,report)
        ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, report)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.vehicle_information)
        // Tag MORE must match the tag checked in onCommonClick and toggled in the care callback.
        toolbar.addRightBtns(CommonBtn(com.evtavo.baseres.R.drawable.ic_more, tag = CommonBtn.MORE, visible = View.VISIBLE))
        pidLoadingBinding = bindView(com.evtavo.baseres.R.id.pid_loading)
        infoGlobalBinding = bindView(com.evtavo.baseres.R.id.info_global)
        loadsuccBinding = bindView(R.id.vehicle_load_success_fl)
        // The list, the VIN text and the report button are set up only when the success layout is
        // bound.
        loadsuccBinding?.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.rv.layoutManager = layoutManager
            pidAdapter = VehicleInfoPidAdapter(com.evtavo.baseres.R.layout.baseres_item_vehicle_information)
            it.rv.adapter = pidAdapter!!
            it.tvVinDesc.text = LocalUserManager.getVin()
            it.report.setOnClickListener {
                report()
            }
        }
        if(infoGlobalBinding != null){
            // InfoGlobalUtil is created only when the info layout exists; the info setters below
            // use safe calls, so without it they only switch visibility.
            infoGlobalUtil = InfoGlobalUtil(requireActivity(),view)
        }
        // Starts with reset, then registers the loading layout, every state layout, and the
        // success layout as the one whose visibility drives the care callback.
        elmViewBindingUtil
            .reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding,infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object :ELMViewBindingUtil.CareCallback{
                override fun careCallback(visible: Boolean) {
                    ELMViewBindingUtil.setNbBackgroundColor(
                        nbholder,
                        resources,
                        visible
                    )
                    toolbar.setRightVisible(CommonBtn.MORE, visible)
                }
            })
        // Loading stays on screen until a job result picks another layout.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    override fun initViewModel() {

    }

    /**
     * Tags matched in the menu's onClick; the cancel tag has no branch of its own.
     */
    private val rescanMenuTag = "1"
    private val feedbackMenuTag = "2"
    private val cancelMenuTag = "3"

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        if (btn.tag == CommonBtn.MORE) {
            val bottomMenuDialog = BottomMenuDialog(requireActivity())
            val menuDialog = bottomMenuDialog.addMenu(
                *arrayOf<SonMenu>(
                    SonMenu(rescanMenuTag, txtResId = com.evtavo.baseres.R.string.rescan),
                    SonMenu(feedbackMenuTag, txtResId = com.evtavo.baseres.R.string.app_feedback)
                )
            )
            showXpopup(
                menuDialog.addMenu(
                    *arrayOf<SonMenu>(
                        SonMenu(
                            tag = cancelMenuTag,
                            txtResId = com.evtavo.baseres.R.string.baisc_cancel,
                            txtColorResId = com.evtavo.baseres.R.color.text_color_ffcf24
                        )
                    )
                ).setOnMenuListener(object : OnMenuListener {
                    override fun onClick(tag: String, v: BasePopupView) {
                        // Every branch dismisses the popup first; the cancel tag, or any other
                        // tag, only dismisses.
                        if (tag == rescanMenuTag) {
                            v.dismiss()
                            rescan()
                        } else if (tag == feedbackMenuTag) {
                            v.dismiss()
                            // Opens the scene named by this string.
                            pushScene("m.FEEDBACK")
                        } else {
                            v.dismiss()
                        }
                    }
                })
            )
        } else {
            super.onCommonClick(res, btn)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        // Resuming rescans whenever the list is not showing, for example after an error screen or
        // a scan cut short by onStop. A result that is already shown is kept.
        if(loadsuccBinding != null && loadsuccBinding?.root?.visibility != View.VISIBLE){
            rescan()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun rescan(){
        // Clearing first stops rows from an earlier run mixing with the rows that onEnd appends.
        pidAdapter?.data?.clear()
        pidAdapter?.notifyDataSetChanged()
        elmViewBindingUtil.setVisible(pidLoadingBinding)
        pidTestJob.post()
    }

    override fun onStop() {
        super.onStop()
        // Both jobs are exited because either one may be running when the scene stops.
        pidTestJob.exitJob()
        pidDataJob.exitJob()
        elmViewBindingUtil.stopAnim()
    }

    /**
     * Unlike the setters below, this one builds its info screen here, with a feedback link and a
     * transparent root background.
     */
    private fun setDataEmptyInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.reset()?.setIconImageRes(com.evtavo.baseres.R.drawable.icon_no_data)
            ?.setText(InfoGlobalUtil.Ids.tv2Id,com.evtavo.baseres.R.string.no_data_obtained)?.setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)?.setSpannableText(
            InfoGlobalUtil.Ids.tv4Id,{flag ->
                if("0" == flag){
                    // Only flag "0" is acted on; it opens feedback submission.
                    InfoGeneralUtil.submitFeedback(this)
                }
            },
            com.evtavo.baseres.R.string.obd_09_empty_tip,
            arrayOf<Int>(com.evtavo.baseres.R.string.app_feedback),
        )?.build()?.setBackgroundColor(
            InfoGlobalUtil.Ids.root,
            Color.TRANSPARENT
        )
    }

    private fun setNoDataObtainInfo(){
        // Each setter switches to the info layout first and then fills it through InfoGeneralUtil.
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    private fun setCommunicationFailureInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        // Used when the device answers that it cannot connect, from both job callbacks.
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil,this)
    }

    fun setDetectFailedInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        // The fallback for any error code that is not stop, no data, not supported or unable to
        // connect.
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil,this)
    }
}
