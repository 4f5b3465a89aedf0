/*
 * Collects the string keys for report fields in one object, and each value is its constant's name
 * in lower case.
 */
package com.evtavo.diagnosebase.utils.report

/**
 * Each key is a const val and is inlined into calling code at compile time, so changing a value
 * affects only callers that are recompiled.
 */
object ReportKeyTable{

    const val VERSION = "version"

    const val REPORT_ID = "report_id"

    const val REPORT_NAME = "report_name"

    const val REPORT_TIME = "report_time"

    const val REPORT_TYPE = "report_type"

    const val MODEL = "model"

    const val SOFT_PACKAGE_ID = "soft_package_id"

    const val CUSTOMER = "customer"

    const val PLATE = "plate"

    const val SN = "sn"

    const val VIN = "vin"

    const val TESTER = "tester"

    const val MILEAGE = "mileage"

    const val MILE_UNIT = "mile_unit"

    const val DATA_VERSION = "data_version"

    const val DATA_JSON = "data_json"

    const val BRAND = "brand"

    const val DISPLACEMENT = "displacement"

    const val YEAR = "year"

    const val REPAIR_STATE = "repair_state"
}
