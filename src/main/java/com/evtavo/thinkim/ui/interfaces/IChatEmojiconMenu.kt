/*
 * Menu contract whose only hook is registering an EmojiListener.
 */
package com.evtavo.thinkim.ui.interfaces

interface IChatEmojiconMenu {

    /**
     * 点击事件
     */
    fun setEmojiListener(emojiListener: EmojiListener)

}
