/*
 * Holds the list of unread conversation items as one immutable value.
 */
package com.evtavo.thinkim.core.im.bean

data class UnreadConversation(val list: List<UnConversationItem>)
