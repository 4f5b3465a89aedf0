/*
 * Maps cloud record type codes to constants.
 */
package com.evtavo.diagnosebase.utils.report

enum class CloudDataType(val type: String) {
    BASE_INFO_TYPE("1"),
    SYSTEM_INFO_TYPE("2"),
    VEHICLE_INFO_TYPE("3");

    companion object{
        /**
         * Returns the first constant whose code matches; any other code, e.g. "9", yields
         * BASE_INFO_TYPE.
         */
        fun toEnum(type: String): CloudDataType{
            CloudDataType.values().forEach {
                if (it.type == type){
                    return it
                }
            }
            return BASE_INFO_TYPE
        }
    }
}
