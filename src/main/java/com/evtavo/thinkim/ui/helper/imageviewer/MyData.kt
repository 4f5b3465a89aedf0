package com.evtavo.thinkim.ui.helper.imageviewer

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

/**
 * One page of the media viewer: id is the message's localId (also the key of
 * ViewerTransitionHelper), message the picture or video message shown.
 */
data class MyData(val id: Long, val message: ThinkRawMessage)
