/*
 * Keeps one response's data bytes in a single reused list alongside its mode. obdMode stays null
 * until the first reset, and only reset can change it.
 */
package com.belrelix.dollarfix.elm327.util

/**
 * The data bytes of one response (after mode, pid and mid) and the mode they answer.
 */
class ELM327Param {

    val values: MutableList<Int> = mutableListOf()

    var obdMode: String? = null
        private set

    /**
     * Clears and refills the same list, so a reference to values taken earlier sees the new bytes.
     */
    fun reset(values: List<Int>, obdMode: String) {
        this.values.clear()
        this.values.addAll(values)
        this.obdMode = obdMode
    }

    /**
     * A byte the response did not hold reads as 0.
     */
    operator fun get(index: Int): Int = getUnsafe(index) ?: 0

    /**
     * Null when the response did not hold this byte.
     */
    fun getUnsafe(index: Int): Int? = values.getOrNull(index)
}
