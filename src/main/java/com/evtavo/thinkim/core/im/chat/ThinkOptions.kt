/*
 * Collects SDK settings through chained setters that each return the same instance, and exposes
 * them to the module through internal getters. The oversea flag chooses between overseas and
 * domestic endpoints. The debug flag, read from ThinkClient's current options, chooses between
 * test and production endpoints. StringConfig holds mutable display strings shared across the
 * whole process.
 */
package com.evtavo.thinkim.core.im.chat

import com.evtavo.thinkim.core.im.ThinkClient

class ThinkOptions {
    private var debug = false
    private var oversea = true
    /**
     * Defaults to CHANNEL_THINK_DIAG (3), and setChannel stores any Int without checking it
     * against the constants below.
     */
    private var channel = 3
    private var themes = arrayOf<String>()
    companion object {
        val CHANNEL_THINK_CAR = 1
        val CHANNEL_THINK_MUCAR = 2
        val CHANNEL_THINK_DIAG = 3
        val CHANNEL_THINK_HTML = 4
        val CHANNEL_THINK_HTML_USA = 5
        val CHANNEL_THINK_CAR_PRO = 6
        val CHANNEL_THINK_MINI = 7
        val CHANNEL_THINK_DIRVER = 8
        val CHANNEL_THINK_ICAN = 9
        val CHANNEL_THINK_BAY = 16
    }

    fun setSelfNotify(notify: Boolean): ThinkOptions {
        canSelfNotify = notify
        return this
    }

    fun setOversea(isOversea: Boolean = true): ThinkOptions {
        this.oversea = isOversea
        return this
    }

    fun setChannel(channel: Int): ThinkOptions {
        this.channel = channel
        return this
    }

    internal fun getChannel(): Int {
        return channel
    }

    fun setThemes(themes: Array<String>): ThinkOptions {
        this.themes = themes
        return this
    }

    internal fun getThemes(): Array<String> {
        return themes
    }

    private var logEnable = true

    private var canSelfNotify: Boolean = true

    fun setLogEnable(logEnable: Boolean): ThinkOptions {
        this.logEnable = logEnable
        return this
    }

    internal fun getLogEnable(): Boolean {
        return logEnable
    }

    internal fun getSelfNotify(): Boolean {
        return canSelfNotify
    }

    fun setDebug(debug: Boolean): ThinkOptions {
        this.debug = debug
        return this
    }
    fun getDebug(): Boolean {
        return debug
    }
    /**
     * Debug is read from ThinkClient.instance.options rather than from this object, while oversea
     * comes from this instance. For example, debug false with oversea true picks the third of the
     * four addresses.
     */
    internal fun getWssUrl(): String{
        return if (ThinkClient.instance.options.getDebug()) if (oversea) "ws://im-test.intl.example/ws" else "wss://im.staging.example/wss" else if (oversea) "wss://im.intl.example/ws" else "wss://im.domestic.example/wss"
    }
    internal fun getHttpBaseUrl(): String {
        return if (ThinkClient.instance.options.getDebug()) if (oversea) "https://im-test.intl.example/" else "https://im.staging.example/" else if (oversea) "https://im.intl.example/" else "https://im.domestic.example/"
    }
    /**
     * Only oversea decides the file host; the debug flag has no effect here.
     */
    internal fun getFileUrl(): String {
        return if (oversea) "https://files-us.example" else "https://files.example"
    }
    /**
     * A single process-wide object, so assigning any of these vars changes the text for every
     * reader.
     */
    object StringConfig {
        var serviceName = "Online Service"
        var serviceLogo = "https://assets.example/im/4418addd033a55634a94b434e90118d91c1d8bf1.png"
        var senderRecallTip = "You withdrew a message"
        var receiverRecallTip = "The other party withdrew a message"
        var serviceTip = "service for you"
        var serviceClose = "session was closed"
        var imageChatType = "[image]"
        var videoChatType = "[video]"
        var videoCallChatType = "[video call]"
        var voiceChatType = "[voice]"
        var voiceCallChatType = "[voice call]"
        var fileChatType = "[file]"
        var customChatType = "[custom]"
        var inviteChatType = "[praise]"
    }
}
