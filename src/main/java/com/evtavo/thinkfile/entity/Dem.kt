/*
 * Holds a titled reading beside its expected value and result string.
 */
package com.evtavo.thinkfile.entity

data class Dem(
    var title: String,
    var value: String,
    var expectedValue:String,
    var result: String,
)
