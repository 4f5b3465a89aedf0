/*
 * List entry for the service home screen. Its itemType picks the row layout, and TEXT (0) and
 * ITHEM (1) are the defined values.
 */
package com.belrelix.dollarfix.df51.service.bean

import androidx.annotation.StringRes
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The id defaults to the name string resource id.
 */
data class ServiceHomeItemBean(
    @StringRes val name: Int,
    val iconId: Int = 123,
    val id: Int = name,
    override val itemType: Int
) : MultiItemEntity {

    companion object{
        val TEXT = 0
        val ITHEM = 1
    }

}
