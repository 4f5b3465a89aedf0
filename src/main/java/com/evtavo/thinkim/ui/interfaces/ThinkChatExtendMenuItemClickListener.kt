package com.evtavo.thinkim.ui.interfaces

import android.view.View

/**
 * Delivers the itemId given at registration together with the clicked view.
 */
interface ThinkChatExtendMenuItemClickListener {
    /**
     * on extend menu item click
     *
     * @param itemId
     * @param view
     */
    fun onChatExtendMenuItemClick(itemId : Int, view: View?)
}
