/*
 * Declared open so the report row types can extend it and share its four mutable String fields.
 */
package com.belrelix.dollarfix.elm327.report

/**
 * Common fields of a report row; a row left unfilled keeps nulls.
 */
open class BaseItem {
    var id: String? = null
    var title: String? = null
    var value: String? = null
    var unit: String? = null
}
