/*
 * Immutable monitor-test record holding title, measured value, min and max limits, pid, mid, test
 * state, unit and an optional value format.
 */
package com.belrelix.dollarfix.elm327.bean

class MonitorTestItemBean (
    val mTitle:String,
    val mValue:String,
    val mMinValue:String,
    val mMaxValue:String,
    val mPid:String,
    val mMid:String,
    val mTestState:Boolean,
    val mUnit:String,
    val valueFormat:String?
) {
    /**
     * Multi-line debug text with one field per line, covering every field except valueFormat.
     */
    override fun toString(): String {
        return "mTitle = $mTitle" +
                " \nmValue = $mValue" +
                " \nmMinValue = $mMinValue" +
                " \nmMaxValue = $mMaxValue" +
                " \nmPid = $mPid" +
                "\nmMid = $mMid" +
                " \nmTestState = $mTestState" +
                " \nmUnit = $mUnit" +
                ""
    }
}
