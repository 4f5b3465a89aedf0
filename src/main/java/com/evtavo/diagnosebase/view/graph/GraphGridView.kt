/*
 * Lays out one page of data-stream items as a two-column grid with one GraphView per item.
 * refreshData regroups the samples per item, wraps each item's samples in its own list as a cell
 * model and stores times. The adapter's onBind then titles each cell from the item's latest sample
 * and passes that model and times to the cell's GraphView.
 */
package com.evtavo.diagnosebase.view.graph

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evtavo.tt.diagnosebases.R

class GraphGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val recyclerView: RecyclerView
    /**
     * Sample limit shared with onBind; refreshData sets it before the models change.
     */
    var times = 0L
    init {
        recyclerView = RecyclerView(context)
        addView(recyclerView)
        recyclerView.grid(2)
            .divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(ConvertUtils.dp2px(2f))
            }
            .setup {
                addType<ArrayList<ArrayList<BasicDataStreamBean>>> {
                    R.layout.diag_item_graph_grid
                }
                onBind {
                    val model = getModel<ArrayList<ArrayList<BasicDataStreamBean>>>()
                    val graphView = itemView.findViewById<GraphView>(R.id.graph_view)
                    if (model.isNotEmpty()){
                        // The last sample of the last series supplies the title and unit, shown as
                        // title(unit). A cell whose model or last series is empty is not updated
                        // and keeps whatever it showed before.
                        val last = model.last()
                        if (last.isNotEmpty()) {
                            findView<TextView>(R.id.tv_title).text = last.last().title+"(${last.last().unit})"
                            graphView.refreshData(times,model)
                        }
                    }
                }
            }
    }

    fun refreshData(page: Int, size: Int, data: ArrayList<ArrayList<BasicDataStreamBean>>, times: Long) {
        if (data.isNotEmpty()) {
            val list = ArrayList<ArrayList<ArrayList<BasicDataStreamBean>>>()
            for (index in data[0].indices) {

                if (index >= size * page && index < size * page + size) {
                    val arrayList = arrayListOf<BasicDataStreamBean>()
                    for (i in data.indices) {
                        // The bound is exclusive: times=3 keeps rows 0 to 2 only.
                        if (i<times)
                            arrayList.add(data[i][index])
                    }
                    // Each cell model wraps the item's series in an outer list, which is the shape
                    // GraphView.refreshData takes.
                    val temp = arrayListOf<ArrayList<BasicDataStreamBean>>()
                    temp.add(arrayList)
                    list.add(temp)
                }
            }
            // Stored before setModels so that onBind reads the new value when the cells rebind.
            this.times = times
            recyclerView.setModels(list)
        }
    }
}
