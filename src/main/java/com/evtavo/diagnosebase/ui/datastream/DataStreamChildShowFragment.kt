/*
 * Shows a live list of diagnostic data-stream items, including items that carry sub-items, and
 * lets the user record them, pick numeric items for a graph, switch between table and list layouts
 * and switch measurement units. initView sets up the binding, bottom bar, header icons and
 * RecyclerView. initData then converts each incoming batch on an IO coroutine and, on the main
 * thread, keeps uiData, the flattened adapterData and the shared DataStreamIndex in step. Button
 * and row taps either change the selection or open a graph scene in the content frame, and
 * onKeyBack closes an open graph before it lets the screen go.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.replace
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.RecordType
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamChild
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamWithChild
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamWithChildAdapter
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamWithChildListAdapter
import com.evtavo.diagnosebase.ui.datastream.adapter.buildAdapterData
import com.evtavo.diagnosebase.ui.datastream.adapter.updateAdapterData
import com.evtavo.diagnosebase.ui.datastream.logic.DataStreamManager
import com.evtavo.diagnosebase.ui.datastream.utils.DataStreamIndex
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.diagnosebase.utils.tempPath
import com.evtavo.diagnosebase.view.dialog.DataStreamRecordPopup
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamChildShowBinding
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File

/**
 * uiData, measureType, graphScene, standardValueHelper, tableOrListDrawableId, haveValueStatus,
 * currentDataStreamType and isUnitChange are used here but not declared in this class, so they
 * come from BaseDataStreamScene.
 */
class DataStreamChildShowFragment : BaseDataStreamScene() {

    /**
     * Bound in initView, so nothing may touch it before that call.
     */
    private lateinit var vb: DiagFragmentDataStreamChildShowBinding
    /**
     * Holds the observable fields the layout reads through its state variable.
     */
    private lateinit var mState: DataStreamChildShowFragmentState
    /**
     * Flat rows of DataStreamWithChild and DataStreamChild built from uiData; the same list is
     * handed to whichever adapter is active, so a table/list switch keeps every row.
     */
    private var adapterData = ArrayList<Any>()
    /**
     * Reassigned on each table/list switch, so click listeners and the index must be attached
     * again each time.
     */
    lateinit var dataStreamAdapter: DataStreamWithChildAdapter
    /**
     * Built from the first batch only and shared with every adapter instance, so selections
     * survive both data refreshes and layout switches.
     */
    lateinit var dataStreamIndex: DataStreamIndex
    /**
     * Time of the last visible-range report from onScrolled, used to allow at most one report per
     * 800 ms.
     */
    private var mOnScrollTimes: Long = 0L

    var toolbar: ITitleBarInterface? = null
    /**
     * Item count handed to the running info and to the record dialog; how it is chosen depends on
     * currentDataStreamType in initData.
     */
    var mDataStreamCount = 0
    /**
     * Created only when recording starts; later batches are pushed to it, and back and 1002 are
     * blocked while it records.
     */
    var dataStreamRecordDialog: DataStreamRecordPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_child_show
    }

    override fun initView() {
        // Binds to the view already created from getLayoutId's layout rather than inflating a
        // second one.
        vb = DiagFragmentDataStreamChildShowBinding.bind(requireView())
        mState = DataStreamChildShowFragmentState()
        vb.setVariable(BR.state, mState)
        // The bar starts with the report button set and the list icon showing on the right.
        toolbar = initBottomBar()?.also {
            it.refresh(getCustomBottomBtn(getString(R.string.diag_btn_report)))
            it.setRightVisible(R.drawable.toolbar_right_list_normal, true)
            it.setTitle(getMainTitle())
        }
        initTableTitle()
        // Falls back to 0 both when the service returns null and when its class cannot be loaded.
        measureType = try {
            ServiceManager.get(SoftStateInterface::class.java)?.getMeasureType() ?: 0
        } catch (ignored: NoClassDefFoundError) {
            0
        }
        // Runs after toolbar is assigned so the unit icons reach the bar; at this point uiData may
        // still be empty.
        refreshMeasureType()
        initRecyclerView()
    }

    private fun getMainTitle(): String {
        return getString(R.string.diag_fragment_title_datastreamshow)
    }

    private fun initTableTitle() {
        // 获取min的图标信息资源
        val minDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_min)
        // 获取max的图标信息资源
        val maxDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_max)
        // Bounds are set by hand because a drawable without bounds draws at zero size; both icons
        // get 10 by 10.5 dp.
        val drawableWith = ConvertUtils.dp2px(10f)
        val drawableHeight = ConvertUtils.dp2px(10.5f)
        minDrawable?.setBounds(0, 0, drawableWith, drawableHeight)
        maxDrawable?.setBounds(0, 0, drawableWith, drawableHeight)
        mState.minDrawable.set(minDrawable)
        mState.maxDrawable.set(maxDrawable)
    }

    /**
     * Exactly one unit icon is visible: si when measureType is 0, bs otherwise. It then runs
     * MeasureConversion on the current uiData for that type.
     */
    private fun refreshMeasureType() {
        if (measureType == 0) {
            toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, true)
            toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, false)
        } else {
            toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, false)
            toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, true)
        }
        MeasureConversion.convertMeasure(measureType, uiData)
    }

    /**
     * A null bundle does nothing. The call can repeat for new batches: parsing and conversion run
     * on IO, and every view or adapter change runs inside withMain on the main thread.
     */
    override fun initData(data: Bundle?) {
        data?.let {
            scopeLife {
                withIO {
                    // Only the string "1" counts as true; a missing key reads as "0", so false.
                    haveValueStatus = it.getString("DataStreamShow_HaveValueStatus", "0") == "1"//是否有标准值
                    currentDataStreamType = it.getString("DataStreamShow_Type", "0")
                    // The static conversion type is set before any doConversion so each bean
                    // converts to the current unit; for beans with sub-items only the sub-items
                    // are converted, not the parent.
                    val re = (data.getSerializable("DataStreamShow")).caseArray<BasicDataStreamBean>().apply {
                        BasicDataStreamBean.currconversionType = measureType
                        forEach {
                            if (it is BasicDataStreamWithSubItemBean) {
                                it.arrSubItemDataStream.forEach { item ->
                                    item.doConversion()
                                }
                            } else {
                                it.doConversion()
                            }
                        }
                    }
                    withMain {
                        uiData = re
                        // 初始化序号类
                        if (!this@DataStreamChildShowFragment::dataStreamIndex.isInitialized) {
                            dataStreamIndex = DataStreamIndex(re)
                            dataStreamAdapter.dataStreamIndex = dataStreamIndex
                        }
                        dealWithAdapterData(re)
                        // After a unit switch the whole list is rebound once, and the flag is
                        // cleared so later batches go back to per-row updates.
                        if (isUnitChange) {
                            isUnitChange = false
                            dataStreamAdapter.notifyDataSetChanged()
                        }
                        // While recording is active, each new batch is handed to the dialog.
                        if (DiagnoseCreate.getDiagnoseRunningInfo()
                                ?.isDatastreamRecord == true && dataStreamRecordDialog != null
                        ) {
                            dataStreamRecordDialog!!.recordData(uiData)
                        }
                        // Types "800" and "810" count the items they received, so 12 beans give
                        // 12. Other types take the running-info count and fall back to the bundle
                        // string when that is 0 or less, so "25" gives 25.
                        if (currentDataStreamType != "810" && currentDataStreamType != "800") {
                            mDataStreamCount = DiagnoseCreate.getDiagnoseRunningInfo()
                                ?.getDataStreamCount() ?: 0
                            if (mDataStreamCount <= 0) {
                                val s = data.getString("DataStreamCount", "0")
                                mDataStreamCount = s.toInt()
                            }
                        } else {
                            mDataStreamCount = uiData.size
                        }
                        DiagnoseCreate.getDiagnoseRunningInfo()
                            ?.setDataStreamSelectJumpType("datastream")
                        DiagnoseCreate.getDiagnoseRunningInfo()
                            ?.setDataStreamCount(mDataStreamCount)
                        // The open graph scene gets only non-empty batches.
                        if (uiData.isNotEmpty() && DataStreamManager.getInstance() != null && graphScene != null) {
                            DataStreamManager.getInstance().addDataStreamItem(uiData)
                        }
                        // An empty batch disables report, record and custom; the next non-empty
                        // batch enables them again.
                        if (uiData.isEmpty()) {
                            toolbar?.setEnable(getString(R.string.diag_btn_report), false)
                            toolbar?.setEnable(getString(R.string.diag_btn_record), false)
                            toolbar?.setEnable(getString(R.string.diag_btn_custom), false)
                        } else {
                            toolbar?.setEnable(getString(R.string.diag_btn_report), true)
                            toolbar?.setEnable(getString(R.string.diag_btn_record), true)
                            toolbar?.setEnable(getString(R.string.diag_btn_custom), true)
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        (vb.recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        vb.recyclerView.linear()
        dataStreamAdapter = DataStreamWithChildAdapter(this, standardValueHelper)
        setAdapterChildItemClickListener()
        vb.recyclerView.adapter = dataStreamAdapter
        dataStreamAdapter.models = adapterData
        // Reports what is visible to DiagnoseProcessInfoUtil, and the shape of the report depends
        // on DiagnoseCreate.isNewFrame().
        vb.recyclerView.setOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // In the new frame, raw adapter positions are sent while scrolling, throttled:
                // events 500 ms and then 900 ms after the last report give only one report, at
                // 900, because the test is strictly above 800.
                if (DiagnoseCreate.isNewFrame()) {
                    val milliseconds = System.currentTimeMillis()
                    val ms = milliseconds - mOnScrollTimes
                    if (ms > 800) {
                        val firstVisiblePos =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisiblePos =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        DiagnoseProcessInfoUtil.getInstance()
                            .setVisiblePosition(firstVisiblePos, lastVisiblePos, false)
                        mOnScrollTimes = milliseconds
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                dataStreamAdapter.models?.let {
                    // When scrolling stops, rows are turned into group positions, so a child row
                    // reports its parent's group.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val data = it[position]
                        val itemGroupPosition = if (data is DataStreamWithChild) {
                            data.itemGroupPosition
                        } else {
                            (data as DataStreamChild).itemGroupPosition
                        }
                        // In the new frame both the first and last visible groups are sent;
                        // otherwise only the first group goes to setFirstPos2Ref for the
                        // data-stream page.
                        if (DiagnoseCreate.isNewFrame()) {
                            val data =
                                it[(recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()]
                            val lastItemGroupPosition = if (data is DataStreamWithChild) {
                                data.itemGroupPosition
                            } else {
                                (data as DataStreamChild).itemGroupPosition
                            }
                            DiagnoseProcessInfoUtil.getInstance().setVisiblePosition(
                                itemGroupPosition,
                                lastItemGroupPosition,
                                false
                            )
                        } else {
                            DiagnoseProcessInfoUtil.getInstance().setFirstPos2Ref(
                                when (val data = (vb.recyclerView.models ?: ArrayList<Any>())[position]) {
                                    is DataStreamWithChild -> {
                                        data.itemGroupPosition
                                    }

                                    is DataStreamChild -> {
                                        data.itemGroupPosition
                                    }

                                    else -> {
                                        0
                                    }
                                },
                                DiagnoseConstants.DATASTREAM_PAGE,
                                arrayListOf()
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Returning false keeps the screen and true lets it close. A recording with no graph open
     * blocks the exit with a toast, and an open graph is closed first.
     */
    override fun onKeyBack(): Boolean {
        if (dataStreamRecordDialog?.isRecording() == true && graphScene == null) {
            ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
            return false
        } else if (graphScene != null) {
            doSomethingBeforeHideGraphScene()
            // resetGraphStatus runs even if remove throws, so graphScene is still cleared and the
            // bar restored.
            try {
                remove(graphScene!!)
                resetGraphStatus()
            } catch (e: Exception) {
                resetGraphStatus()
            }
            return false
        }
        // How the exit is announced depends on the stream type; the bytes and message values are
        // passed as given.
        if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW) {
            DiagnoseProcessInfoUtil.getInstance()
                .setRefDsRet(byteArrayOf(0x00, 0x00, 0x02, 0xff.toByte(), 0xff.toByte()))
        } else {
            DiagnoseCreate.sendDiagnoseMessage(
                "34", "7", 5
            )
        }
        toolbar?.setRightVisible(tableOrListDrawableId, false)
        return true
    }

    /**
     * Clears the graph reference and all selections, registers this scene as the bar's click
     * listener again and shows the layout icon again.
     */
    private fun resetGraphStatus() {
        graphScene = null
        cleanSelected()
        toolbar?.setBarClickListener(this)
        toolbar?.setRightVisible(tableOrListDrawableId, true)
    }

    private fun cleanSelected() {
        // Needs dataStreamIndex, which exists only after the first batch has reached initData.
        dataStreamIndex.cleanSelect()
        dataStreamAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(title: String, index: Int) {
        // Titles are matched against localized strings, so a button is told apart only by its
        // current label.
        when {
            title == getString(R.string.diag_btn_report) -> {
                saveReport()
            }

            title == getString(R.string.diag_btn_record) -> {
                // Recording starts only if none is running, enough external space is available and
                // the temp folder exists or can be created; otherwise the tap does nothing.
                if (DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord == false) {
                    val diagnoseStorePath = tempPath
                    if (SDCardUtils.getExternalAvailableSize() > 2.861023e-05f
                        && FileUtils.createOrExistsDir(File(diagnoseStorePath))
                    ) {
                        startRecord()
                    }
                }
            }

            // Custom turns on select mode and swaps the report button for confirm; confirm
            // reverses both before it checks the selection.
            title == getString(R.string.diag_btn_custom) -> {
                dataStreamAdapter.setSelect(true)
                toolbar?.refresh(getCustomBottomBtn(getString(R.string.diag_common_confirm)))
            }

            title == getString(R.string.diag_common_confirm) -> {
                dataStreamAdapter.setSelect(false)
                dataStreamAdapter.notifyDataSetChanged()
                toolbar?.refresh(getCustomBottomBtn(getString(R.string.diag_btn_report)))
                // With nothing selected only a toast shows, but select mode has already been left.
                if (dataStreamIndex.selectCount == 0) {
                    ToastUtils.showShort(R.string.diag_toast_need_one_item)
                } else {
                    if (graphScene != null) {
                        graphScene = null
                    }
                    if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW) {
                        DiagnoseProcessInfoUtil.getInstance()
                            .setTypeGrapDataStreamFor94(DiagnoseProcessInfoUtil.typeGrapDataStreamFor94_TextList)
                    }
                    // All selected items go to one graph scene, and the layout icon is hidden
                    // while it shows.
                    showSingleGraph(dataStreamIndex.selectMap)
                    toolbar?.setRightVisible(tableOrListDrawableId, false)
                }
            }
        }
    }

    /**
     * selectMap is keyed by group position with the chosen child positions as values; the new
     * scene replaces whatever fl_content held.
     */
    fun showSingleGraph(selectMap: LinkedHashMap<Int, ArrayList<Int>>) {
        graphScene = DataStreamGraphScene.newInstance(
            currentDataStreamType, selectMap, standardValueHelper
        )
        replace(R.id.fl_content, graphScene!!, "DataStreamGraphScene")
    }

    private fun startRecord() {
        // The flags are set before the dialog opens, so a second record tap fails the check in
        // onItemClick and is ignored.
        DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord = true
        DiagnoseCreate.setDatastreamRecordFlag(true, 13)
        // The dialog's callback runs this scene's onKeyBack.
        dataStreamRecordDialog = DataStreamRecordPopup(requireActivity()) {
            this@DataStreamChildShowFragment.onKeyBack()
        }
        dataStreamRecordDialog?.setData(
            RecordType.DATA_STREAM, uiData, mDataStreamCount
        )
        // When recording stops, the open graph, if any, is told to leave record state.
        dataStreamRecordDialog?.setRecordStopListener { _, _ ->
            graphScene?.setRecordState(false)
        }
        dataStreamRecordDialog!!.show()
    }

    /**
     * Returns titles in display order, each parent followed by its sub-items, and stays empty
     * until initView has created the adapter.
     */
    override fun getTranslateContent(): ArrayList<String?> {
        val result = ArrayList<String?>()
        if (this@DataStreamChildShowFragment::dataStreamAdapter.isInitialized) {
            uiData.forEach { data ->
                result.add(data.title)
                if (data is BasicDataStreamWithSubItemBean) {
                    data.arrSubItemDataStream.forEach { subData ->
                        result.add(subData.title)
                    }
                }
            }
        }
        return result
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        // Rebinds every row so the translated titles show.
        dataStreamAdapter.notifyDataSetChanged()
    }

    override fun onCommonClick(value: Int, bean: CommonBtn) {
        // Routes by button tag; any tag not matched here, and 1002 when no recording is running,
        // goes to the base class.
        when (bean.tag) {
            1002 -> {
                if (dataStreamRecordDialog?.isRecording() == true) {
                    ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
                } else {
                    super.onCommonClick(value, bean)
                }
            }

            // Table layout: the header row shows and the list sits with no top margin.
            1005 -> {
                mState.titleVisible.set(true)
                val params = vb.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = ConvertUtils.dp2px(0F)
                toolbar?.setRightVisible(R.drawable.toolbar_right_list_normal, true)
                toolbar?.setRightVisible(R.drawable.toolbar_right_table_normal, false)
                // The select mode is carried over, so an unfinished custom selection continues in
                // the new adapter.
                val selectMode = dataStreamAdapter.selectMode
                dataStreamAdapter = DataStreamWithChildAdapter(this, standardValueHelper).apply {
                    this.selectMode = selectMode
                }
                dataStreamAdapter.dataStreamIndex = dataStreamIndex
                setAdapterChildItemClickListener()
                tableOrListDrawableId = R.drawable.toolbar_right_list_normal
                vb.recyclerView.adapter = dataStreamAdapter
                dataStreamAdapter.models = adapterData
            }

            // List layout: the header row hides and the list gets a 7 dp top margin.
            1006 -> {
                toolbar?.setRightVisible(R.drawable.toolbar_right_list_normal, false)
                toolbar?.setRightVisible(R.drawable.toolbar_right_table_normal, true)
                tableOrListDrawableId = R.drawable.toolbar_right_table_normal
                mState.titleVisible.set(false)
                val params = vb.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = ConvertUtils.dp2px(7F)
                val selectMode = dataStreamAdapter.selectMode
                dataStreamAdapter = DataStreamWithChildListAdapter(this, standardValueHelper).apply {
                    this.selectMode = selectMode
                }
                dataStreamAdapter.dataStreamIndex = dataStreamIndex
                setAdapterChildItemClickListener()
                vb.recyclerView.adapter = dataStreamAdapter
                dataStreamAdapter.models = adapterData
            }

            1008 -> {//国际单位
                // Sets isUnitChange so the next batch rebinds the whole list; the current uiData
                // is converted now by refreshMeasureType.
                measureType = 1
                isUnitChange = true
                refreshMeasureType()
            }

            1009 -> {//美制十进制（英制）
                measureType = 0
                isUnitChange = true
                refreshMeasureType()
            }

            else -> {
                super.onCommonClick(value, bean)
            }
        }
    }

    /**
     * 显示图形界面时，模仿跳转——更改底部状态栏
     */
    private fun doSomethingWhenShowGraphScene() {
        // Hides the layout icon and both unit icons while the graph scene shows.
        toolbar?.setRightVisible(tableOrListDrawableId, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, false)
    }

    /**
     * 隐藏图形界面时，模仿跳转——更改底部状态栏
     */
    private fun doSomethingBeforeHideGraphScene() {
        // Shows the layout icon again and, through refreshMeasureType, one unit icon; it also
        // converts uiData again.
        toolbar?.setRightVisible(tableOrListDrawableId, true)
        refreshMeasureType()
    }

    /**
     * 数据处理
     */
    private fun dealWithAdapterData(uiData: MutableList<BasicDataStreamBean>) {
        // While adapterData is empty each batch rebuilds it; after that, rows are updated in place
        // and only changed positions are notified.
        if (adapterData.isNullOrEmpty()) {
            adapterData = buildAdapterData(uiData)
            // buildAdapterData returns a new list, so the adapter must be pointed at it again.
            dataStreamAdapter.models = adapterData
        } else {
            updateAdapterData(uiData, adapterData) {
                dataStreamAdapter.notifyItemChanged(it)
            }
        }
    }

    private fun setAdapterChildItemClickListener() {
        // Accepts only numeric values, with a null value read as "". In select mode it toggles the
        // tapped item; outside select mode it opens a graph for just that item.
        dataStreamAdapter.onClick(R.id.menu_list_item) {
            val model = getModel<DataStreamChild>()
            val value = model.dataStreamBean.value ?: ""
            val isNumber = isNumber(value)
            if (dataStreamAdapter.selectMode) {
                if (isNumber) {
                    // At most four items can be selected: with four chosen, tapping a fifth shows
                    // the limit toast, while tapping one already chosen still removes it.
                    if (dataStreamIndex.selectCount == 4) {
                        if (dataStreamIndex.isSelectWhenNotExpand(
                                model.itemGroupPosition,
                                model.position
                            ).not()
                        ) {
                            ToastUtils.showShort(
                                StringUtils.getString(R.string.diag_graph_over_limit_with_number, 4)
                            )
                            return@onClick
                        }
                    }
                    if (dataStreamIndex.isSelectWhenNotExpand(
                            model.itemGroupPosition,
                            model.position
                        )
                    ) {
                        dataStreamIndex.removeSelectPositionWhenNotExpand(
                            model.itemGroupPosition,
                            model.position
                        )
                    } else {
                        dataStreamIndex.addSelectPositionWhenNotExpand(
                            model.itemGroupPosition,
                            model.position
                        )
                    }
                    // Redraws only the tapped row so its selection mark updates.
                    adapter.notifyItemChanged(modelPosition)
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.diag_value_is_not_a_number))
                }
            } else {
                if (isNumber) {
                    if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW) {
                        DiagnoseProcessInfoUtil.getInstance()
                            .setTypeGrapDataStreamFor94(DiagnoseProcessInfoUtil.typeGrapDataStreamFor94_TextList)
                    }
                    showSingleGraph(
                        dataStreamIndex.getSingleSelectMapByPositionWhenNotExpand(
                            model.itemGroupPosition,
                            model.position
                        )
                    )
                    // Called after the graph opens so the bar shows no layout or unit icons while
                    // it is visible.
                    doSomethingWhenShowGraphScene()
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.diag_value_is_not_a_number))
                }
            }
        }
    }

    override fun refreshValueStatus() {
        super.refreshValueStatus()
        // The range column shows if the bundle reported standard values or the user chose one.
        mState.standardRangeVisible.set(haveValueStatus || standardValueHelper.isChooseStandardValue())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears and closes any record dialog, then hides the icons this screen added to the
        // shared bottom bar.
        dataStreamRecordDialog?.clear()
        dataStreamRecordDialog?.dismiss()
        toolbar?.setRightVisible(tableOrListDrawableId, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, false)
    }

    /**
     * titleVisible starts true for the table layout, and the two drawables stay empty until
     * initTableTitle fills them.
     */
    class DataStreamChildShowFragmentState : ViewModel() {
        val titleVisible = ObservableField(true)
        val standardRangeVisible = ObservableField(false)
        val minDrawable: ObservableField<Drawable> = ObservableField()
        val maxDrawable: ObservableField<Drawable> = ObservableField()
    }

}
