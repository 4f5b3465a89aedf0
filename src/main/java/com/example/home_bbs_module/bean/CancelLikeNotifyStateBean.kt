/*
 * Event carrying one mutable newsFeedId, built on the shared Event base class.
 */
package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

data class CancelLikeNotifyStateBean(
    var newsFeedId: Long
) : Event()
