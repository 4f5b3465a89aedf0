/*
 * Supplies each page title from a fixed name array, falling back to a placeholder once the
 * position exceeds the array.
 */
package com.evtavo.diagnosebase.view.pager

import android.view.View

class CustomizePagerAdapter(pageViews: ArrayList<View>, private val names: Array<String>) :
    ViewPagerAdapter(pageViews) {
    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= names.size) {
            "NULL TITLE"
        } else names[position] ?: ""
    }
}
