/*
 * Hosts a RecyclerView laid out as a one-column grid with one CustomLegendItemNewView row per data
 * stream. Each model is a list of beans, and onBind colors the row by its position and passes the
 * list to the row's setData. setData stores times and replaces all models. A constructor that
 * takes a stream count fills the list with placeholder rows first.
 */
package com.evtavo.diagnosebase.view.widgets.legend

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.ui.datastream.utils.GraphConfiguration
import com.evtavo.tt.diagnosebases.R.id as ViewId

class CustomLegendView : RelativeLayout {

    private var mDataStreamCount: Int = 0
    /**
     * Read during each bind and passed to the row, so setData assigns it before setting models.
     */
    var times = 0
    private val recyclerView: RecyclerView


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        recyclerView = RecyclerView(context)
        // Every instance gets this same id.
        this.id = ViewId.fl_legendView
        this.background =
            context.resources.getDrawable(com.loper7.date_time_picker.R.drawable.shape_bg_round_white_5, null)
        this.addView(recyclerView)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setHeight(context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_10))
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.layoutParams.width = LayoutParams.MATCH_PARENT
        recyclerView.layoutParams.height = LayoutParams.WRAP_CONTENT
        val dp_15 = context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_15)
        (recyclerView.layoutParams as LayoutParams)
        this.setPadding(dp_15,dp_15,dp_15,dp_15)

        recyclerView.grid(1).divider {
            orientation = DividerOrientation.VERTICAL
        }.setup {
            // onBind finds the row view by id custom_legend_item_view, so this layout must contain
            // a CustomLegendItemNewView with that id.
            addType<ArrayList<BasicDataStreamBean>> { com.evtavo.tt.diagnosebases.R.layout.diag_layout_custom_legend_view }
            onBind {
                val customLegendItemView =
                    findView<CustomLegendItemNewView>(ViewId.custom_legend_item_view)
                // The color depends only on the row's position, so row 2 always gets the third
                // paint color whatever data it holds.
                customLegendItemView.setColor(GraphConfiguration.getPaintColor(modelPosition))
                customLegendItemView.setData(
                    times,
                    getModel<ArrayList<BasicDataStreamBean>>() as ArrayList<BasicDataStreamBean>
                )
            }
        }
    }

    /**
     * Runs the full constructor first, so the RecyclerView is set up before placeholders are
     * added.
     */
    constructor(context: Context, dataStreamCount: Int) : this(context) {
        this.mDataStreamCount = dataStreamCount

        // placeholder rows until real data arrives
        if (mDataStreamCount > 0) {
            val dataList = ArrayList<ArrayList<BasicDataStreamBean>>()
            for (i in 0 until mDataStreamCount) {
                val itemList = ArrayList<BasicDataStreamBean>()
                val itemBean = BasicDataStreamBean()
                // "-" fails the number check, so a placeholder row leaves the item's min and max
                // unchanged.
                itemBean.value = "-"
                itemBean.unit = "-"
                itemBean.title = "-"

                itemList.add(itemBean)
                dataList.add(itemList)
            }
            // A count of 3 gives three one-bean rows; a count of 0 or less sets no models.
            setData(1, dataList)
        }
    }

    fun setData(times: Long, data: List<ArrayList<BasicDataStreamBean>>) {
        // Narrowing to Int wraps values beyond the Int range.
        this.times = times.toInt()
        recyclerView.setModels(data)
    }
}
