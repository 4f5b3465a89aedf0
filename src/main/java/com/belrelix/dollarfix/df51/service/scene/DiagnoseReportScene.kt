/*
 * Shows a paged list of diagnostic reports fetched from the server, with pull-to-refresh,
 * load-more, a filter dialog, tap-to-open in a web scene and long-press delete. Refresh and
 * load-more both go through requestOnlineReport, which uses lastReportId as the paging cursor:
 * zero replaces the adapter list and any other value appends to it. The filter dialog stores its
 * result in mFilterInfoBean, resets the cursor and triggers a refresh, so the next request carries
 * category and date parameters taken from that bean. ReportAdapter binds each ThinkReportBean row,
 * choosing icon, title and summary fields by matching the integer report type against the
 * companion constants.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.df51.home.dialog.ReportFilterDialog
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.SceneDiagnoseReportBinding
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkReportBean
import com.evtavo.baisc.db.entity.ThinkReportFilterInfoBean
import com.evtavo.baisc.db.entity.ThinkReportWithVehicleBean
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.http.url.THINK_DELETE_REPORT
import com.evtavo.baisc.http.url.THINK_REPORT_LIST
import com.evtavo.baisc.utils.format
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.toDate
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.toolbar.bar.CommonBtn
import java.lang.reflect.Type

/**
 * Registers itself as both the refresh and the load-more listener of the srl layout in initData;
 * binding may be null, so every view access goes through binding?.
 */
class DiagnoseReportScene : MvvmScene<SceneDiagnoseReportBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Paging cursor sent as the after parameter. 0 asks for the first page and makes the response
     * replace the list; onLoadMore sets it to the id of the last item already in the adapter.
     */
    var lastReportId = 0
    private var mFilterDialog: ReportFilterDialog? = null
    private lateinit var mReportAdapter: ReportAdapter
    /**
     * Filled only by getReportByFilter from the local report table and cleared at the start of
     * each of its runs.
     */
    private val showDataList: MutableList<ThinkReportWithVehicleBean> = mutableListOf()
    /**
     * Read by getReportByFilter to turn a report's vin into a vehicle name.
     */
    private val vehicleList: MutableList<UserVehicleEntity> = mutableListOf()

    /**
     * Current filter state. It is handed to the dialog on every open and read by
     * requestOnlineReport for the category and date parameters; a date of 0 means that bound is
     * not applied.
     */
    private var mFilterInfoBean =  ThinkReportFilterInfoBean()

    /**
     * Comma-joined vins of the checked vehicles from the last filter result; when Others is
     * selected, mOtherString is appended right after the last vin, so "A,B" becomes "A,B" followed
     * directly by that label.
     */
    private var allSelectVin: String = ""
    private var allTypes: String = ""

    private val userInfoDao by lazy {
        EvtaVoDBManager.db.userInfoDao
    }
    /**
     * Label for reports without a matching vehicle; it stays "Others" until initEvent replaces it
     * with the localized other_text string.
     */
    private var mOtherString : String = "Others"

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_diagnose_report)
    }

    /**
     * Tag 1015 is the one given to the filter button in onViewCreated; every other button falls
     * through to the base handling.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when(btn.tag){
            1015 -> {
                showFilterDialog()
            }
            else -> {
                super.onCommonClick(res, btn)
            }
        }
    }

    /**
     * Creates the dialog and its result listener only on first use; later calls just push the
     * current mFilterInfoBean back into the same dialog, so one listener instance keeps handling
     * every result.
     */
    fun showFilterDialog() {
        if (mFilterDialog == null){
            mFilterDialog = ReportFilterDialog(requireActivity(),mFilterInfoBean)
            mFilterDialog?.setOnResultListener(object : ReportFilterDialog.OnResultListener{
                override fun onResult(bean: ThinkReportFilterInfoBean) {
                    // Keeps the returned bean so that the next requestOnlineReport sends its types
                    // and dates.
                    mFilterInfoBean = bean
                    MLog.e("weq", "start--${mFilterInfoBean.startDate}----End----${mFilterInfoBean.endDate}")
                    var tempVin = mutableListOf<String>()
                    var tempTypes = mutableListOf<ThinkReportType>()

                    // For each checked vehicle with a non-empty vin, the inner pass adds that vin
                    // once for every entry that shares it; with unique vins each checked vin is
                    // added exactly once.
                    mFilterInfoBean.vehicleNameList.forEach { t ->
                        mFilterInfoBean.vehicleNameList.forEach {
                            if (!t.vin.isNullOrEmpty()){
                                if (t.vin == it.vin && t.isCheck){
                                    tempVin.add(t.vin  )
                                }
                            }
                        }
                    }

                    // Collects every report type in the list, checked or not, whereas
                    // getReportByFilter keeps only the checked ones.
                    mFilterInfoBean.reportTypeList.forEach {
                        tempTypes.add(it.reportType)
                    }

                    allSelectVin = tempVin.joinToString(",")
                    allTypes = tempTypes.joinToString(",")
                    if (mFilterInfoBean.isTypeContainsOther){
                        allSelectVin = allSelectVin + mOtherString
                    }

                    // Resetting the cursor before autoRefresh makes the response replace the list
                    // instead of appending to it; onRefresh also resets it when the refresh fires.
                    lastReportId = 0
                    binding?.srl?.autoRefresh()

                }
            })
        }else{
            mFilterDialog?.setFilterInfo(mFilterInfoBean)
        }
        // mFilterDialog is non-null in both branches by this point, so the !! cannot fail.
        showXpopup(mFilterDialog!!)
    }

    /**
     * Adds the filter button with tag 1015, which onCommonClick routes to showFilterDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.diagnose_report)
        toolbar.addRightBtns(
            CommonBtn(
                imageRes = com.evtavo.baseres.R.drawable.ic_filter,
                tag = 1015,
            ),
        )
    }

    override fun initData() {
        super.initData()

        binding?.apply {
            srl.autoRefresh()
            // With load-more turned off while the content does not fill the screen, a short first
            // page cannot set off a load-more request.
            srl.setEnableLoadMoreWhenContentNotFull(false)
            srl.setEnableRefresh(true)
            srl.setEnableLoadMore(true)
            // Both listeners lead to requestOnlineReport; they differ only in how they set
            // lastReportId first.
            srl.setOnRefreshListener(this@DiagnoseReportScene)
            srl.setOnLoadMoreListener(this@DiagnoseReportScene)
        }
    }

    /**
     * Fetches one page of up to 15 reports after lastReportId through a client with
     * RetryInterceptor(3), then decides whether to replace or append the adapter data. The finally
     * block runs after success or failure, so both the refresh and the load-more indicators are
     * stopped either way.
     */
    private fun requestOnlineReport() {
        scopeNet {
            val mData = Post<String>(THINK_REPORT_LIST) {
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                param("limit", 15)
                param("after", lastReportId)
                param("product_type", "3")
                // Builds a comma list of server category codes that match the companion constants,
                // e.g. OBD scan plus fault code gives "21,31," and, after trimming, "21,31". Types
                // with no code add nothing.
                if (mFilterInfoBean.reportTypeList.isNullOrEmpty().not()){
                    var category = ""
                    mFilterInfoBean.reportTypeList.forEach {
                        when(it.reportType){
                            ThinkReportType.ELM_OBD_SCAN -> {
                                category += "21,"
                            }
                            ThinkReportType.ELM_Smog_Test -> {
                                category += "22,"

                            }
                            ThinkReportType.ELM_Freeze_Frame -> {
                                category += "23,"

                            }
                            ThinkReportType.ELM_Data_Stream -> {
                                category += "24,"

                            }
                            ThinkReportType.ELM_OnBoard_Monitoring_Test -> {
                                category += "25,"

                            }
                            ThinkReportType.ELM_O2_Sensor_Monitor -> {
                                category += "26,"

                            }
                            ThinkReportType.ELM_Vehicle_Information -> {
                                category += "27,"

                            }
                            ThinkReportType.DATASTREAMS -> {
                                category += "29,"

                            }
                            ThinkReportType.ALL_SYSTEM_DIAGNOSE -> {
                                category += "30,"

                            }
                            ThinkReportType.FAULT_CODE -> {
                                category += "31,"

                            }
                            else ->{

                            }
                        }
                    }
                    // Drops the trailing comma left by the loop.
                    category = category.substring(0,category.length-1)
                    param("category", category)
                }
                // Each date bound is sent only when positive and is formatted as yyyy-MM-dd; a 0
                // leaves that side of the range open.
                if ((mFilterInfoBean.startDate > 0)) {
                    param("start_at", toDate(mFilterInfoBean.startDate).format("yyyy-MM-dd"))
                }
                if ((mFilterInfoBean.endDate > 0)) {
                    param("end_at", toDate(mFilterInfoBean.endDate).format("yyyy-MM-dd"))
                }

            }.await()
            // The TypeToken keeps the List element type, so Gson builds ThinkReportBean objects
            // rather than generic maps.
            val type: Type = object : TypeToken<List<ThinkReportBean>>() {}.type
            val arrayList = Gson().fromJson<List<ThinkReportBean>>(mData, type)
            // An empty page after the first one means the end of the data: the layout shows its
            // no-more-data state and the list is left unchanged.
            if (arrayList.isNullOrEmpty() && (lastReportId != 0)) {
                binding?.srl?.finishLoadMoreWithNoMoreData()
                return@scopeNet
            }

            // Load-more stays on only when the page held at least 10 items: a full page of 15
            // keeps it on, while a page of 9 turns it off.
            if (arrayList.isEmpty().not() && arrayList.size >= 10) {
                binding?.srl?.setEnableLoadMore(true)
            } else {
                binding?.srl?.setEnableLoadMore(false)
            }
            for (item in arrayList) {
                // Vins that begin with 000 are labelled OBD; any other vin takes the name of the
                // stored vehicle with that vin, or null when there is none, which the adapter then
                // shows as VIN: followed by the vin.
                if (item.vin?.startsWith("000") == true) {
                    item.vehicleName = "OBD"
                } else {
                    val vin = EvtaVoDBManager.db.userVehicleDao.getVehicleForVin(item.vin)
                    item.vehicleName = vin?.vehicleName
                }

            }
            // A first page replaces the list and shows the empty view when no reports came back;
            // later pages are appended.
            if (lastReportId == 0) {
                if (arrayList.isEmpty()) {
                    mReportAdapter.setList(null)
                    mReportAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_diagnostic_report_yet))
                } else {
                    mReportAdapter.setList(arrayList)
                }
            } else {
                mReportAdapter.addData(arrayList)
            }
        }.finally {
            binding?.srl?.finishLoadMore()
            binding?.srl?.finishRefresh()
        }

    }

    /**
     * Builds showDataList from reports in the local database instead of the server, using the
     * checked vehicles and checked types in mFilterInfoBean. One of eight DAO queries is picked by
     * which lists are empty and by whether Others is included; an empty list means that dimension
     * is not filtered.
     */
    suspend fun getReportByFilter(){
        showDataList.clear()
        val vinList = mutableListOf<String>()
        val typeList = mutableListOf<ThinkReportType>()
        mFilterInfoBean.vehicleNameList.forEach {
            if (it.isCheck){
                // The Others entry is not a vehicle name, so it turns on isTypeContainsOther
                // instead of going into vinList.
                if (it.name == mOtherString){
                    mFilterInfoBean.isTypeContainsOther = it.isCheck
                }else{
                    vinList.add(it.name)
                }
            }
        }

        mFilterInfoBean.reportTypeList.forEach {
            if (it.isCheck){
                typeList.add(it.reportType)
            }
        }


        val isContainOthers = mFilterInfoBean.isTypeContainsOther
        val reportDao = EvtaVoDBManager.db.thinkReportDao

        val reportList = when {
            typeList.isEmpty() && vinList.isEmpty() -> {
                if (isContainOthers){
                    reportDao.selectAllContainsOther()
                }else{
                    reportDao.selectAll()
                }
            }
            typeList.isEmpty() -> {
                if (isContainOthers){
                    reportDao.selectByVehicleNameContainsOther(vinList)
                }else{
                    reportDao.selectByVehicleNameNotContainsOther(vinList)
                }
            }
            vinList.isEmpty() -> {
                if (isContainOthers){
                    reportDao.selectByReportTypeContainsOther(typeList)
                }else{
                    reportDao.selectByReportTypeNotContainsOther(typeList)
                }
            }
            else -> {
                if (isContainOthers){
                    reportDao.selectByReportTypeVehicleNameContainsOther(typeList,vinList)
                }else{
                    reportDao.selectByReportTypeVehicleNameNotContainsOther(typeList,vinList)
                }
            }

        }

        // Each report is wrapped with a vehicle name. The inner loop visits every vehicle and the
        // last one decides: the name is that vehicle's name if its vin matches and mOtherString if
        // it does not, and it stays unset when vehicleList is empty.
        reportList.forEach { thinkReport ->
            val reportBean = ThinkReportWithVehicleBean().apply {
                report = thinkReport
            }
            vehicleList.forEach {
                if (thinkReport.vin == it.vin){
                    reportBean.vehicleName = it.vehicleName
                }else{
                    reportBean.vehicleName = mOtherString
                }
            }
            // Days are compared as yyyyMMdd integers, so the time of day is ignored and a report
            // from any hour of the start day passes. An endDate of 0 removes the upper bound.
            if (date2Int(mFilterInfoBean.startDate) <= date2Int(reportBean.report.reportTime.toLong()) &&
                (date2Int(reportBean.report.reportTime.toLong()) <= date2Int(mFilterInfoBean.endDate)  || (mFilterInfoBean.endDate == 0L))){
                showDataList.add(reportBean)
            }
        }
    }

    /**
     * Turns a timestamp into a yyyyMMdd number, so numeric order matches calendar-day order.
     */
    private fun date2Int(date: Long): Int{
        return toDate(date).format("yyyyMMdd").toInt()
    }

    override fun initEvent() {
        super.initEvent()
        // Must run before any filter result is handled, because the Others comparisons and the
        // vin-string suffix read this value.
        mOtherString = requireActivity().resources.getString(com.evtavo.baseres.R.string.other_text)
        binding?.apply {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            val itemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
            itemDecoration.setHeight(requireActivity().resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_10))

            // The lateinit adapter is assigned here; requestOnlineReport, onLoadMore and
            // deleteOnlineReport all use it.
            mReportAdapter = ReportAdapter(R.layout.item_history_report_list)
            rv.adapter = mReportAdapter
            mReportAdapter.setOnItemClickListener { adapter, view, position ->
                requireNavigationScene().push(X5WebScene::class.java, Bundle().apply {
                    putString("web_title", getString(com.evtavo.baseres.R.string.diagnose_report_title))
                    // Opens the tapped report's url, with &cssType=white added, in X5WebScene
                    // under the diagnose report title.
                    putString("bundle_key_url", mReportAdapter.data[position].url + "&cssType=white")
                })
            }

            // The tapped report and its position are captured before the dialog opens and passed
            // to deleteOnlineReport on confirm; returning true marks the long press as handled.
            mReportAdapter.setOnItemLongClickListener { adapter, view, position ->
                val onlineModel = adapter.data[position] as ThinkReportBean
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.delete_current_report)
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setCancel(com.evtavo.baseres.R.string.baisc_cancel)
                        .setOk(com.evtavo.baseres.R.string.baisc_delete).setOnActionListener(object : OnActionListener() {
                            override fun onOk(basePopupView: BasePopupView) {
                                deleteOnlineReport(onlineModel.id.toString(), position)
                                basePopupView.dismiss()
                            }
                        }),
                )
                true
            }
        }

    }

    /**
     * Shows loading, posts the report id to the delete endpoint through the retrying client, and
     * removes the row at position only after the request returns. The finally block hides loading
     * on success or failure. position is the one captured at long press, so the list must not
     * shift in between for the right row to be removed.
     */
    internal fun deleteOnlineReport(reportId: String, position: Int) {
        showLoading()
        scope {
            val result = Post<String>(THINK_DELETE_REPORT) {
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                param("report_id", reportId)
            }.await()
            mReportAdapter.remove(position)
        }.finally {
            hideLoading()
        }
    }

    override fun initViewModel() {

    }

    /**
     * Pull-to-refresh always starts again from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastReportId = 0
        requestOnlineReport()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The id of the last loaded report becomes the cursor, so the server returns reports after
        // it.
        lastReportId = mReportAdapter.data.last().id
        requestOnlineReport()
    }


    /**
     * Binds one report row: icon and title come from setName, the date from created_at, the car
     * label from vehicleName or the vin, and the summary block is chosen by report type.
     */
    class ReportAdapter(layoutResId: Int) :
        BaseQuickAdapter<ThinkReportBean, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: ThinkReportBean) {
            val titleTv = holder.getView<TextView>(R.id.title_tv)
            val iconImg = holder.getView<ImageView>(R.id.icon_img)
            val dateTv = holder.getView<TextView>(R.id.date_tv)
            val carNameTv = holder.getView<TextView>(R.id.car_name_tv)
            val faultCodeLl = holder.getView<LinearLayout>(R.id.fault_code_ll)   // 故障码
            val readyLl = holder.getView<LinearLayout>(R.id.ready_ll)     // 准备状态
            val notReadyLl = holder.getView<LinearLayout>(R.id.not_ready_ll)    // 准备状态
            val notSupportLl = holder.getView<LinearLayout>(R.id.not_support_ll)    // 准备状态
            val systemNumLl = holder.getView<LinearLayout>(R.id.system_num_ll)
            val diagnosticDataLl = holder.getView<LinearLayout>(R.id.diagnostic_data_ll)

            val faultCodeValueTv = holder.getView<TextView>(R.id.fault_code_value_tv)
            val readyValueTv = holder.getView<TextView>(R.id.ready_value_tv)
            val notReadyValueTv = holder.getView<TextView>(R.id.not_ready_value_tv)
            val notSupportValueTv = holder.getView<TextView>(R.id.not_support_value_tv)
            val systemNumValueTv = holder.getView<TextView>(R.id.system_num_value_tv)
            val diagnosticDataNumValueTv = holder.getView<TextView>(R.id.diagnostic_data_num_value_tv)
            val llTips = holder.getView<LinearLayout>(R.id.ll_tips)

            setName(titleTv, iconImg, item.getReportType().toInt())
            // created_at is multiplied by 1000 before toDate and shown as month-day hour:minute.
            dateTv.text = toDate(item.created_at.toLong() * 1000).format("MM-dd HH:mm")
            carNameTv.text = if (item.vehicleName.isNullOrEmpty()) {
                "VIN:" + item.vin
            } else {
                item.vehicleName
            }
            // Rows are recycled, so each summary view is reset to a default before the type branch
            // below turns some of them back on.
            llTips.visibility = View.VISIBLE
            faultCodeLl.visibility = View.GONE
            systemNumLl.visibility = View.GONE
            diagnosticDataLl.visibility = View.GONE
            when (item.getReportType().toInt()) {
                // Counts come straight from the numeric fields fault_count and support_system.
                FAULT_CODE, ELM_OBD_SCAN -> {
                    faultCodeLl.visibility = View.VISIBLE
                    systemNumLl.visibility = View.GONE
                    faultCodeValueTv.text = item.fault_count.toString()
                    systemNumValueTv.text = item.support_system.toString()
                }

                // Counts come from comma lists: fault_codes "P1,P2," gives 2 once empty parts are
                // dropped, while support_system "A,B" gives 2 with no filtering.
                ALL_SYSTEM_DIAGNOSE -> {
                    faultCodeLl.visibility = View.VISIBLE
                    systemNumLl.visibility = View.VISIBLE
                    faultCodeValueTv.text = item.fault_codes.split(",").filter { it.isNotEmpty() }.size.toString()
                    systemNumValueTv.text = item.support_system.split(",").size.toString()
                }

                DATASTREAMS, ELM_Data_Stream -> {
                    faultCodeLl.visibility = View.GONE
                    systemNumLl.visibility = View.GONE
                    diagnosticDataLl.visibility = View.VISIBLE
                    diagnosticDataNumValueTv.text = item.data_stream_sum.toString()
                }

                else -> {
                    // Types without a summary hide the whole tips block.
                    llTips.visibility = View.GONE
                }
            }

        }

        /**
         * Picks the icon and title for a report type. 1 is treated like ALL_SYSTEM_DIAGNOSE, and
         * any unmatched type gets the all-system icon with the other label.
         */
        fun setName(nameTv: TextView, iconImg: ImageView, reportType: Int) {
            when (reportType) {
                FAULT_CODE ->{
                        iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_obd_scan)
                        nameTv.text = context.getString(com.evtavo.baseres.R.string.type_fault_code)
                }
                DATASTREAMS, ELM_Data_Stream -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_data_steam)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.type_data_stream)
                }

                ALL_SYSTEM_DIAGNOSE, 1 -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_all_sys_diag)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.type_all_system_diagnose)
                }
                ELM_OBD_SCAN -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_obd_scan)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.obd_scan)
                }

                ELM_O2_Sensor_Monitor -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_o_sensor)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.o2_sensor_monitor)
                }
                ELM_Smog_Test -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_smog_sest)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.smog_test)
                }
                ELM_OnBoard_Monitoring_Test -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_o2_sensor_monitor)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.onboard_monitoring_test)
                }
                ELM_Vehicle_Information -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_vehicle_information)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.vehicle_information)
                }

                ELM_Freeze_Frame  -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_freeze_frame)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.elm_freeze_frame)
                }
                else -> {
                    iconImg.setImageResource(com.evtavo.baseres.R.drawable.report_all_sys_diag)
                    nameTv.text = context.getString(com.evtavo.baseres.R.string.other_text)
                }

            }
        }

    }

    /**
     * Integer report types matched against getReportType() in the adapter. requestOnlineReport
     * writes the same numbers as string literals for its category codes, so changing one of these
     * vars will not change what is sent.
     */
    companion object {
        // 故障码
        var ELM_OBD_SCAN = 21

        // 排放检测
        var ELM_Smog_Test = 22

        // 冻结帧
        var ELM_Freeze_Frame = 23

        // elm data stream
        var ELM_Data_Stream = 24

        // 车载监测测试
        var ELM_OnBoard_Monitoring_Test = 25

        // 氧传感器监测
        var ELM_O2_Sensor_Monitor = 26

        // 车辆信息
        var ELM_Vehicle_Information = 27

        /**
         * 28 has no category code and no adapter branch, so rows of this type fall to the else
         * cases.
         */
        var ELM_Full_Mode = 28

        //数据流
        var DATASTREAMS = 29

        //全系统诊断
        var ALL_SYSTEM_DIAGNOSE = 30
        var FAULT_CODE = 31


    }

}
