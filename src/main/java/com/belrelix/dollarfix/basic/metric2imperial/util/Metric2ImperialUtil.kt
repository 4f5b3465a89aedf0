/*
 * Converts one stored value from its source unit to the unit chosen in the MeasuresEntity that
 * Metric2ImperialUnits returns for that unit, formats it with ResolverUtil.Helper.format, and
 * hands back the text and the unit. setValue must store the value first. getValue then answers
 * once, while listen registers this object as a watcher so that onValueChange receives the result
 * now and after every selection change, until unlisten. Without a matching entity, the raw value
 * is formatted with the stored format or "0.#".
 */
package com.belrelix.dollarfix.basic.metric2imperial.util

import com.belrelix.dollarfix.basic.metric2imperial.entity.MeasuresEntity
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

abstract class Metric2ImperialUtil : MeasureChangeWatcher {

    private var value: Float = 0F
    private var unit: String? = null
    private var format: String? = null
    /**
     * When false, the stored format or "0.#" is used as is. When true, it is merged with the
     * entity's format as in getValue.
     */
    private var dym: Boolean = true
    /**
     * Names a unit inside the entity to convert to; null or an unknown name means the entity's
     * current selection.
     */
    private var imperialUnit: String? = null

    fun reverse(
        value: Float,
        unit: String,
        metricUnit: String,
        format: String? = null,
        callback: (String, String) -> Unit
    ) {
        val entity: MeasuresEntity? = Metric2ImperialUnits.getMeasuresEntity(metricUnit)
        if (entity == null) {
            callback.invoke(ResolverUtil.Helper.format(value, format
                ?: "0.#"), unit)
        } else {
            val reverseFunc = entity.getReverseFunc(null)
            val v = if (reverseFunc == null)
                // Undoes the ratio of the given unit, so value 10 with ratio 2 gives 5. A reverse
                // function, when present, is taken from the selected entry instead.
                value / entity.getRatio(unit)
            else reverseFunc.invoke(value)
            callback.invoke(ResolverUtil.Helper.format(v, format
                ?: entity.getFormat(unit)), unit)
        }
    }


    fun setValue(
        value: Float,
        unit: String,
        format: String?,
        imperialUnit: String?,
        dym: Boolean = true,
        callback: ((String, String) -> Unit)? = null
    ) {
        this.value = value
        this.unit = unit
        this.format = format
        this.dym = dym
        this.imperialUnit = imperialUnit
        callback?.let { getValue(it) }
    }

    fun getValue(callback: (String, String) -> Unit) {
        val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(unit)

        if (measuresEntity == null) {
            val formatValue: String = ResolverUtil.Helper.format(value, format
                ?: "0.#")
            callback.invoke(formatValue, unit ?: "")
        } else {
            val value: Float =
                if (measuresEntity.getConvertFunc(imperialUnit) == null) this.value * measuresEntity.getSelectedRatio(
                    imperialUnit
                ) else measuresEntity.getConvertFunc(imperialUnit)!!.invoke(this.value)

            val formatStr =
                if (!dym) (format ?: "0.#") else if (format == null || format!!.isEmpty()) measuresEntity.getSelectedFormat(
                    imperialUnit
                ) else if (format!!.length >= measuresEntity.getSelectedFormat(imperialUnit).length) format!! else measuresEntity.getSelectedFormat(
                    imperialUnit
                )


            val formatValue: String = ResolverUtil.Helper.format(value, formatStr)
            callback.invoke(formatValue, measuresEntity.getSelectedUnit(imperialUnit))
        }
    }


    open fun onValueChange(value: String, unit: String) {}

    // 开始监听单位的改变
    fun listen() {
        val entity: MeasuresEntity? = Metric2ImperialUnits.getMeasuresEntity(unit)
        if (entity == null) {
            val formatValue: String = ResolverUtil.Helper.format(value, format ?: "0.#")
            onValueChange(formatValue, unit ?: "")
        } else {
            entity.addWatcher(this)
        }
    }

    // 不再监听单位的改变
    fun unlisten() {
        // Looks the entity up by the current unit, so call this before setValue changes the unit,
        // or the watcher stays registered on the old entity.
        Metric2ImperialUnits.getMeasuresEntity(unit)?.removeWatcher(this)
    }

    override fun onMeasureChange(
        unit: String,
        ratio: Float,
        convertFunc: ((Float) -> Float)?,
        iformat: String
    ) {
        val v = if (convertFunc == null) value * ratio else convertFunc.invoke(value)
        val formatStr =
            if (!dym) (format ?: "0.#") else if (format == null || format!!.isEmpty()) iformat else if (format!!.length >= iformat.length) format!! else iformat
        val formatValue: String = ResolverUtil.Helper.format(v, formatStr)
        onValueChange(formatValue, unit)
    }
}
