/*
 * Pairs an optional lower and upper bound with an optional unit string.
 */
package com.evtavo.diagnosebase.bean

data class MinAndMax(
    var min : Double?,
    var max : Double?,
    var unit : String ?,
)
