/*
 * Provides a two-option switch on a RadioGroup, with a left button of id 0 and a right button of
 * id 1, labelled metric and imperial. Setting type checks the matching button and swaps the text
 * colours. The RadioGroup's checked-change callback then passes the new button id, which equals
 * type, to the registered listener. Button clicks assign type, so clicks and code changes take the
 * same path.
 */
package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion
import com.evtavo.tt.diagnosebases.R

/**
 * @description 测量方式切换按钮 公英制  默认选中左边 (公制)
 */
class MeasureTypeSwitchButton : RadioGroup {

    /**
     * The initializer writes the backing field without calling the setter, so refreshView doesn't
     * run before rbLeft and rbRight exist. Values other than 0 and 1 are stored but leave the view
     * unchanged.
     */
    @MeasureConversion.MeasureType
    var type: Int = 0  // 默认选中Metric 公制
        set(value) {
            field = value
            refreshView()
        }
    private var measureTypeChangeListener: ((Int) -> Unit)? = null
    private var rbLeft: RadioButton
    private var rbRight: RadioButton
    private val rbPaddingHorizontal: Float

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Read in pixels and truncated to Int for both buttons' side padding.
        rbPaddingHorizontal =
            context.resources.getDimension(R.dimen.diag_measure_type_switch_button_padding_horizontal)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 整个组件的背景
        setBackgroundResource(R.drawable.diag_bg_radio_group_measure_type)

        //添加Button
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )

        // Both buttons are added with the same LayoutParams instance, so changing its values
        // affects both.
        rbLeft = RadioButton(context).apply {
            // This id is what the checked-change listener reports, so it doubles as the type
            // value.
            id = 0
            setPadding(
                rbPaddingHorizontal.toInt(),
                0,
                rbPaddingHorizontal.toInt(),
                0
            )
            text = context.getString(R.string.diag_metric)
            setBackgroundResource(R.drawable.diag_selector_bg_radio_button_measure_type)
            setTextColor(Color.BLACK)
            textSize = 18f
            buttonDrawable = null
            gravity = Gravity.CENTER

            // RadioGroup already checks a clicked button; assigning type keeps the property and
            // the colours in step with it.
            setOnClickListener {
                type = 0
                refreshView()
            }
            addView(this, layoutParams)
        }

        rbRight = RadioButton(context).apply {
            id = 1
            text = context.getString(R.string.diag_imperial)
            buttonDrawable = null
            gravity = Gravity.CENTER
            setPadding(
                rbPaddingHorizontal.toInt(),
                0,
                rbPaddingHorizontal.toInt(),
                0
            )
            setBackgroundResource(R.drawable.diag_selector_bg_radio_button_measure_type)
            textSize = 18f
            setTextColor(Color.WHITE)
            setOnClickListener {
                type = 1
                refreshView()
            }
            addView(this, layoutParams)
        }

        // Runs before the checked-change listener is set below, so the initial check of the left
        // button reports nothing.
        type = 0

        setOnCheckedChangeListener { _, checkId ->
            measureTypeChangeListener?.invoke(checkId)
        }

    }

    /**
     * Only one listener is kept. It receives 0 or 1 and fires only when the checked button
     * changes, not when type is set to its current value.
     */
    fun setMeasureTypeChangeListener(listener: ((Int) -> Unit)) {
        this.measureTypeChangeListener = listener
    }

    //    公制：Metric
    //    英制：Imperial
    private fun refreshView() {
        // The checked button gets black text and the other white. Checking one button makes the
        // RadioGroup uncheck the other.
        when (type) {
            0 -> {
                rbLeft.setTextColor(Color.BLACK)
                rbLeft.isChecked = true
                rbRight.setTextColor(Color.WHITE)
                rbRight.isEnabled = true
            }
            1 -> {
                rbRight.setTextColor(Color.BLACK)
                rbRight.isChecked = true
                rbLeft.setTextColor(Color.WHITE)
                rbLeft.isEnabled = true
            }
        }

    }
}
