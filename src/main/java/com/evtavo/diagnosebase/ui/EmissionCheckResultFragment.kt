/*
 * Builds an OBD emission check report screen from the vehicle info and readiness data held by
 * DiagnoseProcessInfoUtil, and copies each shown value into an ObdTestInfo that is saved as a
 * report when the report view is clicked. initView runs initTitle, which binds mBinding and hooks
 * the report and plate views; initData then registers the check listeners before filling radio
 * buttons and check boxes, so the fills also pass through those listeners. Readiness items are
 * filtered to a fixed set of abbreviations, and an item whose value is "2" counts as not ready.
 * The plate can be typed into a dialog or fetched from an external scanner activity.
 */
package com.evtavo.diagnosebase.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bytedance.scene.ktx.startActivityForResult
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.AbbreviationBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.evtavo.diagnosebase.bean.ObdTestInfo
import com.evtavo.diagnosebase.ui.container.ContainerChildScene
import com.evtavo.diagnosebase.utils.report.saveObdTestReport
import com.evtavo.diagnosebase.view.InputPlateDialog
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObdEnvironmentReportBinding
import java.util.ArrayList
import java.util.Locale

/**
 * A report scene inside a container; initData relies on mBinding having been set by initView,
 * since every step of it goes through the binding.
 */
class EmissionCheckResultFragment : ContainerChildScene() {

    override fun getLayoutId(): Int {
        return R.layout.diag_layout_obd_environment_report
    }

    /**
     * Bound in initTitle to the view inflated from getLayoutId, not inflated here.
     */
    lateinit var mBinding : DiagLayoutObdEnvironmentReportBinding
    /**
     * Assigned in initData; the report click handler and both check listeners read it, so it must
     * exist before any of them runs.
     */
    private lateinit var obdTestInfo : ObdTestInfo

    override fun initView() {
        super.initView()
        initTitle()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When this is null the whole let block is skipped, the layout keeps its defaults and
        // obdTestInfo stays freshly constructed.
        val vehicleInfo = DiagnoseProcessInfoUtil.getInstance().ep_VehicleInfo
        // Registered before the programmatic isChecked calls below, so those calls also reach the
        // listeners and their obdTestInfo updates.
        initListener()
        obdTestInfo = ObdTestInfo()
        vehicleInfo?.let {
            val ignitionType = vehicleInfo.ignition_Type
            // Only ignition type 0 takes the spark layout and initReadList(0); every other value
            // takes the compression layout and initReadList(1).
            if (ignitionType == 0){
                //汽油车
                mBinding.sparkUnreadyitem.visibility = View.VISIBLE
                mBinding.compressionUnreadyitem.visibility = View.GONE
                obdTestInfo.initReadList(0)
            }else{
                //柴油车
                mBinding.sparkUnreadyitem.visibility = View.GONE
                mBinding.compressionUnreadyitem.visibility = View.VISIBLE
                obdTestInfo.initReadList(1)
            }
            // The stored VIN comes from DiagnoseConstants.VIN_CODE, while tvVin shows the first
            // ECU's vin, or the unknown text when that ECU is null or its vin is empty.
            obdTestInfo.vinCode = DiagnoseConstants.VIN_CODE
            val list = vehicleInfo.arrECU
            if (list.isNotEmpty()){
                //拿第一个ecu的vin就行
                val ecu = vehicleInfo.arrECU[0]
                if (ecu != null && !TextUtils.isEmpty(ecu.vin)){
                    mBinding.tvVin.text = ecu.vin
                }else{
                    mBinding.tvVin.text = getString(R.string.diag_ep_unknow)
                }
                // Each named ECU with a non-empty list overwrites the previous value, so the last
                // one wins: ECUs A with cal "X" and B with cal "Y" leave "Y" shown and stored.
                for (ecu in list){
                    if (!TextUtils.isEmpty(ecu.name)){
                        if (ecu.arrCalID.isNotEmpty()) {
                            mBinding.tvPowerCu2.text = ecu.arrCalID[0]
                            obdTestInfo.calId = ecu.arrCalID[0]
                        }
                        if (ecu.arrCVN.isNotEmpty()) {
                            mBinding.tvPowerCu4.text = ecu.arrCVN[0]
                            obdTestInfo.cvn = ecu.arrCVN[0]
                        }
                    }
                }
            }

            // A non-empty obd_req counts as communication established; the failure reason boxes 3
            // to 5 are then made unclickable.
            if (!TextUtils.isEmpty(vehicleInfo.obd_req)){
                //obd 通信连接
                mBinding.obdCommunication1.isChecked = true
                mBinding.obdCommunication2.isChecked = false
                mBinding.obdCommunication3.isClickable = false
                mBinding.obdCommunication4.isClickable = false
                mBinding.obdCommunication5.isClickable = false
                obdTestInfo.setConnState(true)
            }else{
                //obd 无法建立通信
                mBinding.obdCommunication1.isChecked = false
                mBinding.obdCommunication2.isChecked = true
                obdTestInfo.setConnState(false)
            }

            // Both radios are locked in either branch, so the communication state shown is never
            // editable by the user.
            mBinding.obdCommunication1.isClickable = false
            mBinding.obdCommunication2.isClickable = false

            // Only status 0 counts as lamp off; any other value, including negative ones, counts
            // as on.
            val malfunctionLight = vehicleInfo.faultCodeLampStatus
            if (malfunctionLight == 0){
                //故障指示灯关
                mBinding.faultLampLight1.isChecked = false
                mBinding.faultLampLight2.isChecked = true
                obdTestInfo.setFaultLightState(false)
            }else{
                //故障指示灯开
                mBinding.faultLampLight1.isChecked = true
                mBinding.faultLampLight2.isChecked = false
                obdTestInfo.setFaultLightState(true)
            }
            mBinding.faultLampLight1.isClickable = false
            mBinding.faultLampLight2.isClickable = false
            // A "-1" reading is shown as unknown, but the raw string, "-1" included, is still
            // passed to setMileage.
            mBinding.milValue.text = if ("-1" == (vehicleInfo.clearDTCODO)) getString(R.string.diag_ep_unknow) else vehicleInfo.clearDTCODO
            obdTestInfo.setMileage(vehicleInfo.clearDTCODO)

            // 是否有未完成项目
            if (hasUnreadyItem()){
                mBinding.iuprNotfinish1.isChecked = false
                mBinding.iuprNotfinish2.isChecked = true
                val arAbbreviationBean: List<AbbreviationBean> =
                    DiagnoseProcessInfoUtil.getInstance().arEP_ReadyData
                val unFinishItem = getUnreadyItem(arAbbreviationBean)
                // Checking a box here fires mObdReadyDataListener as well, which also ticks
                // iuprNotfinish2 and calls setReady with the box label.
                if (vehicleInfo.ignition_Type == 0) {
                    for (it in unFinishItem){
                        when{
                            it.abbreviation.equals("Cata", ignoreCase = true) -> {
                                mBinding.sparkIuprNotfinish3.isChecked = true
                                obdTestInfo.setReady(false,"Cata")
                            }
                            it.abbreviation.equals("O2s", ignoreCase = true) -> {
                                mBinding.sparkIuprNotfinish4.isChecked = true
                                obdTestInfo.setReady(false,"O2s")
                            }
                            it.abbreviation.equals("Ho2s", ignoreCase = true) -> {
                                mBinding.sparkIuprNotfinish5.isChecked = true
                                obdTestInfo.setReady(false,"Ho2s")
                            }
                            it.abbreviation.equals("Egr_vvt", ignoreCase = true) -> {
                                mBinding.sparkIuprNotfinish6.isChecked = true
                                obdTestInfo.setReady(false,"Egr_vvt")
                            }
                        }
                    }
                }else{
                    for (it in unFinishItem){
                        when{
                            it.abbreviation.equals("Nox", ignoreCase = true) -> {
                                mBinding.iuprNotfinish3.isChecked = true
                                obdTestInfo.setReady(false,"Nox")
                            }
                            // Pm ticks two boxes, iuprNotfinish4 and iuprNotfinish6, with one
                            // setReady call.
                            it.abbreviation.equals("Pm", ignoreCase = true) -> {
                                mBinding.iuprNotfinish4.isChecked = true
                                mBinding.iuprNotfinish6.isChecked = true
                                obdTestInfo.setReady(false,"Pm")
                            }
                            it.abbreviation.equals("Nmhc", ignoreCase = true) -> {
                                mBinding.iuprNotfinish5.isChecked = true
                                obdTestInfo.setReady(false,"Nmhc")
                            }
                            it.abbreviation.equals("Egr_vvt", ignoreCase = true) -> {
                                mBinding.iuprNotfinish7.isChecked = true
                                obdTestInfo.setReady(false,"Egr_vvt")
                            }
                        }
                    }
                }
            }else{
                mBinding.iuprNotfinish1.isChecked = true
                mBinding.iuprNotfinish2.isChecked = false
            }
            mBinding.iuprNotfinish1.isClickable = false
            mBinding.iuprNotfinish2.isClickable = false

            // 检测结果
            if (isCheckQualified(vehicleInfo.faultCodeLampStatus)){
                mBinding.checkResult1.isChecked = true
                mBinding.checkResult2.isChecked = false
                obdTestInfo.setTestOk(true)
            }else{
                mBinding.checkResult2.isChecked = true
                mBinding.checkResult1.isChecked = false
                obdTestInfo.setTestOk(false)
            }
            mBinding.checkResult1.isClickable = false
            mBinding.checkResult2.isClickable = false
        }
    }

    private fun initTitle(){
        // The non-null assertion throws if the scene's root view has no data binding for this
        // layout.
        mBinding = DataBindingUtil.bind<DiagLayoutObdEnvironmentReportBinding>(requireView())!!
        containerToolbar?.setTitle(com.evtavo.tt.diagnosebases.R.string.diag_obd_check_report)
        mBinding?.tvReport?.setOnClickListener {
            // Reads the plate text at click time, so a value set later by the dialog or scan ends
            // up in the report; an absent view yields an empty string.
            val platNumber = (findViewById(R.id.tv_plate) as TextView?)?.text?.toString() ?: ""
            obdTestInfo.plate = platNumber
            saveObdTestReport(obdTestInfo)
        }
        mBinding?.tvPlate?.setOnClickListener {
            showInputPlatDialog()
        }
    }

    private fun initListener(){
        //OBD通信
        mBinding.radioGroupConn.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.obd_communication_1){
                mBinding.obdCommunication3.isChecked = false
                mBinding.obdCommunication4.isChecked = false
                mBinding.obdCommunication5.isChecked = false
                obdTestInfo.setConnState(true)
            }else if (checkId == R.id.obd_communication_2){
                obdTestInfo.setConnState(false)
                mBinding.obdCommunication3.isClickable = false
                mBinding.obdCommunication4.isClickable = false
                mBinding.obdCommunication5.isClickable = false
            }
            mBinding.obdCommunication1.isClickable = false
            mBinding.obdCommunication2.isClickable = false
        }

        //OBD未完成项
        mBinding.radioGroupReady.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.iupr_notfinish_1){
                //全部完成
                mBinding.sparkIuprNotfinish3.isClickable = false
                mBinding.sparkIuprNotfinish4.isClickable = false
                mBinding.sparkIuprNotfinish5.isClickable = false
                mBinding.sparkIuprNotfinish6.isClickable = false

                mBinding.iuprNotfinish3.isClickable = false
                mBinding.iuprNotfinish4.isClickable = false
                mBinding.iuprNotfinish5.isClickable = false
                mBinding.iuprNotfinish6.isClickable = false
                mBinding.iuprNotfinish7.isClickable = false
                obdTestInfo.setHasUnReadyItem(false)
            }else if (checkId == R.id.iupr_notfinish_2){
                obdTestInfo.setHasUnReadyItem(true)
            }
            mBinding.iuprNotfinish1.isClickable = false
            mBinding.iuprNotfinish2.isClickable = false
        }
        // Boxes 3 to 5 are failure reasons shared by one listener, which identifies them only by
        // their label text.
        mBinding.obdCommunication3.setOnCheckedChangeListener(mObdCommunicationCheckListener)
        mBinding.obdCommunication4.setOnCheckedChangeListener(mObdCommunicationCheckListener)
        mBinding.obdCommunication5.setOnCheckedChangeListener(mObdCommunicationCheckListener)
        mBinding.sparkIuprNotfinish3.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.sparkIuprNotfinish4.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.sparkIuprNotfinish5.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.sparkIuprNotfinish6.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.iuprNotfinish3.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.iuprNotfinish4.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.iuprNotfinish5.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.iuprNotfinish6.setOnCheckedChangeListener(mObdReadyDataListener)
        mBinding.iuprNotfinish7.setOnCheckedChangeListener(mObdReadyDataListener)
    }

    /**
     * Ticking a reason forces the "no communication" radio, but unticking never clears it; the
     * label text is passed as the reason key.
     */
    private val mObdCommunicationCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked){
            mBinding.obdCommunication2.isChecked = true
        }
        obdTestInfo.setConnError(isChecked,buttonView.text.toString())
    }

    /**
     * A ticked box means the item is not ready, hence the inverted flag; ticking one also forces
     * the "has unready items" radio.
     */
    private val mObdReadyDataListener = CompoundButton.OnCheckedChangeListener {buttonView, isChecked ->
        if (isChecked){
            mBinding.iuprNotfinish2.isChecked = true
        }
        obdTestInfo.setReady(!isChecked,buttonView.text.toString())
    }

    private fun hasUnreadyItem(): Boolean {
        // Null entries are skipped. Example: items cata "2", pm "0" and xyz "2" filter to cata and
        // pm, leaving one unready item, so the result is true.
        val itemList = DiagnoseProcessInfoUtil.getInstance().arEP_ReadyData
        if (itemList.isNotEmpty()){
            val dataList = ArrayList<AbbreviationBean>()
            for (it in itemList){
                it?.let { itemBean ->
                    if (isNeedUploadReadyInfo(itemBean.getAbbreviation()))
                        dataList.add(itemBean)
                }
            }
            val unreadyItem = getUnreadyItem(dataList)
            if (unreadyItem.isNotEmpty()){
                return true
            }
        }
        return false
    }

    private fun isNeedUploadReadyInfo(abbreviation: String): Boolean {
        // Compares lower-cased with the default locale, so "Cata" and "CATA" both match "cata"; an
        // empty or null abbreviation is never counted.
        if (!TextUtils.isEmpty(abbreviation)){
            return getReadyInfoList().contains(abbreviation.lowercase(Locale.getDefault()))
        }
        return false
    }

    /**
     * 检测是否合格，条件如下
     * 1,必须为无故障指示灯激活
     * 2.过滤后的就绪数据必须为4个项目，
     * 3.过滤后未完成项为2或2个以下
     */
    private fun isCheckQualified(milLampState: Int): Boolean {
        // Example: lamp 0 and filtered items cata "2", o2s "2", ho2s "0", egr_vvt "0" give two
        // unready items, so true; a third "2" or a fifth filtered item gives false, and so does
        // any nonzero lamp status.
        if(milLampState == 0) {
            val itemList = DiagnoseProcessInfoUtil.getInstance().arEP_ReadyData
            if (itemList.isNotEmpty()) {
                val dataList = ArrayList<AbbreviationBean>()
                // Reads the same list again; the filter here has no null-entry check, unlike
                // hasUnreadyItem.
                val readyDataList = DiagnoseProcessInfoUtil.getInstance().arEP_ReadyData
                for (it in readyDataList) {
                    if (isNeedUploadReadyInfo(it.abbreviation)) {
                        dataList.add(it)
                    }
                }
                if (dataList.size == 4) {
                    return getUnreadyItem(dataList).size <= 2
                }
            }
        }
        return false
    }

    /**
     * 获取所有状态是2(未完)项目
     */
    private fun getUnreadyItem(abbreviationBeanList: List<AbbreviationBean>): List<AbbreviationBean> {
        val unreadyList = ArrayList<AbbreviationBean>()
        if (abbreviationBeanList.isNotEmpty()){
            for (it in abbreviationBeanList){
                // Matches the exact string "2", so a null value or "02" is never counted as
                // unready.
                if ("2" == (it.value)){
                    unreadyList.add(it)
                }
            }
        }
        return unreadyList
    }

    private fun getReadyInfoList(): List<String> {
        // Holds the accepted abbreviations in lower case to pair with isNeedUploadReadyInfo; a new
        // list is built on each call.
        val readyInfoList = ArrayList<String>()
        readyInfoList.add("cata")
        readyInfoList.add("o2s")
        readyInfoList.add("ho2s")
        readyInfoList.add("egr_vvt")
        readyInfoList.add("nmhc")
        readyInfoList.add("nox")
        readyInfoList.add("pm")
        return readyInfoList
    }

    private fun showInputPlatDialog(){
        // The three callbacks are cancel, confirm with the typed plate, and scan; each one
        // dismisses the dialog itself.
        InputPlateDialog(requireActivity(), {
            it.dismiss()
        },{ dialog,plate ->
            mBinding.tvPlate.text = plate
            dialog.dismiss()
        },{
            // Scanning is started before dismissing, and its result arrives later through the
            // callback in plateScan.
            plateScan()
            it.dismiss()
        }).show()
    }

    private fun plateScan(){
        // Targets a fixed component by package and class name, so the result depends on that
        // scanner app being installed.
        val intent = Intent().setComponent(ComponentName("com.evtavo.scanner", "com.evtavo.scanner.activity.MainActivity"))
        startActivityForResult(intent,0){ requestCode, data ->
            if (requestCode == Activity.RESULT_OK && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val scanResult = bundle.getString("result")
                    // Stores the plate globally as well as showing it; the report click later
                    // reads the plate from the view text.
                    DiagnoseConstants.LICENSEPLATE = scanResult
                    mBinding.tvPlate.text = scanResult
                }
            }
        }
    }
}
