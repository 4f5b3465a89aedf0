/*
 * Shows the results of an OBD emissions check as five swipeable pages, with a list of step titles
 * above them. initView builds the main binding, the pages and the title list. Each later initData
 * call carries a step number: it lights that step's icon and label, appends its title, fills that
 * step's page from DiagnoseProcessInfoUtil and shows that page. mSelectedFunctionPosition is the
 * shared selection. A step, a title tap and a page swipe all set it and re-submit the title list,
 * so only that row is highlighted. Step 4 enables clearing codes and the report.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.AbbreviationBean
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_DataStreamBean
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_ECUInfoBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.adapter.SystemStateCodePagerAdapter
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutEpVehicleInfoBinding
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObdEnvironmentMainBinding

/**
 * Expects initView to run before any initData call, because initData uses mBinding and the lists
 * that initView creates.
 */
class EnvironmentalProtectionDataFragment : BaseScene() {

    /**
     * The lists for pages 1 to 4 are created in initViewPager and dereferenced with !! by the step
     * fillers, so a filler that runs before the pages exist throws.
     */
    private var mReadyStatusRv:RecyclerView?=null
    /**
     * This is the binding of the vehicle-info page view, not of the scene's own layout;
     * initVehicleInfo writes through it with safe calls.
     */
    private var mVehicleInfoBinding: DiagLayoutEpVehicleInfoBinding?=null
    private var mDTCRv:RecyclerView?=null
    private var mIUPRRv:RecyclerView?=null
    private var mFreezeRv:RecyclerView?=null
    lateinit var mBinding:DiagLayoutObdEnvironmentMainBinding
    /**
     * Index of the highlighted title and, after a step or a tap, of the shown page. For example,
     * step 2 sets it to 2, so the third title row is activated.
     */
    internal var mSelectedFunctionPosition = 0

    /**
     * Holds one title per received step, appended in arrival order. A title's position matches its
     * page only while steps arrive as 0, 1, 2 and so on; step 0 empties the list first.
     */
    internal val  mFunctionTitleList by lazy {
        mutableListOf<String>()
    }
    /**
     * Map status codes, as strings, to their labels; each is filled when its step runs and read
     * while rows are bound.
     */
    internal val mMapDTCStatus = hashMapOf<String,String>()
    internal val mMapReadyStatus = hashMapOf<String,String>()

    override fun getLayoutId() = R.layout.diag_layout_obd_environment_main

    override fun initView() {
        initTitle()
        initViewPager()
        initFunction()
    }

    override fun initData(bundle: Bundle?) {
        // A null bundle is ignored. The list under the key is cast without checks, so any other
        // type stored there throws.
        bundle?.let {
            @Suppress("UNCHECKED_CAST")
            val basics = it.getSerializable("") as ArrayList<BasicBean>
            if (basics.isNotEmpty()) {
                // The first bean's type is one-based: type "3" gives diagStep 2, the fault-code
                // step. toInt throws if the type is not numeric.
                val diagStep = basics[0].type.toInt()-1
                // Step 0 starts a new run, so earlier highlights, titles and button states are
                // cleared before the vehicle-info step is applied.
                if(diagStep == 0){//诊断步骤重置为0时
                    resetState()
                }
                initOBDEPCheckStepStatus(diagStep)
                // Only step 4 skips this send. Every other value, including values outside 0 to 4,
                // sends the same message with an empty payload.
                if(diagStep != 4){
                    DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
                }
            }
        }
    }

    private fun initTitle(){
        // Binds the scene's already inflated root view; the !! throws if that view has no binding.
        // mBinding must be set here before any other method uses it.
        mBinding = DataBindingUtil.bind<DiagLayoutObdEnvironmentMainBinding>( requireView())!!
        val itbi = initBottomBar()
        itbi?.setTitle(R.string.diag_ep_fragment_title)

        // resetState disables both buttons, and only step 4 enables them.
        mBinding.tvClearDtc.setOnClickListener { clearDTC() }
        mBinding.tvReport.setOnClickListener{
            // Report wraps EmissionCheckResultFragment in a container scene and pushes it onto the
            // navigation stack.
            val scene = ContainerScene().apply {
                setChildScene(EmissionCheckResultFragment())
            }
            requireNavigationScene().push(scene)
        }
    }

    /**
     * 初始化环保检测的检测流程步骤
     */
    private fun initOBDEPCheckStepStatus(diagStep: Int) {
        // Each branch lights its step's icon and label, appends its title and fills its page. A
        // value outside 0 to 4 matches no branch but still becomes the selection and page index
        // below.
        when (diagStep) {
            0 -> {
                mBinding.ivVehicleInfo.isActivated = true
                mBinding.tvVehicleInfo.isActivated = true
                mFunctionTitleList.add( getString(R.string.diag_ep_VehicleInfo))
                initVehicleInfo()
            }
            1 -> {
                mBinding.ivReadyStatus.isActivated = true
                mBinding.tvReadyStatus.isActivated = true
                mFunctionTitleList.add( getString(R.string.diag_ep_ready_data))
                initReadyStatus()
            }
            2 -> {
                mBinding.ivDtc.isActivated = true
                mBinding.tvDtc.isActivated = true
                mFunctionTitleList.add(getString(R.string.diag_dtcs))
                initDTCInfo()
            }
            3 -> {
                mBinding.ivIupr.isActivated = true
                mBinding.tvIupr.isActivated = true
                mFunctionTitleList.add(getString(R.string.diag_ep_iupr))
                initIUPR()
            }
            4 -> {
                mBinding.ivFreeze.isActivated = true
                mBinding.tvFreeze.isActivated = true
                mFunctionTitleList.add(getString(R.string.diag_btn_freeze))
                initFreeze()
                // Clearing codes and the report become available only once the freeze-frame step
                // has arrived.
                mBinding.tvClearDtc.isEnabled = true
                mBinding.tvReport.isEnabled = true

            }
            else -> {
            }
        }
        // Re-submitting the list rebinds every row, which is how the highlight moves to the new
        // step.
        mSelectedFunctionPosition = diagStep
        mBinding.rvFunction.setModels(mFunctionTitleList)

        // The page index equals the step number because initViewPager adds the pages in step
        // order.
        mBinding.viewPager.currentItem = diagStep
    }

    private fun initFunction(){
        // Row binding compares each row's position with mSelectedFunctionPosition, so no row
        // stores its own highlight state.
        mBinding.rvFunction.linear().setup {

            addType<String>(R.layout.diag_item_ep_function)
            onBind {
                val title = findView<TextView>(R.id.title)
                title.text = getModel<String>()
                title.isActivated = modelPosition == mSelectedFunctionPosition
            }


            // A tap moves the selection, turns the pager and re-submits the list to refresh the
            // highlight. The page-change listener then sets the same position a second time.
            onClick(R.id.title) {
                mSelectedFunctionPosition = modelPosition
                mBinding.viewPager.setCurrentItem(mSelectedFunctionPosition)
                mBinding.rvFunction.setModels(mFunctionTitleList)
            }
        }.setModels(mFunctionTitleList)


    }

    private fun initViewPager(){
        // Holds the five page views in the order the pager shows them.
        val mPathList =  mutableListOf<View?>()
        val vidleInfoView = LayoutInflater.from(requireActivity()).inflate(R.layout.diag_layout_ep_vehicle_info, null)
        // The !! throws if the inflated vehicle-info layout has no binding.
        mVehicleInfoBinding = DataBindingUtil.bind<DiagLayoutEpVehicleInfoBinding>(vidleInfoView as View)!!
        mPathList.add(vidleInfoView)

        // The fault-code page keeps the layout's own column headers. The other list pages reuse
        // the same layout with their headers rewritten.
        val dtcView = LayoutInflater.from(requireActivity()).inflate(R.layout.diag_layout_ep_dtc, null)
        mDTCRv = dtcView.findViewById<RecyclerView>(R.id.recyclerView)

        val readyStatusView = LayoutInflater.from(requireActivity()).inflate(R.layout.diag_layout_ep_dtc, null)
        mReadyStatusRv = readyStatusView.findViewById<RecyclerView>(R.id.recyclerView)
        readyStatusView.findViewById<TextView>(R.id.title1).text =  getString(R.string.diag_tv_datastream_title)
        readyStatusView.findViewById<TextView>(R.id.title2).text = getString(R.string.diag_tv_datastream_value)
        // The third column is hidden because readiness rows show only a name and a value.
        readyStatusView.findViewById<TextView>(R.id.title3).visibility = View.GONE
        // Pages follow the steps: vehicle info, ready status, fault codes, IUPR, freeze frame.
        mPathList.add(readyStatusView)
        mPathList.add(dtcView)

        val iuprView = LayoutInflater.from(requireActivity()).inflate(R.layout.diag_layout_ep_dtc, null)
        mIUPRRv = iuprView.findViewById<RecyclerView>(R.id.recyclerView)
        iuprView.findViewById<TextView>(R.id.title1).text = getString(R.string.diag_tv_datastream_title)
        iuprView.findViewById<TextView>(R.id.title2).text = getString(R.string.diag_tv_datastream_value)
        iuprView.findViewById<TextView>(R.id.title3).visibility =View.GONE
        mPathList.add(iuprView)

        val freezeView = LayoutInflater.from(requireActivity()).inflate(R.layout.diag_layout_ep_dtc, null)
        mFreezeRv = freezeView.findViewById<RecyclerView>(R.id.recyclerView)
        freezeView.findViewById<TextView>(R.id.title1).text = getString(R.string.diag_tv_datastream_title)
        freezeView.findViewById<TextView>(R.id.title2).text =getString(R.string.diag_tv_datastream_value)
        freezeView.findViewById<TextView>(R.id.title3).visibility = View.GONE
        // Only the freeze page shows the fourth header, which matches its third cell, the unit.
        freezeView.findViewById<TextView>(R.id.title4).visibility =  View.VISIBLE
        mPathList.add(freezeView)

        val adapter = SystemStateCodePagerAdapter(requireActivity(), mPathList)
        mBinding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one attached while swiping.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the title highlight in step with swipes, so a swipe and a tap leave the same
            // state.
            override fun onPageSelected(position: Int) {
                mSelectedFunctionPosition = position
                mBinding.rvFunction.setModels(mFunctionTitleList)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initVehicleInfo(){
        // Nothing is filled if no vehicle info is stored.
        DiagnoseProcessInfoUtil.getInstance().getEp_VehicleInfo()?.let {
            val arrECU: ArrayList<EP_ECUInfoBean> = it.getArrECU()
            var isAdd = false
            var isAdd1 = false
            var isAdd2 = false
            // ECUs without at least one calibration ID and one CVN are skipped. Of the rest, the
            // first ECU routed to each of the three rows fills it with its first calibration ID
            // and first CVN.
            for (ecuData in arrECU) {
                if (ecuData.getArrCalID() == null || ecuData.getArrCalID().isEmpty()) {
                    continue
                }
                if (ecuData.getArrCVN() == null || ecuData.getArrCVN().isEmpty()) {
                    continue
                }
                val name = ecuData.getName()
                val name1 = name.uppercase()
                // The isAdd flags make each row a write-once slot within this call; later ECUs
                // routed to a filled row are ignored.
                if (name1.startsWith("") && !isAdd) {
                    mVehicleInfoBinding?.tvEcuCtrValue?.text = ecuData.getArrCalID().get(0)
                    mVehicleInfoBinding?.tvEcuCtrValue2?.text = ecuData.getArrCVN().get(0)
                    isAdd = true
                } else if (name1.startsWith("") && !isAdd1) {
                    mVehicleInfoBinding?.tvAfterCtrValue?.text = ecuData.getArrCalID().get(0)
                    mVehicleInfoBinding?.tvAfterCtrValue2?.text = ecuData.getArrCVN().get(0)
                    isAdd1 = true
                } else {
                    if (isAdd2) {
                        continue
                    }
                    mVehicleInfoBinding?.tvOtherCtrValue?.text = ecuData.getArrCalID().get(0)
                    mVehicleInfoBinding?.tvOtherCtrValue2?.text = ecuData.getArrCVN().get(0)
                    isAdd2 = true
                }
            }

            // An empty protocol string shows the unknown label.
            mVehicleInfoBinding?.tvAgreementType?.text = if(TextUtils.isEmpty(DiagnoseConstants.obdCheckProtocal)) getString(R.string.diag_ep_unknow) else DiagnoseConstants.obdCheckProtocal
            // The VIN comes from the first ECU in the list, whether or not that ECU had
            // calibration data.
            if(it.getArrECU() == null || it.getArrECU().isEmpty()){
                mVehicleInfoBinding?.tvVin?.text= getString(R.string.diag_ep_unknow)
            }else{
                mVehicleInfoBinding?.tvVin?.text=it.getArrECU().get(0).getVIN()
            }

            // Lamp status 0 shows the closed label; any other value shows the open label.
            if(it.getFaultCodeLampStatus() == 0){
                mVehicleInfoBinding?.tvDtcStatus?.text=getString(R.string.diag_ep_close)
            }else{
                mVehicleInfoBinding?.tvDtcStatus?.text=getString(R.string.diag_ep_open)
            }
            // Ignition type 0 picks the first label; every other value picks the second.
            if(it.getIgnition_Type() == 0){
                mVehicleInfoBinding?.tvIgnitionType?.text = getString(R.string.diag_ep_ignition_0)
            }else{
                mVehicleInfoBinding?.tvIgnitionType?.text= getString(R.string.diag_ep_ignition_1)
            }
            mVehicleInfoBinding?.tvObdType?.text=it.getObd_req()
            // An odometer value of "-1" is shown as unknown; any other string is shown as is. The
            // same rule applies to the distance since codes were cleared.
            if(it.getODO() == "-1"){
                mVehicleInfoBinding?.tvOdo?.text=getString(R.string.diag_ep_unknow)
            }else{
                mVehicleInfoBinding?.tvOdo?.text=it.getODO()
            }

            if(it.getClearDTCODO() == "-1"){
                mVehicleInfoBinding?.tvAfterMilOdo?.text=getString(R.string.diag_ep_unknow)
            }else{
                mVehicleInfoBinding?.tvAfterMilOdo?.text=it.getClearDTCODO()
            }
        }
    }

    private fun initDTCInfo(){
        // Status strings other than 3, 7 and 10 have no entry, so their status cell gets a null
        // label.
        mMapDTCStatus[3.toString()] =  getString(R.string.diag_ep_dtc_status_curr)
        mMapDTCStatus[7.toString()] =  getString(R.string.diag_ep_dtc_status_unknow)
        mMapDTCStatus[10.toString()] =   getString(R.string.diag_ep_dtc_status_long)

        // Each row shows the code title, the status label looked up from the code's status string,
        // and the description text.
        mDTCRv!!.linear().divider {
            setOrientation(DividerOrientation.VERTICAL)
            setDivider(5, true)
        }.setup {
            addType<BasicFaultCodeBean>(R.layout.diag_item_ep_dtc)
            onBind {
                findView<TextView>(R.id.title).text = getModel<BasicFaultCodeBean>().getTitle()
                findView<TextView>(R.id.tv_value).text  = mMapDTCStatus[getModel<BasicFaultCodeBean>().getStatus()]
                findView<TextView>(R.id.tv_value2).text  = getModel<BasicFaultCodeBean>().getContext()
            }
        }.setModels(DiagnoseProcessInfoUtil.getInstance().getArEP_DTC())
    }

    private fun initReadyStatus(){
        // Readiness values 0, 1 and 2 map to the unsupported, ready and not-ready labels; any
        // other value leaves the cell without a label.
        mMapReadyStatus[0.toString()] = getString(R.string.diag_ep_ready_status_unsuppert)
        mMapReadyStatus[1.toString()] = getString(R.string.diag_ep_ready_status_ready)
        mMapReadyStatus[2.toString()] = getString(R.string.diag_ep_ready_status_not_ready)
        mReadyStatusRv!!.linear().divider {
            setDivider(5, true)
        }.setup {
            addType<AbbreviationBean>(R.layout.diag_item_ep_ready_status)
            onBind {
                findView<TextView>(R.id.title).text = getModel<AbbreviationBean>().getName()
                findView<TextView>(R.id.tv_value).text  = mMapReadyStatus[getModel<AbbreviationBean>().getValue()]
            }
        }.setModels(DiagnoseProcessInfoUtil.getInstance().getArEP_ReadyData())
    }

    /**
     * IUPR rows show the raw value string; unlike the readiness page, no lookup table is used.
     */
    private fun initIUPR(){
        mIUPRRv!!.linear().divider {
            setDivider(5, true)
        }.setup {
            addType<AbbreviationBean>(R.layout.diag_item_ep_ready_status)
            onBind {
                findView<TextView>(R.id.title).text = getModel<AbbreviationBean>().getName()
                findView<TextView>(R.id.tv_value).text  = getModel<AbbreviationBean>().getValue()
            }
        }.setModels(DiagnoseProcessInfoUtil.getInstance().getArEP_IUPR())
    }

    private fun initFreeze(){
        // Each freeze record holds its own list. The lists are flattened record by record, in
        // order, so the page shows all frames as one continuous list.
        val freezes = ArrayList<EP_DataStreamBean>()
        for (epFreezeBean in DiagnoseProcessInfoUtil.getInstance().getArEP_Freeze()) {
            for (epDataStreamBean in epFreezeBean.getArrFreeze()) {
                freezes.add(epDataStreamBean)
            }
        }

        mFreezeRv!!.linear().divider {
            setDivider(5, true)
        }.setup {
            addType<EP_DataStreamBean>(R.layout.diag_item_ep_freeze)
            onBind {
               findView<TextView>(R.id.title).text = getModel<EP_DataStreamBean>().getDsName()
                findView<TextView>(R.id.tv_value).text = getModel<EP_DataStreamBean>().getValue()
                findView<TextView>(R.id.tv_value2).text = getModel<EP_DataStreamBean>().getDsUnit()

            }
        }.setModels(freezes)
    }

    private fun clearDTC() {
        // Not cancelable, so the dialog closes only through its two buttons.
        val deleteDialog = MessageDialog(requireActivity())
        deleteDialog.setMessage(R.string.diag_ep_clear_dtc_info)
        deleteDialog.setCancelable(false)
        // On confirm, the stored emissions data is cleared and the running info's EP data-stream
        // flag is turned off, if running info exists. The same "82" message as in initData is then
        // sent. The cancel button runs an empty handler.
        deleteDialog.setAlphaOnClickListener(
            R.string.diag_common_confirm,
            true
        ) { v ->
            DiagnoseProcessInfoUtil.getInstance().clearEPData()
            DiagnoseCreate.diagnoseRunningInfo?.setEPDatastream(false)
            DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
        }
        deleteDialog.setBetaOnClickListener(
            R.string.diag_cancel,
            true
        ) { }
        deleteDialog.show()

    }

    /**
     * Undoes what the step branches set on the main layout: titles emptied, all highlights off,
     * both buttons disabled. The page lists and the vehicle-info text are left as they were.
     */
    private fun resetState(){
        mFunctionTitleList.clear()
        mBinding.rvFunction.setModels(mFunctionTitleList)
        mBinding.ivVehicleInfo.isActivated = false
        mBinding.tvVehicleInfo.isActivated = false
        mBinding.ivDtc.isActivated = false
        mBinding.tvDtc.isActivated = false
        mBinding.ivReadyStatus.isActivated = false
        mBinding.tvReadyStatus.isActivated = false
        mBinding.ivIupr.isActivated = false
        mBinding.tvIupr.isActivated = false
        mBinding.ivFreeze.isActivated = false
        mBinding.tvFreeze.isActivated = false
        mBinding.tvClearDtc.isEnabled = false
        mBinding.tvReport.isEnabled = false
    }

    /**
     * Back ends the whole diagnosis through DiagnoseCreate and returns true.
     */
    override fun onKeyBack(): Boolean {
        DiagnoseCreate.exitDiagnose()
        return true
    }

    companion object {
        /**
         * These constants hold the same values that the step branches match and that serve as page
         * indices, but the branches use literals instead.
         */
        const val STEP_VEHICLE_INFO = 0//检测步骤 车辆基本信息

        const val STEP_READ_STATUS = 1//检测步骤 车辆的就绪状态

        const val STEP_DTC = 2//检测步骤 DTC

        const val STEP_IUPR = 3//检测步骤 IUPR

        const val STEP_FREEZE = 4//检测步骤 定格帧

    }

}
