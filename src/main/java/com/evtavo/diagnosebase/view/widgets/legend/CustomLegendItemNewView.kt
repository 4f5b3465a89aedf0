/*
 * Inflates a legend row layout and shows the latest sample of one data stream: its value with
 * unit, its title and a min-max range in parentheses. setColor tints the value text and the dot
 * view. setData reads only the last bean of the list it is given. The range comes from the bean's
 * standard value when that holds two non-empty comma-separated parts. Otherwise min and max widen
 * to include each numeric value seen, and because they are fields, the range carries over between
 * calls on the same view.
 */
package com.evtavo.diagnosebase.view.widgets.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.R.id as ViewId

class CustomLegendItemNewView : LinearLayout {
    private lateinit var titleTextView: TextView
    private lateinit var valueTextView: TextView
    private lateinit var regionTextView: TextView
    private lateinit var dotView: View
    /**
     * Both start at 0, so an observed range always includes 0 until a standard value replaces
     * them; values 5 then 8 give (0.0-8.0).
     */
    var max = 0f
    var min = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.custom_legend_item_new_view, this)
        initView()
    }

    /**
     * Child views are looked up in the constructor after inflation, and again here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }
    /**
     * Called from both the constructor and onFinishInflate, so the lateinit fields are set before
     * setColor or setData can use them.
     */
    fun initView() {
        titleTextView = findViewById(ViewId.title_tv)
        valueTextView = findViewById(ViewId.value_tv)
        regionTextView = findViewById(ViewId.range_tv)
        dotView = findViewById(ViewId.dot_v)
    }
    fun setColor(color: Int) {
        valueTextView.setTextColor(color)
        dotView.setBackgroundColor(color)
        this.invalidate()
    }
    fun setData(times: Int, data: ArrayList<BasicDataStreamBean>) {
        // An empty list returns here and leaves all three texts unchanged.
        val last = data.lastOrNull() ?: return
        val unit = last.unit
        valueTextView.setText(last.value + unit)
        titleTextView.setText(last.title)
        // standard value comes as "min,max"; otherwise the range follows the observed values
        val standardValue = (last.standardvalue ?: "").split(",")
        if (standardValue.size == 2 && standardValue[0].isNotEmpty() && standardValue[1].isNotEmpty()) {
            min = standardValue[0].toFloat()
            max = standardValue[1].toFloat()
        } else {
            // Spaces are stripped for both the number check and the parse.
            if (isNumber(last.value.replace(" ",""))) {
                val value = last.value.replace(" ","").toFloat()
                if (value > max) {
                    max = value
                }

                if (value < min) {
                    min = value
                }
            }
        }
        // Floats print with a decimal part, so min 10 and max 20 show as (10.0-20.0).
        val regionText = "(${min}-${max})"
        regionTextView.setText(regionText)
    }

}
