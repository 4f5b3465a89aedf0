/*
 * Confirm handler for blocking a post's author: shows loading, sends BlockFans with the loaded
 * feed content's createId, then dismisses the popup.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.BlockFans
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading

class BlockFansAction(private val scene: DynamicVideoDetailsScene) : OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        // Sent through customerMessenger, not mMessenger; dynamicDetailBean must be non-null here.
        scene.customerMessenger.input(
            BlockFans(scene.dynamicDetailBean!!.fdNewsFeedContent.createId)
        )
        v.dismiss()
    }
}

internal fun blockFansListener(scene: DynamicVideoDetailsScene): OnActionListener = BlockFansAction(scene)
