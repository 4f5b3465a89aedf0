/*
 * Serializable payload pairing an integer code with a mutable list of strings.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class uploadDateBean(val code:Int,val data:MutableList<String>)
