/*
 * Holds one page of comments for a feed item, read through kotlinx.serialization, and feeds them
 * to the adapter library's node tree. Each Record is a parent node whose children are its loaded
 * replies. A footer node follows a Record while some of its replies are still unloaded. Replay is
 * the leaf level.
 */
package com.example.home_bbs_module.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.example.home_bbs_module.provider.RootFooterNode
import kotlinx.serialization.Serializable

@Serializable
data class DynamicDetailCommentBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = arrayListOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    @Serializable
    data class Record(
        var avatar: String = "",
        val commentContent: String = "",
        var commentUrl: String = "",
        var createTime: Long = 0,
        val id: Long = 0,
        var liked: Int = 0,
        var likedCount: Int = 0,
        val newsFeedId: Long = 0,
        var replayList: MutableList<Replay> = arrayListOf(),
        // 评论回复总数量
        var replayTotals: Int = 0,
        val type: Int = 0,
        val userId: Int = 0,
        val userName: String = "",
        val replyUserId: Int = 0,
        val replyUserName: String = "",
        var points: Int = 0,
        var childCommentCurPage: Int = 1,
        // 评论回复-剩余数量
        var remainingQuantity: Int = 0,
    ) : BaseNode(), NodeFooterImp {
        /**
         * The cast returns the same list object, not a copy, so replies added to replayList show
         * up directly as the node's children.
         */
        override val childNode: MutableList<BaseNode>
            get() = replayList as MutableList<BaseNode>

        // 回复总数 > 1 且还有未加载的回复时,显示加载更多子回复
        override val footerNode: BaseNode?
            get() {
                // For example, with replayTotals 5 and 2 replies loaded, the footer carries "3". A
                // comment with only 1 reply total never gets a footer, even when that reply is not
                // loaded.
                return if (replayTotals > 1 && replayList.size < replayTotals) {
                    RootFooterNode((replayTotals - replayList.size).toString())
                } else {
                    null
                }
            }

        @Serializable
        data class Replay(
            val commentContent: String = "",
            val createTime: Long = 0,
            val id: Long = 0,
            var liked: Int = 0,
            var likedCount: Int = 0,
            val newsFeedId: Long = 0,
            val type: Int = 0,
            val userId: Int = 0,
            val userName: String = "",
            val replyUserId: Int = 0,
            val replyUserName: String = "",
            var points: Int = 0,
            val commentUrl: String = "",
            val avatar: String = "",
        ) : BaseNode() {
            /**
             * A null child list makes each reply a leaf that cannot expand.
             */
            override val childNode: MutableList<BaseNode>?
                get() = null
        }
    }
}
