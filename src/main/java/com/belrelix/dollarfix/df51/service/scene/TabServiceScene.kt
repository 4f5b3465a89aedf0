/*
 * Shows a four-column grid of service tiles and turns each tap into an app action: posting an
 * EventBus event, pushing a native scene, or opening a web scene with a built URL. initEvent
 * creates the grid and adapter and wires the click listener, and initData then fills the adapter
 * from createData. The span lookup and the adapter share the list field, so positions in one match
 * positions in the other. Taps on the GPT tile and incoming GoToGptEvent posts both go through
 * goToGpt, which checks a stored login flag first.
 */
@file:Suppress("INVISIBLE_SETTER")
package com.belrelix.dollarfix.df51.service.scene

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.event.GoToGptEvent
import com.belrelix.dollarfix.basic.event.diag.GoDashboardEvent
import com.belrelix.dollarfix.basic.event.diag.GoDatastreamEvent
import com.belrelix.dollarfix.basic.event.diag.GoEVAPTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoEnhancedDiagnosticsEvent
import com.belrelix.dollarfix.basic.event.diag.GoFreezeFrameEvent
import com.belrelix.dollarfix.basic.event.diag.GoIMEvent
import com.belrelix.dollarfix.basic.event.diag.GoMilEvent
import com.belrelix.dollarfix.basic.event.diag.GoMonitorTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoO2Event
import com.belrelix.dollarfix.basic.event.diag.GoOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoPerformanceTestingEvent
import com.belrelix.dollarfix.basic.event.diag.GoVehicleInfoEvent
import com.belrelix.dollarfix.basic.event.diag.ResetOilEvent
import com.belrelix.dollarfix.df51.service.bean.ServiceHomeItemBean
import com.belrelix.dollarfix.df51.service.databinding.LayoutTabServiceBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.GptWebScene
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabServiceScene : MvvmScene<LayoutTabServiceBinding>() {

    /**
     * Builds three ITHEM entries in display order (oil reset, battery matching, brake pad reset)
     * and stores the same list object in the list field, so the span lookup reads exactly what the
     * adapter shows.
     */
    private fun createData(): MutableList<ServiceHomeItemBean> {
        list = ArrayList()
        list.add(ServiceHomeItemBean(R.string.reset_oil, R.drawable.resetoil1, itemType = ServiceHomeItemBean.ITHEM))
        list.add(ServiceHomeItemBean(R.string.battery_matching, R.drawable.resetbms1, itemType = ServiceHomeItemBean.ITHEM))
        list.add(ServiceHomeItemBean(R.string.brakepad_reset, R.drawable.resetbrake1, itemType = ServiceHomeItemBean.ITHEM))
        return list
    }

    /**
     * Assigned only by createData; getSpanSize indexes it by adapter position, so it must be set
     * before the grid lays out any rows.
     */
    lateinit var list : MutableList<ServiceHomeItemBean>

    /**
     * Both DAOs are fetched lazily from the shared database on first use, which happens inside the
     * click handler and goToGpt.
     */
    val userInfoDao: UserInfoDao by lazy {
        EvtaVoDBManager.db.userInfoDao
    }
    val userVehicleDao: UserVehicleDao by lazy {
        EvtaVoDBManager.db.userVehicleDao
    }

    /**
     * Receives GoToGptEvent from elsewhere in the app on the main thread, because goToGpt pushes a
     * scene.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToGptEvent(event: GoToGptEvent) {
        goToGpt()
    }

    /**
     * Maps the two item types to their layouts; convert then decides which views to bind from the
     * item's type.
     */
    class ServiceItemAdapter : BaseMultiItemQuickAdapter<ServiceHomeItemBean, BaseViewHolder>() {

        init {
            addItemType(ServiceHomeItemBean.TEXT, com.belrelix.dollarfix.df51.service.R.layout.item_home_text)
            addItemType(ServiceHomeItemBean.ITHEM, com.belrelix.dollarfix.df51.service.R.layout.item_home)
        }

        /**
         * TEXT items bind only the title, ITHEM items bind an icon and a title, and items of any
         * other type are left unbound.
         */
        override fun convert(holder: BaseViewHolder, item: ServiceHomeItemBean) {
            val itemType = item.itemType
            if (itemType == ServiceHomeItemBean.TEXT) {
                holder.setText(com.belrelix.dollarfix.df51.service.R.id.tv_title, item.name)
            } else if (itemType == ServiceHomeItemBean.ITHEM) {
                holder.setImageResource(com.belrelix.dollarfix.df51.service.R.id.iv_icon, item.iconId)
                    .setText(com.belrelix.dollarfix.df51.service.R.id.tv_title, item.name)
            }
        }
    }

    override fun initViewModel() {
    }

    /**
     * Needs serviceItemAdapter, which initEvent assigns, so initEvent has to have run before this.
     */
    override fun initData() {
        super.initData()
        serviceItemAdapter.data = createData()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.service.R.layout.layout_tab_service)
    }

    /**
     * Sets the navigation bar color, then builds the grid only when the binding exists; with no
     * binding, neither the adapter nor the click listener is created.
     */
    override fun initEvent() {
        super.initEvent()
        setNavigatorBarColor(R.color.bg_color_333333)
        val binding = binding
        if (binding != null) {
            val gridLayoutManager = GridLayoutManager(requireActivity(), 4)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Text items take the whole row of the four-column grid
                    if (list[position].itemType == ServiceHomeItemBean.TEXT) {
                        return 4
                    }
                    // Every other type takes one of four columns, so the current three ITHEM tiles
                    // sit side by side in one row with one column left empty.
                    return 1
                }
            })
            binding.rvService.setLayoutManager(gridLayoutManager)
            // The adapter is created here, before itemClick, because itemClick registers its
            // listener on this instance.
            serviceItemAdapter = ServiceItemAdapter()
            binding.rvService.setAdapter(serviceItemAdapter)
            itemClick()
        }
    }

    private fun itemClick() {
        // Dispatches on the tapped bean's string resource id. Most branches log an analytics name
        // and then either post a navigation event or push a scene; ids that match no branch do
        // nothing.
        serviceItemAdapter.setOnItemClickListener { adapter, view, position ->
            val itemDatas = adapter.data[position] as ServiceHomeItemBean
            when (itemDatas.id) {
                R.string.fault_light_information -> {
                    goFaultLight()
                }
                R.string.vehicle_information -> {
                    logEvent("service_vehicle_information_click")
                    GoVehicleInfoEvent().post()
                }
                R.string.evap_test ->{
                    logEvent("service_evaptest_click")
                    GoEVAPTestEvent().post()
                }
                R.string.enhanced_diagnosis ->{
                    logEvent("service_enhanced_diagnosis_click")
                    GoEnhancedDiagnosticsEvent().post()
                }
                R.string.reset_oil -> {
                    logEvent("service_oilreset_click")
                    // The oil, brake and battery tiles all post ResetOilEvent and differ only in
                    // the func string (RESETOIL, RESETBRAKE or RESETBMS).
                    ResetOilEvent(func = "RESETOIL").post()
                }
                R.string.data_stream ->{
                    logEvent("service_datastream_click")
                    GoDatastreamEvent().post()
                }
                R.string.brakepad_reset -> {
                    logEvent("service_brake_click")
                    ResetOilEvent(func = "RESETBRAKE").post()
                }
                R.string.battery_matching -> {
                    logEvent("service_bmsreset_click")
                    ResetOilEvent(func = "RESETBMS").post()
                }
                R.string.obd_scan -> {
                    logEvent("service_obdscan_click")
                    GoOBDScanEvent().post()
                }
                R.string.thinkgpt -> {
                    logEvent("service_gpt_click")
                    goToGpt()
                }
                R.string.dashboard -> {
                    logEvent("service_dashboard_click")
                    GoDashboardEvent().post()
                }
                R.string.freeze_frame -> {
                    logEvent("service_freeze_click")
                    GoFreezeFrameEvent().post()
                }
                R.string.real_time_oil_price -> {
                    logEvent("service_oilprice_click")
                    pushScene(OilPriceScene::class.java)
                }
                R.string.diagnose_report -> {
                    logEvent("service_report_click")
                    pushScene(DiagnoseReportScene::class.java)
                }
                R.string.dtc_library -> {
                    logEvent("service_obdlibrary_click")
                    pushScene(DtcLibScene::class.java)
                }
                R.string.smog_test -> {
                    logEvent("service_smog_test_click")
                    GoIMEvent().post()
                }
                R.string.o2_sensor_monitor -> {
                    logEvent("service_o2_sensor_monitor_click")
                    GoO2Event().post()
                }
                R.string.mil_status -> {
                    logEvent("service_milstatus_click")
                    GoMilEvent().post()
                }
                R.string.performance_testing ->{
                    GoPerformanceTestingEvent().post()
                }
                R.string.on_board_monitoring_test ->{
                    logEvent("service_onboard_monitoring_test_click")
                    GoMonitorTestEvent().post()
                }
                R.string.recall_record -> {
                    logEvent("service_recall_click")
                    // Each fragment is empty when the selected vehicle, or its field, is null or
                    // empty. For a make "M" and year "2018" they become "&make=M" and
                    // "&year=2018", which are appended after themetype=black.
                    val manufacturer: String = if (userVehicleDao.getSelectVehicle()?.manufacturer.isNullOrEmpty()) "" else "&make=${userVehicleDao.getSelectVehicle()!!.manufacturer}"
                    val year: String = if (userVehicleDao.getSelectVehicle()?.year.isNullOrEmpty()) "" else "&year=${userVehicleDao.getSelectVehicle()!!.year}"
                    val bundle = Bundle()
                    bundle.putString("web_title", getString(R.string.recall_record))
                    bundle.putString("bundle_key_url", "https://h5.service.example/car_callback/home?themetype=black${manufacturer}${year}")
                    pushScene(X5WebScene::class.java, bundle)
                }
                // Uses the same make and year query pattern as the recall branch but opens the
                // safety rating page with its own title.
                R.string.vehicle_safety_ratings -> {
                    logEvent("service_safety_ratings_click")
                    val manufacturer: String = if (userVehicleDao.getSelectVehicle()?.manufacturer.isNullOrEmpty()) "" else "&make=${userVehicleDao.getSelectVehicle()!!.manufacturer}"
                    val year: String = if (userVehicleDao.getSelectVehicle()?.year.isNullOrEmpty()) "" else "&year=${userVehicleDao.getSelectVehicle()!!.year}"
                    val bundle = Bundle()
                    bundle.putString("web_title", getString(R.string.vehicle_safety_ratings))
                    bundle.putString("bundle_key_url", "https://h5.service.example/car_callback/security_rating?themetype=black${manufacturer}${year}")
                    pushScene(X5WebScene::class.java, bundle)
                }
            }
        }
    }



    /**
     * Opens the fault light list in X5WebScene. The query carries the current LangManager language
     * plus a fixed app version, app id and welcome name, and unlike the recall and rating pages it
     * passes no web_title.
     */
    private fun goFaultLight() {
        val b =  Bundle()
        b.putString("bundle_key_url", "https://h5.service.example/maintenance_database/fault_light/list?logintype=androidapp&lang=${LangManager.getLanguage()}&app_version=2.0.0&appid=APP_ID_PLACEHOLDER&welcomename=DollarFix")
        pushScene(X5WebScene::class.java, b)
    }

    /**
     * The toolbar title is set once the activity exists, because isShowToolbar returns true and
     * the toolbar is then available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.setTitle(getString(R.string.app_maintenance))
    }

    /**
     * These flags tell the base scene to show a toolbar, not to need an alarm, and to fit system
     * windows.
     */
    override fun isShowToolbar(): Boolean {
        return true
    }

    override fun isNeedAlarm(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return true;
    }

    /**
     * When the stored IS_LOGIN flag is true, the first row from getUserInfo supplies the name,
     * email and id for the GPT page query. Otherwise, the flag defaults to false and the user is
     * routed to the login scene.
     */
    private fun goToGpt() {
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            val userInfo = userInfoDao.getUserInfo()[0]
            val lt = Bundle()
            lt.putString("bundle_key_url", "https://h5.service.example/vueh5/gpt/dollarfix?user_name=${userInfo.name}&email=${userInfo.email}&user_id=${userInfo.id}")
            pushScene(GptWebScene::class.java, lt)
        } else {
            // This pushes the scene by the route name "m.Login" instead of by class.
            pushScene("m.Login")
        }
    }

    /**
     * Assigned in initEvent and read by initData and itemClick.
     */
    lateinit var serviceItemAdapter: ServiceItemAdapter

    companion object {
        /**
         * Builds the scene and stores the given index in its arguments under the key "index".
         */
        fun newInstance(index: Int): TabServiceScene {
            val fragment = TabServiceScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
