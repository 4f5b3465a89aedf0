/*
 * Engine-neutral interface for speaking text, stopping, shutting down and reporting the current
 * language.
 */
package com.evtavo.diagnosebase.tts.player

import java.util.Locale

interface TTSPlayer {
    /**
     * 播放
     */
    fun playWord(word: String?)

    fun stop()

    /**
     * 关闭
     */
    fun closePlayer()

    /**
     * 获取当前播放的语言
     */
    fun getLanguage(): Locale?

}
