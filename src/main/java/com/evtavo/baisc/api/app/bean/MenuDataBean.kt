/*
 * Links an ecumode string to a mutable list of title-value entries.
 */
package com.evtavo.baisc.api.app.bean

data class MenuDataBean(
    val ecumode: String,
	var imdata: MutableList<ImdataBean>
)
