/*
 * Pairs a resource id with a style code: dashboard is 0 and number is 1.
 */
package com.belrelix.dollarfix.elm327.bean

class DashboardStyleBean(val resId: Int,val style: Int) {
    companion object {
        val dashboard = 0
        val number = 1
    }
}
