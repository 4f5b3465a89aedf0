/*
 * Each constant pairs an entry route with its auto-search argument. Only the two VIN-taking
 * constants carry a %s placeholder.
 */
package com.evtavo.diagnosebase

/**
 * How a diagnosis session is entered: plain, through the TPMS gun or serial port, or by one of the
 * automatic vehicle searches. autoType is the argument handed to the auto-search software, in its
 * "Key:value}" form; the offline and input searches take the VIN through String.format.
 */
enum class DiagnoseMode(val autoType: String) {
    /**
     * The three non-search modes carry an empty argument.
     */
    DEFAULT(""),
    TPMS_GUN(""),
    TPMS_SERIALPORT(""),
    AUTOSEARCH_DEFAULT("Type:AutoSearch}"),
    AUTOSEARCH_AIT("Type:AIT}"),
    AUTOSEARCH_ADAS("Type:ADAS}"),
    AUTOSEARCH_ENTER_CAR("Type:EnterCar}"),
    AUTOSEARCH_OFFLINE("Type:Offline}VIN:%s}"),
    AUTOSEARCH_INPUT("Type:Input}VIN:%s}"),
    AUTO_SEARCH_OPEN("Type:Open}")
}
