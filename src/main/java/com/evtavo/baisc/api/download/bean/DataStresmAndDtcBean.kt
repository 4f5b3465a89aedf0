/*
 * Holds a list of system entries, each with stream names and Dtc fault records; only the item and
 * Dtc types are annotated @Serializable.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

class DataStresmAndDtcBean : ArrayList<DataStresmAndDtcBean.DataStresmAndDtcBeanItem>(){
    /**
     * Every field has a default, so keys missing from the input decode to empty lists, zero or
     * empty strings.
     */
    @Serializable
    data class DataStresmAndDtcBeanItem(
        var datastreams: List<String> = emptyList(),
        var displayNo: Int = 0,
        var dtcs: List<Dtc> = emptyList(),
        var isNewSys: Int = 0,
        var nameId: String = "",
        var system: String = "",
        var systemUid: String = ""
    ){
        /**
         * Each fault entry defaults all five text fields to empty strings.
         */
        @Serializable
        data class Dtc(
            var code: String = "",
            var faultDescription: String = "",
            var id: String = "",
            var showSystem: String = "",
            var status: String = ""
        )
    }
}
