/*
 * Confirm action of the block dialog: it shows a loading indicator, sends BlockFans for the post
 * author's id through customerMessenger rather than mMessenger, then closes the popup.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.BlockFans
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading

class BlockFansOnOk(private val scene: DynamicDetailsScene):OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        // Throws if the post detail has not loaded.
        val userId = scene.dynamicDetailBean!!.fdNewsFeedContent.createId
        scene.customerMessenger.input(
            BlockFans(
                userId
            )
        )
        v.dismiss()
    }
}
