/*
 * Turns the choice from the like dialog into a message. A score higher than the item's current
 * points sends ClickLike. A null result, or a score that differs from the liked value, sends
 * CancelLike. Any other choice just closes the dialog. The item is read through a Ref holder, and
 * isComments and scene.position travel with each message.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeDialogBean
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.utils.showLoading
import kotlin.jvm.internal.Ref

internal class LikeDialogResultHandler(private val dynamicItemData: Ref.ObjectRef<DynamicListBean.Record>,private val scene: DynamicDetailsScene,
                                       private val isComments: Boolean): Function1<LikeDialogBean?, Unit> {
    override fun invoke(bean: LikeDialogBean?) {
        // Only a strictly higher score counts as a like: with points 3, fraction 5 likes, while
        // fraction 3 falls through to the next check.
        if (bean!=null && bean.fraction > dynamicItemData.element.points) {//点赞

            scene.showLoading()

            // If the item has communities, the first community's id and creator are added;
            // otherwise the form without them is used. In both forms the item id fills both
            // leading arguments, and originalPoints keeps the score from before the change.
            val clickLike =
                if (dynamicItemData.element.communities.size > 0) {
                    ClickLike(
                        dynamicItemData.element.id,
                        dynamicItemData.element.id,
                        bean.fraction,
                        scene.position,
                        isComments,
                        dynamicItemData.element.communities[0].id,
                        dynamicItemData.element.communities[0].createId,
                        dynamicItemData.element.createId,
                        originalPoints = dynamicItemData.element.points
                    )
                } else {
                    ClickLike(
                        dynamicItemData.element.id,
                        dynamicItemData.element.id,
                        bean.fraction,
                        scene.position,
                        isComments,
                        createId = dynamicItemData.element.createId,
                        originalPoints = dynamicItemData.element.points
                    )
                }
            scene.mMessenger.input(clickLike)
        }else if (bean==null || dynamicItemData.element.liked != bean.fraction){//取消点赞
            scene.showLoading()
            scene.mMessenger.input(
                CancelLike(

                    dynamicItemData.element.id,
                    dynamicItemData.element.id,
                    dynamicItemData.element.points,
                    scene.position,
                    isComments
                )
            )
        } else{//不点赞不动
            // Reached when the score equals liked, for example points 3, liked 3 and fraction 3.
            // Nothing is sent, and only this branch dismisses the dialog here.
            scene.likeDialog.dismiss()
        }
    }

}
