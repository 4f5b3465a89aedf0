/*
 * Mutable record pairing a type code and content with identifying numbers.
 */
package com.evtavo.diagnosebase.utils.report

data class CloudData(
    var serialNo: String,
    var type: String,
    var diagnoseNo: String,
    var content: String,
    var bagNo: String
)
