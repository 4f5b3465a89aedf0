/*
 * Pairs a measured value with an expected value and a result text, all as strings.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class Dem(
    var title: String,
    var value: String,
    var expectedValue: String,
    var result: String
)
