/*
 * Has DataStream's five string fields under sub-prefixed names, but no nested list, so nesting
 * ends here.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class SubDataStream(
    var subId: String,
    var subTitle: String,
    var subUnit: String,
    var subValue: String,
    var subTime: String
)
