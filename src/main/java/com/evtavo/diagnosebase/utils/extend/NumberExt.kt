/*
 * Checks whether a string is an integer or decimal number, with a String extension that runs the
 * same test.
 */
package com.evtavo.diagnosebase.utils.extend

import java.util.regex.Pattern

/**
 * 判断是否是数字
 * @param str String?
 * @return Boolean
 */
fun isNumber(str: String?): Boolean {
    if (str.isNullOrEmpty()) {
        return false
    }
    val integerRegex = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)\$"
    val decimalRegex = "^(-?[1-9]\\d*)|0\$"
    val pattern1 = Pattern.compile(integerRegex)
    val pattern2 = Pattern.compile(decimalRegex)
    // Spaces are removed before matching, so "- 12" is tested as "-12" and passes.
    val s = str!!.replace(" ", "")
    return pattern1.matcher(s).matches() || pattern2.matcher(s).matches()
}

/**
 * 判断是否是数字，同 isNumber(str)
 */
@JvmName("isNumberExt")
fun String.isNumber(): Boolean = isNumber(this)
