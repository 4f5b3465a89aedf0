/*
 * Adds the calibration data string, starting empty, to the shared response fields.
 */
package com.evtavo.diagnosebase.bean.net

/**
 * ADAS calibration file of a device, as a hex string.
 */
class ADASFileDataResponse : BaseResponse() {
    var data: String = ""
}
