/*
 * Confirm handler for deleting the post itself: shows loading, sends DelDynamic for the scene's
 * current id, then dismisses the popup.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.DelDynamic
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading

class DeleteDynamicAction(private val scene: DynamicVideoDetailsScene) : OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        // Only scene.id is needed here, unlike BlockFansAction, which reads dynamicDetailBean.
        scene.mMessenger.input(
            DelDynamic(scene.id)
        )
        v.dismiss()
    }
}

internal fun deletePostListener(scene: DynamicVideoDetailsScene): OnActionListener = DeleteDynamicAction(scene)
