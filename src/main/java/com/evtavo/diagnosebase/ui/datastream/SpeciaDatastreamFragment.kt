/*
 * Fills two RecyclerViews with data stream rows, first from the Bundle in initData and then from
 * each later call to updateSpeciaDatastream. initView must run first, because updates only set
 * models on the lists it created, and a null list is skipped. The limit flag and bounds are kept
 * in fields that the first list's bind step reads, so they also apply to every later frame.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.tt.diagnosebases.R

/**
 * Special data stream page: the first list is checked against the FirstMin..FirstMax range when
 * Limit is set (a value outside it is shown in red), the second list is shown below it as plain
 * values.
 */
class SpeciaDatastreamFragment : BaseScene() {
    private var rvFirst: RecyclerView? = null
    private var rvSecond: RecyclerView? = null
    /**
     * Until initData sets them, limit is false and no value is coloured red.
     */
    private var limit = false
    private var firstMin = 0
    private var firstMax = 0

    override fun getLayoutId(): Int = R.layout.diag_fragment_specia_data_stream

    override fun initView() {
        rvFirst = findViewById(R.id.rv_data)
        rvSecond = findViewById(R.id.rv_data_stream)
        rvFirst?.linear()?.setup {
            addType<BasicDataStreamBean>(R.layout.diag_item_data_stream_value_child)
            onBind {
                val bean = getModel<BasicDataStreamBean>()
                findView<TextView>(R.id.title).text = bean.title
                val tvValue = findView<TextView>(R.id.tv_value)
                tvValue.text = valueText(bean)
                tvValue.setTextColor(if (isOutOfRange(bean)) Color.RED else Color.WHITE)
            }
        }
        rvSecond?.linear()?.setup {
            addType<BasicDataStreamBean>(R.layout.diag_item_data_stream_value_child)
            onBind {
                val bean = getModel<BasicDataStreamBean>()
                findView<TextView>(R.id.title).text = bean.title
                findView<TextView>(R.id.tv_value).text = valueText(bean)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        bundle?.run {
            DiagnoseCreate.BottomBar()?.setTitle(getString("Title", ""))
            limit = getBoolean("Limit")
            firstMin = getInt("FirstMin")
            firstMax = getInt("FirstMax")
            // A missing or differently typed list falls back to an empty one instead of failing.
            @Suppress("UNCHECKED_CAST")
            updateSpeciaDatastream(
                getSerializable("FirstList") as? ArrayList<BasicDataStreamBean> ?: arrayListOf(),
                getSerializable("SecondList") as? ArrayList<BasicDataStreamBean> ?: arrayListOf()
            )
        }
    }

    /**
     * Shows a new frame of both lists.
     */
    fun updateSpeciaDatastream(
        firstList: ArrayList<BasicDataStreamBean>,
        secondList: ArrayList<BasicDataStreamBean>
    ) {
        rvFirst?.models = firstList
        rvSecond?.models = secondList
    }

    /**
     * Joins value and unit with a space and drops empty or null parts: "12.5" and "V" give "12.5
     * V", null and "V" give "V", and both empty give an empty text.
     */
    private fun valueText(bean: BasicDataStreamBean): String =
        listOf(bean.value ?: "", bean.unit ?: "").filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * A value that is not a number is never out of range.
     */
    private fun isOutOfRange(bean: BasicDataStreamBean): Boolean {
        if (!limit) return false
        // Surrounding spaces are trimmed first, so " 3.2 " parses as 3.2.
        val value = bean.value?.trim()?.toDoubleOrNull() ?: return false
        // Both bounds are inclusive: with FirstMin 0 and FirstMax 100, a value of 100 stays white
        // and 100.1 turns red.
        return value < firstMin || value > firstMax
    }
}
