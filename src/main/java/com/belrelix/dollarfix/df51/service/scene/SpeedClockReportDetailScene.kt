/*
 * Shows the detail of one saved acceleration-timing report. initData reads a JSON string from the
 * "report" argument and parses it into a SpeedClockEntity. It then parses that entity's data field
 * into a list of SpeedReportEntity rows and fills the shared datas list, reversing the order when
 * the times run upward. The same list backs both recycler views: rv1 shows full detail cards and
 * rv2 shows title and time only. Parsing comes before view setup, so datas is already filled when
 * it is handed to the adapters.
 */
@file:Suppress("INVISIBLE_SETTER")
package com.belrelix.dollarfix.df51.service.scene

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockReportdetailBinding
import com.drake.net.reflect.TypeToken
import com.google.gson.Gson
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SpeedClockEntity

/**
 * 加速计时，数据详情
 */
class SpeedClockReportDetailScene : MvvmScene<LayoutSpeedClockReportdetailBinding>() {

    /**
     * Stays null when there are no arguments or when parsing yields no entity; the title and row
     * steps below are then skipped.
     */
    private var speedClockEntity: SpeedClockEntity? = null

    // the adapter's data setter is internal to BRVAH
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.thinkfile_report)

        arguments?.let {
            val reportJson = it.getString("report")

            speedClockEntity = Gson().fromJson(reportJson, object : TypeToken<SpeedClockEntity>(){}.type)
            if (null != speedClockEntity){
                // The data field holds a JSON array of rows. A null result becomes an empty list,
                // so no rows are added.
                val reports = Gson().fromJson<List<SpeedReportEntity>?>(speedClockEntity!!.data, object : TypeToken<List<SpeedReportEntity>>(){}.type) ?: emptyList()

                var isSortReverse = false
                // Only checked with at least two rows whose times are both non-empty. For example,
                // first "3.2s" and last "7.5s" give 7.5 > 3.2, so the list is reversed; a last
                // time of 0 also reverses it.
                if (reports.size > 1 && reports.first().time.isNotEmpty() && reports.last().time.isNotEmpty()){
                    // The replace ignores case, so it strips every "s" or "S" before toFloat. A
                    // value that is still not a number throws NumberFormatException.
                    val first = reports.first().time.replace("s", "", true).trim().toString().toFloat()
                    val last = reports.last().time.replace("s", "", true).trim().toString().toFloat()
                    isSortReverse = last > first || last == 0f
                }

                // Inserting each row at index 0 reverses the order: rows A, B, C become C, B, A.
                for (report in reports) {
                    if (isSortReverse) {
                        datas.add(0, report)
                    }else{
                        datas.add(report)
                    }
                }
            }
        }


        // When binding is null, no views or adapters are set up.
        binding?.let {
            if (null != speedClockEntity){
                it.time1.text = speedClockEntity!!.title
                it.time2.text = speedClockEntity!!.title
            }

            val vlm1 = LinearLayoutManager(requireSceneContext())
            vlm1.orientation = RecyclerView.VERTICAL
            it.rv1.layoutManager = vlm1
            // Both adapters are given the same datas instance after it is filled, so they show the
            // same rows in the same order.
            val rv1Adapter = Rv1Adapter(R.layout.item_speed_clock_detail1)
            it.rv1.adapter = rv1Adapter
            //填充数据
            rv1Adapter.data = datas
            // Transparent 10dp gap between rv1 cards.
            val divider1 =
                DividerItemDecoration(requireSceneContext(), DividerItemDecoration.VERTICAL)
            divider1.setDrawable(ColorDrawable(resources.getColor(com.evtavo.baseres.R.color.color_transparent)))
            divider1.setHeight(resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_10))
            it.rv1.addItemDecoration(divider1)

            val vlm2 = LinearLayoutManager(requireSceneContext())
            vlm2.orientation = RecyclerView.VERTICAL
            it.rv2.layoutManager = vlm2
            val rv2Adapter = Rv2Adapter(R.layout.item_speed_clock_detail2)
            it.rv2.adapter = rv2Adapter
            //填充数据
            rv2Adapter.data = datas
            // 1dp dark line between rv2 rows.
            val divider2 =
                DividerItemDecoration(requireSceneContext(), DividerItemDecoration.VERTICAL)
            divider2.setDrawable(ColorDrawable(resources.getColor(com.evtavo.baseres.R.color.bg_color_404040)))
            divider2.setHeight(resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_1))
            it.rv2.addItemDecoration(divider2)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_speed_clock_reportdetail)
    }

    override fun initViewModel() {

    }

    /**
     * Filled once in initData; it is the backing list for both adapters.
     */
    private val datas = mutableListOf<SpeedReportEntity>()

    /**
     * Detail card per row; the row's time goes into cost_value.
     */
    inner class Rv1Adapter(layoutId: Int) :
        BaseQuickAdapter<SpeedReportEntity, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, bean: SpeedReportEntity) {
            holder.setText(R.id.title, bean.title)
                .setText(R.id.speed_value, bean.speed)
                .setText(R.id.horsepower_value, bean.horsepower)
                .setText(R.id.torque_value, bean.torque)
                .setText(R.id.rpm_value, bean.engineRPM)
                .setText(R.id.cost_value, bean.time)
        }
    }

    /**
     * Compact row: title, with the time shown in mark.
     */
    inner class Rv2Adapter(layoutId: Int) :
        BaseQuickAdapter<SpeedReportEntity, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, bean: SpeedReportEntity) {
            holder.setText(R.id.title, bean.title)
                .setText(R.id.mark, bean.time)
        }
    }
}
