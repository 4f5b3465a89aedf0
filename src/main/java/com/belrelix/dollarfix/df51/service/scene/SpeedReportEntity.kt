/*
 * One row of a timing report, filled from JSON; only title may be null.
 */
package com.belrelix.dollarfix.df51.service.scene

class SpeedReportEntity{
    var time = ""
    var speed = ""
    var title: String?= ""
    var torque = ""
    var engineRPM = ""
    var horsepower = ""
}
