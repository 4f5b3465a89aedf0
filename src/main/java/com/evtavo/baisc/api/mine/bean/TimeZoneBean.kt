/*
 * Plain holder for one time zone entry and its selection flag.
 */
package com.evtavo.baisc.api.mine.bean

data class TimeZoneBean(
    var showName: String = "",
    var timezoneId: String = "",
    var zoomName: String = "",
    var cityName: String = "",
    var isSelect: Boolean = false

)
