/*
 * Shows a TPMS screen for either an activation run or a learning run, filled from a serialized
 * bean in the saved-state bundle, and sends the user's tab, tire and button choices back to the
 * diagnose engine as byte commands. initView binds the layout and sets up the tire table over
 * mTiresInfoList. initData then reads the bean, builds the bottom bar, tabs, table rows, car
 * diagram and the position-to-view map, and in TPMS gun mode attaches the device and a reconnect
 * receiver. Table rows read the unit fields, mCurrentTire and mTiresPosMap each time they bind, so
 * unit pops and tire taps reassign the same list to the adapter to redraw. initView must run
 * before initData, because initData writes through mDataBinding.
 */
package com.evtavo.diagnosebase.ui.tpms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicTMPSItemBean
import com.renvenix.diagnosemodule.bean.BasicTMPSLearningBean
import com.renvenix.diagnosemodule.bean.BasicTMPSProgrammingBeam
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.TPMSTiresBean
import com.evtavo.diagnosebase.bean.TPMSTiresBindBean
import com.evtavo.diagnosebase.bean.getEcuId
import com.evtavo.diagnosebase.bean.getPressure
import com.evtavo.diagnosebase.bean.getSensorId
import com.evtavo.diagnosebase.bean.getTemperature
import com.evtavo.diagnosebase.bean.setEcuId
import com.evtavo.diagnosebase.bean.setPressure
import com.evtavo.diagnosebase.bean.setSensorId
import com.evtavo.diagnosebase.bean.setTemperature
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.ui.dialog.TPMSUnitChangePop
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentTpmsFunctionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * TPMS Function
 */
class TpmsFunctionFragment : BaseScene(), View.OnClickListener {

    /**
     * Bundle keys, the diag-type codes ("0" activate, "1" learn), the status value that marks a
     * row as successful, and the battery codes mapped to text in initData.
     */
    companion object{
        const val TAG = "TpmsFunctionFragment"
        const val TPMS_DIAG_TYPE = "diagType"
        const val TPMS_PROGRAM_BEAN = "tpmsProgramBean"
        const val TPMS_LEARN_BEAN = "tpmsLearnBean"
        const val TPMS_DIAG_TYPE_ACTIVATE = "0"
        const val TPMS_DIAG_TYPE_LEARN = "1"
        const val TPMS_STATUS_SUCCESS = "1"
        /**
         * The first entry of each unit list is the default picked up by the unit fields below; the
         * same lists are offered as choices by the unit pops.
         */
        val sensorIDUnitList = mutableListOf("ID(HEX)", "ID(DEC)")
        val ecuIDUnitList = mutableListOf("ECU ID(HEX)", "ECU ID(DEC)")
        val temperatureUnitList = mutableListOf("℃","℉")
        val pressureUnitList = mutableListOf("kPa", "Psi", "Bar")
        const val TPMS_BATTERY_STATUS_LOW = "0"
        const val TPMS_BATTERY_STATUS_NORMAL = "1"
    }

    /**
     * Bound in initView; reading it before then throws because it is lateinit.
     */
    lateinit var mDataBinding: DiagFragmentTpmsFunctionBinding
    private var bottomBar: ITitleBarInterface? = null
    private var mDiagType = ""
    private var mTitle = ""
    /**
     * Tabs, bottom-bar buttons and tire items come straight from the bundle bean and stay null
     * when there is no bundle or the type is unknown.
     */
    private var mTabs:List<BasicButtonBean>? = null
    private var mFunctionBtn:List<BasicButtonBean>? = null
    private var mTpmsItem:List<BasicTMPSItemBean>? = null
    private var mLearnTips1 = ""
    private var mLearnTips2 = ""
    /**
     * Index of the tab the bean marked as current. A tab change is only sent when the newly
     * selected index differs from it. It also feeds the gun request string, where tab 1 marks the
     * programming flow.
     */
    private var mDefaultTab = 0
    /**
     * Display units for the table columns; the row binder reads these on every rebind.
     */
    internal var mSensorIdUnit = sensorIDUnitList[0]
    internal var mEcuIdUnit = ecuIDUnitList[0]
    internal var mTemperatureUnit = temperatureUnitList[0]
    internal var mPressureUnit = pressureUnitList[0]
    /**
     * Key into mTiresPosMap for the highlighted tire, which is also sent as the tire field in
     * commands. Defaults to 1.
     */
    internal var mCurrentTire = 1
    private var mIPhysics : IPhysics? = null
    /**
     * Read once in initData from the library config; decides in onKeyBack whether back sends the
     * exit command or only shows a toast.
     */
    private var mBackFunction = false
    /**
     * Stays false for the first 500 ms after initData, so back presses in that window are
     * swallowed.
     */
    private var mAllowExit = false
    /**
     * One list instance serves as the adapter models. It is cleared and refilled in initData, and
     * reassigned to rv.models to force a redraw.
     */
    private val mTiresInfoList: MutableList<TPMSTiresBean> = ArrayList()
    /**
     * Tire position → display name plus diagram label and value views. It is rebuilt by
     * initTiresPosCorrespondenceTable, and the row binder and onClick both depend on it.
     */
    internal lateinit var mTiresPosMap: HashMap<Int, TPMSTiresBindBean>


    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_tpms_function
    }

    /**
     * Registers this fragment as click listener for every diagram tire label and every table
     * header cell, then sets up the table adapter.
     */
    override fun initView() {
        mDataBinding = DataBindingUtil.bind<DiagFragmentTpmsFunctionBinding>(requireView())!!
        bottomBar = initBottomBar()
        mDataBinding.includeTiresInfoCar.tvTiresLf.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresRf.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresRb.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresRb2.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresLb.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresLb2.setOnClickListener(this)
        mDataBinding.includeTiresInfoCar.tvTiresSt.setOnClickListener(this)
        mDataBinding.includeTiresInfoTable.llSensorId.setOnClickListener(this)
        mDataBinding.includeTiresInfoTable.llEcuId.setOnClickListener(this)
        mDataBinding.includeTiresInfoTable.llTemperature.setOnClickListener(this)
        mDataBinding.includeTiresInfoTable.llPressure.setOnClickListener(this)
        mDataBinding.includeTiresInfoTable.rv.linear().divider { setDrawable( R.drawable.diag_tpms_table_divider ) }.setup {
            addType<TPMSTiresBean>(R.layout.diag_item_tpms_tires_info)
            onBind {
                val modelPosition = modelPosition
                val model = getModel<TPMSTiresBean>()
                // A row's pos is a numeric string; its name comes from the map entry with the same
                // key.
                findView<TextView>(R.id.tv_name).text = mTiresPosMap[model.pos.toInt()]!!.name
                findView<TextView>(R.id.tpms_id).text = model.getSensorId(mSensorIdUnit)
                findView<TextView>(R.id.ecu_id).text = model.getEcuId(mEcuIdUnit)
                findView<TextView>(R.id.tv_temperature).text = model.getTemperature(mTemperatureUnit)
                findView<TextView>(R.id.tv_pressure).text = model.getPressure(mPressureUnit)
                findView<TextView>(R.id.tv_battery_status).text = model.batteryStatus
                // There are four looks for a row. Selected and successful gets a blue highlight
                // with the values shown. Selected and failed gets a red highlight with the status
                // text. Unselected and successful is transparent. Unselected and failed is pale
                // red with the status text.
                if (model.pos == mCurrentTire.toString()){
                    if (model.status == TPMS_STATUS_SUCCESS) {
                        findView<View>(R.id.ll_item_tpms_root).setBackgroundResource(getNormalSelectBg(modelPosition))
                        findView<View>(R.id.ll_info).visibility = View.VISIBLE
                        findView<View>(R.id.tv_status).visibility = View.GONE
                    } else {
                        findView<View>(R.id.ll_item_tpms_root).setBackgroundResource(getAbnormalSelectBg(modelPosition))
                        findView<View>(R.id.ll_info).visibility = View.GONE
                        findView<View>(R.id.tv_status).visibility = View.VISIBLE
                        findView<TextView>(R.id.tv_status).text = model.status
                    }
                }else{
                    if (model.status == TPMS_STATUS_SUCCESS) {
                        findView<View>(R.id.ll_item_tpms_root).setBackgroundResource(R.color.transparent)
                        findView<View>(R.id.ll_info).visibility = View.VISIBLE
                        findView<View>(R.id.tv_status).visibility = View.GONE
                    } else {
                        findView<View>(R.id.ll_item_tpms_root).setBackgroundResource(R.color.color_FCE5E7)
                        findView<View>(R.id.ll_info).visibility = View.GONE
                        findView<View>(R.id.tv_status).visibility = View.VISIBLE
                        findView<TextView>(R.id.tv_status).text = model.status
                    }
                }

            }
            // Tapping a row forwards the matching diagram view to onClick, so table and diagram
            // selection follow one path.
            onClick(R.id.ll_item_tpms_root) {
                val model =
                    mTiresPosMap[getModel<TPMSTiresBean>().pos.toInt()]
                if (model != null) {
                    this@TpmsFunctionFragment.onClick(model.tireDisplayView)
                }
            }
        }.models = mTiresInfoList
    }

    /**
     * With 4 rows, position 3 gets the last-row drawable and positions 0–2 get the flat colour. An
     * empty list always gives the colour.
     */
    internal fun getNormalSelectBg(position: Int) : Int{
        return if(mTiresInfoList.isEmpty()){
            R.color.color_FFD4DEFF
        } else if (position == mTiresInfoList.size - 1){
            R.drawable.diag_shape_tpms_table_normal_last_select_bg
        }else {
            R.color.color_FFD4DEFF
        }
    }

    /**
     * Same rule as getNormalSelectBg, using the failure colour and the failure last-row drawable.
     */
    internal fun getAbnormalSelectBg(position: Int): Int {
        return if (mTiresInfoList.isEmpty()) {
            R.color.color_FCE5E7
        } else if (position == mTiresInfoList.size - 1) {
            R.drawable.diag_shape_tpms_table_last_select_bg
        } else {
            R.color.color_FCE5E7
        }
    }


    /**
     * Builds the whole screen from the bundle. Without a bundle, the fields keep their defaults:
     * an empty title, the table layout and no rows.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Opens the back-key gate after 500 ms on a background coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            mAllowExit = true
        }
        savedInstanceState?.let {
            mDiagType = it.getString(TPMS_DIAG_TYPE, "")
            // The type picks both the key and the bean class. A missing bean or one of the wrong
            // class gives null through as?, and the fields stay unset.
            when(mDiagType){
                TPMS_DIAG_TYPE_ACTIVATE -> {
                    val programBean = it.getSerializable(TPMS_PROGRAM_BEAN) as? BasicTMPSProgrammingBeam
                    programBean?.let { bean ->
                        mTitle = bean.title
                        mFunctionBtn = bean.tmpsBtn
                        mTpmsItem = bean.tmpsItem
                        mTabs = bean.tmpsTab
                        mDefaultTab = bean.defultTab
                        mCurrentTire = bean.defultPos
                    }
                }
                TPMS_DIAG_TYPE_LEARN -> {
                    val learnBean = it.getSerializable(TPMS_LEARN_BEAN) as? BasicTMPSLearningBean
                    learnBean?.let { bean ->
                        mTitle = bean.title
                        mFunctionBtn = bean.tmpsBtn
                        mTpmsItem = bean.tmpsItem
                        mTabs = bean.tmpsTab
                        mDefaultTab = bean.defultTab
                        mCurrentTire = bean.defultPos
                        // Learning texts are cleaned by processSpecialCharacters before display.
                        mLearnTips1 = processSpecialCharacters(bean.strTopShow)
                        mLearnTips2 = processSpecialCharacters(bean.strBottomShow)
                    }
                }
            }
        }
        bottomBar?.setTitle(mTitle)
        mBackFunction = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        // Learning mode hides the tire table and shows the two text blocks. Every other type shows
        // the table.
        if (mDiagType == TPMS_DIAG_TYPE_LEARN){
            mDataBinding.includeTiresInfoTable.llTiresInfo.visibility = View.GONE
            mDataBinding.includeLearningInfo.svLearningInfo.visibility = View.VISIBLE
            mDataBinding.includeLearningInfo.tvLearningInfo.text = mLearnTips1
            mDataBinding.includeLearningInfo.tvLearningSteps.text = mLearnTips2
        }else{
            mDataBinding.includeTiresInfoTable.llTiresInfo.visibility = View.VISIBLE
            mDataBinding.includeLearningInfo.svLearningInfo.visibility = View.GONE
        }
        // A single button leaves the bottom bar empty, passing false. Two or more buttons are all
        // passed, with true.
        mFunctionBtn?.apply {
            if (this.size == 1) {
                refreshBottomBar(arrayListOf<BasicButtonBean>(), false)
            } else {
                refreshBottomBar(this.toMutableList(), true)
            }
        }
        mTabs?.apply {
            // Tabs are only added when the TabLayout is empty, so running initData again on the
            // same view does not duplicate them.
            if (mDataBinding.tab.tabCount <= 0){
                this.forEachIndexed { index, basicButtonBean ->
                    val inflate =
                        LayoutInflater.from(requireActivity())
                            .inflate(R.layout.diag_item_tpms_tab, null)
                    val findViewById = inflate.findViewById<TextView>(R.id.tv_tab)
                    findViewById.text = basicButtonBean.title
                    // The tab whose index equals mDefaultTab is added already selected.
                    mDataBinding.tab.addTab(
                        mDataBinding.tab.newTab().setCustomView(inflate), (mDefaultTab == index))
                }
                // The listener is attached after the tabs are added, so selecting the default tab
                // while adding does not send anything.
                mDataBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Picking a different tab shows the load dialog and sends its index with
                        // the tire and button fields as FF.
                        if (mDefaultTab != mDataBinding.tab.selectedTabPosition){
                            LoadDialog.show(requireActivity())
                            sendMsg(mDataBinding.tab.selectedTabPosition)
                        }

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
                // The default tab is already selected, so this re-select does not reach
                // onTabSelected and sends nothing.
                val tabAt = mDataBinding.tab.getTabAt(mDefaultTab)
                tabAt?.select()
            }
        }

        mTpmsItem?.apply {
            // Six items use the six-wheel image with every label. Otherwise the four-wheel image
            // is used and the second rear labels are hidden. The spare label is hidden only at
            // exactly 4 items, so 5 items show it.
            if (this.size == 6){
                mDataBinding.includeTiresInfoCar.imgTpmsCar.setBackgroundResource(R.drawable.diag_tpms_car_six)
            }else{
                mDataBinding.includeTiresInfoCar.imgTpmsCar.setBackgroundResource(R.drawable.diag_tpms_car)
                mDataBinding.includeTiresInfoCar.tvTiresLb2.visibility = View.GONE
                mDataBinding.includeTiresInfoCar.tvTiresRb2.visibility = View.GONE
                mDataBinding.includeTiresInfoCar.tvTiresSt.visibility = if (this.size == 4) View.GONE else View.VISIBLE
            }
            mTiresInfoList.clear()
            // Each item becomes one row. Entries of arrTMPSActiveInfo are read by index: 0 status,
            // 1 sensor id, 2 ECU id, 3 temperature, 4 pressure, 5 battery. Later entries are
            // ignored, and missing ones leave the row's defaults.
            this.forEach {
                val tpmsTiresBean = TPMSTiresBean()
                tpmsTiresBean.pos = it.pos.toString()
                if (it.arrTMPSActiveInfo.size != 0){
                    for (i in 0 until it.arrTMPSActiveInfo.size){
                        val title = it.arrTMPSActiveInfo[i].title
                        when (i){
                            0 -> {
                                tpmsTiresBean.status = title
                            }
                            1 -> {
                                tpmsTiresBean.setSensorId(title)
                            }
                            2 -> {
                                tpmsTiresBean.setEcuId(title)
                            }
                            3 -> {
                                tpmsTiresBean.setTemperature(title)
                            }
                            4 -> {
                                tpmsTiresBean.setPressure(title)
                            }
                            5 -> {
                                // Battery code "1" becomes the normal text and "0" the low text;
                                // any other value is shown as received.
                                tpmsTiresBean.batteryStatus =
                                    when (title) {
                                        TPMS_BATTERY_STATUS_NORMAL -> {
                                            getString(R.string.diag_tv_status_normal)
                                        }
                                        TPMS_BATTERY_STATUS_LOW -> {
                                            getString(R.string.diag_tpms_battery_status_low)
                                        }
                                        else -> {
                                            title
                                        }
                                    }
                            }
                        }
                    }
                }
                mTiresInfoList.add(tpmsTiresBean)
            }
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }

        // The map must exist before the diagram labels are filled and the current tire is
        // selected.
        initTiresPosCorrespondenceTable()

        setTiresInfoInCar()

        // The device link and reconnect receiver are set up only in TPMS gun mode.
        if (DiagnoseCreate.TPMS_MODEL == DiagnoseMode.TPMS_GUN){
            initTpmsGun()
        }


    }


    /**
     * Does nothing for a null title. On tab 1 it raises the programming flag that initTpmsGun
     * consumes. mCurrentTire outside 0..7 is reset to 1. cmd is parsed with toInt, which throws on
     * non-numeric text; null becomes -1 (FF FF). For example, tire 3 and cmd "2" send tab FF, tire
     * 3, FF FF, button 2.
     */
    override fun onDiagItemClick(title: String?, cmd: String?) {
        title?.apply {
            mIPhysics?.setCommandStatus(true)
            if (mDefaultTab == 1) {
                TpmsGunUtil.getInstance().isProgrammingStart = true
            }
            if (mCurrentTire < 0 || mCurrentTire > 7){
                mCurrentTire = 1
            }
            sendMsg(-1, mCurrentTire, cmd?.toInt() ?: -1)
        }
    }

    /**
     * The four header cells open unit pops. Any other view is treated as a tire label from the
     * diagram or from a row tap.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_sensor_id -> {
                showSensorPop(v)
            }
            R.id.ll_ecu_id -> {
                showEcuPop(v)
            }
            R.id.ll_temperature -> {
                showTemperaturePop(v)
            }
            R.id.ll_pressure -> {
                showPressurePop(v)
            }
            else -> {
                // The tapped view becomes selected and mCurrentTire takes its key, while all other
                // labels are deselected. A view not in the map deselects everything and leaves
                // mCurrentTire unchanged.
                mTiresPosMap.forEach {
                    val value = it.value
                    if (value.tireDisplayView == v){
                        mCurrentTire = it.key
                        v.isSelected = true
                    }else{
                        value.tireDisplayView.isSelected = false
                    }
                }
                // Rebinding moves the row highlight to the new tire.
                mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
                // Only runs once a gun device is attached. With tab 1 and tire 3 the request is
                // "00020203"; with tab 0 and tire 5 it is "00020105".
                mIPhysics?.apply {
                    setCommandStatus(false)
                    val strRequest = "00020${mDefaultTab + 1}0${mCurrentTire}"
                    TpmsGunUtil.getInstance().sendChangeTires(this, strRequest)
                }
            }
        }
    }


    /**
     * Each unit pop starts on the current unit. Its callback stores the choice, updates the header
     * text and rebinds so every row re-renders in the new unit.
     */
    private fun showSensorPop(view: View) {
        val sensorPop = TPMSUnitChangePop(requireActivity(), mSensorIdUnit, sensorIDUnitList
        ) {
            mSensorIdUnit = it
            mDataBinding.includeTiresInfoTable.tvSensorId.text = it
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }
        XPopup.Builder(requireActivity()).atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(sensorPop).show()
    }

    /**
     * Same flow as showSensorPop for the ECU id column.
     */
    private fun showEcuPop(view: View) {
        val ecuPop = TPMSUnitChangePop(requireActivity(), mEcuIdUnit, ecuIDUnitList) {
            mEcuIdUnit = it
            mDataBinding.includeTiresInfoTable.tvEcuId.text = it
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }
        XPopup.Builder(requireActivity()).atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(ecuPop).show()
    }

    /**
     * Same flow as showSensorPop for the temperature column.
     */
    private fun showTemperaturePop(view: View) {
        val temperaturePop = TPMSUnitChangePop(requireActivity(), mTemperatureUnit, temperatureUnitList){
            mTemperatureUnit = it
            mDataBinding.includeTiresInfoTable.tvTabTemperature.text = it
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }
        XPopup.Builder(requireActivity()).atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(temperaturePop).show()
    }

    /**
     * Same flow as showSensorPop for the pressure column.
     */
    private fun showPressurePop(view: View) {
        val pressurePop = TPMSUnitChangePop(requireActivity(), mPressureUnit, pressureUnitList){
            mPressureUnit = it
            mDataBinding.includeTiresInfoTable.tvTabPressure.text = it
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }
        XPopup.Builder(requireActivity()).atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(pressurePop).show()
    }

    /**
     * Null or empty input gives "". Otherwise each listed literal is removed wherever it occurs.
     * Matching is case-sensitive, which is why several spellings are listed separately.
     */
    private fun processSpecialCharacters(text: String?):String {
        if (TextUtils.isEmpty(text)){
            return ""
        }
        return text!!.replace("NORTHWIND", "")
            .replace("Contoso", "")
            .replace("CONTOSO", "")
            .replace("Fabrikam", "")
            .replace("示例", "")
            .replace("Northwind", "")
    }

    /**
     * Six items map keys 1–6 to two rear tires per side. Any other count maps keys 1–4 to the four
     * wheels and 5 to the spare. Item pos values must use these keys; for example, on a four-tire
     * layout pos 4 is RL.
     */
    private fun initTiresPosCorrespondenceTable(){
        mTiresPosMap = HashMap()
        if (mTpmsItem?.size == 6){
            mTiresPosMap[1] = TPMSTiresBindBean("FL", mDataBinding.includeTiresInfoCar.tvTiresLf, mDataBinding.includeTiresInfoCar.tvTiresLfValue)
            mTiresPosMap[2] = TPMSTiresBindBean("FR", mDataBinding.includeTiresInfoCar.tvTiresRf, mDataBinding.includeTiresInfoCar.tvTiresRfValue)
            mTiresPosMap[3] = TPMSTiresBindBean("RR", mDataBinding.includeTiresInfoCar.tvTiresRb, mDataBinding.includeTiresInfoCar.tvTiresRbValue)
            mTiresPosMap[4] = TPMSTiresBindBean("RR2", mDataBinding.includeTiresInfoCar.tvTiresRb2, mDataBinding.includeTiresInfoCar.tvTiresRbValue2)
            mTiresPosMap[5] = TPMSTiresBindBean("RL", mDataBinding.includeTiresInfoCar.tvTiresLb, mDataBinding.includeTiresInfoCar.tvTiresLbValue)
            mTiresPosMap[6] = TPMSTiresBindBean("RL2", mDataBinding.includeTiresInfoCar.tvTiresLb2, mDataBinding.includeTiresInfoCar.tvTiresLbValue2)
        }else{
            mTiresPosMap[1] = TPMSTiresBindBean("FL", mDataBinding.includeTiresInfoCar.tvTiresLf, mDataBinding.includeTiresInfoCar.tvTiresLfValue)
            mTiresPosMap[2] = TPMSTiresBindBean("FR", mDataBinding.includeTiresInfoCar.tvTiresRf, mDataBinding.includeTiresInfoCar.tvTiresRfValue)
            mTiresPosMap[3] = TPMSTiresBindBean("RR", mDataBinding.includeTiresInfoCar.tvTiresRb, mDataBinding.includeTiresInfoCar.tvTiresRbValue)
            mTiresPosMap[4] = TPMSTiresBindBean("RL", mDataBinding.includeTiresInfoCar.tvTiresLb, mDataBinding.includeTiresInfoCar.tvTiresLbValue)
            mTiresPosMap[5] = TPMSTiresBindBean("ST", mDataBinding.includeTiresInfoCar.tvTiresSt, mDataBinding.includeTiresInfoCar.tvTiresStValue)
        }
    }

    /**
     * Diagram value labels show the name and value on two lines. Items with an empty value, or
     * whose pos has no map entry, are left untouched.
     */
    private fun setTiresInfoInCar(){
        mTpmsItem?.forEach {
            if (!TextUtils.isEmpty(it.value)){
                val bindBean = mTiresPosMap[it.pos]
                bindBean?.tireDisplayValueView?.text = bindBean!!.name + "\n" +it.value
            }
        }
        // If mCurrentTire is not a key in the map, no label is selected and the rows are not
        // rebound.
        val bindBean = mTiresPosMap[mCurrentTire]
        bindBean?.apply {
            mTiresPosMap.forEach {
                val value = it.value
                if (value.tireDisplayView == bindBean.tireDisplayView){
                    mCurrentTire = it.key
                    bindBean.tireDisplayView.isSelected = true
                }else{
                    value.tireDisplayView.isSelected = false
                }
            }
            mDataBinding.includeTiresInfoTable.rv.models = mTiresInfoList
        }
    }

    /**
     * Takes the current gun device and listens for reconnects. If a button press on tab 1 set the
     * programming flag, it re-sends the tire change once and clears the flag.
     */
    private fun initTpmsGun(){
        mIPhysics = TpmsGunUtil.getInstance().currentDevice
        registerTPMSReconnectReceiver()
        if (TpmsGunUtil.getInstance().isProgrammingStart && mDefaultTab == 1){
            mIPhysics?.setCommandStatus(false)
            val strRequest = "00020${mDefaultTab + 1}0${mCurrentTire}"
            TpmsGunUtil.getInstance().sendChangeTires(mIPhysics, strRequest)
            TpmsGunUtil.getInstance().isProgrammingStart = false
        }
    }

    /**
     * Registered only in gun mode, matching the unregister condition in onDestroyView.
     */
    private fun registerTPMSReconnectReceiver(){
        val intentFilter = IntentFilter()
        intentFilter.addAction("ReconnectedTpmsgunSuccess")
        ReceiverRegisterCompat.registerReceiver(requireActivity(), mReceiver, intentFilter)
    }
    /**
     * After a reconnect, the new device replaces mIPhysics so later tire taps go to it, and its
     * command status is set to false.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let {
                when (it) {
                    "ReconnectedTpmsgunSuccess" -> {
                       TpmsGunUtil.getInstance().currentDevice?.apply {
                           mIPhysics = this
                           mIPhysics?.setCommandStatus(false)
                       }
                    }
                }
            }
        }
    }

    /**
     * Always consumes the key. While the diagnose run reports status 1, the exit rule comes from
     * DataStreamConfiguration; otherwise it comes from mBackFunction. A false rule shows a toast
     * and a true rule sends the exit command.
     */
    override fun onKeyBack(): Boolean {
        if (!mAllowExit)
        {
            return true
        }
        val diagnoseRunningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
        if (diagnoseRunningInfo != null && diagnoseRunningInfo.diagnoseStatue == 1){
            if (!DataStreamConfiguration.isBackFunction){
                ToastUtils.showLong(R.string.diag_dialog_exit_function, Gravity.CENTER)
            }else{
                back()
            }
        }else{
            if (!mBackFunction){
                ToastUtils.showLong(R.string.diag_dialog_exit_function)
            }else{
                back()
            }
        }
        return true
    }

    /**
     * Exit is the same "93" message with every field set to FF.
     */
    private fun back(){
        val sendDataCmdMessage = sendDataCmdMessage(-1, -1, -1)
        DiagnoseCreate.sendDiagnoseByteMessage("93", sendDataCmdMessage)
    }

    /**
     * Tire and button default to -1, so tab-only calls send FF for both.
     */
    private fun sendMsg(tabPosition: Int, tiresPosition : Int = -1, btnPosition: Int = -1) {
        val sendDataCmdMessage = sendDataCmdMessage(tabPosition, tiresPosition, btnPosition)
        DiagnoseCreate.sendDiagnoseByteMessage("93", sendDataCmdMessage)
    }

    /**
     * The payload is the tab bytes, then the tire bytes, a fixed FF FF pair, then the button
     * bytes. Each field given as -1 becomes FF (tab) or FF FF (tire, button); "FF".toInt(16) is
     * 255, which toByte turns into 0xFF.
     */
    private fun sendDataCmdMessage(tabPosition: Int, tiresPosition : Int, btnPosition: Int) : ByteArray{
        val tabByteArray =  if (tabPosition != -1) ByteHexHelper.intToHexBytes(tabPosition) else byteArrayOf("FF".toInt(16).toByte())
        val tiresByteArray =  if (tiresPosition != -1)  ByteHexHelper.intToTwoHexBytes(tiresPosition) else byteArrayOf("FF".toInt(16).toByte(), "FF".toInt(16).toByte())
        val btnByteArray =  if (btnPosition != -1)  ByteHexHelper.intToTwoHexBytes(btnPosition) else byteArrayOf("FF".toInt(16).toByte(), "FF".toInt(16).toByte())
        var cmd = ByteHexHelper.appendByteArray(tabByteArray, tiresByteArray)
        cmd = ByteHexHelper.appendByteArray(cmd, byteArrayOf("FF".toInt(16).toByte(), "FF".toInt(16).toByte()))
        cmd = ByteHexHelper.appendByteArray(cmd, btnByteArray)
        return cmd
    }


    /**
     * Unregisters under the same gun-mode check used when registering, so the receiver does not
     * outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (DiagnoseCreate.TPMS_MODEL == DiagnoseMode.TPMS_GUN){
            requireActivity().unregisterReceiver(mReceiver)
        }
    }


}
