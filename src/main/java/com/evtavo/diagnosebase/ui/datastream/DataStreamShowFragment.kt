/*
 * Shows a diagnostic data stream as a list and drives the screens layered over it, in one scene.
 * Values come from the inherited uiData and are converted with the current measureType before
 * display. Non-paged types show the whole list; other types show a slice of it chosen by
 * currentPage and pageSize. dataStreamTypeFunction computes pageSize and pageTotal, refresh and
 * load-more move between pages, and refreshRecyclerView cuts the slice. Graph, grid-graph and
 * sample-editing scenes are placed in root_grap_layout, and the back key removes them one at a
 * time, putting the toolbar back as it goes.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.remove
import com.bytedance.scene.ktx.replace
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.Menu
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.drake.brv.PageRefreshLayout
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setModels
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.initLoading
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.MinAndMax
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.ui.ModifySampleDataStreamFragment
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamAdapter
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamListAdapter
import com.evtavo.diagnosebase.ui.datastream.logic.DataStreamManager
import com.evtavo.diagnosebase.ui.datastream.utils.GraphConfiguration
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamShowBinding
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File

/**
 * Implements UiDataStreamChangeListener only so uiDataStreamManager can be pointed back at this
 * scene; its own callback does nothing.
 */
class DataStreamShowFragment : BaseDataStreamScene(), UiDataStreamChangeListener {
    /**
     * Bound in initView from the inflated view; any use before initView throws because it is
     * lateinit.
     */
    private lateinit var vb: DiagFragmentDataStreamShowBinding

    /**
     * ViewModel obtained through ViewModelProvider(this), bound to the layout as BR.state;
     * titleVisible and standardRangeVisible toggle parts of the layout.
     */
    private lateinit var mState: DataStreamShowFragmentState

    /**
     * Created with this scene as its owner; its listener is moved to the grid graph scene while
     * that scene is open and set back to this when the scene stack becomes empty in onKeyBack.
     */
    val uiDataStreamManager: UiDataStreamManager = UiDataStreamManager(this)

    /**
     * Null when initBottomBar returns null; every use is null-safe except removing the
     * measure-type switch in onDestroyView.
     */
    private var toolbar: ITitleBarInterface? = null

    /**
     * Replaced by a DataStreamListAdapter or a new DataStreamAdapter when the layout mode is
     * switched, so it must not be cached elsewhere; models, selection and standardValueHelper are
     * carried over to each new instance.
     */
    private lateinit var dataStreamAdapter: DataStreamAdapter


    /**
     * A getter, so the string is read again on each access; used to put the title back after the
     * sample-editing screen closes.
     */
    private val mainTitle: String
        get() = getString(R.string.diag_fragment_title_datastreamshow)

    /**
     * Holds the sample-editing screen while it is shown; cleared again when the back key removes
     * it.
     */
    private var modifySampleDataStreamFragment: ModifySampleDataStreamFragment? = null

    /**
     * Starts at 1. onRefresh and onLoadMore change it, and each channel switch sets it back to 1.
     */
    var currentPage = 1 //当前在多少页上

    /**
     * May be shrunk to the item count by dataStreamTypeFunction, so it is not always the
     * configured value.
     */
    var pageSize = DataStreamConfiguration.getPageItemCount()  //设置每页的数量
    /**
     * Set by dataStreamTypeFunction; onLoadMore compares against it to detect the last page.
     */
    var pageTotal = 1     // 计算总共有多少页

    /**
     * True from the start of recording until doSomethingWhenStopRecord; while true, the record
     * menu button (tag 1015) does nothing.
     */
    private var isRecording = false

    /** Set when the unit system changes, so the next refresh replaces the models outright. */
    private var unitChange = false

    /**
     * Menu tags are plain strings matched in the OnMenuListener built for button 1015.
     */
    private val recordMenuTag = "1"       //录制
    private val combineMenuTag = "2"      //组合
    private val cancelMenuTag = "3"       //取消


    /**
     * Sets the library-wide preloadIndex to -1 before the layout is inflated; initView sets the
     * same value on this layout's refreshLayout.
     */
    override fun getLayoutId(): Int {
        PageRefreshLayout.preloadIndex = -1
        return R.layout.diag_fragment_data_stream_show
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // mState must exist before binding because setVariable hands it to the layout;
        // refreshMeasureType and initRecyclerView below both read vb and mState.
        mState = ViewModelProvider(this).get(DataStreamShowFragmentState::class.java)
        vb = DiagFragmentDataStreamShowBinding.bind(requireView()).apply {
            setVariable(BR.state, mState)
        }

        // The bottom bar is refilled with the custom buttons around the report button, then
        // titled; the unit switch callback sets unitChange so the next refreshRecyclerView
        // replaces the models instead of diffing them.
        toolbar = initBottomBar()?.apply {
            refresh(getCustomBottomBtn(getString(R.string.diag_btn_report)))
        }?.apply {
            setTitle(mainTitle)
            ToolbarExt.addMeasureTypeSwitchButton(requireActivity(), this) {
                measureType = it
                unitChange = true
                refreshMeasureType()
            }
        }

        // 初始化单位制
        measureType = try {
            ServiceManager.get(SoftStateInterface::class.java)?.getMeasureType() ?: 0
        } catch (e: NoClassDefFoundError) {
            0
        }


        // Runs before initRecyclerView sets the adapter, so the notifyDataSetChanged at the end of
        // refreshValueStatus is skipped here through the null-safe call.
        refreshMeasureType()

        initRecyclerView()

        // Only load-more starts enabled; pull-to-refresh serves as "previous page" and is turned
        // on by the first load-more.
        vb.refreshLayout.run {
            setDragRate(1f)
            setHeaderTriggerRate(0.5f)
            preloadIndex = -1
            setEnableAutoLoadMore(false)
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            // Moves back one page: the page number drops first, then the request is sent.
            onRefresh {
                currentPage--
                DiagnoseCreate.sendDiagLoadingDialog(
                    getString(R.string.diag_custom_diaglog_title),
                    getString(R.string.diag_custom_diaglog_message)
                )
                // currentPage - 1 after the decrement is the zero-based index of the page now
                // shown, e.g. going from page 3 to 2 sends 1; onLoadMore follows the same
                // convention.
                DiagnoseCreate.sendDiagnoseDataStreamPageMessage(
                    "34",
                    "8",
                    currentPage - 1,
                    4
                )
                // The refresh animation ends after 500 ms; the page data arrives through the
                // request above, not from this handler.
                finishRefresh(500)
                // Pull-to-refresh is disabled once currentPage reaches 1, which stops it from
                // going below the first page.
                if (currentPage <= 1) {
                    setEnableRefresh(false)
                }
                vb.pageFoot.text = "(" + currentPage + "/" + pageTotal + ")"
            }
            // Moves forward one page; enabling refresh here is what lets the user go back again.
            onLoadMore {
                DiagnoseCreate.sendDiagLoadingDialog(
                    getString(R.string.diag_custom_diaglog_title),
                    getString(R.string.diag_custom_diaglog_message)
                )
                setEnableRefresh(true)
                // Sent before the increment, so the value is the zero-based index of the next
                // page, e.g. on page 1 it sends 1 and then shows page 2.
                DiagnoseCreate.sendDiagnoseDataStreamPageMessage("34", "9", currentPage, 4)

                currentPage++
                finishLoadMore(500)    // 结束加载
                // Checked only for equality, so the no-more-data state is set exactly when the
                // last page is reached.
                if (currentPage == pageTotal) {
                    finishLoadMoreWithNoMoreData()
                }
                vb.pageFoot.text = "(" + currentPage + "/" + pageTotal + ")"
            }
        }

        // Channel switch: after the message is sent, paging restarts at page 1, the page count is
        // recalculated from the current uiData, the list is emptied until new data arrives, and
        // the manager's channngelChanged flag is set if a DataStreamManager instance exists.
        vb.btnPreChannel.setOnClickListener {
            //往左边切换通道
            DiagnoseCreate.sendDiagnoseMessage("19", "1", 3)
            currentPage = 1
            dataStreamTypeFunction()
            vb.recyclerView.setModels(arrayListOf())
            DataStreamManager.getInstance()?.channngelChanged = true
        }

        vb.btnNextChannel.setOnClickListener {
            //往右边切换通道
            DiagnoseCreate.sendDiagnoseMessage("19", "2", 3)
            currentPage = 1
            dataStreamTypeFunction()
            vb.recyclerView.setModels(arrayListOf())
            DataStreamManager.getInstance()?.channngelChanged = true

        }


        // When arguments is null the safe call yields null and toString gives the text "null",
        // which matches none of the type constants below.
        currentDataStreamType = arguments?.getString("DataStreamShow_Type", "0").toString()

        //94 类型在停止滑动时设置当前可见位置
        if ((currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW)) {
            GraphConfiguration.isDataStreamFor94 = true
            vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                @SuppressLint("WrongConstant")
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only once scrolling stops, so positions are reported once per scroll
                    // rather than on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //不是滚动状态
                        val manager = vb.recyclerView.layoutManager as HoverLinearLayoutManager
                        val pos: Int = manager.findFirstCompletelyVisibleItemPosition()
                        // In new-frame mode the first and last fully visible positions are
                        // reported; otherwise the request starts one row above the first visible
                        // row, clamped at 0: position 5 requests 4, position 0 requests 0.
                        if (DiagnoseCreate.isNewFrame()) {
                            val lastVisibleItemPosition: Int =
                                manager.findLastCompletelyVisibleItemPosition()
                            DiagnoseProcessInfoUtil.getInstance()
                                .setVisiblePosition(pos, lastVisibleItemPosition, false)
                        } else {
                            var reqPos = 0
                            if (pos != 0) {
                                reqPos = pos - 1
                            }
                            //请求多帧的索引
                            DiagnoseProcessInfoUtil.getInstance()
                                .setFirstPos2Ref(
                                    reqPos,
                                    DiagnoseConstants.DATASTREAM_PAGE,
                                    arrayListOf()
                                )
                        }
                    }
                }
            })

        }
    }

    /**
     * Loading is skipped while the list is still scrolling; otherwise the flags are read from the
     * bundle and the streams are loaded in a coroutine bound to this scene's lifecycle.
     */
    override fun initData(bundle: Bundle?) {
        initLoading(this, requireActivity())
        if (vb.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        bundle?.run {
            // Only the exact text "1" turns on the value-status display; a missing key falls back
            // to "0".
            haveValueStatus = this.getString("DataStreamShow_HaveValueStatus", "0") == "1"
            currentDataStreamType = this.getString("DataStreamShow_Type", "0")
            // this@run is the bundle, passed on whole to loadDataStreams.
            scopeLife { this@DataStreamShowFragment.loadDataStreams(this@run) }
        }
    }


    /**
     * Hides the table/list toggle after the base class has started the sample save.
     */
    override fun gotoSaveSampleDS(sampleDSStatus: Int, file: File) {
        super.gotoSaveSampleDS(sampleDSStatus, file)
        toolbar?.setRightVisible(tableOrListDrawableId, false)
    }


    /**
     * The list returned by convertMeasure is not kept here; refreshValueStatus then reapplies
     * measureType to the sample list and redraws the rows.
     */
    private fun refreshMeasureType() {
        MeasureConversion.convertMeasure(measureType, uiData)
        refreshValueStatus()
    }

    /**
     * Opens the curve for one row: any earlier graph reference is dropped, the toolbar icons are
     * hidden, the record flag is cleared, and a new DataStreamGraphScene for this position is put
     * into root_grap_layout under the tag "DataStreamGraphScene".
     */
    fun showSingleGraph(position: Int) {
        if (graphScene != null) {
            graphScene = null
        }
        doSomethingWhenShowGraphScene()
        DiagnoseCreate.setDatastreamRecordFlag(
            false,
            13
        )
        graphScene =
            DataStreamGraphScene.newInstance(
                currentDataStreamType,
                position,
                standardValueHelper,
            )
        // The new scene's record state is copied from the running info, defaulting to false when
        // that info is missing.
        graphScene!!.setRecordState(DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord ?: false)
        replace(R.id.root_grap_layout, graphScene!!, "DataStreamGraphScene")
        // The graph mode for the ALL_INFO_NEW type is set after the scene is placed.
        if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW){
            DiagnoseProcessInfoUtil.getInstance()
                .setTypeGrapDataStreamFor94(DiagnoseProcessInfoUtil.typeGrapDataStreamFor94_TextList)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    /**
     * Both icons get a fixed 10 x 10.5 dp size, because a drawable from getDrawable has empty
     * bounds until they are set.
     */
    private fun initRecyclerView() {
        mState?.run {
            val minDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_min)
            val maxDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_max)
            val width = ConvertUtils.dp2px(10f)
            val height = ConvertUtils.dp2px(10.5f)
            minDrawable?.setBounds(0, 0, width, height)
            maxDrawable?.setBounds(0, 0, width, height)
            mState.minDrawable.set(minDrawable)
            mState.maxDrawable.set(maxDrawable)
        }
        vb.recyclerView.divider(R.drawable.diag_divider_table)
        // Starts in table mode, which matches titleVisible defaulting to true in
        // DataStreamShowFragmentState.
        dataStreamAdapter = DataStreamAdapter(this, standardValueHelper)
        vb.recyclerView.linear().adapter = dataStreamAdapter
    }

    override fun onResume() {
        super.onResume()
        // Shows the record-menu button (tag 1015) again each time the scene resumes.
        getBottomBar()?.let {
            it.setRightVisible(1015, true)
        }
    }

    /**
     * Sets up paging for the current type. ALL_INFO_NEW turns paging off completely. "810" and
     * "800" count the loaded uiData, and "810" also shows the channel buttons. Every other type
     * takes the count from the running info, or from the DataStreamShow_Count argument.
     */
    fun dataStreamTypeFunction() {
        if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW) {
            vb.refreshLayout.setEnableRefresh(false)
            vb.refreshLayout.setEnableLoadMore(false)
            vb.pageFoot.visibility = View.GONE

        } else if (currentDataStreamType == "810" || currentDataStreamType == "800") {
            dataStreamCount = uiData.size

            if (currentPage == 1) {
                vb.refreshLayout.setEnableRefresh(false)
            }

            // When every item fits on one page, pageSize shrinks to the item count and both
            // refresh and load-more are turned off. pageSize starts from the configured value on
            // every call, so a later channel switch is paged with the full page size.
            pageSize = DataStreamConfiguration.getPageItemCount()
            if (dataStreamCount <= pageSize) {
                pageSize = dataStreamCount
                vb.refreshLayout.setEnableRefresh(false)
                vb.refreshLayout.setEnableLoadMore(false)
            }
            if (currentDataStreamType == "810") {
                vb.vwChannelLayout.visibility = View.VISIBLE
            }

            // Pages are counted by rounding up. For example, 25 items with pageSize 10 give
            // (25+9)/10 = 3 pages. If dataStreamCount is 0, pageSize was already set to 0 above,
            // so a single page is used.
            pageTotal = if (pageSize > 0) (dataStreamCount + pageSize - 1) / pageSize else 1

            if (dataStreamCount < pageSize) {
                pageSize = dataStreamCount
            }

            vb.pageFoot.visibility = View.VISIBLE
            vb.pageFoot.text = "(" + currentPage + "/" + pageTotal + ")"

        } else {
            dataStreamCount =
                DiagnoseCreate.getDiagnoseRunningInfo()?.dataStreamCount!!
            // A count of 0 or less from the running info falls back to the count passed in the
            // arguments.
            if (dataStreamCount <= 0) {
                dataStreamCount = arguments?.getString("DataStreamShow_Count", "0")!!.toInt()
            }
            if (currentPage == 1) {
                vb.refreshLayout.setEnableRefresh(false)
            }

            // Same rule as the branch above: with 7 items and a configured size of 10, pageSize
            // becomes 7, both gestures are disabled and pageTotal is (7+6)/7 = 1.
            pageSize = DataStreamConfiguration.getPageItemCount()
            if (dataStreamCount <= pageSize) {
                pageSize = dataStreamCount
                vb.refreshLayout.setEnableRefresh(false)
                vb.refreshLayout.setEnableLoadMore(false)
            }

            pageTotal =
                if (pageSize > 0) (dataStreamCount + pageSize - 1) / pageSize else 1

            if (dataStreamCount < pageSize) {
                pageSize = dataStreamCount
            }

            vb.pageFoot.visibility = View.VISIBLE
            vb.pageFoot.text = "(" + currentPage + "/" + pageTotal + ")"
        }

    }


    /**
     * With no scene open, true is returned only when no recording is running, after telling the
     * diagnosis side that the screen is left. With a scene open, the top scene is removed and
     * false is returned.
     */
    override fun onKeyBack(): Boolean {
        if (sceneList.isEmpty()) {
            if (dataStreamRecordPopup?.isRecording() == true) {
                ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
                return false
            }

            if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW) {
                // For ALL_INFO_NEW the exit is reported through setRefDsRet with the fixed bytes
                // shown; other types send a message instead.
                DiagnoseProcessInfoUtil.getInstance()
                    .setRefDsRet(byteArrayOf(0x00, 0x00, 0x02, 0xFF.toByte(), 0xFF.toByte()))
            } else {
                DiagnoseCreate.sendDiagnoseMessage("34", "7", 5)
            }

            return true
        } else {
            // Only the last scene added is removed per key press, and each type restores the
            // toolbar it changed.
            when (val scene = sceneList.last()) {
                is DataStreamGraphScene -> {
                    // The graph scene is removed and the table/list toggle and record button are
                    // shown again; any exception is printed and the key press is still consumed.
                    try {
                        doSomethingBeforeHideGraphScene()
                        remove(scene)
                        graphScene = null
                        toolbar?.setBarClickListener(this@DataStreamShowFragment)
                        toolbar?.setRightVisible(tableOrListDrawableId, true)
                        refreshValueStatus()
                        getBottomBar()?.let {
                            it.setRightVisible(1015, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 修改样本数据流界面
                is ModifySampleDataStreamFragment -> {
                    doSomethingBeforeHideModifySampleDataStreamScene()
                    remove(scene)
                    modifySampleDataStreamFragment = null
                    // Turns the global refresh flag back on when the sample-editing screen closes.
                    DiagnoseConstants.DATASTREAM_REFRESH_CONTROL = true
                    toolbar?.setBarClickListener(this@DataStreamShowFragment)
                    toolbar?.setRightVisible(tableOrListDrawableId, true)
                    toolbar?.setTitle(mainTitle)
                    refreshValueStatus()
                }

                // 图表界面
                is DataStreamGridGraphScene -> {
                    // Swaps the value and graph buttons back, matching the diag_btn_value branch
                    // of onItemClick.
                    toolbar?.setVisible(R.string.diag_btn_value, false)
                    toolbar?.setVisible(R.string.diag_btn_graph, true)
                    remove(scene)

                }
                else -> {
                    remove(scene)
                }
            }
            // If a graph scene is still showing, its record state is synced and the method
            // returns; when no scenes remain, stream updates are routed back to this scene.
            if (sceneList.isNotEmpty()) {
                sceneList.forEach {
                    if (it is DataStreamGraphScene && isShow(it)) {
                        it.setRecordState(DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord ?: false)
                        return false
                    }
                }
            } else {
                uiDataStreamManager.uiDataStreamChangeListener = this
            }
        }
        return false
    }


    /**
     * Resets the static and singleton state this screen set up, so the next data stream screen
     * starts with the ALL_INFO_NEW flags cleared, DATASTREAM_HAVE_ID and
     * DATASTREAM_REFRESH_CONTROL back to true, and the ID-to-position map empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataStreamRecordPopup?.clear()
        dataStreamRecordPopup?.dismiss()
        DiagnoseProcessInfoUtil.getInstance().setbShowSubItemFor94Type(false)
        DiagnoseProcessInfoUtil.getInstance().clearRefDsRetData()

        DiagnoseConstants.DATASTREAM_REFRESH_CONTROL = true
        if (GraphConfiguration.isDataStreamFor94) {
            GraphConfiguration.isDataStreamFor94 = false
            DiagnoseProcessInfoUtil.getInstance().clearCollectedDataStreamNo()
        }
        DiagnoseConstants.DATASTREAM_HAVE_ID = true
        BasicDataStreamBean.clearMapDataStreamID2ChoicePos()

        DiagnoseProcessInfoUtil.getInstance().updateIndexDataStream(null)
        ToolbarExt.removeMeasureTypeSwitchButton(toolbar!!)

    }

    /**
     * 展示GraphScene需做的操作
     */
    private fun doSomethingWhenShowGraphScene() {
        // Hides the toggle and the si/bs icons; doSomethingBeforeHideGraphScene shows only the
        // toggle again.
        toolbar?.setRightVisible(tableOrListDrawableId, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, false)
    }

    /**
     * 展示样本数据流修改界面需做的操作
     */
    override fun doSomethingWhenShowModifySampleDataStreamScene(modifySampleDataStreamFragment: ModifySampleDataStreamFragment) {
        toolbar?.setRightVisible(tableOrListDrawableId, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_si_normal, false)
        toolbar?.setRightVisible(R.drawable.toolbar_right_bs_normal, false)
        // Kept so the back key can remove this scene and clear the reference; the toolbar takes
        // that screen's title.
        this.modifySampleDataStreamFragment = modifySampleDataStreamFragment
        toolbar?.setTitle(modifySampleDataStreamFragment.mainTitle)
    }

    /**
     * 收起样本数据流修改界面需做的操作
     */
    private fun doSomethingBeforeHideModifySampleDataStreamScene() {
        toolbar?.setRightVisible(tableOrListDrawableId, true)
        // Reapplies units on return, because the sample list may have changed while the editor was
        // open.
        refreshMeasureType()
    }

    /**
     * 收起GraphScene需做的操作
     */
    private fun doSomethingBeforeHideGraphScene() {
        toolbar?.setRightVisible(tableOrListDrawableId, true)
        refreshMeasureType()
    }

    /**
     * Enables the report button only while uiData has rows, then rebuilds the visible models from
     * uiData converted to measureType.
     */
    override fun refreshRecyclerView() {
        super.refreshRecyclerView()

        if (uiData.isEmpty()) {
            toolbar?.setEnable(getString(R.string.diag_btn_report), false)
        } else {
            toolbar?.setEnable(getString(R.string.diag_btn_report), true)
        }

        vb.recyclerView.adapter?.run {

            // Types "900" and ALL_INFO_NEW always show the whole list; every other type shows only
            // the current page.
            if (currentDataStreamType == "900"
                || currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW
            ) {

                val nextData = MeasureConversion.convertMeasure(measureType, uiData)
                nextData.forEach {
                    // Each displayed value is written into standardValueHelper under its title, so
                    // a later row with the same title replaces the earlier entry.
                    dataStreamAdapter.standardValueHelper.set(it.title, it.value ?: "", it.unit)
                }

                // After a unit change the models are replaced outright and the flag is cleared, so
                // only the first refresh after the change skips diffing.
                if (unitChange) {
                    unitChange = false
                    vb.recyclerView.setModels(nextData)
                } else {
                    vb.recyclerView.setDifferModels(nextData)
                }

            } else {
                // 所有要转换的数据
                val nextData = MeasureConversion.convertMeasure(
                    measureType, uiData.subList(
                        (currentPage - 1) * pageSize,
                        if (currentPage == pageTotal) uiData.size else pageSize * currentPage
                    )
                )

                nextData.forEach {
                    dataStreamAdapter.standardValueHelper.set(it.title, it.value ?: "", it.unit)
                }

                if (unitChange) {
                    unitChange = false
                    vb.recyclerView.setModels(nextData)
                } else {
                    vb.recyclerView.setDifferModels(nextData)
                }
            }
        }
    }

    /**
     * Dispatches on the button text, so each branch matches only if the toolbar shows exactly
     * these localized strings.
     */
    override fun onItemClick(title: String, index: Int) {
        when (title) {
            getString(R.string.diag_title_select_sample_ds) -> showSelectDsStatus(false)

            getString(R.string.diag_btn_canlce) -> {
                standardValueHelper.setChooseStandardValue(false)
                refreshValueStatus()
            }

            // Opens the grid graph over the list and sends stream updates to it instead of this
            // scene until it is closed.
            getString(R.string.diag_btn_graph) -> {
                toolbar?.setVisible(R.string.diag_btn_value, true)
                toolbar?.setVisible(R.string.diag_btn_graph, false)
                val scene =
                    DataStreamGridGraphScene.newInstance(this, uiData, currentDataStreamType)
                replace(R.id.root_grap_layout, scene, "DataStreamGridGraphScene")
                uiDataStreamManager.uiDataStreamChangeListener = scene
            }

            getString(R.string.diag_btn_value) -> {
                toolbar?.setVisible(R.string.diag_btn_value, false)
                toolbar?.setVisible(R.string.diag_btn_graph, true)
                remove("DataStreamGridGraphScene")
            }

            getString(R.string.diag_title_sample_ds) -> {
                recordSampleDataStream()
            }

            getString(R.string.diag_btn_report) -> {
                saveReport()
            }

            // Recording disables sample selection, sample making and another record start until
            // doSomethingWhenStopRecord enables them again.
            getString(R.string.diag_btn_record) -> {
                recordDataStream()
                isRecording = true
                toolbar?.setEnable(getString(R.string.diag_title_select_sample_ds), false)
                toolbar?.setEnable(getString(R.string.diag_title_sample_ds), false)
                toolbar?.setEnable(getString(R.string.diag_btn_record), false)
            }

            // Enters selection mode with an empty selection and replaces the report button with
            // confirm.
            getString(R.string.diag_btn_custom) -> {
                dataStreamAdapter.selectMode = true
                dataStreamAdapter.selectPositionList.clear()
                toolbar?.run {
                    refresh(getCustomBottomBtn(getString(R.string.diag_btn_confirm)))
                }
            }
            // Leaves selection mode and puts the report button back. An empty selection only shows
            // a toast, one selected row opens showSingleGraph, and several open one combined
            // DataStreamGraphScene.
            getString(R.string.diag_btn_confirm) -> {
                dataStreamAdapter.selectMode = false
                dataStreamAdapter.notifyDataSetChanged()
                toolbar?.refresh(getCustomBottomBtn(getString(R.string.diag_btn_report)))
                val selectSize = dataStreamAdapter.selectPositionList.size
                if (dataStreamAdapter.selectPositionList.isEmpty()) {
                    ToastUtils.showShort(R.string.diag_toast_need_one_item)     //绘图至少需要选择一个选项
                } else {
                    if (selectSize == 1) {
                        //展示单个曲线
                        val graphPosition = dataStreamAdapter.selectPositionList[0]
                        showSingleGraph(graphPosition)
                    } else {
                        // 展示混合曲线
                        graphScene =
                            DataStreamGraphScene.newInstance(currentDataStreamType, dataStreamAdapter.selectPositionList, standardValueHelper)
                        replace(R.id.root_grap_layout, graphScene!!, "DataStreamGraphScene")
                        toolbar?.setRightVisible(tableOrListDrawableId, false)
                        if (currentDataStreamType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW){
                            DiagnoseProcessInfoUtil.getInstance()
                                .setTypeGrapDataStreamFor94(DiagnoseProcessInfoUtil.typeGrapDataStreamFor94_TextList)
                        }
                    }

                }
            }
            else -> {}
        }
    }

    override fun doSomethingWhenStopRecord() {
        // Cleared before the base handling so the record menu works again as soon as recording
        // ends.
        isRecording = false
        super.doSomethingWhenStopRecord()
        toolbar?.setEnable(getString(R.string.diag_title_select_sample_ds), true)
        toolbar?.setEnable(getString(R.string.diag_title_sample_ds), true)
        toolbar?.setEnable(getString(R.string.diag_btn_record), true)
    }

    /**
     * After the base refresh, updates the standard-range column and the select-sample/cancel
     * toolbar state, then rebuilds standardValueMap from scratch.
     */
    override fun refreshValueStatus() {
        super.refreshValueStatus()
        // 设置显示标准范围 存在范围或做选择样本的时候
        mState.standardRangeVisible.set(haveValueStatus || standardValueHelper.isChooseStandardValue())

        // 未做选择样本时
        if (!standardValueHelper.isChooseStandardValue()) {
            toolbar?.run {
                setText(getString(R.string.diag_btn_canlce), getString(R.string.diag_title_select_sample_ds))
                setEnable(getString(R.string.diag_title_sample_ds), true)
                setEnable(getString(R.string.diag_btn_record), true)
            }
        } else {
            toolbar?.run {
                setText(getString(R.string.diag_title_select_sample_ds), getString(R.string.diag_btn_canlce))
                // 做选择样本时不允许做样本和录制
                setEnable(getString(R.string.diag_title_sample_ds), false)
                setEnable(getString(R.string.diag_btn_record), false)
            }
        }

        // Cleared first so entries from samples that are no longer listed do not remain.
        standardValueHelper.standardValueMap.clear()


        // Each sample is converted to the current measureType before its min and max are stored,
        // keyed by title; a duplicate title overwrites the earlier entry.
        sampleDataStreamList.forEach {
            it.setConversion(measureType)
            standardValueHelper.standardValueMap[it.title] =
                MinAndMax(it.dbLeastValue, it.dbMaximalValue, it.unit)
        }

        vb.recyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Toolbar buttons are told apart by their numeric tag; tags not handled here go to the base
     * class.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when (btn.tag) {

            // 返回
            1002 -> {
                // Leaving while a recording runs is blocked with a toast, the same as in
                // onKeyBack.
                if (dataStreamRecordPopup?.isRecording() == true) {
                    ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
                } else {
                    super.onCommonClick(res, btn)
                }
            }

            // 录制菜单
            1015 -> {
                if (isRecording) return
                // 创建二级菜单
                val sonMenu1 =
                    mutableListOf(SonMenu(combineMenuTag, getString(R.string.diag_btn_custom)))
                // The cancel entry is tinted with the resource colour text_color_ffcf24; any tag
                // other than record or combine just closes the dialog.
                val sonMenu2 = mutableListOf(
                    SonMenu(
                        cancelMenuTag,
                        getString(com.evtavo.baseres.R.string.baisc_cancel),
                        0f,
                        requireActivity().getColor(com.evtavo.baseres.R.color.text_color_ffcf24)
                    )
                )
                // 创建一级菜单
                val menus: MutableList<Menu> =
                    mutableListOf(
                        Menu(sonMenu1),
                        Menu(sonMenu2)
                    )
                val menu = BottomMenuDialog(requireActivity(), menus, 0,
                    object : OnMenuListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onClick(tag: String, v: BasePopupView) {
                            when (tag) {
                                // 录制
                                recordMenuTag -> {
                                    recordDataStream()
                                    isRecording = true
                                    v.dismiss()
                                }
                                // 组合
                                combineMenuTag -> {
                                    // Same effect as the diag_btn_custom item: selection mode
                                    // starts with an empty list and the bottom bar shows confirm.
                                    dataStreamAdapter.selectMode = true
                                    dataStreamAdapter.notifyDataSetChanged()
                                    dataStreamAdapter.selectPositionList.clear()
                                    toolbar?.run {
                                        refresh(getCustomBottomBtn(getString(R.string.diag_btn_confirm)))
                                    }
                                    v.dismiss()
                                }
                                else -> {
                                    v.dismiss()
                                }
                            }
                        }
                    })

                XPopup.Builder(requireActivity()).enableDrag(false).asCustom(menu).show()
            }

            // 公制单位
            1009 -> {
                // Both unit buttons set unitChange so the next refreshRecyclerView replaces the
                // models rather than diffing them.
                measureType = 0
                unitChange = true
                refreshMeasureType()
            }
            // 英制单位
            1008 -> {
                measureType = 1
                unitChange = true
                refreshMeasureType()
            }
            // 切换为列表
            1006 -> {
                toolbar?.run {
                    setRightVisible(R.drawable.toolbar_right_list_normal, false)
                    setRightVisible(R.drawable.toolbar_right_table_normal, true)
                }
                // tableOrListDrawableId records which toggle icon is current, so screens that hide
                // and show the toggle restore the right one.
                tableOrListDrawableId = R.drawable.toolbar_right_table_normal

                // 不显示最大最小值
                mState.titleVisible.set(false)

                (vb.rlRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ConvertUtils.dp2px(7f)

                val models = dataStreamAdapter.models
                val standardValueHelper = dataStreamAdapter.standardValueHelper
                val selectPositionList = dataStreamAdapter.selectPositionList
                val selectMode = dataStreamAdapter.selectMode
                dataStreamAdapter = DataStreamListAdapter(this, standardValueHelper)
                dataStreamAdapter.selectPositionList = selectPositionList
                dataStreamAdapter.selectMode = selectMode
                dataStreamAdapter.models = models
                vb.recyclerView.adapter = dataStreamAdapter
            }
            // 切换为表格
            1005 -> {
                toolbar?.run {
                    setRightVisible(R.drawable.toolbar_right_list_normal, true)
                    setRightVisible(R.drawable.toolbar_right_table_normal, false)
                }
                tableOrListDrawableId = R.drawable.toolbar_right_list_normal

                // 显示最大最小值
                mState.titleVisible.set(true)

                (vb.rlRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ConvertUtils.dp2px(0f)

                val models = dataStreamAdapter.models
                val standardValueHelper = dataStreamAdapter.standardValueHelper
                val selectPositionList = dataStreamAdapter.selectPositionList
                val selectMode = dataStreamAdapter.selectMode
                dataStreamAdapter = DataStreamAdapter(this, standardValueHelper)
                dataStreamAdapter.selectPositionList = selectPositionList
                dataStreamAdapter.selectMode = selectMode
                dataStreamAdapter.models = models

                vb.recyclerView.adapter = dataStreamAdapter
            }
            else -> {
                super.onCommonClick(res, btn)
            }
        }
    }

    /**
     * Collects the row titles in uiData order for translation; null titles are kept, which is why
     * the list holds String?.
     */
    override fun getTranslateContent(): ArrayList<String?> {
        return arrayListOf<String?>().apply {
            uiData.forEach {
                add(it.title)
            }
        }
    }

    /**
     * Redraws the rows after the base class applies the translations.
     */
    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        dataStreamAdapter.notifyDataSetChanged()
    }


    fun showValueBtn() {
        toolbar?.setVisible(R.string.diag_btn_value, false)
        toolbar?.setVisible(R.string.diag_btn_graph, true)
    }

    /**
     * Opens a curve scene for a map of selected positions; unlike showSingleGraph, it changes
     * neither the toolbar nor the record flag.
     */
    fun showGraphScene(selectMap: LinkedHashMap<Int, ArrayList<Int>>) {
        replace(
            R.id.root_grap_layout, DataStreamGraphScene.newInstance(
                currentDataStreamType,
                selectMap,
                standardValueHelper,
            ), "DataStreamGraphScene"
        )
    }

    /**
     * Left empty: this scene's list is updated through refreshRecyclerView, not through this
     * callback.
     */
    override fun refreshUiDataStream(uiData: List<BasicDataStreamBean>, data: List<BasicDataStreamBean>) {
    }

    /**
     * Hides the table/list toggle and makes the scene container visible before a scene is shown in
     * it.
     */
    override fun doSomethingBeforeShowFrameLayout() {
        toolbar?.let {
            it.setRightVisible(tableOrListDrawableId, false)
        }
        vb.rootGrapLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the toggle and the record-menu button again and makes this scene the toolbar's click
     * listener once more.
     */
    override fun doSomethingBeforeHideFrameLayout() {
        toolbar?.let {
            it.setRightVisible(tableOrListDrawableId, true)
        }
        getBottomBar()?.let {
            it.setRightVisible(1015, true)
        }

        toolbar?.setBarClickListener(this@DataStreamShowFragment)
    }

    /**
     * Holds the observable flags and icons bound into the layout; titleVisible is true in table
     * mode and false in list mode.
     */
    class DataStreamShowFragmentState : ViewModel() {
        val titleVisible = ObservableField(true)

        /**
         * Set in refreshValueStatus when value status is present or a standard sample is being
         * chosen.
         */
        val standardRangeVisible = ObservableField(false)

        val minDrawable = ObservableField<Drawable>()

        val maxDrawable = ObservableField<Drawable>()
    }

}
