/*
 * Prefixes non-empty output of XLog's default border formatter with a space and line separator, so
 * the border starts on a new line.
 */
package com.evtavo.thinkim.core.im.utils

import com.elvishew.xlog.formatter.border.DefaultBorderFormatter
import com.elvishew.xlog.internal.SystemCompat

class XLogBorderFormatter : DefaultBorderFormatter() {

    override fun format(data: Array<String>): String {
        val format = super.format(data)
        return if (format.isNotEmpty()) {
            " ${SystemCompat.lineSeparator}$format"
        } else format
    }
}
