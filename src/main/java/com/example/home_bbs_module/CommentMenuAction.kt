/*
 * Handles a pick from a comment's menu by its label: Copy copies that comment's text, Delete opens
 * a confirm dialog wired to DeleteCommentAction, and Report opens the report page after a login
 * check. commentMenuCallback boxes id, user id and user name in fresh Refs, passing the id Ref on
 * to DeleteCommentAction.
 */
package com.example.home_bbs_module

import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.utils.startWebForUrl
import com.wt.mention.edit.util.ClipboardHelper
import kotlin.jvm.internal.Ref

private class CommentMenuAction(
    private val stringArray: List<String>,
    private val view: View,
    private val scene: DynamicVideoDetailsScene,
    private val id: Ref.LongRef,
    private val userID: Ref.ObjectRef<String>,
    private val userName: Ref.ObjectRef<String>,
    private val position: Int,
) : (Int) -> Unit {
    /**
     * Labels must match exactly: with ["Copy", "Report"] and i = 1 the Report branch runs; an
     * unmatched label does nothing, and i must be a valid index.
     */
    override fun invoke(i: Int) {
        if (stringArray[i] == "Copy") {
            val tvContent: TextView = view.findViewById(com.evtavo.home_bbs.R.id.tv_content)
            ClipboardHelper.getInstance(scene.requireActivity())
                .copyText("", tvContent.text.toString())
            scene.showShortToast("Copied")
        } else if (stringArray[i] == "Delete") {
            scene.showXpopupIsDestroyOnDismiss(
                CenterCustomDialog(scene.requireActivity())
                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                    .setMsg(com.evtavo.baseres.R.string.are_you_sure_to_delete_the_post)
                    .setOk(com.evtavo.baseres.R.string.comfirm).setOnActionListener(
                        DeleteCommentAction(
                            scene, id, position
                        )
                    ),
                false
            )
        } else if (stringArray[i] == "Report") {
            // Logged-out users go to login and the comment dialog closes without opening the
            // report page.
            if (!scene.checkIsLogin()) {
                scene.pushScene("m.Login")
                scene.videoDetailCommentDialog.dismiss()
                return
            }
            // Parameters are appended directly to H5_REPORT; id 42, user u1 and name Ann give
            // reportCode=42&reportType=4&reportUserId=u1&reportUserName=Ann.
            scene.startWebForUrl(
                H5_REPORT + "reportCode=" + id.element + "&reportType=4&reportUserId=" + userID.element + "&reportUserName=" + userName.element,
                "",
                "Report"
            )
            scene.videoDetailCommentDialog.dismiss()
        }
    }
}

internal fun commentMenuCallback(
    stringArray: List<String>,
    view: View,
    scene: DynamicVideoDetailsScene,
    id: Long,
    userID: String,
    userName: String,
    position: Int
): (Int) -> Unit = CommentMenuAction(
    stringArray,
    view,
    scene,
    Ref.LongRef().apply { element = id },
    Ref.ObjectRef<String>().apply { element = userID },
    Ref.ObjectRef<String>().apply { element = userName },
    position
)
