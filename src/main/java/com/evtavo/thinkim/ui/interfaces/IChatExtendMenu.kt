package com.evtavo.thinkim.ui.interfaces

/**
 * Extend menu of extra chat actions; each item is reported back through its itemId on click.
 */
interface IChatExtendMenu {
    /**
     * register menu item
     *
     * @param name
     * @param drawableRes
     * @param itemId
     */
    fun registerMenuItem(name: String?, drawableRes: Int, itemId: Int)

    /**
     * register menu item
     *
     * @param nameRes
     * @param drawableRes
     * @param itemId
     */
    fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int)

    /**
     * register menu item
     *
     * @param name
     * @param drawableRes
     * @param itemId
     * @param priority
     */
    fun registerMenuItem(name: String?, drawableRes: Int, itemId: Int, priority: Int)

    /**
     * register menu item
     *
     * @param nameRes
     * @param drawableRes
     * @param itemId
     * @param priority
     */
    fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int, priority: Int)

    /**
     * set the order of menu item
     *
     * @param itemId
     * @param priority
     */
    fun setMenuOrder(itemId: Int, priority: Int)

    /**
     * remove all the menu item
     */
    fun clear()

    /**
     * set item click listener
     */
    fun setThinkChatExtendMenuItemClickListener(listener : ThinkChatExtendMenuItemClickListener)
}
