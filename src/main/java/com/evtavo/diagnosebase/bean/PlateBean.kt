/*
 * Vehicle identity strings default to empty, so a no-argument construction works.
 */
package com.evtavo.diagnosebase.bean

data class PlateBean(
    var vin: String = "",
    var plate_number: String = "",
    var models: String = "",
    var model_years: String = ""//年款
)
