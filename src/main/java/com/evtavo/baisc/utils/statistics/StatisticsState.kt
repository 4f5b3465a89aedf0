/*
 * Event categories that saveStatistics maps to the type label stored with each record.
 */
package com.evtavo.baisc.utils.statistics

enum class StatisticsState {
    CLICK_TYPE, SYSTEM_TYPE, SERVICE_TYPE, EXPOSURE_TYPE
}
