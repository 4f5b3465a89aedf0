/*
 * Splits the work between the sheet and its scene. The sheet owns the views and exposes its
 * comment adapter. The scene fills the adapter and adds child clicks through initItemChildClick.
 * Navigation and comment input also go back to the scene, through the lambdas. The header
 * highlights #topics and @users by finding them in the joined title and content.
 */
package com.example.home_bbs_module.widget

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.home_bbs_module.adapter.CommentsAdapter
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.HighlightInfo
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.utils.highlightText
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.home_bbs.R

/**
 * Comment sheet of the video detail page: the post's text on top (its #topics and @users open the
 * topic page and the user's page), the comment list below, whose adapter the scene fills and whose
 * child clicks it sets up once the list exists (initItemChildClick), and the input row that asks
 * the scene to open the comment input (sendComment).
 */
class VideoDetailCommentDialog(
    scene: BaseScene,
    private val mMessenger: DynamicMessenger,
    private val dynamicDetailBean: DynamicDetailBean?,
    private val initItemChildClick: () -> Unit,
    private val topicContentToSearchScene: (String) -> Unit,
    private val pushMine: (String) -> Unit,
    private val sendComment: () -> Unit
) : BottomPopupView(scene.requireActivity()) {

    /**
     * Public so that the scene can fill it and listen to it. It exists before onCreate, but it is
     * attached to the list only there.
     */
    val videoDetailCommentAdapter = CommentsAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_vedio_detail_comment

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = videoDetailCommentAdapter
        // Runs after the adapter is attached, so the scene's click setup works on a list that is
        // already shown.
        initItemChildClick()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_say_something_bottom).setOnClickListener { sendComment() }

        // Without a detail bean or its content, the header keeps what the layout shows.
        dynamicDetailBean?.fdNewsFeedContent?.let { data ->
            findViewById<TextView>(R.id.tv_comment_count).text =
                NumberUtils.amountConversion(data.commentTotal)
            val tvUserName = findViewById<TextView>(R.id.tv_user_name)
            tvUserName.text = data.createName
            tvUserName.setOnClickListener { pushMine(data.createId.toString()) }

            // All highlight indexes refer to this string: the title, a space, then the content.
            val source = "${data.title} ${data.content}"
            val list = mutableListOf<HighlightInfo>()
            data.topicNames.forEach { topic ->
                val topicContent = topic.replace("#", "")
                // Finds only the first occurrence. A topic that does not appear is not
                // highlighted.
                val startIndex = source.indexOf("#$topicContent")
                if (startIndex >= 0) list.add(
                    HighlightInfo(startIndex, startIndex + topicContent.length + 1, "",
                        source.substring(startIndex, startIndex + topicContent.length + 1), false,
                        { _, str, _ -> topicContentToSearchScene(str) })
                )
            }
            data.users.forEach { user ->
                val startIndex = source.indexOf("@${user.userName}")
                if (startIndex >= 0) list.add(
                    HighlightInfo(startIndex, startIndex + user.userName.length + 1, user.id.toString(),
                        source.substring(startIndex, startIndex + user.userName.length + 1), true,
                        { userId, _, _ -> pushMine(userId) })
                )
            }
            findViewById<TextView>(R.id.tv_content).highlightText(source, list)
        }
    }
}
