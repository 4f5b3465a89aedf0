/*
 * Reacts to a score picked in the like dialog: a score above the post's current points sends
 * ClickLike, a lower or equal score that matches liked just closes the dialog, and any other case,
 * including a null pick, sends CancelLike. likeDialogCallback boxes the record in a fresh Ref;
 * scene.position and isComments go into both messages.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeDialogBean
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.utils.showLoading
import kotlin.jvm.internal.Ref

private class LikeDialogAction(
    private val dynamicItemData: Ref.ObjectRef<DynamicListBean.Record?>,
    private val scene: DynamicVideoDetailsScene,
    private val isComments: Boolean,
) : (LikeDialogBean?) -> Unit {
    /**
     * With points 3 and liked 3: picking 5 sends ClickLike with 5 and the old 3, picking 3 only
     * dismisses, and picking 2 or null sends CancelLike carrying 3.
     */
    override fun invoke(bean: LikeDialogBean?) {
        //大于当前的点赞分数，加分
        if (bean != null && bean.fraction > dynamicItemData.element!!.points) {
            scene.showLoading()
            // The first community's id and createId are sent when communities is non-empty, else 0
            // and 0; the record id fills both id slots.
            scene.mMessenger.input(
                if (dynamicItemData.element!!.communities.size > 0) ClickLike(
                    dynamicItemData.element!!.id,
                    dynamicItemData.element!!.id,
                    bean.fraction, scene.position, isComments,
                    dynamicItemData.element!!.communities[0].id,
                    dynamicItemData.element!!.communities[0].createId,
                    dynamicItemData.element!!.createId, 0, dynamicItemData.element!!.points
                ) else ClickLike(
                    dynamicItemData.element!!.id,
                    dynamicItemData.element!!.id,
                    bean.fraction, scene.position, isComments,
                    0, 0,
                    dynamicItemData.element!!.createId, 0, dynamicItemData.element!!.points
                )
            )
        } else {
            if (bean != null) {
                if (dynamicItemData.element!!.liked == bean.fraction) {
                    // Returns before showLoading, so nothing is sent and no loading is shown.
                    scene.likeDialog.dismiss()
                    return
                }
            }
            //如果是取消当前的点赞,取消点赞
            scene.showLoading()
            scene.mMessenger.input(
                CancelLike(
                    dynamicItemData.element!!.id,
                    dynamicItemData.element!!.id,
                    dynamicItemData.element!!.points, scene.position, isComments
                )
            )
        }
    }

}

internal fun likeDialogCallback(
    dynamicItemData: DynamicListBean.Record,
    scene: DynamicVideoDetailsScene,
    isComments: Boolean
): (LikeDialogBean?) -> Unit =
    LikeDialogAction(Ref.ObjectRef<DynamicListBean.Record?>().apply { element = dynamicItemData }, scene, isComments)
