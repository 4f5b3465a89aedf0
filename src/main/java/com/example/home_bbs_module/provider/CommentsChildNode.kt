/*
 * Leaf node for the comment tree: it keeps a private title and always reports null children.
 */
package com.example.home_bbs_module.provider

import com.chad.library.adapter.base.entity.node.BaseNode

class CommentsChildNode(private val title: String) : BaseNode()  {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
