/*
 * Shows each lowercase ASCII letter as its uppercase form without changing the text itself. With
 * allCap false both arrays are empty, so nothing is replaced.
 */
package com.evtavo.baisc.utils

import android.text.method.ReplacementTransformationMethod

/**
 * 输入框显示为大写；allCap 为 false 时原样显示
 */
class AllCapTransformationMethod(private val allCap: Boolean) : ReplacementTransformationMethod() {

    private val lower = CharArray(26) { ('a' + it) }
    private val upper = CharArray(26) { ('A' + it) }

    override fun getOriginal(): CharArray = if (allCap) lower else CharArray(0)

    override fun getReplacement(): CharArray = if (allCap) upper else CharArray(0)
}
