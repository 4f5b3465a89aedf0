/*
 * Shows a searchable list of data-stream values that support combining, lets the user tick up to
 * four of them, and opens a graph scene with the ticked values. initData flattens
 * M01PidUtil.dsPidws into one list, binds it to CombineAdapter, and wires up the combine button
 * and the search field. The selection lives in the shared map M01PidUtil.combinePIDVs, keyed by
 * CombineAdapter.key. Because convert reads checkbox state from that map, ticks survive row
 * recycling and list refreshes. A non-empty search rebuilds searchData from the full list and
 * empties that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.LayoutObdCombineSelectBinding
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDVsBean
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import java.util.Locale

class OBDCombineSelectScene : MvvmScene<LayoutObdCombineSelectBinding>() {
    /**
     * The same list object is given to the adapter on every non-empty search, so it is cleared and
     * refilled in place each time.
     */
    private val searchData: MutableList<PIDV> = ArrayList()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_obd_combine_select)
    }

    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.data_stream)
    }

    override fun initData() {
        super.initData()
        // This is the full unfiltered list, captured by the search listener so an empty query can
        // restore it.
        val list = ArrayList<PIDV>()
        for (pidw in M01PidUtil.dsPidws) {
            for (pidv in pidw.pidvs()) {
                if (pidv.isSupportCombine) {
                    list.add(pidv)
                }
            }
        }
        binding?.apply {
            val adapter = CombineAdapter(R.layout.item_combine)
            adapter.setNewInstance(list)
            val manager = LinearLayoutManager(requireActivity())
            manager.orientation = LinearLayoutManager.VERTICAL
            rv.setLayoutManager(manager)
            rv.setAdapter(adapter)
            combine.setOnClickListener {
                if (M01PidUtil.combinePIDVs.isEmpty()) {
                    showShortToast(com.evtavo.baseres.R.string.please_select)
                } else {
                    val bundle = Bundle()
                    val pidvsBean = PIDVsBean()
                    // The values are copied out of the selection map in its iteration order,
                    // wrapped in a serializable bean, and passed under the "graph_data" key.
                    pidvsBean.dataList.addAll(M01PidUtil.combinePIDVs.values)
                    bundle.putSerializable("graph_data", pidvsBean)
                    pushScene(OBDCombineGraphScene::class.java, bundle)
                }
            }
            ivSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The filter runs again after every edit, always starting from the full list
                    // rather than the previous result.
                    search(s?.toString(), adapter, list)
                }
            })
        }
    }

    /**
     * Matching is case-insensitive through upper-casing with Locale.ROOT. An item is kept if its
     * own title or any child title contains the key. For example, the key "ab" matches the title
     * "xAbc". The break after a child match ensures the parent is added only once.
     */
    private fun search(searchKey: String?, adapter: CombineAdapter, list: ArrayList<PIDV>) {
        if (searchKey.isNullOrEmpty()) {
            // Clearing the query restores the full list and leaves existing ticks in place.
            adapter.setNewInstance(list)
            adapter.notifyDataSetChanged()
        } else {
            searchData.clear()
            for (pidv in list) {
                if (pidv.title.uppercase(Locale.ROOT)
                        .contains(searchKey.uppercase(Locale.ROOT))
                ) {
                    searchData.add(pidv)
                } else {
                    if (!pidv.pidvs().isNullOrEmpty()) {
                        for (pidv1 in pidv.pidvs()) {
                            if (pidv1.title.uppercase(Locale.ROOT).contains(
                                    searchKey.uppercase(
                                        Locale.ROOT
                                    )
                                )
                            ) {
                                searchData.add(pidv)
                                break
                            }
                        }
                    }
                }
            }
            // Every non-empty search drops all current ticks, so the rows redraw unchecked and the
            // combine button shows the please-select toast until new items are ticked.
            M01PidUtil.combinePIDVs.clear()
            adapter.setNewInstance(searchData)
            adapter.notifyDataSetChanged()
        }
    }

    inner class CombineAdapter(layoutResId: Int) :
        BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        // Selection key: pid, then parentId (or eid when there is no parent), then eid for child items
        private fun key(bean: PIDV): String {
            // For example, pid "01" with no parentId and eid "E" gives "01E". The same pid with
            // parentId "P" and eid "E" gives "01PE".
            return bean.pid + (if (bean.parentId.isNullOrEmpty()) bean.eid else bean.parentId) + (if (bean.parentId.isNullOrEmpty()) "" else bean.eid ?: "")
        }

        override fun convert(holder: BaseViewHolder, bean: PIDV) {
            holder.setText(R.id.tv, bean.title)
            val view = holder.getView<CheckBox>(R.id.cb)
            val s = key(bean)
            // Views are recycled, so the tick is set from the map on every bind instead of being
            // kept in the view.
            view.isChecked = M01PidUtil.combinePIDVs.containsKey(s)
            holder.itemView.setOnClickListener {
                // Tapping a row toggles it: an unticked row is added if there is room, and a
                // ticked row is removed from the map.
                if (!view.isChecked) {
                    if (!M01PidUtil.combinePIDVs.containsKey(s)) {
                        // At most four items can be combined
                        if (M01PidUtil.combinePIDVs.size < 4) {
                            M01PidUtil.combinePIDVs[s] = bean
                            view.isChecked = true
                        } else {
                            // At this point four items are already ticked, so the tap only shows a
                            // warning and the box stays unchecked.
                            showShortToast(com.evtavo.baseres.R.string.obd_combine_warmmsg)
                        }
                    }
                } else {
                    M01PidUtil.combinePIDVs.remove(s)
                    view.isChecked = false
                }
            }
        }
    }
}
