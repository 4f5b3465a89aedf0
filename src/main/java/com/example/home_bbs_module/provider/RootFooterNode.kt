/*
 * Holds only a mutable title and returns null children, which the node adapter reads as a leaf.
 */
package com.example.home_bbs_module.provider

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Footer row of a reply tree; title holds the number of replies not loaded yet and is updated as
 * more replies load. It never expands.
 */
class RootFooterNode(var title: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
