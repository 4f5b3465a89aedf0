/*
 * Turns a mode 05 PID's parameter list into result entries. Subclasses call getValue to read the
 * value, minimum and maximum from indexes 0, 1 and 2. They then hand the callback's numbers to
 * setKnownPidv or setUnknownPidv, which fill an IVal and mark it passed or failed. The Float path
 * scales all three readings, while the Int path keeps them raw. Both paths fall back to caller
 * defaults when a bound is missing.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context

import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * 【模式 05 解析基类】
 */
open class M05BaseResolver(pid: String) : BaseResolver(pid) {

    /**
     * Both hooks do nothing here, and subclasses override them.
     */
    override fun init(ctx: Context, pidw: PIDW) {
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
    }

    /*
     * 以浮点数格式获取数据
     */
    protected fun getValue(
        pidw: PIDW,
        defMinValue: Float,
        defMaxValue: Float,
        scale: Float,
        callback: (Float, Float, Float, String) -> Unit
    ) {
        // Without params, or without a value at index 0, the callback never runs, so no entry is
        // set.
        val param = pidw.param ?: return

        val value = param.getUnsafe(0)
        val minValue = param.getUnsafe(1)
        val maxValue = param.getUnsafe(2)

        if (value == null) return

        // 仅当最小值和最大值都存在时才使用设备给出的范围
        var minResult = defMinValue
        var maxResult = defMaxValue
        // If either bound is missing, both are discarded and the defaults are kept. The flag is
        // "0" when the device range is used and "1" when the defaults are used. Example with scale
        // 0.005: readings 180, 40 and 200 give 0.9, 0.2 and 1.0.
        val defRange = if (minValue != null && maxValue != null) {
            minResult = minValue * scale
            maxResult = maxValue * scale
            "0"
        } else {
            "1"
        }
        callback(
            value * scale,
            minResult,
            maxResult,
            defRange
        )
    }

    /*
     * 以整数格式获取数据
     */
    protected fun getValue(
        pidw: PIDW,
        defMinValue: Int,
        defMaxValue: Int,
        callback: (Int, Int, Int, String) -> Unit
    ) {
        val param = pidw.param ?: return

        val value = param.getUnsafe(0)
        val minValue = param.getUnsafe(1)
        val maxValue = param.getUnsafe(2)

        if (value == null) return

        // 仅当最小值和最大值都存在时才使用设备给出的范围
        var minResult = defMinValue
        var maxResult = defMaxValue
        // Same rule as the Float path, but the device bounds are used unscaled.
        val defRange = if (minValue != null && maxValue != null) {
            minResult = minValue
            maxResult = maxValue
            "0"
        } else {
            "1"
        }
        callback(value, minResult, maxResult, defRange)
    }

    protected fun setKnownPidv(
        iVal: IVal,
        value: Float,
        minValue: Float,
        maxValue: Float,
        unit: String,
        format: String,
    ) {
        iVal.setValue(ResolverUtil.Helper.format(value, format).toString())
        iVal.setUnit(unit)
        iVal.setMinValue(ResolverUtil.Helper.format(minValue, format).toString())
        iVal.setMaxValue(ResolverUtil.Helper.format(maxValue, format).toString())

        // The test passes only when the range is ordered and holds the value, checked on the
        // unformatted floats. Inverted bounds always fail, for example min 1.0 and max 0.5.
        if (minValue <= maxValue && minValue <= value && value <= maxValue) {
            iVal.setTestSucceed()
        } else {
            iVal.setTestFailure()
        }

        iVal.setValueFormat(format)
    }

    protected fun setKnownPidv(
        iVal: IVal,
        value: Int,
        minValue: Int,
        maxValue: Int,
        unit: String,
        format: String,
    ) {
        iVal.setValue(value.toString())
        iVal.setUnit(unit)
        iVal.setMinValue(minValue.toString())
        iVal.setMaxValue(maxValue.toString())

        if (minValue <= maxValue && minValue <= value && value <= maxValue) {
            iVal.setTestSucceed()
        } else {
            iVal.setTestFailure()
        }

        iVal.setValueFormat(format)
    }

    protected fun setUnknownPidv(
        iVal: IVal,
        value: Int,
        minValue: Int,
        maxValue: Int,
    ) {
        iVal.setValue(value.toString())
        // The unit is always the invalid unit and the format is always "0", whatever the reading.
        iVal.setUnit(M01Unit.invalidUnit)
        iVal.setMinValue(minValue.toString())
        iVal.setMaxValue(maxValue.toString())

        if (minValue <= maxValue && minValue <= value && value <= maxValue) {
            iVal.setTestSucceed()
        } else {
            iVal.setTestFailure()
        }

        iVal.setValueFormat("0")
    }
}
