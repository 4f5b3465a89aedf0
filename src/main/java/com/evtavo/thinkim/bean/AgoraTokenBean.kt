/*
 * Pairs a token with a channel name; both fields are nullable and default to null.
 */
package com.evtavo.thinkim.bean

data class AgoraTokenBean(
    var token: String? = null,
    var channelName: String? = null,
)
