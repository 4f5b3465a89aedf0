/*
 * Shows one combined chart for a single data-stream item during playback. initData reads the
 * display flags, and initView creates a TcDataStreamManager, finds the chart container and calls
 * showGraph, which builds the CustomCombinedGrapPage. singleGraphClick picks which item index
 * inside each frame to plot and shows the chart. Then each updateGraph call, while the chart is
 * showing, gathers that item from the first `times` frames into one series and passes it to the
 * chart. onDestroyView hides the chart and clears the manager, so it needs initView to have run
 * first.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.ui.datastream.logic.TcDataStreamManager
import com.evtavo.diagnosebase.ui.datastream.utils.CustomCombinedGrapPage
import com.evtavo.diagnosebase.ui.datastream.utils.SingleLargeGraph
import com.evtavo.tt.diagnosebases.R

class DataStreamPlaybackGraphFragment : BaseScene(),
    SingleLargeGraph.OnSingleLargeGraphVisibleChangeListener {

    private var position = 0
    private var mCurrentDatastreamType = ""
    private var mHaveValueStatus = false
    private var isChild = false
    private var mDSManager: TcDataStreamManager? = null
    private val TAG = "Graph"
    private var graphLayout: RelativeLayout? = null
    private var mCombinationChart:CustomCombinedGrapPage? =null
    companion object {
        fun newInstance(): DataStreamPlaybackGraphFragment {
            return DataStreamPlaybackGraphFragment()
        }
    }

    /**
     * Nothing changes when the bundle is null. Missing keys fall back to "0", and the have-value
     * flag is true only when the stored string is exactly "1".
     */
    override fun initData(bundle: Bundle?) {
        bundle?.let {
            mCurrentDatastreamType = it.getString("DataStreamShow_Type", "0")
            mHaveValueStatus = "1" == it.getString("DataStreamShow_HaveValueStatus", "0")
        }
    }

    /**
     * Hides any chart page that is showing before it builds a new one, so a repeat call leaves no
     * stale page visible. The new page reports visibility changes back to this scene and takes the
     * have-standard-value flag from initData.
     */
    fun showGraph() {
        mCombinationChart?.run {
            if (isShowing) {
                hide()
            }
        }
        mCombinationChart = null
        mCombinationChart =
            CustomCombinedGrapPage(requireActivity(), graphLayout, false).apply {
                setOnGraphVisibleChangedListener(this@DataStreamPlaybackGraphFragment)
            }
        mCombinationChart?.setHaveStandValue(mHaveValueStatus)
    }

    /**
     * Takes this scene out of its parent GroupScene and then returns false.
     */
    override fun onKeyBack(): Boolean {
        (parentScene as GroupScene).remove(this)
        return false
    }

    override fun initView() {
        mDSManager = TcDataStreamManager(mutableListOf(), 0L).apply {
            setData_type("DATASTREAM")
        }
        graphLayout = findViewById(R.id.rl_customCombine)
        showGraph()
        graphLayout?.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_playback_graph
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCombinationChart?.hide()
        // mDSManager is dereferenced with !!, so initView must have created it before the view is
        // destroyed.
        mDSManager!!.clear()
        mDSManager!!.reset()
    }

    override fun onSingleLargeGraphVisibleChanged(visible: Boolean) {

    }

    /**
     * The stored index selects which entry of every frame updateGraph plots. The chart is reset to
     * its start before it is shown.
     */
    fun singleGraphClick(adapterPosition: Int) {
        position = adapterPosition
        mCombinationChart?.resetDataToShow(0, true)
        mCombinationChart?.show()
    }

    /**
     * Holds a single inner list, the one plotted series, which is reused and refilled on each
     * update.
     */
    val finalList = ArrayList<ArrayList<BasicDataStreamBean>>()

    /**
     * Nothing happens unless the chart is showing. With times=3 and position=2 the series becomes
     * [dataList[0][2], dataList[1][2], dataList[2][2]]. With times=0 the chart is reset and only
     * dataList[0][position] is plotted. dataList needs at least max(times,1) frames, each with
     * more than position entries.
     */
    fun updateGraph(dataList: ArrayList<ArrayList<BasicDataStreamBean>>, times: Long) {
        LogUtils.v(TAG, "updateGraph")
        if (mCombinationChart?.isShowing==true) {
            if (times == 0L) {
                finalList.clear()
                finalList.add(arrayListOf())
                mCombinationChart?.resetDataToShow(0, true)
            }
            // Makes sure the series list exists, then empties it so the series is rebuilt from
            // scratch and never appended to the previous update.
            if (finalList.isEmpty()) {
                finalList.add(arrayListOf())
            } else {
                finalList[0].clear()
            }
            if (times == 0L) {
                val data = dataList[0]
                finalList[0].add(data[position])
            } else {
                (0 until times).forEach { i ->
                    val data = dataList[i.toInt()]
                    finalList[0].add(data[position])
                }
            }
            mCombinationChart?.updateDataStream(
                finalList, times, null, false
            )
        }
    }


}
