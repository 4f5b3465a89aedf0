/*
 * Confirm action of the comment-delete dialog: it shows a loading indicator, sends DelComment with
 * the comment id and its list position, then dismisses the popup.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.DelComment
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading
import kotlin.jvm.internal.Ref

class DelCommentOnOk(private val scene: DynamicDetailsScene,private val id: Ref.LongRef, private val position: Int): OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        // The id is read from the shared reference at press time.
        scene.mMessenger.input(DelComment(id.element.toLong(),position))
        v.dismiss()
    }
}
