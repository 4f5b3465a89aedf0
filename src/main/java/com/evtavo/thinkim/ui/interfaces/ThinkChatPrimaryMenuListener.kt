package com.evtavo.thinkim.ui.interfaces

import android.view.MotionEvent
import android.view.View

/**
 * Events from the primary input bar (text, voice, emoji and extend toggles) up to the input menu.
 */
interface ThinkChatPrimaryMenuListener {
    /**
     * 点击发送按钮
     */
    fun onSendBtnClicked(input: String)

    /**
     * 点击切换语音按钮
     */
    fun onToggleVoiceBtnClicked()

    /**
     * 输入文字时回调
     */
    fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int)

    /**
     * show or hide extendMenu
     */
    fun onToggleExtendClicked(show : Boolean)

    /**
     * show or hide emojiconMenu
     */
    fun onToggleEmojiconClicked(show : Boolean)


    /**
     * 输入框被点击
     */
    fun onEditTextClicked()

    /**
     * 说话模式和正常输入模式切换
     */
    fun onToggleTextBtnClicked()

    /**
     * 点击话筒按钮
     */
    fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean

    /**
     * 编辑框焦点改变
     * @param hasFocus
     */
    fun onEditTextHasFocus(hasFocus : Boolean)
}
