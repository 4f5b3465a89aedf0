/*
 * Confirm handler for unfollowing: followCancelListener boxes the feed content in a fresh
 * Ref.ObjectRef, and onOk sends CancelFollow with its createId.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.message.CancelFollow
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

class CancelFollowAction(
    private val fdNewsFeedContent: Ref.ObjectRef<DynamicDetailBean.FdNewsFeedContent?>,
    private val scene: DynamicVideoDetailsScene
) : OnActionListener() {
    /**
     * No other code gets this Ref, so it holds what was passed in; that content must be non-null
     * when OK is pressed.
     */
    override fun onOk(v: BasePopupView) {
        //取关
        scene.mMessenger.input(
            CancelFollow(fdNewsFeedContent.element!!.createId)
        )
    }
}

internal fun followCancelListener(
    fdNewsFeedContent: DynamicDetailBean.FdNewsFeedContent?,
    scene: DynamicVideoDetailsScene
): OnActionListener = CancelFollowAction(Ref.ObjectRef<DynamicDetailBean.FdNewsFeedContent?>().apply { element = fdNewsFeedContent }, scene)
