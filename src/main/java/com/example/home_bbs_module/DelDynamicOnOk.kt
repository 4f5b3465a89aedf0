/*
 * Confirm action for deleting the whole post: it shows a loading indicator, sends DelDynamic for
 * the scene's id, then dismisses the popup without waiting for a result.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.DelDynamic
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading

class DelDynamicOnOk(private val scene: DynamicDetailsScene): OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        scene.mMessenger.input(DelDynamic(scene.id))
        v.dismiss()
    }
}
