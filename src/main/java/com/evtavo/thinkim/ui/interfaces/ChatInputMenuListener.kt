package com.evtavo.thinkim.ui.interfaces

import android.view.MotionEvent
import android.view.View

/**
 * Callbacks from the chat input menu to the hosting screen.
 */
interface ChatInputMenuListener {
    /**
     * send message listener
     */
    fun onSendMessage(content: String?)

    /**
     * typing
     */
    fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int)

    /**
     * 表情点击时触发此方法
     * @param emojicon
     */
    fun onExpressionClicked(emojicon: Any?)

    /**
     * chat menu extend function item clicked
     */
    fun onChatExtendMenuItemClick(itemId: Int, view: View?)

    /**
     * press to speak button touched
     */
    fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean
}
