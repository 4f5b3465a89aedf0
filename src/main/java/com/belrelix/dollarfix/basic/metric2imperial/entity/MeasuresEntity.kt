/*
 * Keeps parallel per-unit tables of names, ratios, format patterns and optional forward and
 * reverse functions, all addressed by one shared index, plus the index currently selected. Lookups
 * take an optional unit name and fall back to the selected entry when the name is null, empty or
 * not among the units. Changing the selection through select pushes the new entry to every
 * registered MeasureChangeWatcher. addWatcher pushes the current entry at once, so a watcher
 * starts in sync without waiting for a change.
 */
package com.belrelix.dollarfix.basic.metric2imperial.entity

import com.belrelix.dollarfix.basic.metric2imperial.util.MeasureChangeWatcher

/**
 * ratios and formats are read at the same index as units, so each needs at least as many elements.
 * The function arrays may be null, and a null entry means plain ratio scaling is used instead.
 */
class MeasuresEntity(
    val units: Array<String>,
    private val ratios: Array<Float>,
    val formats: Array<String>,
    private val convertFuncs: Array<((Float) -> Float)?>? = null,
    private val reverseFuncs: Array<((Float) -> Float)?>? = null
) {

    /**
     * Starts at entry 0, so a new entity reports its first unit until select is called.
     */
    private var selectedIndex = 0

    private val watchers = ArrayList<MeasureChangeWatcher>()

    fun select(index: Int): Boolean {
        if (index < 0 || index >= units.size) {
            return false
        }

        // Reselecting the current index returns false and notifies nobody. Out-of-range indexes
        // already returned false above.
        if (selectedIndex != index) {
            selectedIndex = index
            watchers.forEach {
                it.onMeasureChange(units[selectedIndex],
                                   ratios[selectedIndex],
                                   getConvertFunc(null),
                                   formats[selectedIndex])
            }
            return true
        }

        return false
    }

    fun getSelectedUnit(imperialUnit: String?): String {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        // Returns the given name only when it is one of the units. For example, with units
        // ["a","b"] and selection 0, "b" gives "b", while "x" or null gives "a".
        return if (index == -1) units[selectedIndex] else imperialUnit!!
    }

    fun getSelectedRatio(imperialUnit: String?): Float {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return if (index == -1) ratios[selectedIndex] else ratios[index]
    }

    fun getSelectedFormat(imperialUnit: String?): String {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return if (index == -1) formats[selectedIndex] else formats[index]
    }

    /**
     * @param imperialUnit 为空，则默认为系统选中的转化单位
     */
    fun getRatio(imperialUnit: String?): Float {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return if (index == -1) ratios[selectedIndex] else ratios[index]
    }

    /**
     * @param imperialUnit 为空，则默认为系统选中的转化单位
     */
    fun getConvertFunc(imperialUnit: String?): ((Float) -> Float)? {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return convertFuncs?.get(if (index == -1) selectedIndex else index)
    }

    fun getReverseFunc(imperialUnit: String?): ((Float) -> Float)? {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return reverseFuncs?.get(if (index == -1) selectedIndex else index)
    }

    /**
     * @param imperialUnit 为空，则默认为系统选中的转化单位
     */
    fun getFormat(imperialUnit: String?): String {
        val index = if (imperialUnit.isNullOrEmpty())
            -1 else units.indexOf(imperialUnit)
        return if (index == -1) formats[selectedIndex] else formats[index]
    }


    fun addWatcher(watcher: MeasureChangeWatcher): Boolean {

        if (watchers.contains(watcher)) {
            return false
        }
        watchers.add(watcher)
        watcher.onMeasureChange(units[selectedIndex],
                                ratios[selectedIndex],
                                getConvertFunc(null),
                                formats[selectedIndex])
        return true
    }

    fun removeWatcher(watcher: MeasureChangeWatcher) {
        synchronized(this) {
            watchers.remove(watcher)
        }
    }
}
