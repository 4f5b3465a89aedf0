/*
 * Describes a dial's scale, from start to end with big ticks and subdivisions, plus the size,
 * colour, boldness and format of its unit and value text.
 */
package com.belrelix.dollarfix.elm327.resolver

interface Config {

    val unit: String

    val startScaleValue: Float

    val endScaleValue: Float

    // 大刻度间隔值
    val bigScaleIntervalValue: Float

    // 相邻大刻度间小刻度分割数
    val smallScaleDividerCount: Int

    val unitTextSize: Int

    val unitTextColor: Int

    val unitTextFakeBold: Boolean

    val valueTextSize: Int

    val valueTextColor: Int

    val valueTextFakeBold: Boolean

    val valueFormat: String

    val bigScaleTextFormat: String

}
