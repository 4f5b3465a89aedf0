/*
 * Holds one labelled value as an immutable title and value pair.
 */
package com.evtavo.thinkfile.entity

data class ImdataBean(
    val title: String,//标题
    val value: String//值
)
