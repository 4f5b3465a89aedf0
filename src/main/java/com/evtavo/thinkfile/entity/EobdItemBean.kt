/*
 * Titled group of MenuDataBean entries; only the menudata list is reassignable.
 */
package com.evtavo.thinkfile.entity

data class EobdItemBean(
    val ui_type: String,
    val title: String,
    var menudata: List<MenuDataBean>
)
