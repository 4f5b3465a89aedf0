package com.evtavo.thinkim.ui.interfaces

/**
 * input menu
 *
 */
interface IChatInputMenu {
    /**
     * get extend menu
     *
     * @return
     */
    fun getChatExtendMenu(): IChatExtendMenu?

    /**
     * get primary menu
     *
     * @return
     */
    fun getPrimaryMenu(): IChatPrimaryMenu?

    /**
     * Whether the onBackPressed of super class is used to deal with
     *
     */
    fun onBackPressed(): Boolean

    /**
     * hide soft keyboard
     */
    fun hideSoftKeyboard()

    /**
     * show or hide extend menu
     *
     * @param show
     */
    fun showExtendMenu(show: Boolean)

    /**
     * show or hide emoji menu
     *
     * @param show
     */
    fun showEmojiconMenu(show: Boolean)

    /**
     * if extend menu list is empty,you can hide the extend menu show
     */
    fun hideExtendContainer()

    /**
     * set input menu listener
     *
     * @param listener
     */
    fun setChatInputMenuListener(listener : ChatInputMenuListener?)

    /**
     * set custom extend menu(if you don't like our default extend menu, you can customize your own)
     *
     * @param menu
     */
    fun setCustomExtendMenu(menu : IChatExtendMenu?)

    /**
     * set custom primary menu(if you don't like our default primary menu, you can customize your own)
     *
     * @param menu
     */
    fun setCustomPrimaryMenu(menu : IChatPrimaryMenu?)
}
