/*
 * Lets the user tick data stream items in a drawer for graphing. The selection is kept only in
 * DataStreamIndex: the list rows read it on bind, a row tap changes it, and the listener then
 * receives a copy of the whole map. selectMap can be read or replaced from outside at any time.
 * Before onCreate, a replacement only updates the index, and the list shows it once the list is
 * created.
 */
package com.evtavo.diagnosebase.ui.popup

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.ui.datastream.utils.DataStreamIndex
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagPopupDrawerSelectDataStreamBinding

/**
 * Right drawer that lists the data stream items (sub-items expanded) with a check box each; at
 * most maxSize may be ticked. Every change is reported as the parent-to-children select map.
 */
class SelectDataStreamDrawerPopup(
    context: Context,
    dataStreamList: List<BasicDataStreamBean>,
    private val maxSize: Int,
) : DrawerPopupView(context) {
    private lateinit var vb: DiagPopupDrawerSelectDataStreamBinding
    /**
     * Built once from the list passed in; its expanded list becomes the drawer's rows in onCreate.
     */
    private val dataStreamIndex = DataStreamIndex(dataStreamList)
    private var selectChangeListener: ((LinkedHashMap<Int, ArrayList<Int>>) -> Unit)? = null

    /** The ticked items: key the parent index, value its ticked children (empty for a plain item). */
    var selectMap: LinkedHashMap<Int, ArrayList<Int>>
        get() = copySelectMap()
        /**
         * Gives the setter another JVM name, so it does not clash with the setSelectMap function
         * of the same signature.
         */
        @JvmName("assignSelectMap")
        set(value) {
            setSelectMap(value)
        }

    fun setSelectMap(map: LinkedHashMap<Int, ArrayList<Int>>) {
        // Copies every child list, so later edits to the caller's map do not change the selection.
        val copy = linkedMapOf<Int, ArrayList<Int>>()
        for ((k, v) in map) {
            copy[k] = ArrayList(v)
        }
        dataStreamIndex.setSelectMap(copy)
        if (::vb.isInitialized) {
            vb.rvDataStream.adapter?.notifyDataSetChanged()
        }
    }

    fun onSelectChangeListener(listener: (LinkedHashMap<Int, ArrayList<Int>>) -> Unit) {
        selectChangeListener = listener
    }

    override fun getPopupWidth(): Int {
        // The drawer takes 40% of the screen width.
        return (ScreenUtils.getScreenWidth() * 0.4).toInt()
    }

    override fun getImplLayoutId() = R.layout.diag_popup_drawer_select_data_stream

    override fun onCreate() {
        super.onCreate()
        vb = DiagPopupDrawerSelectDataStreamBinding.bind(popupImplView)
        vb.setEvent(SelectDataStreamDrawerPopupEvent())
        vb.rvDataStream.linear().setup {
            addType<BasicDataStreamBean>(R.layout.diag_item_popup_select_data_stream)
            onBind {
                val model = getModel<BasicDataStreamBean>()
                findView<TextView>(R.id.title).text = model.title
                findView<CheckBox>(R.id.cb).isChecked = dataStreamIndex.isSelectWhenExpand(modelPosition)
                itemView.setOnClickListener {
                    val position = modelPosition
                    // A ticked row can always be unticked, but a new tick is refused once maxSize
                    // rows are ticked. For example, with maxSize 4 and 4 rows ticked, the toast
                    // shows and neither the row nor the listener is touched.
                    if (dataStreamIndex.isSelectWhenExpand(position)) {
                        dataStreamIndex.removeSelectPositionWhenExpand(position)
                    } else if (dataStreamIndex.selectCount >= maxSize) {
                        ToastUtils.showShort(
                            StringUtils.getString(R.string.diag_graph_over_limit_with_number, maxSize)
                        )
                        return@setOnClickListener
                    } else {
                        dataStreamIndex.addSelectPositionWhenExpand(position)
                    }
                    notifyItemChanged(layoutPosition)
                    // The listener gets a copy, so it can keep or change the map without affecting
                    // the index.
                    selectChangeListener?.invoke(copySelectMap())
                }
            }
        }
        // Rows are the expanded items, so each position is an index into expandList, which is what
        // the WhenExpand calls take.
        vb.rvDataStream.setModels(dataStreamIndex.expandList)
    }

    private fun copySelectMap(): LinkedHashMap<Int, ArrayList<Int>> {
        val map = linkedMapOf<Int, ArrayList<Int>>()
        for ((k, v) in dataStreamIndex.selectMap) {
            map[k] = ArrayList(v)
        }
        return map
    }

    inner class SelectDataStreamDrawerPopupEvent {
        val closeClick = View.OnClickListener { dismiss() }
    }
}
