/*
 * Chooses the TTSPlayer implementation by app locale. UniSound is used for simplified Chinese, and
 * the Google engine with US English otherwise. The same listener is passed to either one.
 */
package com.evtavo.diagnosebase.tts.player

import android.content.Context

import com.renvenix.diagnosemodule.utils.AndroidToLan

import java.util.Locale

/**
 * 语音播放类转化工厂
 */
class TTSPlayerFactory {

    companion object {
        /**
         * 创建并返回对应语言的播放器
         */
        fun getTTSPlayer(context: Context, listener: TTSPlayListener?): TTSPlayer {
            // Locale equality needs an exact zh_CN match, so other Chinese locales such as zh_TW
            // get the Google player.
            val player = if (AndroidToLan.getLocal() == Locale.SIMPLIFIED_CHINESE) {
                // 简体中文使用 UniSound 语音
                UniSoundTTSPlayer(context, listener)
            } else {
                GoogleTTSPlayer(context, listener, Locale.US)
            }
            return player
        }
    }
}
