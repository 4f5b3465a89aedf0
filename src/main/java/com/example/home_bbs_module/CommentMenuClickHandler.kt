/*
 * Acts on the item picked from a comment's menu by matching the picked label against fixed English
 * strings. "Copy" puts the comment text on the clipboard. "Delete" opens a confirmation dialog
 * whose OK handler sends the deletion. "Report" opens a web report page, but only for logged-in
 * users. The comment id, author id and name arrive as Ref holders, so the values used are those
 * current when the item is picked.
 */
package com.example.home_bbs_module

import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.utils.startWebForUrl
import com.wt.mention.edit.util.ClipboardHelper
import kotlin.jvm.internal.Ref

internal class CommentMenuClickHandler(
    private val stringArray: List<String>,
    private val parentView: View,
    private val scene: DynamicDetailsScene,
    private val id: Ref.LongRef,
    private val userId: Ref.ObjectRef<String>,
    private val userName: Ref.ObjectRef<String>,
    private val position: Int,
): Function1<Int, Unit> {
    override fun invoke(i: Int) {
        // Matching is by exact text, so a label that equals none of the three strings does
        // nothing.
        if (stringArray[i] == "Copy") {
            // tv_content is looked up under parentView, so that view must contain it.
            val tvContent: TextView = parentView.findViewById(com.evtavo.home_bbs.R.id.tv_content)
            ClipboardHelper.getInstance(scene.requireActivity()).copyText(
                "",
                tvContent.text.toString()
            ) // 直接是以文本的格式复制，包含了转意字符
            scene.showShortToast("Copied")
        } else if (stringArray[i] == "Delete") {

            //删除评论
            val dialog = CenterCustomDialog(scene.requireActivity())
            dialog.setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
            dialog.setMsg(com.evtavo.baseres.R.string.are_you_sure_to_delete_the_post)
            dialog.setOk(com.evtavo.baseres.R.string.comfirm)
            // The list position goes to DelCommentOnOk together with the id, so the deletion
            // message can refer to the list entry.
            scene.showXpopupIsDestroyOnDismiss(dialog.setOnActionListener(
                DelCommentOnOk(scene,id,position)
            ),false)

        } else if (stringArray[i] == "Report") {


            // A user who is not logged in is sent to the login scene instead, and no report page
            // opens.
            if (!scene.checkIsLogin()) {
                scene.pushScene("m.Login")
                return
            }
            // The query is built by appending to H5_REPORT. For example, id 42, user u1 and name
            // Ann give reportCode=42&reportType=4&reportUserId=u1&reportUserName=Ann.
            scene.startWebForUrl(
                H5_REPORT+"reportCode="+id.element+"&reportType=4&reportUserId="+userId.element+"&reportUserName="+userName.element,
                "",
                "Report"
            )
        }
    }
}
