/*
 * Holds one titled UI section, tagged by its ui_type, with a mutable list of menu entries.
 */
package com.evtavo.baisc.api.app.bean

data class EobdItemBean(
    val ui_type: String,
    val title: String,
    var menudata: MutableList<MenuDataBean>
)
