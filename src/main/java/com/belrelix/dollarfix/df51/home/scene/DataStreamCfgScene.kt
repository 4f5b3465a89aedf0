/*
 * Shows a screen for choosing which data stream items are selected. load flattens the groups from
 * M01PidUtil.dsPidws into datas, and DataStreamCfgAdapter draws each entry with a checkbox;
 * entries with children also get a nested, collapsible list. Selection is stored on the PIDV
 * objects themselves. Each bound row registers an OnSelectedChangeListenerImpl, kept in a view
 * tag, which updates the row's checkbox and recounts the confirm button's "selected/total" label
 * whenever its PIDV reports a change. A search box swaps the adapter between the full list and a
 * filtered copy, and initData must run before the first resume because load uses the adapter.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.belrelix.dollarfix.df51.home.scene

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.scene.ktx.isDestroyed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamCfgBinding
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class DataStreamCfgScene: MvvmScene<LayoutDataStreamCfgBinding>() {
    /**
     * Created in initData; load uses it, so a resume before initData would throw for an
     * uninitialized lateinit property.
     */
    private lateinit var dataStreamCfgAdapter: DataStreamCfgAdapter
    /**
     * A single reused filtered list, cleared and refilled on each non-empty search and then given
     * to the adapter in place of datas.
     */
    private val searchData = mutableListOf<PIDV>()
    private val datas: MutableList<PIDV> = mutableListOf()
    /**
     * Number of selectable leaves, recomputed by initAllCount and shown after the slash in the
     * count label.
     */
    private var allCount = 0

    companion object {
        fun newInstance() = DataStreamCfgScene().apply {
            arguments = Bundle()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_data_stream_cfg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.data_stream)
    }

    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        load()
    }

    override fun initViewModel() {
    }

    override fun isShowToolbar(): Boolean = true

    /**
     * This runs on every resume and refills datas from scratch.
     */
    private fun load() {
        datas.clear()
        // Each group's pidvs are appended in order, so datas holds only top-level entries while
        // their children stay nested inside each PIDV.
        val pidws = M01PidUtil.dsPidws
        for (pidw in pidws) {
            for (pidv in pidw.pidvs()) {
                datas.add(pidv)
            }
        }
        // The total is computed before the label, because the label shows it and compares the
        // selected count against it.
        initAllCount()
        initSelectedCountText()
        dataStreamCfgAdapter.notifyDataSetChanged()
    }

    private fun initAllCount() {
        allCount = 0
        datas.forEach {
            // An entry without children counts as one leaf; otherwise each child counts and the
            // parent does not. Entries with 0, 2 and 4 children give 1 + 2 + 4 = 7.
            allCount += if (it.pidvs().isNullOrEmpty()) 1 else it.pidvs().size
        }
    }

    // Set while selecting everything so listeners skip recounting per item
    private var allSelectedFlag = false
    private fun setAllSelected(selected: Boolean) {
        allSelectedFlag = true
        datas.forEach {
            it.setSelected(selected)
        }
        allSelectedFlag = false
    }

    private fun initSelectedCountText() {
        val binding = binding ?: return
        var i = 0
        datas.forEach {
            // Selected leaves are counted by the same rule as initAllCount, so the two numbers can
            // be compared.
            if (it.pidvs().isNullOrEmpty()) {
                if (it.isSelected) {
                    i++
                }
            } else {
                i += it.selectedCount
            }
        }
        if (!isDestroyed) {
            binding.cfgOk.text = "${getText(com.evtavo.baseres.R.string.ok)} ($i/$allCount)"
            // The select-all box is checked only when every leaf is selected, so 7/7 checks it and
            // 6/7 does not; with no entries, 0 == 0 also checks it.
            binding.cb.isChecked = i == allCount
        }
    }

    override fun initData() {
        super.initData()
        dataStreamCfgAdapter = DataStreamCfgAdapter(R.layout.item_data_stream_cfg)
        val binding = binding ?: return
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvDscfg.layoutManager = linearLayoutManager
        binding.rvDscfg.adapter = dataStreamCfgAdapter
        dataStreamCfgAdapter.data = datas
        binding.selectAll.setOnClickListener {
            // The action is based on the current box state: if everything is selected it deselects
            // all, otherwise it selects all. The label is then recounted once after the bulk
            // change.
            setAllSelected(!binding.cb.isChecked)
            initSelectedCountText()
        }
        binding.cfgOk.setOnClickListener {
            // The choices already live on the PIDV objects, so confirming only leaves the scene.
            pop()
        }
        binding.ivSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val s = text?.toString()
                search(s)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun search(searchKey: String?) {
        // A null or empty key restores the full datas list.
        if (searchKey.isNullOrEmpty()) {
            dataStreamCfgAdapter.data = datas
            dataStreamCfgAdapter.notifyDataSetChanged()
        } else {
            searchData.clear()
            datas.forEach {
                // Matching is a case-insensitive substring test done by uppercasing both sides, so
                // the key "rpm" matches a title "Engine RPM".
                if (it.title.uppercase().contains(searchKey.uppercase())) {
                    searchData.add(it)
                } else {
                    // A parent whose own title misses is still kept when any child title matches.
                    // It is added once, with all its children, not only the ones that match.
                    if (!it.pidvs().isNullOrEmpty()) {
                        for (pidv in it.pidvs()) {
                            if (pidv.title.uppercase().contains(searchKey.uppercase())) {
                                searchData.add(it)
                                break
                            }
                        }
                    }
                }
            }
            dataStreamCfgAdapter.data = searchData
            dataStreamCfgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Binds top-level entries, and for each entry with children it builds a fresh child adapter on
     * every bind.
     */
    inner class DataStreamCfgAdapter(layoutResId: Int): BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, bean: PIDV) {
            holder.setText(R.id.tv_desc, bean.title)
            val expand = holder.getView<ImageView>(R.id.expand)
            val divider = holder.getView<View>(R.id.divider)
            val cb = holder.getView<CheckBox>(R.id.cb)
            // The listener is attached before the checkbox is set, so the row follows later
            // changes to this PIDV.
            listenPIDV(holder, bean)
            cb.isChecked = bean.isSelected
            holder.itemView.setOnClickListener {
                // The click only flips the model; the checkbox is then updated by the row's
                // listener when the PIDV reports the change.
                bean.isSelected = !cb.isChecked
            }
            val rvDsSonCfg = holder.getView<RecyclerView>(R.id.rvDsSonCfg)
            // Leaf entries hide the nested list, arrow and divider. These must be reset because
            // the view may earlier have shown an entry with children.
            if (bean.pidvs().isNullOrEmpty()) {
                rvDsSonCfg.visibility = View.GONE
                expand.visibility = View.GONE
                divider.visibility = View.GONE
            } else {
                // Toggles the nested list, then sets the arrow icon to match its new visibility.
                expand.setOnClickListener {
                    rvDsSonCfg.visibility = if (rvDsSonCfg.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    setExpandImage(rvDsSonCfg, expand)
                }
                divider.visibility = View.VISIBLE
                expand.visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                rvDsSonCfg.layoutManager = linearLayoutManager
                val dataStreamSonCfgAdapter = DataStreamSonCfgAdapter(R.layout.item_data_stream_cfg_son)
                rvDsSonCfg.adapter = dataStreamSonCfgAdapter
                // The decoration is added only once per child list, on the row's first bind.
                val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
                divider.setDrawable(ColorDrawable(context.getColor(com.evtavo.baseres.R.color.color_e1e3e6)))
                divider.height = context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_1)
                if (rvDsSonCfg.itemDecorationCount == 0) rvDsSonCfg.addItemDecoration(divider)
                // The child adapter gets its own list, built from the parent's children.
                val sonPidvs = mutableListOf<PIDV>()
                for (pidv in bean.pidvs()) {
                    sonPidvs.add(pidv)
                }
                // Long child lists start collapsed
                val isExpand = sonPidvs.size > 3
                // Four children start hidden and three start shown; every rebind resets whatever
                // expansion the user chose.
                rvDsSonCfg.visibility = if (isExpand) View.GONE else View.VISIBLE
                dataStreamSonCfgAdapter.data = sonPidvs
                setExpandImage(rvDsSonCfg, expand)
            }
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            // Detaches the listener so the PIDV no longer drives a row that may be rebound to
            // another entry.
            unlistenPIDV(holder)
            super.onViewRecycled(holder)
        }

        private fun setExpandImage(target: View, imageView: ImageView) {
            if (target.visibility == View.VISIBLE) {
                imageView.setImageResource(com.evtavo.baseres.R.drawable.icon_arrow_up)
            } else {
                imageView.setImageResource(com.evtavo.baseres.R.drawable.icon_arraw_hide)
            }
        }
    }

    /**
     * Binds one child entry; selection works the same way as in the parent rows.
     */
    inner class DataStreamSonCfgAdapter(layoutResId: Int): BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, bean: PIDV) {
            holder.setText(R.id.tv_desc, bean.title)
            val cb = holder.getView<CheckBox>(R.id.cb)
            listenPIDV(holder, bean)
            cb.isChecked = bean.isSelected
            holder.itemView.setOnClickListener {
                bean.isSelected = !cb.isChecked
            }
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            unlistenPIDV(holder)
            super.onViewRecycled(holder)
        }
    }

    /**
     * Ties one row to one PIDV at a time; binder is the PIDV currently observed, or null after
     * unlisten.
     */
    inner class OnSelectedChangeListenerImpl(private val holder: BaseViewHolder, private var binder: PIDV?): PIDV.OnSelectedChangeListener() {

        init {
            // Registers immediately, so constructing the object is enough to start listening.
            binder?.addOnSelectedChangeListener(this)
        }

        override fun onSelectedStateChange(selected: Boolean) {
            // Both row layouts use the id cb, so this works for parent and child rows alike.
            holder.getView<CheckBox>(R.id.cb).isChecked = selected
            // While setAllSelected runs, the label is recounted once afterwards instead of once
            // per item.
            if (!allSelectedFlag) {
                initSelectedCountText()
            }
        }

        fun listen(binder: PIDV) {
            // Removes itself from the previous PIDV first, so it never listens to two entries at
            // once.
            this.binder?.removeOnSelectedChangeListener(this)
            this.binder = binder
            binder.addOnSelectedChangeListener(this)
        }

        fun unlisten() {
            this.binder?.removeOnSelectedChangeListener(this)
            this.binder = null
        }
    }

    // The listener is kept as a view tag so recycled rows rebind instead of stacking listeners
    private fun listenPIDV(holder: BaseViewHolder, bean: PIDV) {
        val listenerImpl = holder.itemView.getTag(com.evtavo.baseres.R.id.dscfg_listener_id)
        // The first bind of this view creates and registers a listener; later binds move that same
        // listener to the new PIDV.
        if (listenerImpl == null) {
            val impl = OnSelectedChangeListenerImpl(holder, bean)
            holder.itemView.setTag(com.evtavo.baseres.R.id.dscfg_listener_id, impl)
        } else {
            (listenerImpl as OnSelectedChangeListenerImpl).listen(bean)
        }
    }

    private fun unlistenPIDV(holder: BaseViewHolder) {
        val listenerImpl = holder.itemView.getTag(com.evtavo.baseres.R.id.dscfg_listener_id)
        if (listenerImpl != null) {
            (listenerImpl as OnSelectedChangeListenerImpl).unlisten()
        }
        // Clearing the tag makes the next bind create a new listener.
        holder.itemView.setTag(com.evtavo.baseres.R.id.dscfg_listener_id, null)
    }
}
