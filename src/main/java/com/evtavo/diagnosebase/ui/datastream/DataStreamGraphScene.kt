/*
 * Shows a live graph of the selected data streams and, when exactly one stream is selected, a
 * panel with its current value colored against its range and a standard-range line. newInstance
 * packs the stream type and the selection map into the arguments and hands over a
 * StandardValueHelper. initView binds the layout and builds the CustomGraphManager from those
 * arguments, and initData registers the scene as a DataStreamManager observer. From then on, each
 * updateDataStream frame refreshes the panel and is forwarded to the graph. onDestroyView
 * unregisters and clears the shared state, and the back key hands the bottom bar back to the
 * parent scene before the scene removes itself.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.ui.datastream.adapter.getMax
import com.evtavo.diagnosebase.ui.datastream.adapter.getMin
import com.evtavo.diagnosebase.ui.datastream.adapter.getNowValueColor
import com.evtavo.diagnosebase.ui.datastream.logic.DataStreamManager
import com.evtavo.diagnosebase.ui.datastream.logic.DataStreamObserver
import com.evtavo.diagnosebase.ui.datastream.logic.TcDataStreamManager
import com.evtavo.diagnosebase.ui.datastream.utils.CustomGraphManager
import com.evtavo.diagnosebase.ui.datastream.utils.SerializableMap
import com.evtavo.diagnosebase.ui.popup.SelectDataStreamDrawerPopup
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.view.dialog.MinAndMaxDialog
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamGraphBinding

class DataStreamGraphScene : BaseScene(), DataStreamObserver {

    /**
     * Holds the observable fields bound to the layout as BR.state; titlePath and carInfo are read
     * once, when initView creates the state.
     */
    class DataStreamGraphSceneState {
        val titlePath: SpannableStringBuilder = ToolbarExt.getToolbarPathSpannableString()
        val carInfo: String = ToolbarExt.getCarInfo()

        /*====== car info start ======*/
        // 是否显示车辆信息
        val carInfoVisible = ObservableField<Boolean>()

        // 数据流标题
        val dataStreamTitle = ObservableField<String>()
        val value = ObservableField<SpannableStringBuilder>()
        val standardValue = ObservableField<String>()

        /*====== car info end ======*/
    }

    /**
     * Declared inner so its listeners can use the scene's activity, dataStreamList and
     * graphManager; it is bound to the layout as BR.event.
     */
    inner class DataStreamGraphSceneEvent {

        /**
         * The drawer lists the streams captured in dataStreamList, which stays empty until the
         * first non-empty frame. It starts from the current selectMap, and each change it reports
         * replaces graphManager.selectMap, so the next frame decides again between the
         * single-value panel and the graph-only view.
         */
        val showSelectDrawerPopup = View.OnClickListener {
            val popup =
                SelectDataStreamDrawerPopup(
                    requireActivity(), dataStreamList, 4,
                )
            popup.selectMap = graphManager.selectMap
            XPopup.Builder(requireActivity())
                .popupPosition(PopupPosition.Right)
                .asCustom(popup)
                .show()
            popup.onSelectChangeListener { graphManager.selectMap = it }
        }

        /**
         * The dialog starts from the graph's current singleMin and singleMax, and only the
         * confirmed pair is passed to initMinAndMax.
         */
        val minAndMaxClick = View.OnClickListener {
            // 弹出最小值、最大值设置对话框
            MinAndMaxDialog(
                requireActivity(),
                graphManager.singleMin,
                graphManager.singleMax
            ) { min, max ->
                graphManager.initMinAndMax(min, max)
            }.show()
        }

        /**
         * 底部布局点击事件（不做处理）
         */
        val bottomLayoutClick = View.OnClickListener {

        }
    }

    /**
     * Assigned in initGraphManager during initView; updateDataStream checks isInitialized only
     * around the panel update.
     */
    lateinit var graphManager: CustomGraphManager

    /**
     * Changed only through setRecordState; while true, the graph container gets a 55dp bottom
     * margin and the button tagged 1002 is blocked.
     */
    private var isRecording = false
    private lateinit var vb: DiagFragmentDataStreamGraphBinding
    private lateinit var mState: DataStreamGraphSceneState
    private lateinit var mEvent: DataStreamGraphSceneEvent

    /**
     * Read from dimension resources in initView and passed through sp2px each time the value span
     * is built.
     */
    private var valueTextSize = 0f
    private var unitTextSize = 0f

    /**
     * newInstance replaces this before the scene is shown, so initGraphManager hands the caller's
     * helper to the graph and both read the same chosen standard values.
     */
    private var standardValueHelper: StandardValueHelper = StandardValueHelper()


    /**
     * Filled from latestData of the first non-empty frame and never refreshed; it is used only as
     * the drawer's item list.
     */
    private val dataStreamList: MutableList<BasicDataStreamBean> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_graph
    }

    override fun initView() {
        // Hides the bottom bar's right-hand item 1015 while this scene is shown.
        getBottomBar()?.setRightVisible(1015, false)
        vb = DiagFragmentDataStreamGraphBinding.bind(requireView())

        mState = DataStreamGraphSceneState()
        mEvent = DataStreamGraphSceneEvent()
        // The state and event objects must exist before these bindings, because the layout reads
        // their fields and listeners directly.
        vb.setVariable(BR.state, mState)
        vb.setVariable(BR.event, mEvent)

        initGraphManager()
        valueTextSize = resources.getDimension(R.dimen.diag_data_stream_show_text_value)
        unitTextSize = resources.getDimension(R.dimen.diag_data_stream_show_text_unit)

        refreshMapMarginBottom()
    }

    /**
     * Undoes what setup started: it clears the flag set in initGraphManager, stops receiving
     * frames, drops the collected stream numbers and empties mDSManager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DataStreamManager.getInstance().setbShowGrapDataStreamFor94Type(false)
        DataStreamManager.getInstance().unregisterObserver(this)
        DiagnoseProcessInfoUtil.getInstance().clearCollectedDataStreamNo()
        mDSManager.clear()
        mDSManager.reset()
    }

    /**
     * If the stored selection is of another type, the cast fails and the selection falls back to
     * an empty map, which means nothing is selected.
     */
    private fun initGraphManager() {
        val map: LinkedHashMap<Int, ArrayList<Int>> = try {
            arguments?.getSerializable(KEY_SELECT_MAP) as LinkedHashMap<Int, ArrayList<Int>>
        } catch (_: ClassCastException) {
            LinkedHashMap()
        }
        // A missing type becomes an empty string.
        val uiType = arguments?.getString(KEY_DATA_STREAM_TYPE)?:""
        graphManager = CustomGraphManager(findViewById<RelativeLayout>(R.id.rl_customCombine)!!).apply {
            this.uiType = uiType
            // The manager-wide flag is set only for UI_TYPE_DATA_STREAM_ALL_INFO_NEW, and
            // onDestroyView sets it back to false.
            DataStreamManager.getInstance().setbShowGrapDataStreamFor94Type(this.uiType == DiagnoseConstants.UI_TYPE_DATA_STREAM_ALL_INFO_NEW)
            this.selectMap = map
            this.standardValueHelper = this@DataStreamGraphScene.standardValueHelper
            show()
        }
    }

    /**
     * Collected stream numbers are cleared first, then registration makes updateDataStream start
     * receiving frames until onDestroyView unregisters.
     */
    override fun initData(bundle: Bundle?) {
        DiagnoseProcessInfoUtil.getInstance().clearCollectedDataStreamNo()
        DataStreamManager.getInstance().registerObserver(this)
    }

    /**
     * Built with an empty list and 0L and tagged "DATASTREAM"; in this scene it is only cleared
     * and reset on destroy.
     */
    private val mDSManager = TcDataStreamManager(mutableListOf(), 0L).apply { data_type = "DATASTREAM" }

    /**
     * 描述：
     *
     * @param times            当前数据的时间
     * @param datas            当前存在的流程中的所有数据，是一个二维数组，第一位对应Adapter中的position，第二位是当前数据流的所有历史数据
     * @param latestData       每个子项最新的数据，即datas按行截取
     * @param translationMap   翻译的字典，用来翻译数据流中的value
     */
    override fun updateDataStream(
        times: Long,
        datas: List<ArrayList<BasicDataStreamBean>>,
        latestData: List<BasicDataStreamBean>,
        translationMap: SerializableMap?
    ) {
        // An empty frame is skipped entirely, so neither the panel nor the graph is updated.
        if (datas.isEmpty()) {
            return
        }
        if (dataStreamList.isEmpty()) {
            dataStreamList.addAll(latestData)
        }
        if (::mState.isInitialized && ::graphManager.isInitialized) {
          // The panel shows only for a single selection; with zero or several selections it is
          // hidden and only the graph updates.
          if (graphManager.getSelectCount()==1){
              mState.carInfoVisible.set(true)
              var bean: BasicDataStreamBean? = null
              var title = ""
              // Because of the break, only the first key is used, and it must be a valid index
              // into datas. With {3: []}, the bean is the latest sample of datas[3]. With {3: [1]}
              // and a sub-item bean, the bean is sub-item 1 and the title joins the parent and
              // child titles, so "A" and "B" give "AB". That joined title is the lookup key for
              // standard values, while the panel heading shows only bean.title.
              for (index in graphManager.selectMap.keys) {
                  if (graphManager.selectMap[index]!!.isEmpty()) {
                      bean = datas[index].last()
                      title = datas[index].last().title
                  } else {
                      val childIndex = graphManager.selectMap[index]!!.first()
                      Log.e("Forgone","parentIndex:$index;childIndex:$childIndex")
                      Log.e("Forgone","dataSize:${datas.size};")
                      if (datas[index].last() is BasicDataStreamWithSubItemBean) {
                          bean =
                              (datas[index].last() as BasicDataStreamWithSubItemBean).arrSubItemDataStream[childIndex]
                          title = (datas[index].last() as BasicDataStreamWithSubItemBean).title +
                                  (datas[index].last() as BasicDataStreamWithSubItemBean).arrSubItemDataStream[childIndex].title
                      } else {
                          // If a child is selected but the latest sample has no sub-items, the
                          // parent sample is used.
                          bean = datas[index].last()
                          title = datas[index].last().title
                      }
                  }
                  break
              }
              // 设置数值上下限
              if (bean != null) {
                  mState.dataStreamTitle.set(bean.title)
                  var min = 0.0
                  var max = 0.0
                  // Bounds come from standardValueMap under the joined title; a missing entry or a
                  // null bound gives 0.0. The range text uses Double formatting, so bounds of 10
                  // and 20 show as the prefix plus "10.0-20.0".
                  if (standardValueHelper.isChooseStandardValue()){
                      standardValueHelper.standardValueMap[title]?.let {
                          min = it.min ?: 0.0
                      }
                      standardValueHelper.standardValueMap[title]?.let {
                          max = it.max ?: 0.0
                      }
                      // Spaces are removed from the value, so "12 .5" becomes "12.5", and
                      // getNowValueColor picks its color from the bounds above.
                      val spannable = SpanUtils()
                          // 主值
                          .append((bean.value ?: "").replace(" ",""))
                          .setFontSize(ConvertUtils.sp2px(valueTextSize))
                          .setForegroundColor(
                              bean.getNowValueColor(
                                  requireActivity(),
                                  min,
                                  max
                              )
                          )
                      // 单位
                      if (!bean.unit.isNullOrEmpty() && bean.unit.replace(" ","")?.isNotEmpty() == true) {
                          spannable
                              .append(bean.unit?.replace(" ","") ?: "")
                              .setFontSize(ConvertUtils.sp2px(unitTextSize))
                      }
                      mState.value.set(spannable.create())
                      mState.standardValue.set(getString(R.string.diag_ecology_standard_range)+min.toString()+"-"+max.toString())
                  }else {
                      // 解析下限
                      min = try {
                          bean.getMin().toDouble() ?: 0.0
                      } catch (_: Exception) {
                          0.00
                      }
                      // 解析上限
                      max = try {
                          bean.getMax().toDouble() ?: 0.0
                      } catch (_: Exception) {
                          0.0
                      }
                      val spannable = SpanUtils()
                          // 主值
                          .append((bean.value ?: "").replace(" ",""))
                          .setFontSize(ConvertUtils.sp2px(valueTextSize))
                          .setForegroundColor(
                              bean.getNowValueColor(
                                  requireActivity(),
                                  min,
                                  max
                              )
                          )
                      // 单位
                      if (!bean.unit.isNullOrEmpty() && bean.unit.replace(" ","")?.isNotEmpty() == true) {
                          spannable
                              .append(bean.unit?.replace(" ","") ?: "")
                              .setFontSize(ConvertUtils.sp2px(unitTextSize))
                      }
                      mState.value.set(spannable.create())
                      // With no standardvalue on the bean, the range line is blanked rather than
                      // left over from an earlier frame.
                      if(bean.standardvalue.isNullOrEmpty()){
                          mState.standardValue.set("")
                      }else{
                          mState.standardValue.set(getString(R.string.diag_ecology_standard_range)+bean.standardvalue)
                      }
                  }
              }
          }else {
              mState.carInfoVisible.set(false)
          }
        }
        // Runs for every non-empty frame, whatever the selection count.
        graphManager.updateDataStream(datas, times)
    }

    /**
     * 描述：特殊数据流附加命令（此界面不处理）
     *
     * @param times    当前数据的时间
     * @param datas    解析后的附加的命令数据
     */
    override fun updateSpeciaDatastreamAddition(times: Long, datas: List<BasicDataStreamBean>) {
    }

    /**
     * 描述：是否开始记录数据流
     */
    fun setRecordState(isRecording: Boolean) {
        // The margin is updated right away, so the graph container makes room for the recording
        // bar as soon as the state changes.
        this.isRecording = isRecording
        refreshMapMarginBottom()
    }

    /**
     * The container's layout params are cast to MarginLayoutParams; if the view is not found,
     * nothing happens.
     */
    private fun refreshMapMarginBottom() {
        findViewById<RelativeLayout>(R.id.rl_customCombine)?.let {
            it.layoutParams.run {
                (this as ViewGroup.MarginLayoutParams).bottomMargin =
                    if (isRecording) ConvertUtils.dp2px(55f) else ConvertUtils.dp2px(0f)
            }
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // While recording, only the button tagged 1002 is blocked and shows a toast; every other
        // button goes to the base handler.
        if (btn.tag == 1002 && isRecording) {
            ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
        } else
            super.onCommonClick(res, btn)
    }

    /**
     * Under DataStreamShowFragment, the parent's pre-hide step runs and bottom-bar clicks go to
     * the DataStreamGridGraphScene found by tag, if there is one. Under
     * DataStreamChildShowFragment, the clicks go to the parent itself. In every case the scene
     * then removes itself, and returning true consumes the back key.
     */
    override fun onKeyBack(): Boolean {
        if(parentScene!=null && parentScene is DataStreamShowFragment){
            (parentScene as DataStreamShowFragment).doSomethingBeforeHideFrameLayout()
            (((parentScene as DataStreamShowFragment).findSceneByTag("DataStreamGridGraphScene") as DataStreamGridGraphScene?)?.run {
                val titleBar = DiagnoseCreate.BottomBar()
                titleBar?.setBarClickListener(this)
            })

        }
        if(parentScene!=null && parentScene is DataStreamChildShowFragment){
            val titleBar = DiagnoseCreate.BottomBar()
            titleBar?.setBarClickListener(parentScene as DataStreamChildShowFragment)
        }
        (parentScene as? GroupScene)?.remove(this)
        return true
    }

    /**
     * Called only from newInstance; the helper is not stored in the arguments bundle, so it is not
     * rebuilt from them.
     */
    private fun setStandardValueHelper(standardValueHelper: StandardValueHelper) {
        this.standardValueHelper = standardValueHelper
    }

    companion object {
        const val SCENE_TAG = "DataStreamGraphScene"
        const val KEY_DATA_STREAM_TYPE = "DATA_STREAM_TYPE"
        const val KEY_SELECT_MAP = "DATA_STREAM_SELECT_MAP"
        /**
         * One position becomes a map entry with an empty child list, which updateDataStream reads
         * as the whole stream rather than a sub-item.
         */
        fun newInstance(
            dataStreamType: String,
            selectPosition: Int,
            standardValueHelper: StandardValueHelper,
        ): DataStreamGraphScene {
            val selectMap: LinkedHashMap<Int, ArrayList<Int>> = LinkedHashMap<Int, ArrayList<Int>>().apply {
                put(selectPosition, ArrayList())
            }
            return newInstance(dataStreamType, selectMap,standardValueHelper)
        }

        fun newInstance(
            dataStreamType: String,
            selectPositionList: ArrayList<Int>,
            standardValueHelper: StandardValueHelper,
        ): DataStreamGraphScene {
            // Keys keep the list's order; a duplicate position collapses into one entry.
            val selectMap: LinkedHashMap<Int, ArrayList<Int>> = LinkedHashMap<Int, ArrayList<Int>>().apply {
                selectPositionList.forEach {
                    put(it, ArrayList())
                }
            }
            return newInstance(dataStreamType, selectMap,standardValueHelper)
        }

        /**
         * All the other newInstance methods end here. The type and selection travel in the
         * arguments bundle and are read back in initGraphManager, while the helper is set directly
         * on the scene.
         */
        fun newInstance(
            dataStreamType: String,
            selectMap: LinkedHashMap<Int, ArrayList<Int>>,
            standardValueHelper: StandardValueHelper,
        ): DataStreamGraphScene {
            val scene = DataStreamGraphScene()
            val bundle = Bundle()
            bundle.putString(KEY_DATA_STREAM_TYPE, dataStreamType)
            bundle.putSerializable(KEY_SELECT_MAP, selectMap)
            scene.arguments = bundle
            scene.setStandardValueHelper(standardValueHelper)
            return scene
        }
    }
}
