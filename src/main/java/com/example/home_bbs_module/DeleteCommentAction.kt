/*
 * Confirm handler for deleting a comment: shows loading, sends DelComment with the boxed id and
 * the list position, then dismisses the popup.
 */
package com.example.home_bbs_module

import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.message.DelComment
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.utils.showLoading
import kotlin.jvm.internal.Ref

class DeleteCommentAction(private val scene: DynamicVideoDetailsScene,
                          private val id: Ref.LongRef,
                          private val position: Int
) : OnActionListener() {
    override fun onOk(v: BasePopupView) {
        scene.showLoading()
        // The Ref's id is read only at the moment OK is pressed.
        scene.mMessenger.input(
            DelComment(id=id.element, position = position)
        )
        v.dismiss()
    }
}
