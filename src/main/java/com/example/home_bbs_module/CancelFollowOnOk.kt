/*
 * Confirm action of the unfollow dialog. It sends CancelFollow for the author id held in a shared
 * reference.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.message.CancelFollow
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

//取消关注
class CancelFollowOnOk(private val fdNewsFeedContent: Ref.ObjectRef<DynamicDetailBean.FdNewsFeedContent>,private val scene: DynamicDetailsScene):
    OnActionListener() {
    override fun onOk(v: BasePopupView) {
        // The reference is read when OK is pressed, so its current content is used. This handler
        // does not dismiss the popup.
        val userId = fdNewsFeedContent.element.createId
        scene.mMessenger.input(CancelFollow(userId))
    }
}
