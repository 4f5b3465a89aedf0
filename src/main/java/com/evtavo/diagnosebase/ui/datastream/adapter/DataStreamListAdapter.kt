/*
 * Binds one data stream row. It runs the base class's rendering first, then adds the
 * standard-range text. It then looks up a min/max entry by the bean's title in the shared
 * standard-value helper. When an entry exists, both range views are filled. When there is none,
 * the min view is hidden and both texts are cleared, so a recycled row does not show old values.
 */
package com.evtavo.diagnosebase.ui.datastream.adapter

import android.view.View
import android.widget.TextView
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.bean.MinAndMax
import com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.R.id as ViewId

class DataStreamListAdapter(scene: DataStreamShowFragment, standardValueHelper: StandardValueHelper) : DataStreamAdapter(scene, standardValueHelper) {
    override val layoutId: Int
        get() = R.layout.diag_item_datastrem_value1

    override fun renderItem(holder: BindingAdapter.BindingViewHolder) {
        super.renderItem(holder)
        val model: BasicDataStreamBean = holder.getModel()
        val title = model.title
        val min: MinAndMax? = standardValueHelper.get(title)
        holder.findView<TextView>(ViewId.standard_value).text = "Standard Range : " + model.standardvalue
        // A null max is shown as "-/", and a null min is shown as "/".
        min?.let {
            holder.findView<TextView>(ViewId.tv_max).text = if (it.max == null) {
                "-/"
            } else {
                "-" + it.max
            }
            holder.findView<TextView>(ViewId.tv_min).text = it.min?.let {
                it.toString()
            }?:"/"
            holder.findView<TextView>(ViewId.tv_min).visibility = View.VISIBLE
        } ?: let {
            holder.findView<TextView>(ViewId.tv_min).visibility = View.INVISIBLE
            holder.findView<TextView>(ViewId.tv_max).text = ""
            holder.findView<TextView>(ViewId.tv_min).text = ""
        }
    }
}
