/*
 * One help entry with id, title and content, serializable through kotlinx.serialization.
 */
package com.evtavo.baisc.entity

@kotlinx.serialization.Serializable
data class HelpData(val content: String,val id:Int,val title: String)
