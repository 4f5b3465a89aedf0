/*
 * Returns at the first differing part, so later parts never matter.
 */
package com.evtavo.baisc.extensions

/**
 * Compares two version names such as "V10.23" and "10.3" part by part as numbers, ignoring any
 * letters before the first digit: 1 when [version1] is newer, 0 when equal, -1 when older.
 * A missing part counts as 0.
 */
fun compareVersion(version1: String, version2: String): Int {
    val parts1 = version1.trimStart { !it.isDigit() }.split(".")
    val parts2 = version2.trimStart { !it.isDigit() }.split(".")
    for (i in 0 until maxOf(parts1.size, parts2.size)) {
        // For "V10.23" against "10.3", 10 equals 10, then 23 > 3 returns 1; a part "3b" counts as
        // 3 and a part with no digits as 0.
        val v1 = parts1.getOrNull(i)?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
        val v2 = parts2.getOrNull(i)?.filter { it.isDigit() }?.toLongOrNull() ?: 0L
        if (v1 != v2) return if (v1 > v2) 1 else -1
    }
    return 0
}
