package com.evtavo.diagnosebase

/**
 * Preference keys of the diagnosis entry.
 */
object DiagnoseConstant {
    /** Car series shown on the pro car-control screen. */
    const val SP_PRO_CAR_SERIES = "sp_pro_car_series"
}
