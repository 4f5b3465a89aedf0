/*
 * Shows diagnosis history for the serial number read from SPUtils: a month list (rvDate) with
 * per-month counts beside a record list (rvMain) of month headers, each followed by its vehicle
 * records. All records for that serial are fetched once into cacheAllVehicleList on an IO thread,
 * then split per month key by substring match on timeStamp and cached in cacheVehicleMap;
 * refreshDate fills the month adapter and refreshRecordDataByDate fills the record adapter and
 * scrolls it. topMonth is shared by both lists: tapping a month sets it and scrolls the records,
 * and scrolling the records sets it so the month list re-highlights. Bottom-bar buttons drive
 * select all, unselect, cancel and delete, and a confirmed delete clears both caches and reloads
 * everything. The binding and both adapters are lateinit fields assigned in initView, so every
 * refresh path needs initView to have run first.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.net.utils.scopeLife
import com.drake.statelayout.StateConfig
import com.evtavo.diagnosebase.DiagEnterLogic
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.custom.Month
import com.evtavo.diagnosebase.bean.custom.MonthInfo
import com.evtavo.diagnosebase.database.HistoryDao
import com.evtavo.diagnosebase.database.VehicleInfo
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDiagnoseHistoryBinding
import com.evtavo.tt.diagnosebases.databinding.DiagItemDiagnoseHistoryRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiagnoseHistoryFragment: BaseScene() {
    /**
     * Read once when the scene is constructed and passed to every HistoryDao query, so the screen
     * only ever lists records for this one serial.
     */
    private val sn = SPUtils.getInstance().getString("serialNo")
    /**
     * Month key chosen by tapping the month list. When it is empty, no row matches it unless a
     * month string is itself empty, so the record list scrolls to position 0.
     */
    private var selectedDate = ""
    /**
     * Month drawn highlighted in the month list; both month taps and record-list scrolling write
     * it, and the month onBind reads it.
     */
    internal var topMonth = ""
    private lateinit var vb: DiagFragmentDiagnoseHistoryBinding
    private var bottomBar: ITitleBarInterface? = null
    private lateinit var monthAndDayAdapter: BindingAdapter
    private lateinit var recordAdapter: BindingAdapter

    private lateinit var recordLayoutManager: LinearLayoutManager
    /**
     * Filled from the DAO only while empty; cleanCache empties it so the next read queries the
     * database again.
     */
    private val cacheAllVehicleList: MutableList<VehicleInfo> = mutableListOf()
    /**
     * Month key to that month's records. An empty list counts as a cache miss, so a month with no
     * matches is filtered again on every lookup.
     */
    private val cacheVehicleMap: MutableMap<String, List<VehicleInfo>> = HashMap()


    override fun getLayoutId() = R.layout.diag_fragment_diagnose_history

    override fun initView() {
        vb = DiagFragmentDiagnoseHistoryBinding.bind(requireView())
        // The cast throws if this scene is hosted by anything other than a ContainerScene, because
        // the toolbar comes from that parent.
        val parent = parentScene as ContainerScene
        val toolbar = parent.containerToolbar
        toolbar.setBarClickListener(this)
        bottomBar = initBottomBar(toolbar = toolbar)
        bottomBar?.refresh(getCustomBottomBtn(getString(R.string.diag_select_all), getString(R.string.diag_btn_del)))
        // StateConfig is a shared object, so these layout ids become defaults beyond this screen's
        // state layout.
        StateConfig.apply {
            emptyLayout = R.layout.diag_layout_empty
            errorLayout = R.layout.diag_layout_error
            loadingLayout = R.layout.diag_layout_loading
        }
        // Loading stays visible until refreshAllData calls showContent, or until refreshDate
        // switches to the empty state.
        vb.stateLayout.showLoading()
        initDateRecyclerView()
        initRecordRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loads the full record list on IO first, so the cache is primed before refreshAllData's
        // month and record queries reuse it.
        scopeLife {
            withContext(Dispatchers.IO) {
                getAllVehicleList()
                withContext(Dispatchers.Main) {
                    refreshAllData()
                }
            }
        }
    }

    /**
     * Buttons are told apart only by their title text, so each branch depends on the exact string
     * resource the bottom bar was given.
     */
    override fun onItemClick(title: String, pos: Int) {
        super.onItemClick(title, pos)
        // Select all marks records through each MonthInfo's itemSublist. Delete later reads
        // selectState from the flat models list, so both see the change when they hold the same
        // VehicleInfo objects.
        if (title == getString(R.string.diag_select_all)) {
            recordAdapter.models?.forEach {
                if (it is MonthInfo) {
                    it.itemSublist?.forEach {child ->
                        if (child is VehicleInfo) {
                            child.selectState = 1
                        }
                    }
                }
            }
            recordAdapter.notifyDataSetChanged()
            bottomBar?.refresh(getCustomBottomBtn(getString(R.string.diag_unselect), getString(R.string.diag_btn_del)))
        } else if (title == getString(R.string.diag_btn_del)) {
            // Only records with selectState 1 are deleted; with none selected a toast is shown and
            // nothing changes.
            val list = getRecordSelectedList()
            if (list.isNotEmpty()) {
                showDeleteRecordTipDialog(list)
            } else {
                ToastUtils.showShort(R.string.diag_common_unselect_any)
            }
        } else if (title == getString(R.string.diag_cancel)) {
            recordAdapter.models?.forEach {
                if (it is MonthInfo) {
                    it.itemSublist?.forEach {child ->
                        if (child is VehicleInfo) {
                            child.selectState = 0
                        }
                    }
                }
            }
            recordAdapter.notifyDataSetChanged()
        } else if (title == getString(R.string.diag_unselect)) {
            recordAdapter.models?.forEach {
                if (it is MonthInfo) {
                    it.itemSublist?.forEach {child ->
                        if (child is VehicleInfo) {
                            child.selectState = 0
                        }
                    }
                }
            }
            recordAdapter.notifyDataSetChanged()
            // Restores the Select all label, so the next tap on that button takes the select-all
            // branch again.
            bottomBar?.refresh(getCustomBottomBtn(getString(R.string.diag_select_all), getString(R.string.diag_btn_del)))
        }
    }

    //region RecyclerView
    private fun initDateRecyclerView() {
        monthAndDayAdapter = BindingAdapter().apply {
            addType<Month>(R.layout.diag_item_diagnose_history_month)
            onBind {
                // A month row is highlighted, with white text, only when its month equals
                // topMonth; every other row is drawn normal with black text.
                getModel<Month>().let {
                    val tvYear = findView<TextView>(R.id.tv_month)
                    tvYear.text = it.month
                    val tvCount = findView<TextView>(R.id.tv_count)
                    tvCount.text = it.count.toString()
                    if (it.month == topMonth) {
                        itemView.setBackgroundResource(R.drawable.diag_month_item_bg_press)
                        tvYear.setTextColor(ContextCompat.getColor(
                            requireActivity(), R.color.white))
                        tvCount.setTextColor(ContextCompat.getColor(
                            requireActivity(), R.color.white))
                    } else {
                        itemView.setBackgroundResource(R.drawable.diag_month_item_bg_normal)
                        tvYear.setTextColor(ContextCompat.getColor(
                            requireActivity(), R.color.black))
                        tvCount.setTextColor(ContextCompat.getColor(
                            requireActivity(), R.color.black))
                    }
                    // Sets both the selected month and the highlight, redraws every month row so
                    // only the tapped one stays highlighted, then reloads the records and scrolls
                    // to that month. This runs in scopeLife because refreshRecordDataByDate
                    // suspends.
                    itemView.setOnClickListener { _ ->
                        this@DiagnoseHistoryFragment.scopeLife {
                            selectedDate = it.month
                            topMonth = it.month
                            this@apply.notifyDataSetChanged()
                            refreshRecordDataByDate(selectedDate)
                        }
                    }
                }
            }
        }
        vb.rvDate.linear().divider {
            setDivider(10, true)
        }
        vb.rvDate.adapter = monthAndDayAdapter
    }

    @Suppress("DEPRECATION")
    private fun initRecordRecyclerView() {
        recordAdapter = BindingAdapter().apply {
            addType<MonthInfo>(R.layout.diag_item_diagnose_history_record_with_month)
            addType<VehicleInfo>(R.layout.diag_item_diagnose_history_record)

            // Records match by vehicleId, so setDifferModels updates or animates a record in place
            // after a reload; headers and other models fall back to equals.
            itemDifferCallback = object : ItemDifferCallback {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    if (oldItem is VehicleInfo && newItem is VehicleInfo) {
                        return oldItem.vehicleId == newItem.vehicleId
                    }
                    return oldItem == newItem
                }
            }

            onBind {
                // Here the view type is the layout id registered with addType, which is how a
                // header row is told apart from a record row.
                if (itemViewType == R.layout.diag_item_diagnose_history_record_with_month) {
                    getModel<MonthInfo>().let {
                        findView<TextView>(R.id.tv_date).text = it.month
                    }
                } else if (itemViewType == R.layout.diag_item_diagnose_history_record) {
                    getModel<VehicleInfo>().let {
                        getBinding<DiagItemDiagnoseHistoryRecordBinding>().setVariable(BR.data, it)

                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item)

                        // vehicleUID is tried as a string resource name. A lookup result of 0
                        // means no such resource, and then the raw UID is shown instead of a
                        // localized name.
                        val strID = ResourceUtils.getStringIdByName(it.vehicleUID)
                        findView<TextView>(R.id.tv_soft_name).text = strID.takeIf { d -> d != 0 }
                            ?.run { getString(this) } ?: it.vehicleUID

                        findView<TextView>(R.id.tv_vin).text = it.vin ?: ""
                        findView<TextView>(R.id.tv_date).text = it.timeStamp
                        // The old listener is cleared and the new one set after isChecked so restoring
                        // state on a recycled row does not fire the previous row's listener.
                        findView<CheckBox>(R.id.cb_select).let { cb ->
                            cb.setOnCheckedChangeListener(null)
                            cb.isChecked = it.selectState == 1
                            // Checking stores 1 and unchecking stores 0 on the model. Unchecking
                            // also sets the same label pair that refreshCancelBtnState uses when
                            // not every record is selected, and refreshCancelBtnState then
                            // recounts the selection.
                            cb.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    it.selectState = 1
                                } else {
                                    it.selectState = 0
                                    getBottomBar()?.setText(
                                        getString(R.string.diag_unselect),
                                        getString(R.string.diag_select_all)
                                    )
                                }
                                refreshCancelBtnState()
                            }
                        }
                        // Quick access is refused while a diagnosis is running. A
                        // NoClassDefFoundError raised while entering is caught and only printed,
                        // so the list keeps working.
                        findView<View>(R.id.iv_quick_access).setOnClickListener { _ ->
                            try {
                                if (DiagEnterLogic.isDiaging) {
                                    ToastUtils.showShort(R.string.diag_dialog_exit_function)
                                } else {
                                    DiagnoseCreate.getSoftState()?.enterDiagHistory(
                                        it.vehicleUID,
                                        this@DiagnoseHistoryFragment
                                    )
                                }
                            } catch(e: NoClassDefFoundError) {
                                e.printStackTrace()
                            }
                        }
                        // Opens this record's detail in a new ContainerScene pushed on the
                        // navigation stack; like quick access, it is blocked while a diagnosis
                        // runs.
                        itemView.setOnClickListener { _ ->
                            if (DiagEnterLogic.isDiaging) {
                                ToastUtils.showShort(R.string.diag_dialog_exit_function)
                            } else {
                                val scene = requireNavigationScene()
                                val containerScene = ContainerScene()
                                containerScene.setChildScene(
                                    HistoryRecordFragment.newInstance(
                                        it
                                    )
                                )
                                scene.push(containerScene)
                            }
                        }
                    }
                }
            }
        }
        recordLayoutManager = LinearLayoutManager(requireActivity())
        vb.rvMain.layoutManager = recordLayoutManager
        vb.rvMain.adapter = recordAdapter

        // Only a MonthInfo header at the first visible position changes topMonth. While a record
        // row is on top, the previous header's month stays highlighted, and the month list is
        // redrawn only when the value actually changes.
        vb.rvMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition: Int =
                    recordLayoutManager.findFirstVisibleItemPosition()
                val model = recordAdapter.models?.getOrNull(firstVisibleItemPosition)
                if (model != null && model is MonthInfo) {
                    if (model.month != topMonth) {
                        topMonth = model.month
                        this@DiagnoseHistoryFragment.scopeLife {
                            monthAndDayAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    /**
     * Cancel does nothing. Confirm removes each selected record by vehicleId, one DAO call per
     * record, then drops the caches so refreshAllData reads the database again instead of stale
     * cached lists.
     */
    private fun showDeleteRecordTipDialog(selectedList: MutableList<VehicleInfo>) {
        val msgDialog = MessageDialog(requireActivity(), R.string.diag_history_clear_history_record)
        msgDialog.setAlphaOnClickListener(R.string.diag_cancel, true) { }
        msgDialog.setBetaOnClickListener(R.string.diag_sure, true) {
            for (i in selectedList) {
                HistoryDao.getInstance(requireActivity()).removeVehicle(i.vehicleId)
            }
            cleanCache()
            refreshAllData()
        }
        msgDialog.show()
    }
    //endregion

    private fun getItemBackgroundResource(parentPos: Int, childPos: Int): Int {
        val parentModel = recordAdapter.models!![parentPos] as MonthInfo
        return if (parentModel.itemExpand) {
            when (parentModel.count) {
                1 -> R.drawable.diag_bg_recycler_view_item
                2 -> {
                    val check = childPos - parentPos
                    if (check == 1) {
                        R.drawable.diag_bg_recycler_view_item_top
                    } else {
                        R.drawable.diag_bg_recycler_view_item_bottom
                    }
                }
                else -> {
                    val check = childPos - parentPos
                    when (check) {
                        1 -> R.drawable.diag_bg_recycler_view_item_top
                        parentModel.count -> R.drawable.diag_bg_recycler_view_item_bottom
                        else -> {
                            Log.e(TAG, "getItemBackgroundResource: parent:${parentPos},child:${childPos},parentCount:${parentModel.count}")
                            R.drawable.diag_bg_recycler_view_item_center
                        }
                    }
                }
            }
        } else {
            0
        }
    }

    /**
     * Scans the flat adapter models, where headers and records sit side by side, and keeps only
     * records marked with selectState 1.
     */
    private fun getRecordSelectedList(): MutableList<VehicleInfo> {
        val list = mutableListOf<VehicleInfo>()
        recordAdapter.models?.forEach {
            if (it is VehicleInfo) {
                if (it.selectState == 1) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * For example, if three cached records exist and two timeStamps contain the month key, the
     * two-item list is stored and returned; a later call for that key returns it without scanning.
     */
    private fun getVehicleList(date: String): List<VehicleInfo> {
        if (cacheVehicleMap[date] != null && cacheVehicleMap[date]!!.isNotEmpty()) {
            return cacheVehicleMap[date]!!
        }
        val list = getAllVehicleList()
        val resultList = mutableListOf<VehicleInfo>()
        for (i in list.indices) {
            // Matching is a plain substring test, so any timeStamp that contains the key text
            // counts for that month.
            if (list[i].timeStamp.contains(date)) {
                resultList.add(list[i])
            }
        }
        Log.e(TAG, "getVehicleList: ${resultList.size}")
        cacheVehicleMap[date] = resultList
        return resultList
    }

    /**
     * The DAO is hit only when the cache is empty, so an empty database result means a new query
     * on every call.
     */
    private fun getAllVehicleList(): MutableList<VehicleInfo> {
        Log.e(TAG, "getAllVehicleList: Start")
        val start = System.currentTimeMillis()
        if (cacheAllVehicleList.isEmpty()) {
            cacheAllVehicleList.addAll(HistoryDao.getInstance(requireActivity()).getVehicleInfoByDate("", sn, true, 2))
        }
        Log.e(TAG, "getAllVehicleList: End-${System.currentTimeMillis() - start}")
        return cacheAllVehicleList
    }

    /**
     * Month keys come from the DAO for this serial and are used in the order it returns them; both
     * lists follow that order.
     */
    private fun getAllMonthList(): List<String> {
        val vehicleDao = HistoryDao.getInstance(requireActivity())
        return vehicleDao.getOutlineOrderByMonth(sn)
    }

    /**
     * Builds one MonthInfo per month key, in DAO order, from that month's filtered records. It
     * runs on IO from refreshRecordDataByDate.
     */
    internal fun getMonthAndVehicleList(): MutableList<MonthInfo> {
        val monthList: List<String> = getAllMonthList()
        val monthInfoList: MutableList<MonthInfo> = mutableListOf()
        for (i in monthList.indices) {
            val vehicleList = getVehicleList(monthList[i])
            val monthInfo = MonthInfo(monthList[i], vehicleList.size, true, i, vehicleList)
            monthInfoList.add(monthInfo)
        }
        return monthInfoList
    }

    /**
     * showContent runs right after the coroutine is launched, and the coroutine suspends at its IO
     * switch before refreshDate can call showEmpty. An empty result therefore still ends on the
     * empty state.
     */
    internal fun refreshAllData() {
        scopeLife {
            refreshDate()
            refreshRecordDataByDate(selectedDate)
        }

        vb.stateLayout.showContent()
    }

    /**
     * With no months the empty state is shown and all three action buttons are disabled; otherwise
     * the month adapter gets the new list and the buttons are enabled again.
     */
    internal suspend fun refreshDate() {
        Log.e(TAG, "refreshDate: Start")
        val start = System.currentTimeMillis()
        val list = withContext(Dispatchers.IO) {
            getMonthList()
        }
        if (list.isEmpty()) {
            vb.stateLayout.showEmpty()
            bottomBar?.run {
                setEnable(getString(R.string.diag_select_all), false)
                setEnable(getString(R.string.diag_unselect), false)
                setEnable(getString(R.string.diag_btn_del), false)
            }
        } else {
            monthAndDayAdapter.models = list
            bottomBar?.run {
                setEnable(getString(R.string.diag_select_all), true)
                setEnable(getString(R.string.diag_unselect), true)
                setEnable(getString(R.string.diag_btn_del), true)
            }
        }
        Log.e(TAG, "refreshDate: End-${System.currentTimeMillis() - start}")
    }

    /**
     * Each Month gets its key and the size of its filtered record list, so the counts come from
     * the same cache the record list uses.
     */
    internal fun getMonthList(): MutableList<Month> {
        val list = mutableListOf<Month>()
        for (i in getAllMonthList()) {
            list.add(Month(i, getVehicleList(i).size))
        }
        return list
    }

    /**
     * The record list is rebuilt in full whatever date is passed; date only picks the scroll
     * target, which is the first header or record whose month equals it.
     */
    internal suspend fun refreshRecordDataByDate(date: String) {
        Log.e(TAG, "refreshRecordDataByDate: Start")
        val start = System.currentTimeMillis()
        val list = withContext(Dispatchers.IO) {
            getMonthAndVehicleList()
        }
        recordAdapter.setDifferModels(list)
        // The month list is made visible once it has rows, and it is never hidden here again.
        if ((monthAndDayAdapter.models?.size?:0) != 0) {
            vb.rvDate.visibility = View.VISIBLE
        }

        var beScrollPosition: Int? = null
        var monthFilter = ""
        for (i in 0 until (recordAdapter.models ?: mutableListOf()).size) {
            val model = (recordAdapter.models ?: mutableListOf())[i]
            if (model is VehicleInfo) {
                val bindData = model
                // The month of a record is its timeStamp up to the last '-', so "x-y-z" gives
                // "x-y". A timeStamp without '-' makes lastIndexOf return -1, and substring then
                // throws.
                val month = bindData.timeStamp.run {
                    substring(0, lastIndexOf("-"))
                }
                if (beScrollPosition == null && month == date) {
                    beScrollPosition = i
                }
                if (monthFilter.isEmpty() || !bindData.timeStamp.contains(monthFilter)) {
                    monthFilter = month
                }
            } else if (model is MonthInfo) {
                if (beScrollPosition == null && model.month == date) {
                    beScrollPosition = i
                }
            }
        }
        // Puts the matched row at the very top, or position 0 when nothing matched.
        recordLayoutManager.scrollToPositionWithOffset(beScrollPosition?:0, 0)
        Log.e(TAG, "refreshRecordDataByDate: End-${System.currentTimeMillis() - start}")
    }

    /**
     * Resets the highlight and the chosen month as well as both caches, so after a reload no month
     * is highlighted until a tap or a scroll sets one.
     */
    private fun cleanCache() {
        cacheVehicleMap.clear()
        cacheAllVehicleList.clear()
        selectedDate = ""
        topMonth = ""
    }

    /**
     * isAllSelected becomes true as soon as any record is marked, so Cancel is enabled whenever at
     * least one record is selected.
     */
    private fun refreshCancelBtnState() {
        var isAllSelected = false
        var totalCount = 0
        var selectedCount = 0
        recordAdapter.models?.forEach {
            if (it is VehicleInfo) {
                totalCount++
                if (it.selectState == 1) {
                    selectedCount++
                    isAllSelected = true
                }
            }
        }
        getBottomBar()?.setEnable(getString(R.string.diag_cancel), isAllSelected)
        // For example, with 3 records and 3 selected the first label pair is set; with 2 of 3
        // selected, or with no records at all, the other pair is set.
        if (selectedCount == totalCount && selectedCount != 0) {
            bottomBar?.setText(getString(R.string.diag_select_all), getString(R.string.diag_unselect))
        } else {
            bottomBar?.setText(getString(R.string.diag_unselect), getString(R.string.diag_select_all))
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        // Tag 1000 closes the screen: the activity finishes when the isActivity argument is true;
        // otherwise this scene is popped from navigation.
        if( btn.tag == 1000){
            if (arguments?.getBoolean("isActivity") == true) {
                activity?.finish()
            } else {
                navigationScene?.pop()
            }
        }
    }

    override fun isNeedInitClickListener() = false

    companion object {
        private const val TAG = "DiagnoseHistory"
        fun newInstance(): DiagnoseHistoryFragment {
            return DiagnoseHistoryFragment()
        }
    }

    override fun onKeyBack(): Boolean {
        return false
    }
}
