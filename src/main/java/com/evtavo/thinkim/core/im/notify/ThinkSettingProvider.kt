/*
 * Queries for the notify, sound, vibration and speaker settings; ThinkNotifier passes null to read
 * the global notify switch.
 */
package com.evtavo.thinkim.core.im.notify

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

interface ThinkSettingProvider {
    fun isMsgNotifyAllowed(message: ThinkRawMessage?): Boolean
    fun isMsgSoundAllowed(message: ThinkRawMessage?): Boolean
    fun isMsgVibrateAllowed(message: ThinkRawMessage?): Boolean
    fun isSpeakerOpened(): Boolean
}
