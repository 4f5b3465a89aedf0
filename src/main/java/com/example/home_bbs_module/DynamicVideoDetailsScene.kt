/*
 * Shows one video post full screen: it plays the video, shows the author, text and like and
 * comment counts, and lets the user follow, like, comment, share, report, delete or block. Clicks
 * and lifecycle steps send request objects into DynamicMessenger or CustomerMessenger. The output
 * handlers registered in initData match each result by type and update dynamicDetailBean, the
 * bound views and the comment dialog's adapter. The comment dialog is built on demand, and
 * replyPosition, rootBaseNode and rootFootBaseNode carry the row the user last acted on into those
 * handlers. Statistics events are sent on entry, on key clicks and when the view is destroyed.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.example.home_bbs_module.adapter.CommentsAdapter
import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.ChangeCommunity
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikeStateBean
import com.example.home_bbs_module.message.AddComment
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.ClickLike
import com.example.home_bbs_module.message.DelComment
import com.example.home_bbs_module.message.DelDynamicStates
import com.example.home_bbs_module.message.ExecuteUserTask
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetDynamicCommentList
import com.example.home_bbs_module.message.GetDynamicDetail
import com.example.home_bbs_module.message.SignNewsFeed
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.provider.RootFooterNode
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.CommentsDialog
import com.example.home_bbs_module.widget.CommonListDialog
import com.example.home_bbs_module.widget.LikeDialog
import com.example.home_bbs_module.widget.SampleCoverVideo
import com.example.home_bbs_module.widget.ShareDialog
import com.example.home_bbs_module.widget.VideoDetailCommentDialog
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.loadImageHadCache
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutVideoDynamicDetailsBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import java.util.regex.Pattern

/**
 * Acts as its own click listener: onClick dispatches on the view id of every view wired in
 * initSometing.
 */
class DynamicVideoDetailsScene :
    MvvmScene<LayoutVideoDynamicDetailsBinding>(), View.OnClickListener {

    /**
     * Receives every post and comment request; its output is handled in initData.
     */
    internal lateinit var mMessenger: DynamicMessenger
    internal lateinit var customerMessenger: CustomerMessenger
    /**
     * Post id; stays -1 until initArguments reads it. It is sent with the detail, comment list,
     * sign and add-comment requests.
     */
    internal var id = -1L
    /**
     * Index from the opener's arguments, passed unchanged in each ClickLike request; newInstance
     * defaults it to -1.
     */
    internal var position: Int = 0
    internal lateinit var likeDialog: LikeDialog
    /**
     * Taken from the binding in initSometing and null until then, so every player call below does
     * nothing before the post is shown.
     */
    private var videoPlayer: SampleCoverVideo? = null
    /**
     * May arrive through the arguments for an immediate render, and is replaced when the detail
     * response arrives.
     */
    var dynamicDetailBean: DynamicDetailBean? = null
    /**
     * Page of top-level comments last requested; reset to 1 whenever the comment dialog opens and
     * raised by the load-more listener.
     */
    private var curCommentPage = 1
    internal lateinit var videoDetailCommentDialog: VideoDetailCommentDialog
    private lateinit var commentsDialog: CommentsDialog
    /**
     * Adapter row of the comment or reply the user last tapped reply or like on, or -1 before
     * that. The add-comment and like results read this row, so it must be set before those
     * requests go out.
     */
    private var replyPosition: Int = -1
    /**
     * Time of the last accepted expand tap, used to drop taps closer together than 200 ms.
     */
    private var lastExpandClickTime = 0L
    /**
     * Root comment whose replies are being expanded; set by getRootBaseNod before each reply-page
     * request and read when that page arrives.
     */
    private lateinit var rootBaseNode: DynamicDetailCommentBean.Record
    /**
     * Footer row under rootBaseNode that shows the unloaded-reply count; it is removed once all
     * replies are loaded.
     */
    private lateinit var rootFootBaseNode: RootFooterNode
    companion object {

        /**
         * Packs the arguments under the keys initArguments reads back. data is stored only when
         * given; without it the scene shows a loading state until the detail request answers.
         */
        fun newInstance(
            id: Long,
            position: Int = -1,
            data: DynamicDetailBean? = null
        ): DynamicVideoDetailsScene {
            val dynamicDetailsScene = DynamicVideoDetailsScene()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("position", position)
            data?.let {
                bundle.putSerializable("data", it)
            }
            dynamicDetailsScene.arguments = bundle
            return dynamicDetailsScene
        }
    }
    private var playbackDuration: Long = 0L // 用于记录实际播放的进度
    private var enterTime: Long = 0L
    /**
     * Labels for the privacy choice offered from the share menu; filled in initData from string
     * resources.
     */
    private lateinit var privacyOptions: MutableList<String>

    /**
     * Keeps the cached post and the follow button in step with follow changes posted elsewhere;
     * the button is left alone when the binding is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStateEvent(event: FollowState) {
        dynamicDetailBean?.fdNewsFeedContent?.isFollow = event.isFollow
        binding?.let { setFollowBtnStates(it, event.isFollow) }
    }

    /**
     * A community change reloads the detail, and the DynamicDetailBean result then runs
     * initSometing again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCommunityEvent(event: ChangeCommunity) {
        mMessenger.input(GetDynamicDetail(id.toString()))
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
        customerMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    /**
     * A missing id reads as 0 through getLong; data is read only when present and is then cast
     * back to DynamicDetailBean.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        id = bundle.getLong("id")
        position = bundle.getInt("position")
        if (bundle.getSerializable("data") != null) {
            val data = bundle.getSerializable("data")
            dynamicDetailBean = data as DynamicDetailBean?
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_video_dynamic_details)
    }

    /**
     * Runs the start-up sequence: it records an exposure event and registers both output handlers.
     * It then requests the detail and, for a logged-in user, sends SignNewsFeed. A post passed in
     * the arguments is drawn at once; otherwise a loading indicator waits for the detail result.
     */
    override fun initData() {
        super.initData()
        enterTime = System.currentTimeMillis() / 1000
        val fdNewsFeedContent = dynamicDetailBean?.fdNewsFeedContent
        // The common statistics parameters are extended with the post id and type, and empty
        // strings fill fields not known at this point.
        val map = StatisticsUtils.getInstance().dataJsonBaseParams
        map.apply {
            this["dynamics_id"] = id.toString()
            this["dynamics_recomment_id"] = ""
            // fileType may be null, and toString then gives the text null.
            this["dynamics_type"] = fdNewsFeedContent?.fileType.toString()
            this["dynamics_tags"] = ""
            this["comment_view_time"] = ""
        }

        StatisticsUtils.getInstance().click(
            "dynamics_view",
            map,
            StatisticsState.EXPOSURE_TYPE
        )

        privacyOptions = mutableListOf(
            resources.getString(com.evtavo.baseres.R.string.visible_to_everyone),
            resources.getString(com.evtavo.baseres.R.string.privacy)
        )

        // Each result type from the post messenger is handled here, and loading is hidden first
        // for every result.
        mMessenger.output(this) {
            hideLoading()
            when (it) {
                is DynamicDetailBean -> {
                    dynamicDetailBean = it
                    initSometing()
                    hideLoading()
                }

                is FollowState -> {
                    // On success the button is enabled again, and the cached flag and button style
                    // follow the new state; a failed change leaves both untouched.
                    if (it.suc) {
                        binding?.apply {
                            tvFollow.isEnabled = true
                            dynamicDetailBean?.fdNewsFeedContent?.isFollow = it.isFollow
                            setFollowBtnStates(this, it.isFollow)
                        }
                    }
                }

                is LikeStateBean -> {
                    // A post like adds the returned likeCount, not 1: 10 likes plus a likeCount of
                    // 5 shows 15. liked becomes 1 and points takes the thumbType. Comment likes go
                    // to upgradCommentLikeStatus instead.
                    if (it.suc) {
                        // The like dialog is closed only on success; a failed result does not
                        // close it here.
                        likeDialog.dismiss()
                        if (it.isComments) {
                            upgradCommentLikeStatus(true, it.thumbType, it.likeCount)
                        } else {
                            binding?.apply {
                                dynamicDetailBean?.fdNewsFeedContent!!.run {
                                    likedCount += it.likeCount
                                    liked = 1
                                    points = it.thumbType
                                    ivLike.setImageLevel(1)
                                    tvLikeCount.text = NumberUtils.amountConversion(likedCount.toDouble())
                                }
                            }
                        }
                    }
                }

                is CancelLikeStateBean -> {
                    // Cancelling always subtracts exactly 1 and sets liked to 2, the not-liked
                    // value that showLikeDialog checks. For the post, a CancelLikeStateBean with
                    // this post's id is posted on.
                    if (it.suc) {
                        likeDialog.dismiss()
                        if (it.isComments) {
                            upgradCommentLikeStatus(false, 1, 0)
                        } else {
                            binding?.apply {
                                dynamicDetailBean?.fdNewsFeedContent!!.run {
                                    likedCount -= 1
                                    liked = 2
                                    ivLike.setImageLevel(2)
                                    tvLikeCount.text = NumberUtils.amountConversion(likedCount.toDouble())
                                }
                            }
                            CancelLikeStateBean(true, id).post()
                        }
                    }
                }

                is DynamicDetailCommentBean.Record -> {
                    // A Record result is a newly added comment or reply. The input dialog is
                    // closed first, and the list is updated only when the comment dialog has been
                    // created.
                    if (::commentsDialog.isInitialized) {
                        commentsDialog.dismiss()
                    }
                    showShortToast("Reviews Success")
                    if (::videoDetailCommentDialog.isInitialized) {
                        val commentsAdapter = videoDetailCommentDialog.videoDetailCommentAdapter
                        val list = commentsAdapter.data
                        // Type 0 is a top-level comment: it goes to the top of the list with liked
                        // set to 2, the not-liked value. Any other type is a reply and becomes the
                        // first child of the comment at replyPosition.
                        if (it.type == 0) {
                            it.liked = 2
                            list.add(0, it)
                        } else {
                            val itemPosition = commentsAdapter.data[replyPosition]
                            // replyPosition may point at a reply row. findParentNode then gives
                            // the row of its root comment, so replies to replies are filed under
                            // the same root.
                            val itemZ = if (itemPosition is DynamicDetailCommentBean.Record) {
                                itemPosition
                            } else {
                                val position1 = commentsAdapter.findParentNode(replyPosition)
                                commentsAdapter.data[position1] as DynamicDetailCommentBean.Record
                            }
                            // The new Record is turned into a Replay by a Gson round trip, because
                            // the tree holds replies as that type.
                            val itemY = modelAconvertoB(it, DynamicDetailCommentBean.Record.Replay::class.java)
                            commentsAdapter.nodeAddData(itemZ, 0, itemY!!)
                        }
                        // The bottom count grows by one for a comment and a reply alike.
                        dynamicDetailBean!!.fdNewsFeedContent.commentTotal += 1
                        binding?.apply {
                            tvCommentCountBottom.text =
                                NumberUtils.amountConversion(dynamicDetailBean!!.fdNewsFeedContent.commentTotal.toDouble()).toString()
                        }

                        if (list.isEmpty()) {
                            commentsAdapter.setList(list)
                        } else {
                            commentsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is DynamicDetailCommentBean -> {
                    // A non-empty page whose first record has type 1 is treated as a page of
                    // replies for rootBaseNode. An empty page or a type-0 page goes to the
                    // top-level branch.
                    if (it.records.size > 0 && it.records[0].type == 1) {
                        val commentsAdapter =
                            videoDetailCommentDialog.videoDetailCommentAdapter
                        it.records.forEach { record ->
                            val itemZ = modelAconvertoB(
                                record,
                                DynamicDetailCommentBean.Record.Replay::class.java
                            )
                            // Each reply is appended under the root recorded by the last expand
                            // tap.
                            commentsAdapter.nodeAddData(rootBaseNode, itemZ!!)
                        }
                        // The footer shows how many replies are still unloaded: the root's reply
                        // total minus the replies already in its reply list. For example, a total
                        // of 12 with 5 loaded gives "7".
                        rootFootBaseNode.title = (rootBaseNode.replayTotals - rootBaseNode.replayList.size).toString()
                        commentsAdapter.notifyDataSetChanged()
                        if (rootBaseNode.replayTotals == rootBaseNode.replayList.size) {
                            // When every reply is loaded, the footer row is dropped. If the footer
                            // cannot be found, the exception is swallowed and the list stays as it
                            // is.
                            try {
                                val position =
                                    commentsAdapter.getItemPosition(rootFootBaseNode)
                                commentsAdapter.data.removeAt(position)
                                commentsAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                        } else {
                            // Otherwise the root's child page is advanced by one, so the next
                            // expand tap asks for the following page: after page 2 the stored page
                            // becomes 3.
                            val position =
                                commentsAdapter.findParentNode(rootBaseNode.replayList.last())
                            (commentsAdapter.data[position] as DynamicDetailCommentBean.Record).childCommentCurPage =
                                rootBaseNode.childCommentCurPage + 1
                        }
                    } else {
                        val commentsAdapter =
                            videoDetailCommentDialog.videoDetailCommentAdapter
                        // Load more stays on while pages exceed the current page: with 3 pages it
                        // is on after pages 1 and 2 and off after page 3.
                        commentsAdapter.loadMoreModule.isEnableLoadMore = it.pages > curCommentPage
                        // The listener is set for any multi-page result, and each trigger raises
                        // curCommentPage before requesting that page.
                        if (it.pages > 1) {
                            commentsAdapter.loadMoreModule.setOnLoadMoreListener {
                                curCommentPage++
                                mMessenger.input(GetDynamicCommentList(id, 0, curCommentPage))
                            }
                        }
                        // Page 1 replaces the list, so reopening the dialog starts from a fresh
                        // list; later pages append.
                        if (curCommentPage == 1) {
                            commentsAdapter.setList(it.records)
                        } else {
                            commentsAdapter.addData(it.records)
                        }
                    }

                }

                is DelDynamicStates -> {
                    // After a post is deleted, the state object is posted on and the scene closes.
                    hideLoading()
                    it.post()
                    pop()
                }

                is DelComment -> {
                    val commentsAdapter = videoDetailCommentDialog.videoDetailCommentAdapter
                    commentsAdapter?.run {
                        // The parent is removed together with its replies, and its child nodes
                        // are cleared afterwards.
                        val removedNode = data[it.position]
                        removeAt(it.position)
                        removedNode.childNode?.clear()
                        notifyDataSetChanged()
                    }
                }
                is HideLoading -> {
                    // Ends the load-more spinner, but only if the comment dialog exists.
                    if (::videoDetailCommentDialog.isInitialized) {
                        val commentsAdapter = videoDetailCommentDialog.videoDetailCommentAdapter
                        commentsAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            }
        }
        // Blocking the author shows a toast and leaves the scene.
        customerMessenger.output(this){
            hideLoading()
            when (it) {
                is BlockFansStates -> {
                    showShortToast(com.evtavo.baseres.R.string.successfully)
                    pop()
                }

            }
        }

        nbholder?.setBackgroundColor(Color.BLACK)
        // The detail is always fetched again, even when a post came in the arguments; SignNewsFeed
        // is sent only for logged-in users.
        mMessenger.input(GetDynamicDetail(id.toString()))
        if (checkIsLogin()) {
            mMessenger.input(SignNewsFeed(id))
        }

        // With a post from the arguments, the page renders immediately and renders again when the
        // fresh detail arrives.
        if (dynamicDetailBean != null) {
            initSometing()
        } else {
            showLoading()
        }
    }

    /**
     * Fills the page from dynamicDetailBean and wires every clickable view to onClick; nothing
     * happens while the binding or the post content is null. It can run twice: once for passed-in
     * data and once for the detail result.
     */
    private fun initSometing() {
        binding?.apply {
            dynamicDetailBean?.fdNewsFeedContent?.let { data ->
                this@DynamicVideoDetailsScene.videoPlayer = videoPlayer
                ivBack.setOnClickListener(this@DynamicVideoDetailsScene)
                circleImgLoader(data.iconUrl, ivIcon)
                tvUserName.text = data.createName
                // Title and body are joined with one space, then cut to two lines with a More tail
                // by toggleEllipsize.
                tvContent.text = "${data.title} ${data.content}"
                toggleEllipsize(
                    requireSceneContext(),
                    tvContent,
                    2,
                    binding!!.tvContent.text.toString(),
                    "More",
                    com.evtavo.baseres.R.color.color_blue
                )
                tvLikeCount.text =
                    NumberUtils.amountConversion(dynamicDetailBean!!.fdNewsFeedContent.likedCount.toDouble())
                tvCommentCountBottom.text =
                    NumberUtils.amountConversion(dynamicDetailBean!!.fdNewsFeedContent.commentTotal.toDouble())
                // liked also serves as the like icon's image level: 1 after a like and 2 after a
                // cancel, matching the result handlers.
                ivLike.setImageLevel(data.liked)
                // The follow button is hidden when the author id equals the stored user id, so
                // users cannot follow themselves.
                if (data.createId.toString() == SPUtils.getInstance().getString("user_id")) {
                    binding?.tvFollow?.visibility = View.GONE
                } else {
                    binding?.tvFollow?.visibility = View.VISIBLE
                }
                setFollowBtnStates(this, data.isFollow)
                tvFollow.setOnClickListener(this@DynamicVideoDetailsScene)
                llLike.setOnClickListener(this@DynamicVideoDetailsScene)
                tvSaySomethingBottom.setOnClickListener(this@DynamicVideoDetailsScene)
                llComment.setOnClickListener(this@DynamicVideoDetailsScene)
                tvContent.setOnClickListener(this@DynamicVideoDetailsScene)
                ivIcon.setOnClickListener(this@DynamicVideoDetailsScene)
                tvUserName.setOnClickListener(this@DynamicVideoDetailsScene)
                ivShare.setOnClickListener(this@DynamicVideoDetailsScene)
            }
        }
        // The player is set up only while no video URL has been found. A second render after an
        // mp4 URL was found does not set it up again, but a post with no mp4 URL repeats the setup
        // each time.
        if (videoUrl.isEmpty()) {
            initVideoPlay()
        }
    }

    /**
     * Attaches the row-click handlers to the comment dialog's adapter. It is passed to
     * VideoDetailCommentDialog as a callback, so videoDetailCommentDialog must already be assigned
     * when it runs.
     */
    private fun initVideoDialogIthemChildClick() {
        val commentsAdapter = videoDetailCommentDialog.videoDetailCommentAdapter

        commentsAdapter.setOnItemChildClickListener { adapter, view, position ->
            MLog.e("weq", "commentsAdapter.setOnItemChildClickListener-------------------")
            when (view.id) {
                // Taps within 200 ms of the last accepted one are dropped: taps at 1000, 1150 and
                // 1250 ms send requests for the first and third only. The request uses list type 1
                // and asks for the root's current child page.
                R.id.tv_expand -> {
                    val now = System.currentTimeMillis()
                    if (now - lastExpandClickTime >= 200L) {
                        lastExpandClickTime = now
                        getRootBaseNod(adapter, position)
                        mMessenger.input(
                            GetDynamicCommentList(
                                rootBaseNode.id,
                                1,
                                rootBaseNode.childCommentCurPage
                            )
                        )
                    }
                }

                // Each reply or like action requires login; without it, the login scene opens and
                // the comment dialog closes.
                R.id.tv_reply -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        videoDetailCommentDialog.dismiss()
                        return@setOnItemChildClickListener
                    }
                    // Stored so the add-comment result can find where to insert the reply.
                    replyPosition = position
                    val itemZ =
                        adapter.data[position] as DynamicDetailCommentBean.Record
                    commentsDialog =
                        CommentsDialog(
                            requireActivity(), null, null,
                            replyToCommentCallback(this@DynamicVideoDetailsScene, itemZ)
                        )
                    showXpopupAutoOpenInput(commentsDialog)
                }
                R.id.tv_reply_child -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        videoDetailCommentDialog.dismiss()
                        return@setOnItemChildClickListener
                    }
                    // For a reply to a reply, the dialog gets the replied user's name plus both
                    // the reply and its root comment.
                    replyPosition = position
                    val itemZ =
                        adapter.data[position] as DynamicDetailCommentBean.Record.Replay
                    val itemY =
                        commentsAdapter.data[commentsAdapter.findParentNode(itemZ)] as DynamicDetailCommentBean.Record
                    commentsDialog =
                        CommentsDialog(
                            requireActivity(),
                            null, itemZ.userName,
                            replyToReplyCallback(this@DynamicVideoDetailsScene, itemZ, itemY)
                        )
                    showXpopupAutoOpenInput(commentsDialog)
                }
                R.id.ll_comment_like -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        videoDetailCommentDialog.dismiss()
                        return@setOnItemChildClickListener
                    }
                    // The like dialog reads the row at replyPosition, so that must be set first;
                    // the same path serves top-level and child comments.
                    replyPosition = position
                    showLikeDialog(true)
                }
                R.id.ll_comment_child_like -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        videoDetailCommentDialog.dismiss()
                        return@setOnItemChildClickListener
                    }
                    replyPosition = position
                    showLikeDialog(true)
                }
                // Avatar taps open that user's post list and close the comment dialog.
                R.id.iv_icon -> {
                    val item = adapter.data[position] as DynamicDetailCommentBean.Record
                    jumpToMine(item.userId.toString())
                    videoDetailCommentDialog.dismiss()
                }

                R.id.iv_child_icon -> {
                    val itemZ =
                        adapter.data[position] as DynamicDetailCommentBean.Record.Replay
                    jumpToMine(itemZ.userId.toString())
                    videoDetailCommentDialog.dismiss()
                }

                // The image size comes from the width and height parameters in the image URL, and
                // missing ones become 0.
                R.id.iv_comment_img -> {
                    val item = adapter.data[position] as DynamicDetailCommentBean.Record
                    val localMedia = LocalMedia.generateHttpAsLocalMedia(item.commentUrl)
                    localMedia.height = extractValue(item.commentUrl, "height")
                    localMedia.width = extractValue(item.commentUrl, "width")
                    previewImg(localMedia)
                }

                R.id.iv_child_comment_img -> {
                    val itemZ =
                        adapter.data[position] as DynamicDetailCommentBean.Record.Replay
                    val itemY =
                        commentsAdapter.data[commentsAdapter.findParentNode(itemZ)] as DynamicDetailCommentBean.Record

                    // A child image preview uses the reply's own image URL.
                    val localMedia = LocalMedia.generateHttpAsLocalMedia(itemZ.commentUrl)
                    localMedia.height = extractValue(itemZ.commentUrl, "height")
                    localMedia.width = extractValue(itemZ.commentUrl, "width")
                    previewImg(localMedia)
                }
            }
        }

        // A long press builds a menu for the pressed row from the reportComment array, filters it,
        // and returns true to consume the press.
        commentsAdapter.setOnItemLongClickListener { adapter, view, position ->
            val reportComment =
                resources.getStringArray(com.evtavo.baseres.R.array.reportComment)
            val reportCommentList = reportComment.toMutableList()
            var item: DynamicDetailCommentBean.Record
            var itemZ: DynamicDetailCommentBean.Record.Replay
            var refId = -1L
            var refUserId = ""
            var refUserName = ""
            var copyContent: String?
            if (adapter.data[position] is DynamicDetailCommentBean.Record) {
                item =
                    adapter.data[position] as DynamicDetailCommentBean.Record
                refId = item.id
                copyContent = item.commentContent
                refUserId = item.userId.toString()
                refUserName = item.userName
            } else {
                itemZ =
                    adapter.data[position] as DynamicDetailCommentBean.Record.Replay
                refId = itemZ.id
                copyContent = itemZ.commentContent
                refUserId = itemZ.userId.toString()
                refUserName = itemZ.userName
            }

            // Entries are removed by exact text: Copy when the comment has no text, Delete unless
            // the current user wrote it, and Report when they did. An own comment with text
            // therefore keeps Copy and Delete but loses Report.
            val iterator = reportCommentList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (copyContent.isNullOrEmpty() && item == "Copy") {
                    iterator.remove()
                    continue
                }
                if (item == "Delete" && refUserId != SPUtils.getInstance().getString("user_id")) {
                    iterator.remove()
                    continue
                }
                if (item == "Report" && refUserId == SPUtils.getInstance()
                        .getString("user_id")
                ) {
                    iterator.remove()
                }
            }

            val userId = refUserId
            val userName = refUserName
            // The user id and name are copied to vals for the menu callback, which also gets the
            // row position and the filtered list.
            showXpopupIsDestroyOnDismiss(
                CommonListDialog(
                    requireActivity(),
                    null,
                    reportCommentList.toList(),
                    false,
                    commentMenuCallback(
                        reportCommentList,
                        view,
                        this@DynamicVideoDetailsScene,
                        refId,
                        userId,
                        userName,
                        position
                    )
                )
            )
            true
        }
    }

    /**
     * Opens the post list of the given user id.
     */
    private fun jumpToMine(userId: String) {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        pushScene("b.bbs_mine_dynamic", bundle)
    }

    /**
     * Empty until initVideoPlay finds a URL containing mp4; initSometing checks it to avoid a
     * second setup.
     */
    private var videoUrl = ""
    /**
     * Selects the Exo2 player, sets one option model, and picks the source and cover from the post
     * URLs. It tracks the farthest play position and starts looping playback with touch gestures,
     * title, back button and auto-rotation turned off.
     */
    private fun initVideoPlay() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        val optionModel = VideoOptionModel(4, "enable-accurate-seek", 1)
        GSYVideoManager.instance().setOptionModelList(mutableListOf(optionModel)) //向管理器设置配置
        videoUrl = "" //网址

        val imageView = ImageView(requireActivity())

        // mp4 地址作为视频源，其余地址作为封面加载
        dynamicDetailBean?.fdNewsFeedContent?.contentUrls?.forEachIndexed { index, url ->
            if (url.contains("mp4")) {
                // If several URLs contain mp4, the last one becomes the source, and every other
                // URL is loaded into the same cover view.
                videoUrl = url
            } else {
                imageView.loadImageHadCache(url)
            }
        }
        // The listener keeps the farthest position reached, not the latest one: seeking back from
        // 30000 to 5000 leaves playbackDuration at 30000.
        videoPlayer?.currentPlayer?.setGSYVideoProgressListener(object :
            GSYVideoProgressListener {

            override fun onProgress(
                progress: Long,
                secProgress: Long,
                currentPosition: Long,
                duration: Long
            ) {
                // currentPosition 是当前播放的实际进度
                // duration 是视频总时长
                // 每当进度更新时，都更新最大观看时长
                if (playbackDuration < currentPosition) {
                    playbackDuration = currentPosition
                }
            }
        })
        //开始配置数据源
        videoPlayer?.setUp(
            videoUrl,
            true,
            "测试视频"
        )

        videoPlayer?.setThumbImageView(imageView)
        //视频开始前的标题
        videoPlayer?.titleTextView?.visibility = View.GONE
        videoPlayer?.backButton?.visibility = View.GONE
        videoPlayer?.setIsTouchWigetFull(false)
        //设置播放时是否可以通过触摸滑动调整进度或声音亮度，默认开启，如果需要关闭则设置false，例如想要配合弹幕等使用的时候需要关闭。
        videoPlayer?.setIsTouchWiget(false)
        //循环播放
        videoPlayer?.isLooping = true
        videoPlayer?.setRotateViewAuto(false)
        //符合条件播放或加载视频
        videoPlayer?.startPlayLogic()
    }

    /**
     * The status and navigation holders are painted black each time the scene becomes visible, not
     * only on creation.
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            sbholder?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_black))
            nbholder?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_black))
            setAppearanceLightStatusBars(false)
        }
    }

    /**
     * Dispatches on the clicked view's id; nothing happens when the binding is gone.
     */
    override fun onClick(v: View?) {
        binding?.apply {
            when (v?.id) {
                ivBack.id -> {
                    onToolbarBack()
                }

                // Following requires login and a loaded post, and the interaction is logged first.
                // A followed author gets a confirmation dialog before unfollowing; otherwise
                // ClickFollow is sent at once.
                tvFollow.id -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        return
                    }
                    if (dynamicDetailBean != null) {
                        val map = StatisticsUtils.getInstance().dataJsonBaseParams
                        map.apply {
                            this["follow"] = dynamicDetailBean?.fdNewsFeedContent?.createId.toString()
                        }

                        StatisticsUtils.getInstance().clickAndUploadNow(
                            "dynamic_interaction",
                            map,
                            StatisticsState.CLICK_TYPE
                        )

                        val data = dynamicDetailBean?.fdNewsFeedContent!!
                        if (data.isFollow) {
                            showXpopupIsDestroyOnDismiss(
                                CenterCustomDialog(requireActivity())
                                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                    .setMsg(com.evtavo.baseres.R.string.follow_cancel)
                                    .setOnActionListener(
                                        followCancelListener(
                                            data,
                                            this@DynamicVideoDetailsScene
                                        )
                                    ),
                                false
                            )
                        } else {
                            mMessenger.input(ClickFollow(data.createId))
                        }
                    }
                }

                // Login is checked inside showLikeDialog.
                llLike.id -> {
                    showLikeDialog(false)
                }

                // Opens the input dialog for a top-level comment; AddComment carries type 0, which
                // the Record result handler puts at the top of the list.
                tvSaySomethingBottom.id -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        return
                    }
                    KeyboardUtils.showSoftInput()
                    commentsDialog =
                        CommentsDialog(requireActivity(), null, null) { commentContent, imagePath ->
                            showLoading()
                            mMessenger.input(AddComment(id, commentContent, imagePath, 0))
                        }
                    showXpopupIsDestroyOnDismiss(commentsDialog)
                }

                // A new comment dialog is built on each open, with callbacks for topics, profiles
                // and sending, and the first page of comments is requested right away.
                tvContent.id, llComment.id -> {
                    videoDetailCommentDialog = VideoDetailCommentDialog(
                        this@DynamicVideoDetailsScene,
                        mMessenger,
                        dynamicDetailBean,
                        { initVideoDialogIthemChildClick() },
                        topicContentToSearchScene = {
                            val map = StatisticsUtils.getInstance().dataJsonBaseParams
                            map["topic_click"] = it
                            StatisticsUtils.getInstance().clickAndUploadNow(
                                "dynamic_interaction",
                                map,
                                StatisticsState.CLICK_TYPE
                            )
                            pushScene(TopicDetailScene.newInstance(it))
                        },
                        pushMine = {jumpToMine(it)},
                        sendComment = {
                            if (!checkIsLogin()) {
                                pushScene("m.Login")
                                videoDetailCommentDialog.dismiss()
                            } else {
                                KeyboardUtils.showSoftInput()
                                commentsDialog =
                                    CommentsDialog(requireActivity(), null, null) { commentContent, imagePath ->
                                        showLoading()
                                        mMessenger.input(AddComment(id, commentContent, imagePath, 0))
                                    }
                                showXpopupIsDestroyOnDismiss(commentsDialog)
                            }
                        },
                        )
                    // The list loads from the first page each time the dialog opens.
                    curCommentPage = 1
                    mMessenger.input(GetDynamicCommentList(id, 0, curCommentPage))
                    XPopup.Builder(requireActivity())
                        .enableDrag(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .moveUpToKeyboard(false)
                        .asCustom(videoDetailCommentDialog)
                        .show()
                }

                // isFollow is forced non-null here, so this path expects the post content to be
                // loaded.
                ivIcon.id, tvUserName.id -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "userId",
                        dynamicDetailBean?.fdNewsFeedContent?.createId.toString()
                    )
                    bundle.putBoolean(
                        "isFollow",
                        dynamicDetailBean?.fdNewsFeedContent?.isFollow!!
                    )
                    pushScene("b.bbs_mine_dynamic", bundle)
                }

                // Sharing needs login. The share text is built from the account name and the share
                // URL. The menu marks the post as mine or reportable by comparing the author with
                // the stored user id, so the two flags are always opposite.
                ivShare.id -> {
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        return
                    }
                    val map = StatisticsUtils.getInstance().dataJsonBaseParams
                    map.apply {
                        this["dynamics_share"] = dynamicDetailBean?.fdNewsFeedContent?.id.toString()
                    }

                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "dynamic_interaction",
                        map,
                        StatisticsState.CLICK_TYPE
                    )
                    // Every menu choice first sends ExecuteUserTask for the current user. Then 0
                    // opens the report page with the post id, author id and author name as query
                    // values, 1 asks to confirm deletion, 2 offers the privacy options and 3 asks
                    // to confirm blocking.
                    showXpopupIsDestroyOnDismiss(
                        ShareDialog(
                            requireActivity(),
                            mMessenger = mMessenger,
                            resources.getString(
                                com.evtavo.baseres.R.string.share_dynamic,
                                SPUtils.getInstance().getString("account_user_name"),
                                H5_SHARE_URL
                            ),
                            mutableListOf(),
                            isMine = dynamicDetailBean!!.fdNewsFeedContent.createId.toString() == SPUtils.getInstance().getString("user_id"),
                            isReport = dynamicDetailBean!!.fdNewsFeedContent.createId.toString() != SPUtils.getInstance().getString("user_id"),
                            callBack = {
                                mMessenger.input(
                                    ExecuteUserTask(
                                        SPUtils.getInstance().getString("user_id"),
                                        "16"
                                    )
                                )
                                if (it == 0L) {
                                    dynamicDetailBean!!.fdNewsFeedContent.let { data ->
                                        startWebForUrl(
                                            H5_REPORT + "reportCode=" + data.id + "&reportType=2&reportUserId=" + data.createId + "&reportUserName=" + data.createName, "", "Report"
                                        )
                                    }
                                } else if (it == 1L) {
                                    showXpopupIsDestroyOnDismiss(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                            .setMsg(com.evtavo.baseres.R.string.are_you_sure_to_delete_the_post)
                                            .setOk(com.evtavo.baseres.R.string.comfirm)
                                            .setOnActionListener(
                                                deletePostListener(
                                                    this@DynamicVideoDetailsScene
                                                )
                                            ),
                                        false
                                    )
                                } else if (it == 2L) {
                                    showXpopup(
                                        CommonListDialog(
                                            context = requireActivity(),
                                            optionName = resources.getString(com.evtavo.baseres.R.string.notes),
                                            optionStrs = privacyOptions,
                                            selectListener = privacyOptionCallback(this@DynamicVideoDetailsScene)
                                        )
                                    )
                                } else if (it == 3L) {
                                    showXpopup(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                            .setMsg(com.evtavo.baseres.R.string.once_blocked)
                                            .setOnActionListener(
                                                blockFansListener(
                                                    this@DynamicVideoDetailsScene
                                                )
                                            ),
                                        false
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Requires login and a loaded post. The target, either the post or the comment at
     * replyPosition, is turned into a DynamicListBean.Record so one LikeDialog type serves both.
     * Comment likes are also logged.
     */
    private fun showLikeDialog(isComments: Boolean = false) {
        if (!checkIsLogin()) {
            pushScene("m.Login")
            return
        }
        dynamicDetailBean?.let { data ->
            val itemZ = data.fdNewsFeedContent
            val item = if (isComments) {
                val obj = videoDetailCommentDialog.videoDetailCommentAdapter.data[replyPosition]
                modelAconvertoB(
                    obj,
                    DynamicListBean.Record::class.java
                )!!
            } else modelAconvertoB(itemZ, DynamicListBean.Record::class.java)!!

            if (isComments) {
                val map = StatisticsUtils.getInstance().dataJsonBaseParams
                map.apply {
                    this["comment_like"] =
                        item.id.toString()
                }
                StatisticsUtils.getInstance().clickAndUploadNow(
                    "dynamic_interaction",
                    map,
                    StatisticsState.CLICK_TYPE
                )
            }

            // liked 2 means not liked: the dialog then sends ClickLike once a fraction is chosen
            // and just closes without one. For a liked item, the dialog uses likeDialogCallback
            // instead.
            likeDialog = if (item.liked == 2) {
                LikeDialog(requireActivity(), item) {
                    if (it?.fraction != null) {
                        showLoading()
                        mMessenger.input(
                            if (isComments) {
                                showLoading()
                                // A comment like carries the comment id, its post id, the chosen
                                // fraction and the comment author, with zero community values.
                                ClickLike(
                                    item.id,
                                    item.newsFeedId,
                                    it.fraction,
                                    position,
                                    isComments,
                                    0,
                                    0L,
                                    0,
                                    item.userId
                                )
                            } else {
                                // A post like names the first community and its creator when the
                                // post has communities, and zero values otherwise.
                                if (item.communities!!.isNotEmpty()) {
                                    showLoading()
                                    ClickLike(
                                        item.id,
                                        item.id,
                                        it.fraction,
                                        position,
                                        isComments,
                                        item.communities!![0].id,
                                        item.communities!![0].createId,
                                        item.createId
                                    )
                                } else {
                                    if (it != null) {
                                        showLoading()
                                        ClickLike(
                                            item.id,
                                            item.id,
                                            it.fraction,
                                            position,
                                            isComments,
                                            0,
                                            0L,
                                            item.createId
                                        )
                                    } else {
                                        likeDialog.dismiss()
                                    }
                                }
                            }
                        )
                    } else {
                        likeDialog.dismiss()
                    }
                }
            } else {
                LikeDialog(requireActivity(), item, likeDialogCallback(item, this@DynamicVideoDetailsScene, isComments))
            }
            showXpopup(likeDialog)
        }
    }

    /**
     * The expand tap is on a footer row. The row above it is either the root comment or its last
     * loaded reply, and a reply is mapped to its root through findParentNode. The row at position
     * must be a RootFooterNode and position must be at least 1, or the cast or the index fails.
     */
    private fun getRootBaseNod(
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val item = adapter.data[position - 1]
        rootFootBaseNode = adapter.data[position] as RootFooterNode
        if (item is DynamicDetailCommentBean.Record) {
            rootBaseNode = item
        }
        if (item is DynamicDetailCommentBean.Record.Replay) {
            val commentAdapter = adapter as CommentsAdapter
            val position = commentAdapter.findParentNode(item)
            rootBaseNode =
                commentAdapter.data[position] as DynamicDetailCommentBean.Record
        }
    }

    /**
     * Reads the width in pixels of the window manager's default display.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Updates the like fields of the comment or reply at replyPosition in place. A like sets liked
     * to 1, adds likeCount and takes thumbType as points; a cancel sets liked to 2, subtracts 1
     * and resets points to 1. For example, 4 likes plus a likeCount of 2 gives 6, and a cancel
     * then gives 5.
     */
    private fun upgradCommentLikeStatus(isLike: Boolean, thumbType: Int, likeCount: Int) {
        val commentAdapter =
            videoDetailCommentDialog.videoDetailCommentAdapter
        if (commentAdapter.data[replyPosition] is DynamicDetailCommentBean.Record) {
            val itemZ = commentAdapter.data[replyPosition] as DynamicDetailCommentBean.Record
            itemZ.liked = if (isLike) 1 else 2
            itemZ.likedCount =
                if (isLike) itemZ.likedCount + likeCount else itemZ.likedCount - 1
            itemZ.points = if (isLike) thumbType else 1
            commentAdapter.data[replyPosition] = itemZ
            commentAdapter.notifyDataSetChanged()
        } else if (commentAdapter.data[replyPosition] is DynamicDetailCommentBean.Record.Replay) {
            val replay =
                commentAdapter.data[replyPosition] as DynamicDetailCommentBean.Record.Replay
            replay.liked = if (isLike) 1 else 2
            replay.likedCount =
                if (isLike) replay.likedCount + likeCount else replay.likedCount - 1
            replay.points = if (isLike) thumbType else 1
            commentAdapter.data[replyPosition] = replay
            commentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Copies any object into another class through a Gson JSON round trip, so only fields whose
     * JSON names match are carried over. Any failure returns null, which callers here force with
     * !!.
     */
    fun <A, T> modelAconvertoB(modelA: A, bClass: Class<T>): T? {
        try {
            val gson = Gson()
            val toJson = gson.toJson(modelA)
            return gson.fromJson(toJson, bClass)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Playback pauses and resumes with the scene.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        videoPlayer?.onVideoResume()
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Releases every player and uploads the exit statistics: like count, points, comment total,
     * author, and the farthest play position as read time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        GSYVideoManager.releaseAllVideos()
        val map = StatisticsUtils.getInstance().dataJsonBaseParams
        map.apply {
            this["dynamics_regular_like_count"] =
                dynamicDetailBean?.fdNewsFeedContent?.likedCount.toString()
            this["dynamics_points_like_count"] =
                dynamicDetailBean?.fdNewsFeedContent?.points.toString()
            this["dynamics_share_count"] = ""
            this["dynamics_comment_count"] =
                dynamicDetailBean?.fdNewsFeedContent?.commentTotal.toString()
            this["dynamics_play_time"] = ""
            // The farthest position from the progress listener, not the time spent in the scene.
            this["dynamics_read_time"] = playbackDuration.toString()
            this["dynamics_author_id"] =
                dynamicDetailBean?.fdNewsFeedContent?.createId.toString()
        }

        StatisticsUtils.getInstance().clickAndUploadNow(
            "dynamics_view",
            map,
            StatisticsState.EXPOSURE_TYPE
        )
    }

    /**
     * The player's callbacks are cleared before leaving through the back button.
     */
    override fun onToolbarBack() {
        videoPlayer?.setVideoAllCallBack(null)
        super.onToolbarBack()
    }

    /**
     * Registers ellipsizeListener for layout passes of the text view and limits the view to
     * maxLines; the listener receives the full text plus the tail text and its colour.
     */
    private fun toggleEllipsize(
        context: Context,
        textView: TextView,
        maxLines: Int,
        originText: String,
        endText: String,
        endColorID: Int
    ) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(
            ellipsizeListener(
                textView,
                endText,
                maxLines,
                originText,
                context,
                endColorID
            )
        )
        textView.maxLines = maxLines
    }

    /**
     * Sets the background, text colour and label together, so the button always shows one
     * consistent state.
     */
    private fun setFollowBtnStates(
        binding: LayoutVideoDynamicDetailsBinding,
        isFollow: Boolean
    ) {
        binding.tvFollow.background = this.resources.getDrawable(
            if (isFollow) R.drawable.shape_dynamic_is_follow
            else R.drawable.shape_dynamic_follow
        )
        binding.tvFollow.setTextColor(
            this.resources.getColor(
                if (isFollow) com.evtavo.baseres.R.color.color_FF000000
                else com.evtavo.baseres.R.color.text_color_2E2E33
            )
        )
        binding.tvFollow.text = if (isFollow) {
            this.resources.getString(com.evtavo.baseres.R.string.following)
        } else {
            this.resources.getString(com.evtavo.baseres.R.string.follow)
        }
    }

    /**
     * Opens a preview of a single image, starting at index 0, with the Glide engine.
     */
    private fun previewImg (localMedia: LocalMedia) {
        // 预览图片
        PictureSelector.create(requireActivity())
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(externalPreviewListener())
            .startActivityPreview(0, false, arrayListOf(localMedia))
    }

    /**
     * Finds the first target=digits match anywhere in url and returns the digits as an Int: with
     * target height, a URL ending in height=480 gives 480. No match gives 0, and a digit run too
     * long for Int makes toInt throw.
     */
    fun extractValue(url: String?, target: String): Int {
        val pattern = Pattern.compile("$target=(\\d+)")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) {
            matcher.group(1)!!.toInt()
        } else {
            0
        }
    }
}
