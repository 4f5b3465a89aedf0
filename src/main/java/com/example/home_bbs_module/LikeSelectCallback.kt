/*
 * Turns the like dialog's selection into a ClickLike for a dynamic. There is no cancel path here.
 * A null bean only dismisses the dialog, while a non-null bean shows loading and sends the chosen
 * fraction through the scene's messenger.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeDialogBean
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.utils.showLoading

internal class LikeSelectCallback(
    private val dynamicItemData: DynamicListBean.Record,
    private val scene: DynamicScene,
    private val position: Int
) : (LikeDialogBean?) -> Unit {
    override fun invoke(bean: LikeDialogBean?) {
        // With communities, the first one's id and createId are added so the like is tied to that
        // community.
        if (dynamicItemData.communities.size > 0) {
            if (bean != null) {
                scene.showLoading()
                scene.mMessenger.input(
                    ClickLike(
                        dynamicItemData.id,
                        dynamicItemData.id,
                        bean.fraction,
                        position,
                        communityId = dynamicItemData.communities[0].id,
                        communityCreateId = dynamicItemData.communities[0].createId,
                        createId = dynamicItemData.createId
                    )
                )
            } else scene.likeDialog.dismiss()
        } else if (bean != null) {
            // Without communities the default community arguments are kept and only the author's
            // createId is passed.
            scene.showLoading()
            scene.mMessenger.input(
                ClickLike(
                    dynamicItemData.id,
                    dynamicItemData.id,
                    bean.fraction,
                    position,
                    createId = dynamicItemData.createId
                )
            )
        } else scene.likeDialog.dismiss()
    }

}

internal fun likeCallbackFor(dynamicItemData: DynamicListBean.Record, scene: DynamicScene, position: Int): (LikeDialogBean?) -> Unit =
    LikeSelectCallback(dynamicItemData, scene, position)
