package com.evtavo.diagnosebase.tts.control

/**
 * Reports playback state per spoken text.
 */
interface VoicePlayListener {
    /**
     * 播放状态
     * @param word  播放的内容
     * @param state   当前播放状态
     */
    fun playState(word: String, state: Int)
}
