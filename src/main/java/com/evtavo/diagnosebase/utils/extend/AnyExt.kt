package com.evtavo.diagnosebase.utils.extend

/**
 * 类型强转
 * @receiver Any?
 * @return T
 */
fun <T> Any?.caseNullable(): T {
    // Unchecked cast: a wrong target type fails only where the result is first used as that type.
    return this as T
}

/**
 * 类型强转空判断
 * @receiver Any?
 * @return T
 */
fun <T> Any?.caseArray(): ArrayList<T> {
    return if (this == null) {
        ArrayList()
    } else try {
        // Only the ArrayList type is checked. A non-list gives an empty list, and elements are
        // never checked.
        this as ArrayList<T>
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}

fun <T> Any.case_(): T {
    return this as T
}
