/*
 * Holds one speech request: an action key, text or raw media ID, and a priority, plus mutable play
 * status and event fields. It is Serializable and sorts by priority in descending order.
 */
package com.evtavo.diagnosebase.tts.constant

import java.io.Serializable

/**
 * 解析文本信息
 * 文本信息组成为:
 * action ： 文本播放 的时间戳,作为查询识别关键字
 * priority : 文本播报优先级，值越大越优先播报
 * word: 文本播报内容信息 ：如果是char类型就是纯文本，如果是int型就是raw文件ID
 */
class TTSParameter(var action: String, var word: String?, var priority: Int, var rawMediaId: Int) :
    Serializable, Comparable<TTSParameter> {
    //语音播报状态默认没有播放
    var playStatus = 0

    var playType: String? = null
    var obj: Any? = null
    var eventType :Int = 0
    var eventContent : String? = null
    private var index = -1
    private val serialVersionUID = 294001614023411305L

    /**
     * Also sets the initial play status.
     */
    constructor(
        action: String,
        word: String?,
        priority: Int,
        rawid: Int,
        PlayStauts: Int
    ) : this(
        action, word, priority, rawid
    ) {
        playStatus = PlayStauts
    }

    val resId: Int
        get() = rawMediaId

    /**
     * Reversed comparison puts higher priority first: priority 5 against 3 gives 3.compareTo(5) =
     * -1, so 5 sorts ahead.
     */
    override fun compareTo(other: TTSParameter): Int {
        return other.priority.compareTo(priority)
    }

    override fun toString(): String {
        return String.format(
            "action =%s,word =%s,priority =%d,rawMediaId =%d, obj =%s",
            action,
            word,
            priority,
            rawMediaId,
            if (obj == null) "null" else obj.toString()
        )
    }

    fun getResId(rawId: Int): Int {
        return -1
    }
}
