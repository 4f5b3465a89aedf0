/*
 * Holds one report's metadata as mutable properties that start as empty strings or, for the two
 * enums, UNDEFINED. The class is open so subclasses can add fields, and the report body travels as
 * a string in dataJson next to dataVersion.
 */
package com.belrelix.dollarfix.basic.util

import com.evtavo.baisc.api.thinkfile.enums.RepairState
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType

open class ELMReport {
    var id: String = ""
    var reportName: String = ""
    var reportTime: String = ""
    var reportType = ThinkReportType.UNDEFINED
    var sn: String = ""
    var version: String = ""
    var customer: String = ""
    var tester: String = ""
    var vin: String = ""
    var brand: String = ""
    var model: String = ""
    var year: String =""
    var displacement: String =""
    var dataJson: String = ""
    var dataVersion: String = ""
    var mileUnit :String =""
    var mileage :String =""
    var plate :String=""
    var softPackageId: String = ""
    var repairState = RepairState.UNDEFINED
    var userId: String = ""
}
