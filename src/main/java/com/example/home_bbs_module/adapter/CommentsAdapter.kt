/*
 * Shows comment threads as a node tree with three registered providers, one each for top-level
 * comment records, their replies and a footer node. getItemType maps each node's class to the
 * number that selects the provider that renders it.
 */
package com.example.home_bbs_module.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.provider.CommentsChildProvider
import com.example.home_bbs_module.provider.CommentsRootProvider
import com.example.home_bbs_module.provider.RootFooterNode
import com.example.home_bbs_module.provider.RootFooterNodeProvider

class CommentsAdapter : BaseNodeAdapter(), LoadMoreModule {

    init {
        addNodeProvider(CommentsRootProvider())
        addNodeProvider(CommentsChildProvider())
        addNodeProvider(RootFooterNodeProvider())
    }

    /**
     * Records give 1, replies 2 and footer nodes 3, while any other node gives -1. The library
     * looks up a provider by this number, so these values must agree with the item types the three
     * providers report.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {

            is DynamicDetailCommentBean.Record -> 1

            is DynamicDetailCommentBean.Record.Replay -> 2

            is RootFooterNode -> 3

            else -> -1
        }
    }
}
