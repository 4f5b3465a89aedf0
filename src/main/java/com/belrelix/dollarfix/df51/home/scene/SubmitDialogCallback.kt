/*
 * Forwards a comment submitted from DtcSubmitDialog to the scene, while dismissing the dialog
 * triggers nothing.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.dialog.DtcSubmitDialog
import com.evtavo.baisc.entity.CommentTypeBean

class SubmitDialogCallback (scene: ELMDTCDetailScene) : DtcSubmitDialog.CallbackListener {
    private val scene by lazy { scene }


    override fun onResult(commentType: CommentTypeBean, commentContent: String) {
        // Builds the add-comment bean with the literal 2, then submits it with the flags false and
        // true.
        this.scene.submitComment(this.scene.getAddCommentParamBean(2, commentType, commentContent), false, true)
    }

    override fun onDismiss() {

    }
}
