/*
 * Describes one entry of a function list: an id, its FuncListAdapter type, a title, changeable
 * content, an icon resource, a times value and an optional conversation attached later.
 */
package com.evtavo.thinkim.bean

import com.evtavo.thinkim.adapter.chat.FuncListAdapter
import com.evtavo.thinkim.core.im.chat.ThinkConversation

class FuncBean(
    val id: String,
    val type: FuncListAdapter.FuncType,
    val title: String,
    var content: String,
    val iconRes: Int,
    val times: Long,
    var conv: ThinkConversation? = null
) {
    /**
     * Fixed ids for the help, follow, comment and notification lists, kept as strings so they
     * share the id field with other entries.
     */
    companion object {
        //求助消息列表id
        const val ID_HELP = "111"

        //关注消息列表id
        const val ID_FOLLOW = "222"

        //评论消息列表id
        const val ID_COMMENT = "333"

        //通知消息列表id
        const val ID_NOTIFICATION = "444"
    }
}
