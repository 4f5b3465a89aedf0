/*
 * Event holding a success flag and an id, with isComments defaulting to false.
 */
package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

data class CancelLikeStateBean(
    var suc: Boolean,
    var id: Long,
    var isComments: Boolean = false
) : Event()
