package com.evtavo.thinkim.ui.interfaces

/**
 * primary menu: the input line of the chat (text / voice, emoji and extend toggles, send)
 */
interface IChatPrimaryMenu {

    fun setThinkChatPrimaryMenuListener(listener: ThinkChatPrimaryMenuListener)

    /**
     * an emoji was picked in the emoji menu
     */
    fun onEmojiconInputEvent(emoji: CharSequence, position: Int)

    /**
     * the extend panel was closed from outside
     */
    fun hideExtendStatus()

    /**
     * back to text input with no panel open
     */
    fun showNormalStatus()

    fun hideSoftKeyboard()
}
