/*
 * Wraps a single reassignable string, str, in an Event subclass.
 */
package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

data class SearchHisBean(
    var str:String
):Event()
