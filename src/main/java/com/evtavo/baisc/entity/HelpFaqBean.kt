/*
 * Holds a code, message, time and list of help entries, serializable by both kotlinx.serialization
 * and java.io.Serializable.
 */
package com.evtavo.baisc.entity

import java.util.ArrayList

@kotlinx.serialization.Serializable
data class HelpFaqBean(
    val code: Int,
    val data: ArrayList<HelpData>,
    val message: String,
    val time: Int
):java.io.Serializable
