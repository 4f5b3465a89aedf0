/*
 * Shows the selected data streams as a grid of small line graphs and keeps them moving as new
 * frames arrive. newInstance stores the previous frame list, which builds a DataStreamIndex with
 * the first maxSize streams preselected. initData then hands that frame to a GraphDataManager,
 * which calls back refreshGraphData with the frame history. dualWithData turns that history into
 * one point list per selected stream or sub-item in gridData, the list the RecyclerView is bound
 * to; later calls append only the newest point. The drawer popup changes the selection and empties
 * gridData so it is rebuilt, and the bottom bar routes actions to the owning
 * DataStreamShowFragment.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Bundle
import android.view.View
import com.bytedance.scene.ktx.remove
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.ui.datastream.utils.CustomGridGraphManager
import com.evtavo.diagnosebase.ui.datastream.utils.DataStreamIndex
import com.evtavo.diagnosebase.ui.datastream.utils.GraphConfiguration
import com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamGridGraphBinding
import com.evtavo.tt.diagnosebases.databinding.DiagSceneDataStreamGridGraphBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 数据流图形界面
 */
class DataStreamGridGraphScene : BaseScene(), UiDataStreamChangeListener, GraphDataChangeListener {

    private lateinit var mEvent: DataStreamGridGraphSceneEvent
    private var toolbar: ITitleBarInterface? = null
    private lateinit var vb: DiagSceneDataStreamGridGraphBinding

    inner class DataStreamGridGraphSceneEvent() {
        val showSelectDrawerPopup = View.OnClickListener {
            // The popup is built once, on the first click after the index exists, and then reused
            // with its listener for every later opening.
            if (drawerPopup == null && this@DataStreamGridGraphScene::dataStreamIndex.isInitialized) {
                drawerPopup = SelectDataStreamDrawerPopup(
                    requireActivity(),
                    dataStreamIndex.dataStreamList,
                    maxSize
                )
                drawerPopup!!.setSelectMap(dataStreamIndex.selectMap)
                // A selection change relays out the grid for the new count and empties gridData,
                // so dualWithData takes its rebuild branch and refills every series from the
                // manager's full history instead of appending one point.
                drawerPopup!!.onSelectChangeListener { selectMap ->
                    dataStreamIndex.setSelectMap(selectMap)
                    refreshRecyclerViewHeight()
                    gridData.clear()
                    dualWithData(graphDataManager.getGraphData(), nowTimes)
                    vb.rvGraphGroup.adapter?.notifyDataSetChanged()
                }
            }
            XPopup.Builder(requireActivity())
                .popupPosition(PopupPosition.Right)
                .asCustom(drawerPopup)
                .show()
        }
    }


    private lateinit var dataStreamIndex: DataStreamIndex


    private lateinit var dataStreamFragment: DataStreamShowFragment

    private lateinit var graphDataManager: GraphDataManager

    private var uiType = ""

    companion object {

        const val SCENE_TAG = "DataStreamGridGraphScene"

        /**
         * Sets uiType before initData reads it, and sets the lateinit fragment that the bottom bar
         * and tile click handlers use.
         */
        fun newInstance(
            dataStreamShowFragment: DataStreamShowFragment,
            lastData: List<BasicDataStreamBean>,
            uiType: String
        ): DataStreamGridGraphScene {
            val scene = DataStreamGridGraphScene()
            scene.uiType = uiType
            scene.setLastData(lastData)
            scene.dataStreamFragment = dataStreamShowFragment
            return scene
        }

    }

    /**
     * Holds one list per graph tile, each keeping one stream's points oldest first. The adapter is
     * given this same object, so it is changed in place and never reassigned.
     */
    private val gridData = ArrayList<MutableList<BasicDataStreamBean>>()

    private var lastData: List<BasicDataStreamBean> = ArrayList()
    private fun setLastData(value: List<BasicDataStreamBean>) {
        lastData = value
        dataStreamIndex = DataStreamIndex(lastData)
        // maxSize already holds its value here, because property initializers run in the
        // constructor before newInstance calls this method.
        dataStreamIndex.setSelectPosition(0, maxSize - 1)  //默认选中前maxSize个，可自定义修改
    }

    override fun getLayoutId(): Int {
        return R.layout.diag_scene_data_stream_grid_graph
    }

    override fun initView() {

        vb = DiagSceneDataStreamGridGraphBinding.bind(requireView())
        mEvent = DataStreamGridGraphSceneEvent()
        vb.setVariable(BR.event, mEvent)
        toolbar = initBottomBar(
            R.id.rl_container
        )?.apply {
            refresh(
                getCustomBottomBtn(
                    getString(R.string.diag_title_sample_ds),
                    getString(R.string.diag_btn_custom),
                    getString(R.string.diag_btn_value),
                    getString(R.string.diag_btn_report),
                    getString(R.string.diag_btn_record)

                )
            )
            setCarInfo(ToolbarExt.getCarInfo())
            setPath(ToolbarExt.getToolbarPathSpannableString())
        }
        refreshRecyclerViewHeight()
        // The height is read after layout, because measuredHeight is still 0 before it. The
        // earlier call therefore leaves itemHeight at 0, and this second call recomputes it from
        // the real height.
        vb.rvGraphGroup.post {
            recyclerViewHeight = vb.rvGraphGroup.measuredHeight
            refreshRecyclerViewHeight()
            vb.rvGraphGroup.setup {
                addType<List<BasicDataStreamBean>>(R.layout.diag_item_data_stream_grid_graph)
                onBind {
                    val binding = getBinding<DiagItemDataStreamGridGraphBinding>()
                    val data = getModel<List<BasicDataStreamBean>>()
                    // Each model is one stream's history, and its last point supplies the title
                    // and the current value text.
                    if (data.isNotEmpty()) {
                        val bean = data.last()
                        itemView.layoutParams.height = itemHeight
                        binding.tvTitle.text = bean.title
                        binding.tvValue.text =
                            if (bean.unit?.replace(" ", "").isNullOrEmpty()) bean.value
                            else bean.value + "(" + bean.unit + ")"
                        //更新图形部分
                        CustomGridGraphManager(
                            binding.rlGraph,
                            GraphConfiguration.getPaintColor(modelPosition)
                        ).updateDataStream(data, nowTimes)
                    }

                    itemView.setOnClickListener {
                        // Maps the tapped grid position back to its selection entry and opens the
                        // single-graph view for it.
                        dataStreamFragment.showGraphScene(dataStreamIndex.getSingleSelectMapByPositionWhenExpand(modelPosition))
                    }
                }
            }.models = gridData
        }
    }

    override fun initData(bundle: Bundle?) {
        // The flag is true only for the new all-info UI type.
        graphDataManager = GraphDataManager(uiType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW)
        graphDataManager.setGraphDataChangeListener(this)
        graphDataManager.setLastFrameData(lastData)
    }


    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        when {
            title == getString(R.string.diag_title_sample_ds) -> {
                dataStreamFragment.recordSampleDataStream()
            }

            title == getString(R.string.diag_btn_custom) -> {
                dataStreamFragment.showGraphScene(dataStreamIndex.getTheFirstSelect(4))
            }

            title == getString(R.string.diag_btn_value) -> {
                // This scene is removed by its tag before the value view is shown.
                dataStreamFragment.remove(SCENE_TAG)
                dataStreamFragment.showValueBtn()
            }

            title == getString(R.string.diag_btn_report) -> {
                dataStreamFragment.saveReport()
            }

            title == getString(R.string.diag_btn_record) -> {
                dataStreamFragment.recordDataStream()
            }
        }
    }

    /**
     * Passed to every graph. It is 0 after a rebuild and otherwise holds the times of the last
     * appended frame.
     */
    private var nowTimes = 0L

    /**
     * 按选中的数据流整理图形数据，并刷新列表
     */
    private fun dualWithData(graphData: List<List<BasicDataStreamBean>>, times: Long) {
        // Keys are "position" for a plain stream and "position|subIndex" for each selected
        // sub-item, e.g. "3|1". The LinkedHashMap keeps selectMap's order, so tiles follow
        // selection order.
        val map = LinkedHashMap<String, BasicDataStreamBean>()
        for (entry in dataStreamIndex.selectMap.entries) {
            val position = entry.key
            // Each selected position is read from the newest frame, so it must be a valid index in
            // that frame.
            val bean = graphData.last()[position]
            if (entry.value.isEmpty()) {
                map[position.toString()] = bean
            } else {
                for (i in entry.value) {
                    // Sub-item keys are added only when the bean has sub-items; otherwise an entry
                    // with sub-indexes yields no tile.
                    if (bean is BasicDataStreamWithSubItemBean) {
                        map[position.toString() + "|" + i] = bean
                    }
                }
            }
        }

        // Rebuild branch: builds one full series per key across all frames, resolving the sub-item
        // separately in each frame.
        if (gridData.isEmpty()) {
            map.entries.forEach { entry ->
                val list = ArrayList<BasicDataStreamBean>()
                val si = entry.key.split("|")
                val firstPosition = si[0].toInt()
                for (i in graphData.indices) {
                    var bean = graphData[i][firstPosition]

                    if (si.size == 2 && bean is BasicDataStreamWithSubItemBean) {
                        bean = bean.arrSubItemDataStream.get(si[1].toInt())
                    }
                    list.add(bean)
                }
                gridData.add(list)
            }
            nowTimes = 0L
        } else {
            //开始添加和移除
            gridData.forEach {
                // Append branch: the newest point goes to the first key whose resolved title
                // equals the title of the series' first point, and the loop then stops.
                for (entry in map.entries) {
                    val si = entry.key.split("|")
                    val firstPosition = si[0].toInt()
                    var bean = graphData.last()[firstPosition]

                    if (si.size == 2 && bean is BasicDataStreamWithSubItemBean) {
                        bean = bean.arrSubItemDataStream.get(si[1].toInt())
                    }
                    if (it.first().title == bean.title) {
                        // Drops one oldest point per append once a series holds more than 240. A
                        // series of 241 falls to 240 and then grows back to 241.
                        if (it.size > 240) {
                            it.removeAt(0)
                        }
                        it.add(bean)
                        break
                    }
                }

            }
            nowTimes = times
        }
        //直接的刷新当前的Tab
        if (this::vb.isInitialized && (drawerPopup == null || !drawerPopup!!.isShow)) {
            CoroutineScope(Dispatchers.Main).launch {
                vb.rvGraphGroup.adapter?.notifyDataSetChanged()
            }
        }
    }

    private var drawerPopup: SelectDataStreamDrawerPopup? = null

    private var itemHeight = 0

    private var recyclerViewHeight = 0

    /**
     * 更新RecyclerView布局样式
     */
    private fun refreshRecyclerViewHeight() {
        if (::dataStreamIndex.isInitialized) {
            // itemHeight splits the measured height into rows. With a height of 900, one or two
            // selections give tiles of 900. Three or four give two columns of 450, five to eight
            // give four columns of 450, and more than eight give four columns of 300.
            when (dataStreamIndex.selectCount) {
                1 -> {
                    vb.rvGraphGroup.grid(1)
                    itemHeight = recyclerViewHeight
                }

                2 -> {
                    vb.rvGraphGroup.grid(2)
                    itemHeight = recyclerViewHeight
                }

                3, 4 -> {
                    vb.rvGraphGroup.grid(2)
                    itemHeight = recyclerViewHeight / 2
                }

                4, 5, 6, 7, 8 -> {
                    vb.rvGraphGroup.grid(4)
                    itemHeight = recyclerViewHeight / 2
                }

                else -> {
                    vb.rvGraphGroup.grid(4)
                    itemHeight = recyclerViewHeight / 3
                }
            }
        } else {
            // This fallback layout is used before the index exists.
            vb.rvGraphGroup.grid(4)
            itemHeight = recyclerViewHeight / 3
        }
    }


    /**
     * Read when the scene is constructed, before newInstance calls setLastData, which uses it.
     */
    private var maxSize = DataStreamConfiguration.getGraphPageNum()

    override fun refreshUiDataStream(uiData: List<BasicDataStreamBean>, data: List<BasicDataStreamBean>) {
        if (::graphDataManager.isInitialized) {
            // Forwards the UI frame to the manager. Frames that arrive before initData has created
            // the manager are dropped.
            graphDataManager.setLastFrameData(uiData)
        }
    }

    override fun refreshGraphData(graphData: List<List<BasicDataStreamBean>>, times: Long) {
        // The outer list is copied before the switch to the main thread, so later changes to the
        // caller's list do not change the frames that dualWithData sees.
        val frames = graphData.toList()
        CoroutineScope(Dispatchers.Main).launch {
            dualWithData(frames, times)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on initData having run, since graphDataManager is lateinit.
        graphDataManager.destroy()
    }

}
