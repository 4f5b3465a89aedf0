/*
 * Handles results from a DtcSubmitDialog opened for a dislike: the chosen comment goes to the
 * scene's editDislikeComment with the scene's mDownId and the type's id, and dismissing the dialog
 * hides the share-result tip.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.view.View
import com.belrelix.dollarfix.df51.home.databinding.LayoutElmDtcdetailBinding
import com.belrelix.dollarfix.df51.home.dialog.DtcSubmitDialog
import com.evtavo.baisc.entity.CommentTypeBean

class DislikeCommentCallback(private val scene: ELMDTCDetailScene, private val binding: LayoutElmDtcdetailBinding) : DtcSubmitDialog.CallbackListener {

    override fun onResult(commentType: CommentTypeBean, commentContent: String) {
        scene.apply {
            editDislikeComment(this.mDownId, commentType.id, commentContent)
        }
    }

    override fun onDismiss() {
        binding.tvTipShareResult.visibility = View.GONE
    }
}
