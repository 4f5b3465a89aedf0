/*
 * Keeps the group's selected tab and the ViewPager's current page in step in both directions.
 */
package com.evtavo.baisc.widget

import androidx.viewpager.widget.ViewPager

fun HorizontalTabGroup.bindViewPager(viewPager: ViewPager) {
    // Tab n shows page n, so tabs must be added in page order.
    setTabSelectChangeListener { position ->
        viewPager.currentItem = position
    }
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // A swipe highlights the matching tab, which then sets currentItem to the page already
            // shown.
            selectTab(position)
        }

    })
}
