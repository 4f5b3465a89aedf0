/*
 * Links a resource id to a PID string, a parent eid and an optional child eid.
 */
package com.belrelix.dollarfix.elm327.bean

class DashboardDataBean(
    val resId: Int,
    val pid: String,
    val eidParent: String,
    val eidSon: String? = null
)
