/*
 * Shows a bottom popup where the user picks report types, a date range and vehicle names
 * (including an extra "Other" entry), then writes the choices back into a
 * ThinkReportFilterInfoBean. When the popup is created, it copies the bean's vehicle names into a
 * working list, makes sure "Other" is in it, binds the views and sets each button's activated
 * state from the bean. Until confirm, the buttons' activated flags and the list entries' isCheck
 * values are the only record of what is selected. On confirm, getFilterInfo rebuilds the bean from
 * that state, and the same bean instance is handed to the listener. setFilterInfo can swap in
 * another bean and refresh the same state.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.basic.util.ViewFitUtil.FitCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.db.entity.FilterReportTypeBean
import com.evtavo.baisc.db.entity.FilterVehicleNameBean
import com.evtavo.baisc.db.entity.ThinkReportFilterInfoBean
import com.evtavo.baisc.utils.format
import com.evtavo.baisc.utils.toDate

class ReportFilterDialog(context: Context, filterInfoBean: ThinkReportFilterInfoBean) :
    BottomPopupView(context) {

    /**
     * Working list of vehicle names plus the "Other" entry; selection is kept in each entry's
     * isCheck, and "Other" is stripped out again when the list is written back to the bean.
     */
    var mVehicleNameDataList: MutableList<FilterVehicleNameBean> = ArrayList()
    /**
     * This one object is mutated in place on confirm and passed to the listener, so the caller's
     * bean changes too; setFilterInfo replaces it.
     */
    private var mFilterInfoBean = filterInfoBean

    var closeIv: ImageView? = null
    var obdScanBt: Button? = null
    var smogTestBt: Button? = null
    var freezeFrameBt: Button? = null
    var dataStreamBt: Button? = null
    var onBoardMonitoringTestBt: Button? = null
    var o2SensorMonitorBt: Button? = null
    var vehicleInformationBt: Button? = null
    var enhancedDiagnosisBt: Button? = null

    var resetBt: TextView? = null
    var confirmBt: TextView? = null

    var btnStartDate: TextView? = null
    var btnEndDate: TextView? = null
    /**
     * A value of 0 means no date is picked; the code relies on this in its `> 0` checks and when
     * clearing.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0

    /**
     * Kept as a field so onDestroy removes the same instance that addInnerContent registered.
     */
    private var fitCallback: FitCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()

        // Wraps the first child of the bottom popup container, which is the inflated dialog
        // layout.
        fitCallback = object : FitCallback(
            bottomPopupContainer.getChildAt(0),
            false,
            false
        ) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_filter
    }

    override fun onCreate() {
        super.onCreate()
        // Clearing first keeps the names from being duplicated if onCreate runs again on the same
        // list.
        mVehicleNameDataList.clear()
        mVehicleNameDataList.addAll(mFilterInfoBean.vehicleNameList)

        // Must run after the copy, because it searches the copied list for "Other" and appends it
        // when absent.
        dealWithOther()

        closeIv = findViewById(R.id.close_iv)
        obdScanBt = findViewById(R.id.obd_scan_bt)
        smogTestBt = findViewById(R.id.smog_test_bt)
        freezeFrameBt = findViewById(R.id.freeze_frame_bt)
        dataStreamBt = findViewById(R.id.data_stream_bt)
        onBoardMonitoringTestBt = findViewById(R.id.on_board_monitoring_test_bt)
        o2SensorMonitorBt = findViewById(R.id.o2_sensor_monitor_bt)
        vehicleInformationBt = findViewById(R.id.vehicle_information_bt)
        enhancedDiagnosisBt = findViewById(R.id.bt_enhanced_diagnosis)
        resetBt = findViewById(R.id.reset_bt)
        confirmBt = findViewById(R.id.confirm_bt)

        btnStartDate = findViewById(R.id.btn_start_date)
        btnEndDate = findViewById(R.id.btn_end_time)
        closeIv?.setOnClickListener { dismiss() }
        // The picked value goes into startDate, and the button is marked activated; that flag
        // decides whether getFilterInfo writes the date.
        btnStartDate?.setOnClickListener {
            showXpopup(DateTimePickDialog(context, endDate, object : DateTimePickDialog.OnResultListener {
                override fun onResult(date: Long) {
                    startDate = date
                    btnStartDate?.text = toDate(date).format("MM-dd-yyyy")
                    btnStartDate?.setActivated(true)
                }
            }))
        }
        btnEndDate?.setOnClickListener {
            showXpopup(DateTimePickDialog(context, onResultListener = object : DateTimePickDialog.OnResultListener {
                override fun onResult(date: Long) {
                    endDate = date
                    btnEndDate?.text = toDate(date).format("MM-dd-yyyy")
                    btnEndDate?.setActivated(true)
                    // If the new end is earlier than a chosen start (for example start 10, end 5),
                    // the start is reset to 0 and shown as unpicked, so confirm will not write it.
                    // Picking a start later than the end is not checked here.
                    if (startDate > 0 && startDate > endDate) {
                        startDate = 0
                        btnStartDate?.text = context.getString(com.evtavo.baseres.R.string.start_date)
                        btnStartDate?.setActivated(false)
                    }
                }
            }))
        }
        resetBt?.setOnClickListener { clearFilter() }
        // getFilterInfo runs before the listener, so the listener sees the rebuilt bean; with no
        // listener set, the bean is still updated and the popup closed.
        confirmBt?.setOnClickListener {
            getFilterInfo()
            mOnResultListener?.onResult(mFilterInfoBean)
            dismiss()
        }
        // Each report-type button only flips its own activated flag; nothing is written to the
        // bean until confirm.
        o2SensorMonitorBt?.setOnClickListener { o2SensorMonitorBt?.setActivated(o2SensorMonitorBt?.isActivated?.not() ?: false) }
        onBoardMonitoringTestBt?.setOnClickListener { onBoardMonitoringTestBt?.setActivated(onBoardMonitoringTestBt?.isActivated?.not() ?: false) }
        dataStreamBt?.setOnClickListener { dataStreamBt?.setActivated(dataStreamBt?.isActivated?.not() ?: false) }
        freezeFrameBt?.setOnClickListener { freezeFrameBt?.setActivated(freezeFrameBt?.isActivated?.not() ?: false) }
        smogTestBt?.setOnClickListener { smogTestBt?.setActivated(smogTestBt?.isActivated?.not() ?: false) }
        obdScanBt?.setOnClickListener { obdScanBt?.setActivated(obdScanBt?.isActivated?.not() ?: false) }
        vehicleInformationBt?.setOnClickListener { vehicleInformationBt?.setActivated(vehicleInformationBt?.isActivated?.not() ?: false) }
        enhancedDiagnosisBt?.setOnClickListener { enhancedDiagnosisBt?.setActivated(enhancedDiagnosisBt?.isActivated?.not() ?: false) }
        // Runs last because it needs the button references found above.
        updateUI()
    }

    /*处理Other：确保mVehicleNameDataList里含有Other项，并按typeContainsOther设置其选中状态*/
    fun dealWithOther() {
        // "Other" is recognised by comparing against the localized string, so its identity follows
        // the current locale; if several entries match, the last one wins.
        var vehicleNameBean: FilterVehicleNameBean? = null
        for (bean in mVehicleNameDataList) {
            if (bean.name == context.resources.getString(com.evtavo.baseres.R.string.other_text)) {
                vehicleNameBean = bean
            }
        }
        if (vehicleNameBean == null) {
            vehicleNameBean = FilterVehicleNameBean()
            vehicleNameBean.name = context.resources.getString(com.evtavo.baseres.R.string.other_text)
            vehicleNameBean.isCheck = mFilterInfoBean.isTypeContainsOther
            mVehicleNameDataList.add(vehicleNameBean)
        } else {
            vehicleNameBean.isCheck = mFilterInfoBean.isTypeContainsOther
        }
    }

    /**
     * Rebuilds the bean from the UI: report types are cleared and re-added from activated buttons,
     * and vehicleNameList is replaced by the working list minus "Other". The check state of
     * "Other" becomes isTypeContainsOther.
     */
    fun getFilterInfo() {
        mFilterInfoBean.reportTypeList.clear()
        mFilterInfoBean.isTypeContainsOther = false
        mFilterInfoBean.vehicleNameList.clear()
        mFilterInfoBean.vehicleNameList.addAll(mVehicleNameDataList.filter { it.name != context.resources.getString(com.evtavo.baseres.R.string.other_text) })
        /*处理Other*/
        for (bean in mVehicleNameDataList) {
            if (bean.isCheck) {
                if (bean.name == context.resources.getString(com.evtavo.baseres.R.string.other_text)) {
                    mFilterInfoBean.isTypeContainsOther = true
                }
            }
        }
        // The dates are only overwritten when their button is activated; otherwise the bean keeps
        // its previous value (clearFilterInfo zeroes them on reset).
        if (btnStartDate?.isActivated == true) {
            mFilterInfoBean.startDate = startDate
        }
        if (btnEndDate?.isActivated == true) {
            mFilterInfoBean.endDate = endDate
        }
        if (obdScanBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_OBD_SCAN
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (smogTestBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_Smog_Test
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (freezeFrameBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_Freeze_Frame
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (dataStreamBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_Data_Stream
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (onBoardMonitoringTestBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_OnBoard_Monitoring_Test
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (o2SensorMonitorBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_O2_Sensor_Monitor
            mFilterInfoBean.reportTypeList.add(bean)
        }
        if (vehicleInformationBt?.isActivated == true) {
            val bean = FilterReportTypeBean()
            bean.isCheck = true
            bean.reportType = ThinkReportType.ELM_Vehicle_Information
            mFilterInfoBean.reportTypeList.add(bean)
        }

        // One button stands for three report types; setReportTypeButtonState maps any checked one
        // of them back to this button.
        if (enhancedDiagnosisBt?.isActivated == true) {
            val faultCodeBean = FilterReportTypeBean()
            faultCodeBean.isCheck = true
            faultCodeBean.reportType = ThinkReportType.FAULT_CODE
            mFilterInfoBean.reportTypeList.add(faultCodeBean)

            val datastreamsBean = FilterReportTypeBean()
            datastreamsBean.isCheck = true
            datastreamsBean.reportType = ThinkReportType.DATASTREAMS
            mFilterInfoBean.reportTypeList.add(datastreamsBean)

            val allDiagnoseBean = FilterReportTypeBean()
            allDiagnoseBean.isCheck = true
            allDiagnoseBean.reportType = ThinkReportType.ALL_SYSTEM_DIAGNOSE
            mFilterInfoBean.reportTypeList.add(allDiagnoseBean)
        }
    }

    /**
     * Resets the data first, then the buttons; it neither notifies the listener nor dismisses.
     */
    fun clearFilter() {
        clearFilterInfo()
        clearReportTypeBtnState()
    }

    /**
     * All buttons are cleared first, so no activation from an earlier bean survives. Unchecked
     * entries are skipped, and types not listed below leave every button off.
     */
    fun setReportTypeButtonState() {
        clearReportTypeBtnState()
        // Date buttons are activated purely from the bean's values being positive; their text is
        // not updated here.
        btnStartDate?.isActivated  = mFilterInfoBean.startDate > 0
        btnEndDate?.isActivated  = mFilterInfoBean.endDate > 0
        for (bean in mFilterInfoBean.reportTypeList) {
            if (!bean.isCheck) continue
            when (bean.reportType) {
                ThinkReportType.FAULT_CODE,
                ThinkReportType.DATASTREAMS,
                ThinkReportType.ALL_SYSTEM_DIAGNOSE -> {
                    if (bean.isCheck) {
                        enhancedDiagnosisBt?.isActivated = true
                    }
                }

                ThinkReportType.ELM_OBD_SCAN -> obdScanBt?.isActivated = true
                ThinkReportType.ELM_Smog_Test -> smogTestBt?.isActivated = true
                ThinkReportType.ELM_Freeze_Frame -> freezeFrameBt?.isActivated = true
                ThinkReportType.ELM_Data_Stream -> dataStreamBt?.isActivated = true
                ThinkReportType.ELM_OnBoard_Monitoring_Test -> onBoardMonitoringTestBt?.isActivated = true
                ThinkReportType.ELM_O2_Sensor_Monitor -> o2SensorMonitorBt?.isActivated = true
                ThinkReportType.ELM_Vehicle_Information -> vehicleInformationBt?.isActivated = true
                else -> {
                }
            }
        }
    }

    /**
     * Entries are unchecked in place rather than removed, so the lists keep their items and
     * setReportTypeButtonState simply skips them.
     */
    fun clearFilterInfo() {
        for (bean in mVehicleNameDataList) {
            bean.isCheck = false
        }

        for (bean in mFilterInfoBean.reportTypeList) {
            bean.isCheck = false
        }

        mFilterInfoBean.isTypeContainsOther = false

        // Zeroes both the working dates and the bean's dates, and puts the placeholder labels back
        // on both date buttons.
        startDate = 0
        endDate = 0
        btnStartDate?.setActivated(false)
        btnEndDate?.isActivated
        mFilterInfoBean.startDate = 0
        mFilterInfoBean.endDate = 0
        btnStartDate?.text = context.getString(com.evtavo.baseres.R.string.start_date)
        btnEndDate?.text = context.getString(com.evtavo.baseres.R.string.end_time)
    }

    /**
     * Also clears the two date buttons, not only the report-type buttons.
     */
    fun clearReportTypeBtnState() {
        btnStartDate?.setActivated(false)
        btnEndDate?.setActivated(false)
        obdScanBt?.setActivated(false)
        smogTestBt?.setActivated(false)
        freezeFrameBt?.setActivated(false)
        dataStreamBt?.setActivated(false)
        onBoardMonitoringTestBt?.setActivated(false)
        o2SensorMonitorBt?.setActivated(false)
        vehicleInformationBt?.setActivated(false)
        enhancedDiagnosisBt?.setActivated(false)
    }

    /**
     * A null argument installs a fresh bean and clears all selections; a non-null bean is adopted
     * as is. Both paths rebuild the vehicle list and the buttons. Before the views are bound, the
     * safe calls skip the button updates.
     */
    fun setFilterInfo(info: ThinkReportFilterInfoBean?) {
        if (info == null) {
            this.mFilterInfoBean = ThinkReportFilterInfoBean()
            loadVehicleNames()
            clearFilter()
        } else {
            this.mFilterInfoBean = info
            loadVehicleNames()
        }
        updateUI()
    }

    /**
     * Same copy-then-ensure-Other sequence as in onCreate, run for the current bean.
     */
    private fun loadVehicleNames() {
        mVehicleNameDataList.clear()
        mVehicleNameDataList.addAll(mFilterInfoBean.vehicleNameList)
        dealWithOther()
    }

    /**
     * Copies the bean's dates into the working fields, so a later confirm without touching the
     * pickers writes back the same values.
     */
    fun updateUI() {
        startDate = mFilterInfoBean.startDate
        endDate = mFilterInfoBean.endDate
        setReportTypeButtonState()
    }

    /**************************** 接口 **********************************/
    fun interface OnResultListener {
        /**
         * Receives the same bean instance the dialog just mutated, not a copy.
         */
        fun onResult(bean: ThinkReportFilterInfoBean)
    }

    private var mOnResultListener: OnResultListener? = null
    fun setOnResultListener(onResultListener: OnResultListener) {
        this.mOnResultListener = onResultListener
    }

    fun showXpopup(wheelDialog: BasePopupView) {
        // Opens a nested popup (used for the date pickers) with drag disabled.
        XPopup.Builder(context).enableDrag(false).asCustom(wheelDialog).show()
    }

    /**
     * Binds one selectable name button per entry; a click toggles the button and writes isCheck
     * straight into the item object, so any list holding that object sees the change.
     */
    class VehicleNameAdapter(layoutResId: Int) : BaseQuickAdapter<FilterVehicleNameBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FilterVehicleNameBean) {
            val nameBt = holder.getView<TextView>(R.id.item_bt)
            nameBt.text = item.name
            // Restores the activated look from isCheck on every bind, so recycled views show the
            // correct state.
            nameBt.setActivated(item.isCheck)
            nameBt.setOnClickListener {
                nameBt.setActivated(nameBt.isActivated.not())
                item.isCheck = nameBt.isActivated
            }
        }
    }
}
