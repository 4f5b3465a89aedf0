package com.evtavo.diagnosebase.tts.player

/**
 * tts插件初始化的监听接口
 */
interface TTSPlayListener {
    /**
     * 语音初始化完成
     */
    fun onInitFinish()

    /**
     * 语音播放出错
     */
    fun onPlayError()

    /**
     * Playback was cancelled before it finished.
     */
    fun onPlayCancel()

    /**
     * 初始化错误监听
     *
     * @param type  错误类型
     */
    fun onInitError(type: Int)

    /**
     * 开启朗读
     */
    fun onPlayBegin()

    /**
     * 结束朗读
     */
    fun onPlayEnd()

}
