/*
 * Defines the callback through which a MeasuresEntity pushes its selected unit, ratio, optional
 * convert function and format pattern.
 */
package com.belrelix.dollarfix.basic.metric2imperial.util

/**
 * 通过addWatcher方法添加[MeasureChangeWatcher]观察测量单位或测量组件改变,
 * 并在MeasureChangeWatcher.onMeasureChange方法中拿到最新的测量单位和单位换算,
 * 并同步显示.
 */
interface MeasureChangeWatcher {

    fun onMeasureChange(
        unit: String,
        ratio: Float,
        convertFunc: ((Float) -> Float)?,
        format: String
    )
}
