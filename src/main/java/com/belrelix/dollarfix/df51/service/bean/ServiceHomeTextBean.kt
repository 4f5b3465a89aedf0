/*
 * List entry holding a plain text name and its view type.
 */
package com.belrelix.dollarfix.df51.service.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ServiceHomeTextBean(
    val name: String,
    override val itemType: Int,
) : MultiItemEntity
