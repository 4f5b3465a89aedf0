/*
 * Lists the input bar styles: all controls, voice disabled, emoji disabled, both disabled, or text
 * input only.
 */
package com.evtavo.thinkim.ui

/**
 * 功能描述： 输入框样式
 */
enum class ThinkInputMenuStyle {
    All, DISABLE_VOICE, DISABLE_EMOJICON, DISABLE_VOICE_EMOJICON, ONLY_TEXT // 只显示文本输入
}
