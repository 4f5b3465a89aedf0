/*
 * Tracks, for each id, the lowest and highest numeric reading seen in one unit, and whether the
 * latest reading widened that range. Readings arrive through set(id, value, unit), which grows the
 * range. A range can also be replaced directly with set(id, minAndMax) and read back with get.
 */
package com.evtavo.diagnosebase.utils

import com.evtavo.diagnosebase.bean.MinAndMax
import com.evtavo.diagnosebase.utils.extend.isNumber

class StandardValueHelper {

    var measureType = 0
    private var isChooseStandardValue = false

    private val minAndMaxMap: MutableMap<String, MinAndMax> = HashMap()

    /**
     * False when the last reading set or widened the range. True when it fell inside the range,
     * had a different unit or was not a number.
     */
    private val stateMap: MutableMap<String, Boolean> = HashMap()

    val standardValueMap: MutableMap<String, MinAndMax> = HashMap()

    fun isChooseStandardValue(): Boolean {
        return isChooseStandardValue
    }

    fun setChooseStandardValue(chooseStandardValue: Boolean) {
        isChooseStandardValue = chooseStandardValue
    }

    operator fun set(id: String, minAndMax: MinAndMax) {

        minAndMaxMap[id] = minAndMax

    }

    operator fun set(id: String, value: String?, unit: String?) {
        val minAndMax = minAndMaxMap[id]
        value?.let {
            // Spaces are stripped first, so "1 2.5" is read as 12.5.
            if (it.replace(" ", "").isNumber()) {
                val transToDouble = it.replace(" ", "").toDouble()
                if (minAndMax == null) {
                    //没有设置时，首次给MIN/MAX赋值
                    minAndMaxMap[id] = MinAndMax(null, transToDouble, unit)
                    stateMap[id] = false
                } else {
                    stateMap[id] = true

                    // Units compare case-insensitively, and two null units match. Example:
                    // readings 5, 8, 3 and 6 give max 5, then max 8, then min 3, and 6 changes
                    // nothing.
                    if ((minAndMax.max == null || transToDouble > minAndMax.max!!)
                        && unit?.lowercase() == minAndMax.unit?.lowercase()
                    ) {
                        minAndMax.max = transToDouble
                        stateMap[id] = false
                    } else if (if (minAndMax.min != null) transToDouble < minAndMax.min!!
                        else transToDouble < (minAndMax.max ?: 0.0)
                    ) {
                        // 未设置最小值时，低于最大值才作为最小值
                        if (unit?.lowercase() == minAndMax.unit?.lowercase()) {
                            minAndMax.min = transToDouble
                            stateMap[id] = false
                        }
                    }


                    minAndMaxMap[id] = minAndMax
                }

            } else {
                stateMap[id] = true
            }

        }


    }

    operator fun get(id: String) = minAndMaxMap[id]

}
