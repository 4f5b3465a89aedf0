/*
 * An Event subclass carrying two Boolean flags plus a followeeId that is 0 when omitted.
 */
package com.example.home_bbs_module.message

import com.belrelix.dollarfix.basic.event.Event

class FollowState(
    var suc: Boolean,
    var isFollow: Boolean,
    var followeeId: Int = 0) : Event()
