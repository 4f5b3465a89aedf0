package com.evtavo.baisc.config

import com.kunminx.architecture.data.config.keyvalue.KeyValueString

/**
 * User account settings, all typed as KeyValueString holders, covering the three tokens, profile
 * fields such as phone, email and portrait URL, and identifiers.
 */
interface UserInfoConfig {
    fun token(): KeyValueString
    fun dtoken(): KeyValueString
    fun gtoken(): KeyValueString


    fun sex(): KeyValueString
    fun phone(): KeyValueString
    fun email(): KeyValueString
    fun name(): KeyValueString
    fun id(): KeyValueString
    fun headPortraitUrl():KeyValueString
    fun cc(): KeyValueString
    fun tcId(): KeyValueString
    fun tcUserId(): KeyValueString
}
