/*
 * Branch node whose children are the given list, exposed through a cast to MutableList, with a
 * public title.
 */
package com.example.home_bbs_module.provider

import com.chad.library.adapter.base.entity.node.BaseNode

class CommentsRootNode(private val mChildNode: List<BaseNode>?,val title :String) : BaseNode()  {
    override val childNode: MutableList<BaseNode>?
        get() = mChildNode as MutableList<BaseNode>?
}
