/*
 * Sorts files newest first by swapping the operands; a missing file has lastModified 0 and so
 * sorts last.
 */
package com.evtavo.baisc.utils

import java.io.File
import java.util.Comparator

import kotlin.comparisons.compareValues

class FileLastModifiedDescComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int = compareValues(o2.lastModified(), o1.lastModified())
}
