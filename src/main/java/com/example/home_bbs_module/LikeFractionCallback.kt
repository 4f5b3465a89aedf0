/*
 * Turns the like dialog's result into a message for the scene's messenger for a dynamic that may
 * already have points. A fraction above the current points sends ClickLike, a fraction equal to
 * liked only dismisses the dialog, and any other case, null included, sends CancelLike. Loading is
 * shown before each message is sent.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeDialogBean
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.utils.showLoading

internal class LikeFractionCallback(
    private val dynamicItemData: DynamicListBean.Record,
    private val scene: DynamicScene,
    private val position: Int
) : (LikeDialogBean?) -> Unit {
    override fun invoke(bean: LikeDialogBean?) {
        // A fraction above points counts as a new reward; for example, points 2 and fraction 5
        // sends ClickLike with originalPoints 2.
        if (bean != null && bean.fraction > dynamicItemData.points) { //为新增打赏
            scene.showLoading()
            // Only the first community's id and createId are sent; with no community those
            // arguments keep their defaults.
            if (dynamicItemData.communities.size > 0) {
                scene.mMessenger.input(
                    ClickLike(
                        dynamicItemData.id,
                        dynamicItemData.id,
                        bean.fraction,
                        position,
                        false,
                        dynamicItemData.communities[0].id,
                        dynamicItemData.communities[0].createId,
                        dynamicItemData.createId,
                        originalPoints = dynamicItemData.points
                    )
                )
            } else scene.mMessenger.input(
                ClickLike(
                    dynamicItemData.id,
                    dynamicItemData.id,
                    bean.fraction,
                    position,
                    createId = dynamicItemData.createId,
                    originalPoints = dynamicItemData.points
                )
            )
        }
        else if (bean != null && dynamicItemData.liked == bean.fraction)
            scene.likeDialog.dismiss()
        else { //为取消赞或取消打赏
            // Reached for a null bean or for a fraction that is neither above points nor equal to
            // liked; the current points go with CancelLike.
            scene.showLoading()
            scene.mMessenger.input(
                CancelLike(
                    dynamicItemData.id,
                    dynamicItemData.id,
                    dynamicItemData.points,
                    position
                )
            )
        }
    }

}

internal fun unlikeCallbackFor(dynamicItemData: DynamicListBean.Record, scene: DynamicScene, position: Int): (LikeDialogBean?) -> Unit =
    LikeFractionCallback(dynamicItemData, scene, position)
