/*
 * Event pairing a string id with a join flag, as a data class.
 */
package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

data class ChangeCommunity(var id: String, var isJoin: Boolean) : Event()
