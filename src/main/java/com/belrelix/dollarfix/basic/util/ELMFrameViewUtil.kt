/*
 * Shows PIDV readings in a RecyclerView as a two-level list. Each top-level row either shows its
 * own value and unit or, when its pidvs() list is non-empty, becomes a header that expands to a
 * nested list of child rows. Both adapters bind a value the same way: Metric2ImperialUnits decides
 * whether the unit can be converted, and a Metric2ImperialUtil writes the converted text into the
 * row and stores outputValue, outputUnit and imperialUnit back on the PIDV. A tap on the imperial
 * icon opens a unit picker through the BaseScene. The constructor wires the outer adapter to the
 * private data list, and add appends to that list while refusing duplicates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.belrelix.dollarfix.basic.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.basic.metric2imperial.util.UnitUtil
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

/**
 * The RecyclerView passed in is configured once in init. The scene is kept so that row click
 * handlers can show the unit picker dialog later.
 */
class ELMFrameViewUtil(context: Context, rv: RecyclerView, private val baseSence: BaseScene) {

    /**
     * Backing list for the top-level rows, handed to the outer adapter in init. It holds at most
     * one entry per PIDV as judged by PIDV's equals in add.
     */
    private val data = mutableListOf<PIDV>()
    /**
     * Binds child rows with item_pid_son. It has no expand logic, and PidAdapter creates a fresh
     * instance each time it binds a row that has children.
     */
    inner class PidSonAdapter(layoutResId: Int) :
        BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        // One converter per adapter instance, shared by every row this adapter binds.
        val metric2ImperialUtil = object : Metric2ImperialUtil() {}
        override fun convert(holder: BaseViewHolder, item: PIDV) {
            holder.setText(R.id.tv_title, item.title)
            val support = Metric2ImperialUnits.support(item.value, item.unit)
            val iv = holder.getView<ImageView>(R.id.imperial)
            val tv = holder.getView<TextView>(R.id.tv_val)
            val tvUnit = holder.getView<TextView>(R.id.tv_unit)
            val baseline = holder.getView<View>(R.id.baseline)
            // The listener captures this holder's tv and tvUnit, so a picked unit rewrites the
            // text of the row that was tapped. Nothing happens when the unit has no measures
            // entity.
            iv.setOnClickListener {
                Metric2ImperialUnits.getMeasuresEntity(item.unit)?.let {
                    baseSence.showXpopup(
                        UnitUtil.buildImperialUnitChangeDialog(
                            baseSence.requireActivity(),
                            it,
                            item.imperialUnit
                        ) { check ->
                            item.imperialUnit = check
                            // The picked unit is stored first because setValue reads
                            // item.imperialUnit as its target unit.
                            metric2ImperialUtil.setValue(
                                item.value.toFloat(),
                                item.unit,
                                item.valueFormat,
                                item.imperialUnit
                            ) { outPutValue, outPutUnit ->
                                item.outputValue = outPutValue
                                item.outputUnit = outPutUnit
                                // imperialUnit is overwritten with the unit setValue reports, so
                                // the next dialog preselects the unit that was actually produced
                                // rather than the raw pick.
                                item.imperialUnit = outPutUnit
                                tv.text = outPutValue
                                tvUnit.text = outPutUnit
                            }
                        })
                }
            }
            val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(item.unit)
            // The icon shows only when a choice exists. If support is true and the measures entity
            // lists two units, it is VISIBLE. With one unit or no entity, it is GONE.
            if (support && (measuresEntity != null && measuresEntity.units.size > 1)) {
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
            // With no unit, the baseline sits START_OF the value. With a unit such as "km/h", the
            // baseline is centred and the value hangs END_OF it, so the unit text can follow.
            baseline.layoutParams?.let {
                (it as RelativeLayout.LayoutParams).apply {
                    if (item.unit.isNullOrEmpty()) {
                        // Each branch removes the other branch's rule because a recycled view
                        // keeps the rules from its previous binding. Without this,
                        // CENTER_IN_PARENT and START_OF could both apply.
                        removeRule(RelativeLayout.CENTER_IN_PARENT)
                        addRule(
                            RelativeLayout.START_OF,
                            R.id.tv_val
                        )
                    } else {
                        removeRule(RelativeLayout.START_OF)
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                }
                // Reassigning the params makes the view lay itself out again with the changed
                // rules.
                baseline.layoutParams = it
            }
            tv.layoutParams?.let {
                (it as RelativeLayout.LayoutParams).apply {
                    if (item.unit.isNullOrEmpty()) {
                        removeRule(RelativeLayout.END_OF)
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    } else {
                        removeRule(RelativeLayout.CENTER_IN_PARENT)
                        addRule(
                            RelativeLayout.END_OF,
                            R.id.baseline
                        )
                    }
                }
                tv.layoutParams = it
            }
            // Convertible values go through the converter. It fills both the TextViews and the
            // cached output fields through its callback.
            if (support) {
                if (metric2ImperialUtil != null) {
                    metric2ImperialUtil.setValue(
                        item.value.toFloat(),
                        item.unit,
                        item.valueFormat,
                        item.imperialUnit
                    ) { outPutValue, outPutUnit ->
                        item.outputValue = outPutValue
                        item.outputUnit = outPutUnit
                        item.imperialUnit = outPutUnit
                        tv.text = outPutValue
                        tvUnit.text = outPutUnit
                    }
                }
            } else {
                // Values that cannot be converted are shown raw, and the output fields mirror them
                // so readers of outputValue and outputUnit see the same thing as the screen.
                item.outputValue = item.value
                item.outputUnit = item.unit
                tv.text = item.value
                tvUnit.text = item.unit
            }
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            super.onViewRecycled(holder)
        }
    }

    /**
     * Binds top-level rows with item_pid. A row with no children is a leaf with value, unit and
     * imperial icon. A row with children is a header with an arrow that toggles the nested list.
     */
    inner class PidAdapter(layoutResId: Int) : BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        val metric2ImperialUtil = object : Metric2ImperialUtil() {}

        /**
         * Picks the arrow icon from the list's current visibility: VISIBLE gives icon_arraw_hide,
         * anything else gives icon_arraw_expand. Call it after changing visibility so the icon
         * matches the new state.
         */
        private fun setExpandImage(view: View, ivArrow: ImageView) {
            var res: Int = if (view.visibility == View.VISIBLE) {
                R.drawable.icon_arraw_hide
            } else {
                R.drawable.icon_arraw_expand
            }
            ivArrow.setImageResource(res)
        }


        override fun onViewRecycled(holder: BaseViewHolder) {
            super.onViewRecycled(holder)


        }

        /**
         * The branch depends on bean.pidvs(): null or empty means a leaf row, anything else means
         * a header whose children are bound by a new PidSonAdapter.
         */
        override fun convert(holder: BaseViewHolder, bean: PIDV) {
            holder.setText(R.id.tv_title, bean.title)
            val ivArrow = holder.getView<ImageView>(R.id.expand)
            val iv = holder.getView<ImageView>(R.id.imperial)
            val rvSon = holder.getView<RecyclerView>(R.id.rvSon)
            val secPIDVs = bean.pidvs()
            // Leaf rows show the value and unit themselves and get the same conversion, icon and
            // layout handling as child rows.
            if (secPIDVs.isNullOrEmpty()) {
                ivArrow.setImageResource(R.drawable.icon_arraw_expand)
                holder.setVisible(R.id.tv_val, true)
                holder.setVisible(R.id.tv_unit, true)
                val support = Metric2ImperialUnits.support(bean.value, bean.unit)
                val tv = holder.getView<TextView>(R.id.tv_val)
                val tvUnit = holder.getView<TextView>(R.id.tv_unit)
                val baseline = holder.getView<View>(R.id.baseline)

                holder.setTextColor(R.id.tv_title, context.getColor(R.color.text_color_ff7e868c))
                holder.setTextColor(R.id.tv_val, context.getColor(R.color.text_color_000000))
                holder.setTextColor(R.id.tv_unit, context.getColor(R.color.text_color_000000))

                // Same picker flow as in PidSonAdapter, but it writes into this leaf row's own
                // value and unit views.
                iv.setOnClickListener {
                    Metric2ImperialUnits.getMeasuresEntity(bean.unit)?.let {
                        baseSence.showXpopup(
                            UnitUtil.buildImperialUnitChangeDialog(
                                baseSence.requireActivity(),
                                it,
                                bean.imperialUnit
                            ) { check ->
                                bean.imperialUnit = check
                                metric2ImperialUtil.setValue(
                                    bean.value.toFloat(),
                                    bean.unit,
                                    bean.valueFormat,
                                    bean.imperialUnit
                                ) { outPutValue, outPutUnit ->
                                    bean.outputValue = outPutValue
                                    bean.outputUnit = outPutUnit
                                    bean.imperialUnit = outPutUnit
                                    tv.text = outPutValue
                                    tvUnit.text = outPutUnit
                                }
                            })
                    }
                }
                val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(bean.unit)
                if (support && (measuresEntity != null && measuresEntity.units.size > 1)) {
                    iv.visibility = View.VISIBLE
                } else {
                    iv.visibility = View.GONE
                }
                if (support) {
                    if (metric2ImperialUtil != null) {
                        metric2ImperialUtil.setValue(
                            bean.value.toFloat(),
                            bean.unit,
                            bean.valueFormat,
                            bean.imperialUnit
                        ) { outPutValue, outPutUnit ->
                            bean.outputValue = outPutValue
                            bean.outputUnit = outPutUnit
                            bean.imperialUnit = outPutUnit
                            tv.text = outPutValue
                            tvUnit.text = outPutUnit
                        }
                    }
                } else {
                    bean.outputValue = bean.value
                    bean.outputUnit = bean.unit
                    tv.text = bean.value
                    tvUnit.text = bean.unit
                }
                // The same paired remove and add of rules as in child rows, needed because this
                // holder may have been bound with a different unit before.
                baseline.layoutParams?.let {
                    (it as RelativeLayout.LayoutParams).apply {
                        if (bean.unit.isNullOrEmpty()) {
                            removeRule(RelativeLayout.CENTER_IN_PARENT)
                            addRule(
                                RelativeLayout.START_OF,
                                R.id.tv_val
                            )
                        } else {
                            removeRule(RelativeLayout.START_OF)
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    }
                    baseline.layoutParams = it
                }
                tv.layoutParams?.let {
                    (it as RelativeLayout.LayoutParams).apply {
                        if (bean.unit.isNullOrEmpty()) {
                            removeRule(RelativeLayout.END_OF)
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        } else {
                            removeRule(RelativeLayout.CENTER_IN_PARENT)
                            addRule(
                                RelativeLayout.END_OF,
                                R.id.baseline
                            )
                        }
                    }
                    tv.layoutParams = it
                }
                rvSon.visibility = View.GONE
                ivArrow.visibility = View.GONE
                // Rows without children do nothing on click
                holder.itemView.setOnClickListener {

                }
            } else {
                // Header rows show no value of their own, so the value, unit and imperial icon are
                // hidden and only the arrow stays.
                iv.visibility = View.GONE
                holder.setGone(R.id.tv_val, true)
                holder.setGone(R.id.tv_unit, true)
                ivArrow.visibility = View.VISIBLE
                // Tapping the header flips the nested list between VISIBLE and GONE, then updates
                // the arrow to match.
                holder.itemView.setOnClickListener {
                    rvSon.visibility = if (rvSon.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    setExpandImage(rvSon, ivArrow)
                }

                // A layout manager and adapter are set on every bind, so a recycled holder never
                // keeps the previous parent's child adapter.
                rvSon.layoutManager = LinearLayoutManager(context)
                    .apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                val pidSonAdapter = PidSonAdapter(R.layout.item_pid_son)
                rvSon.adapter = pidSonAdapter
                // Decorations stay with the RecyclerView across rebinds, so this check stops a
                // second divider from being stacked on each rebind.
                if (rvSon.itemDecorationCount == 0) {
                    rvSon.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                        setDrawable(ColorDrawable(context.getColor(R.color.bg_color_404040)))
                        // Divider thickness is the dp_1 dimension converted to pixels, drawn in
                        // bg_color_404040.
                        context.resources.getDimensionPixelSize(R.dimen.dp_1).let {
                            height = it
                        }
                    })
                }
                // The children are copied into a new mutable list, so the child adapter gets its
                // own list rather than the one pidvs() returned.
                val dataSon = mutableListOf<PIDV>()
                dataSon.addAll(secPIDVs)
                // A header starts expanded on every bind, and the arrow is set right after to show
                // the hide icon.
                rvSon.visibility = View.VISIBLE
                pidSonAdapter.data = dataSon
                setExpandImage(rvSon, ivArrow)
            }
        }
    }

    /**
     * Declared after the inner classes but before init, so it is already built when init assigns
     * it to the RecyclerView.
     */
    private val pidAdapter: PidAdapter = PidAdapter(R.layout.item_pid)

    init {
        rv.layoutManager = LinearLayoutManager(context)
            .apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv.adapter = pidAdapter
        // The adapter is given the same data list that add appends to.
        pidAdapter.data = data
    }

    /**
     * Returns false and leaves the list untouched when an equal PIDV is already present. Otherwise
     * it appends the item, refreshes the outer adapter and returns true.
     */
    fun add(item: PIDV): Boolean {
        val contains = data.contains(item)
        if (contains) {
            return false
        } else {
            data.add(item)
            // A full refresh rebinds every row, which also rebuilds the child adapters of all
            // header rows.
            pidAdapter.notifyDataSetChanged()
            return true
        }
    }

    /**
     * Reports whether add has accepted any item yet.
     */
    fun dataIsEmpty(): Boolean {
        return data.isEmpty()
    }

}
