/*
 * Renders a two-level data-stream list with the BRV BindingAdapter. Group rows
 * (DataStreamWithChild) expand or collapse on click, and child rows (DataStreamChild) show a
 * translated title and a value with its unit. Both row types are registered in init, and onBind
 * sends each holder to renderParent or renderChild by its view type, which is the layout id. Child
 * rows read translation state from the owning fragment, pass the joined parent-and-child title and
 * the value to StandardValueHelper, and take their highlight from dataStreamIndex. Tapping a
 * child's graph control hands its group and child index back to the fragment.
 */
package com.evtavo.diagnosebase.ui.datastream.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment
import com.evtavo.diagnosebase.ui.datastream.utils.DataStreamIndex
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamValueChildBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Subclasses can change the row layouts by overriding getParentLayout and getChildLayout, or
 * change how rows are bound by overriding the render methods.
 */
open class DataStreamWithChildAdapter(
    private val scene: DataStreamChildShowFragment,
    val standardValueHelper: StandardValueHelper,
) : BindingAdapter() {

    open fun getParentLayout(): Int {
        return R.layout.diag_item_data_stream_value_parent
    }

    open fun getChildLayout(): Int {
        return R.layout.diag_item_data_stream_value_child
    }

    /**
     * The open layout getters are called here during construction, so overrides must return a
     * layout id without reading subclass properties, which are not set yet. The same ids are the
     * view types matched in onBind.
     */
    init {
        setExpandAnimationEnabled(false)
        setModelId(BR.data)
        addType<DataStreamWithChild>(getParentLayout())
        addType<DataStreamChild>(getChildLayout())
        onBind {
            when (itemViewType) {
                getParentLayout() -> renderParent(this)
                getChildLayout() -> renderChild(this)
            }
        }
    }

    /**
     * The title goes through the fragment's translate map only when the fragment's isTranslate is
     * on. The click listener is set on every bind and replaces the one left by the view's previous
     * model.
     */
    open fun renderParent(holder: BindingViewHolder) {
        val data: DataStreamWithChild = holder.model as DataStreamWithChild
        holder.findView<TextView>(R.id.title).text =
            TranslateUtils.fixTranslateContent(
                scene.translateMap,
                data.dataStreamBean.title,
                scene.isTranslate
            )
        holder.itemView.setOnClickListener { holder.expandOrCollapse() }
    }

    open fun renderChild(holder: BindingViewHolder) {
        // Binds the item view by reflection when the holder has no binding yet
        val binding = holder.getBinding<DiagItemDataStreamValueChildBinding>()
        val data: DataStreamChild = holder.model as DataStreamChild
        val parentPos =
            holder.findParentPosition()
        val realPos = holder.modelPosition
        if (realPos > 1) {
            val realParentPos = holder.modelPosition + holder.findParentPosition()
        }
        MLog.e("weq","findParentPosition=="+holder.findParentPosition()+"-----modelPosition=="+holder.modelPosition)
        // A new event object on each bind ties the layout's event variable to this holder and this
        // child.
        binding.setVariable(BR.event, DataStreamWithChildAdapterEvent(holder, data))
        val tvTitle = holder.findView<TextView>(R.id.title)

        val tvValue = holder.findView<TextView>(R.id.tv_value)
        tvTitle.text =
            TranslateUtils.fixTranslateContent(
                scene.translateMap,
                data.dataStreamBean.title,
                scene.isTranslate
            )
        // The parent is looked up from the holder's parent position in the flat list, so it stays
        // correct when groups are expanded. Without a parent the title falls back to the child's own title.
        val parent = models?.getOrNull(parentPos - headerCount) as? DataStreamWithChild
        val title =
            if (parent != null) (parent.dataStreamBean.title + data.dataStreamBean.title) else data.dataStreamBean.title
        // Parent and child titles are joined with no separator, so "Battery" and "Voltage" become
        // "BatteryVoltage". The helper therefore gets a different title from the one the row
        // shows.
        standardValueHelper.set(title, data.dataStreamBean.value, data.dataStreamBean.unit)
        //选中的高亮
        holder.itemView.isSelected =
            dataStreamIndex?.isSelectWhenNotExpand(data.itemGroupPosition, data.position) ?: false
        tvValue.run {
            val valueSize =
                holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_value)
            val unitSize =
                holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_unit)
            val originValue = data.dataStreamBean.value
            // A value of only spaces, such as "  ", counts as empty. Spaces are stripped from both
            // value and unit, and the unit follows the value directly at 12sp against the value's
            // 20sp, so " 12.5 " with " V" shows as "12.5V".
            if (!originValue.isNullOrEmpty() && originValue.replace(" ", "").isNotEmpty()) {
                val newSpanBuilder = SpanUtils.with(this).append(
                    originValue.replace(
                        " ",
                        ""
                    )
                ).setFontSize(
                    AutoSizeUtils.sp2px(holder.itemView.context, 20f)
                )

                if (!data.dataStreamBean.unit.isNullOrEmpty() && data.dataStreamBean.unit.replace(
                        " ",
                        ""
                    ).isNotEmpty()
                ) {
                    newSpanBuilder.append(
                        (data.dataStreamBean.unit ?: "").replace(
                            " ",
                            ""
                        )
                    ).setFontSize(AutoSizeUtils.sp2px(holder.itemView.context, 12f))
                }
                // Because the builder was made with with(this), create() writes the spans into
                // tvValue, so no assignment is needed.
                newSpanBuilder.create()
            } else {
                // Clearing is needed because a recycled view would otherwise keep the previous
                // row's value.
                tvValue.text = ""
            }
        }
    }

    inner class DataStreamWithChildAdapterEvent(
        val holder: BindingViewHolder,
        val data: DataStreamChild
    ) {
        val showGraphClick = View.OnClickListener { it ->
            showSingleGraph(data, holder.modelPosition)
        }
    }

    /**
     * Set by the owner after construction and read on every child bind to decide the highlight.
     */
    var dataStreamIndex: DataStreamIndex? = null

    var selectMode: Boolean = false
    fun setSelect(select: Boolean) {
        selectMode = select
    }


    /**
     * Only numeric values can be charted. The fragment gets a map with one entry, from the child's
     * group position to a list holding the child's index in that group. Any other value shows a
     * short toast.
     */
    private fun showSingleGraph(data: DataStreamChild, position: Int) {
        if (isNumber(data.dataStreamBean.value ?: "")) {
            scene.showSingleGraph(
                linkedMapOf<Int, ArrayList<Int>>(
                    data.itemGroupPosition to arrayListOf(
                        data.position
                    )
                )
            )

        } else {
            ToastUtils.showShort(
                StringUtils.getString(
                    R.string.diag_value_is_not_a_number
                )
            )
        }

    }

}
