/*
 * Collects one test's identifiers, connection state and errors, fault light, readiness items and
 * mileage.
 */
package com.evtavo.thinkfile.entity

/**
 * All fields have defaults, so a no-argument instance starts with connState and testOk true, other
 * flags false, and the rest null.
 */
data class EobdTestInfo(
    var vinCode: String? = null,
    var plate: String? = null,
    var calId: String? = null,
    var cvn: String? = null,
    var faultResult: Boolean = false,
    var connState: Boolean = true,
    var connErrors: List<ObdConnError>? = null,
    var faultLightState: Boolean = false,
    var hasUnReadyItem: Boolean = false,
    var readyItems: List<ObdReadyItem>? = null,
    var mileage: String? = null,
    var unit: String? = null,
    var testOk: Boolean = true,
)
