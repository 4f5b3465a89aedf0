/*
 * A list adapter whose items are Int models. On bind, each row's GraphGridView is refreshed with
 * its model, the page size, the full frame list and the current frameIndex as a Long. refresh
 * stores a new frame and rebinds every row, so every row moves to that frame together.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.view.graph.GraphGridView
import com.evtavo.tt.diagnosebases.R

class GraphGridAdapter(allData: ArrayList<ArrayList<BasicDataStreamBean>>,pageSize:Int) :
    BindingAdapter() {

  var frameIndex: Int = 0

    fun refresh(_frameIndex: Int) {
        frameIndex = _frameIndex
        notifyDataSetChanged()
    }


    init {


        addType<Int>(R.layout.diag_item_graph_grid_parent)
        onBind {

            val rlCustomCombine = findView<GraphGridView>(R.id.graph_grid_view)

            rlCustomCombine.refreshData(
                getModel<Int>(),
                pageSize,
                allData,
                frameIndex.toLong()
            )
        }
    }
}
