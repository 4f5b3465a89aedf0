/*
 * Dialog callback that builds parameters with getAddCommentParamBean(2, type, content) and passes
 * them to submitComment with both flags false; dismissal does nothing.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.dialog.DtcSubmitDialog
import com.evtavo.baisc.entity.CommentTypeBean

class DtcSubmitCallback(private val scene: ELMDTCDetailScene) : DtcSubmitDialog.CallbackListener {
    override fun onResult(commentType: CommentTypeBean, commentContent: String) {
        scene.apply {
            submitComment(scene.getAddCommentParamBean(2, commentType, commentContent), false, false)
        }
    }

    override fun onDismiss() {
    }
}
