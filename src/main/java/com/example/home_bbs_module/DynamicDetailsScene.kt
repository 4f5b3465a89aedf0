/*
 * Shows one feed post in full: an image banner, text with tappable topic and user highlights, a
 * community card, like and follow controls, and a paged comment tree with expandable replies. It
 * also sends view statistics when the scene opens and when its view is destroyed. Requests go out
 * through mMessenger.input, and each reply comes back through the one output callback set up in
 * initData. That callback branches on the result type and patches the cached dynamicDetailBean,
 * the bound views and commentsAdapter in place. Tap handlers store the tapped row in
 * replyPosition, rootBaseNode and rootFootBaseNode before sending a request, because the callback
 * reads those fields when the answer arrives.
 */
package com.example.home_bbs_module

import com.lxj.xpopup.core.BasePopupView
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.adapter.CommentsAdapter
import com.example.home_bbs_module.adapter.DynamicDetailsBannerImageAdapter
import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.ChangeCommunity
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.bean.DynamicDetailCommentBean.Record
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikeStateBean
import com.example.home_bbs_module.message.AddComment
import com.example.home_bbs_module.message.BlockFans
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.ClickLike
import com.example.home_bbs_module.message.DelComment
import com.example.home_bbs_module.message.DelDynamicStates
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetDynamicCommentList
import com.example.home_bbs_module.message.GetDynamicDetail
import com.example.home_bbs_module.message.SignNewsFeed
import com.example.home_bbs_module.message.SetDynamicStates
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.provider.RootFooterNode
import com.example.home_bbs_module.utils.HighlightInfo
import com.example.home_bbs_module.utils.highlightText
import com.example.home_bbs_module.utils.ImageFileCompressEngine
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.CommentsDialog
import com.example.home_bbs_module.widget.CommonListDialog
import com.example.home_bbs_module.widget.LikeDialog
import com.example.home_bbs_module.widget.ShareDialog
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.entity.BannerDataBean
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutDynamicDetailsBinding
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.youth.banner.util.LogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Acts as the click listener for the header, bottom bar and post controls wired in initData and
 * disposeData; onClick branches on the view id.
 */
class DynamicDetailsScene : MvvmScene<LayoutDynamicDetailsBinding>(), OnClickListener, LoadMoreModule {
    lateinit var mMessenger: DynamicMessenger
    lateinit var customerMessenger: CustomerMessenger
    private lateinit var commentsAdapter: CommentsAdapter
    /**
     * Holds the dialog for the comment or reply being written so the Record and AddComment result
     * branches can dismiss it; each new dialog replaces the previous one here.
     */
    private var commentsDialog: CommentsDialog? = null
    private var childCommentsDialog: CommentsDialog? = null
    /**
     * Assigned only in showLikeDialog; the like and cancel-like result branches dismiss it, and
     * because it is lateinit, reading it before any like dialog has been shown throws.
     */
    lateinit var likeDialog: LikeDialog
    /**
     * The post handed in through the arguments, or else the first fetched detail; later detail
     * results never replace it, and the avatar and name taps and the exit statistics read it.
     */
    private var data: DynamicDetailBean? = null
    /**
     * Entry time in whole seconds; onDestroyView subtracts it from the exit time, so entering at
     * 1000 s and leaving at 1042 s reports a read time of 42.
     */
    private var enterTime: Long = 0

    /**
     * Page of top-level comments last requested; it starts at 1, the load-more listener advances
     * it, and initRv replaces the list while it is 1 and appends once it is higher.
     */
    private var curCommentPage = 1
    /**
     * Adapter position of the last tapped comment row; upgradCommentLikeStatus, showLikeDialog and
     * the Record branch index commentsAdapter.data with it, and it stays -1 until a tap sets it.
     */
    private var replyPosition = -1
    /**
     * Time of the last accepted expand tap; any expand tap less than 200 ms after it is ignored,
     * so one quick double tap does not request the same reply page twice.
     */
    private var lastExpandClickTime = 0L
    /**
     * Top-level comment whose replies are being expanded; getRootBaseNod sets it before the reply
     * page is requested, and the reply-page result adds records under it.
     */
    private lateinit var rootBaseNode: Record
    /**
     * Footer row of the expanded comment; its title is set to the remaining reply count, and the
     * row is removed once every reply has been loaded.
     */
    private lateinit var rootFootBaseNode: RootFooterNode

    /**
     * Preview entries built from the banner URLs; initBanner clears and rebuilds the list on each
     * bind, and every banner tap previews a copy of it.
     */
    private val picListLocalMedia = ArrayList<LocalMedia>()

    /**
     * initArguments overwrites this with the bundle value, and it is the post id sent in the
     * detail, comment-list, sign, new-comment, delete and visibility requests.
     */
    var id = -1L // 动态详情id
    /**
     * Passed as the position field of every ClickLike built in showLikeDialog; newInstance
     * defaults it to -1.
     */
    var position: Int = 0 //当前动态在列表中的位置
    /**
     * The latest detail result; the like, cancel-like, follow and new-comment branches change its
     * counters in place rather than fetching the post again.
     */
    var dynamicDetailBean: DynamicDetailBean? = null
    /**
     * Filled in initData from string resources; the visibility dialog maps the chosen text back to
     * a state by comparing it with the same resources, not by index.
     */
    private lateinit var privacyOptions: List<String>
    var shareTitle = ""

    companion object {
        /**
         * Kept in the companion object, so all instances share it; disposeData writes the author
         * id here, so it holds the author of whichever post was bound most recently.
         */
        var curDynamicCreateUserId = 0

        /**
         * data is optional; when it is given, initData binds it at once instead of showing the
         * loading view, and the detail fetched afterwards replaces the display.
         */
        fun newInstance(id: Long, position: Int = -1, data: DynamicDetailBean? = null): DynamicDetailsScene {
            val scene = DynamicDetailsScene()
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putInt("position", position)
            // The key is written only for a non-null post, so initArguments can tell whether a
            // post was passed by testing for it.
            if (data != null)
                bundle.putSerializable("data", data)
            scene.arguments = bundle
            return scene
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStateEvent(event: FollowState) {
        // Applies a follow change made on another screen only when the followee is this post's
        // author, updating both the cached flag and the button.
        if (dynamicDetailBean?.fdNewsFeedContent?.createId == event.followeeId) {
            dynamicDetailBean?.fdNewsFeedContent?.isFollow = event.isFollow
            binding?.let { setFollowBtnStates(it, event.isFollow) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCommunityEvent(event: ChangeCommunity) {
        // Fetches the detail again; the result runs through the DynamicDetailBean branch, which
        // rebinds every view through disposeData.
        mMessenger.input(GetDynamicDetail(id.toString()))
    }

    override fun isNeedEventBus() = super.isNeedEventBus()
    /**
     * initData subscribes to both messengers and sends requests through them, so they must be
     * assigned before initData runs.
     */
    override fun initViewModel() {
        mMessenger = this.getSceneScopeViewModel(DynamicMessenger::class.java)
        customerMessenger = this.getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    override fun isShowToolbar() = false

    /**
     * Reads the keys written by newInstance; the cast runs only when the data key is present, so a
     * scene opened by id alone leaves data null.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        id = bundle.getLong("id")
        position = bundle.getInt("position")
        if (bundle.getSerializable("data") != null)
            data = bundle.getSerializable("data") as DynamicDetailBean
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.layout_dynamic_details)

    /**
     * Records the entry time, sends the view exposure event, subscribes to both messengers, and
     * only then sends the first requests, so no reply can arrive before its handler exists.
     */
    override fun initData() {
        super.initData()
        enterTime = System.currentTimeMillis() / 1000
        val fdNewsFeedContent = data?.fdNewsFeedContent
        // At this point data holds only the passed-in post, so dynamics_type is sent as the text
        // "null" when the scene was opened with an id alone.
        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
            put("dynamics_id", id.toString())
            put("dynamics_recomment_id", "")
            put("dynamics_type", fdNewsFeedContent?.fileType?.toString() ?: "null")
            put("dynamics_tags", "")
            put("comment_view_time", "")
        }.also {
            StatisticsUtils.getInstance()
                .click("dynamics_view", it, StatisticsState.EXPOSURE_TYPE)
        }
        // The visibility dialog shows these options in this order, one for public and one for
        // private.
        privacyOptions = mutableListOf(
            resources.getString(com.evtavo.baseres.R.string.visible_to_everyone),
            resources.getString(com.evtavo.baseres.R.string.privacy),
        )

        // Handles every reply from mMessenger on this scene; each branch updates views only
        // through binding?.let or binding?., so a result that arrives after the view is gone
        // changes only the cached data.
        mMessenger.output(this) { dynamicDetailBeanRes ->
            when (dynamicDetailBeanRes) {
                is DynamicDetailBean -> {
                    // Keeps the first post seen, so data and dynamicDetailBean stay the same
                    // object when no post was passed in and no re-fetch follows.
                    if (data == null)
                        data = dynamicDetailBeanRes

                    dynamicDetailBean = dynamicDetailBeanRes
                    disposeData(dynamicDetailBeanRes)
                    //不允许用户关注自己
                    if ("${dynamicDetailBeanRes.fdNewsFeedContent.createId}" == SPUtils.getInstance()
                            .getString("user_id")
                    ) {
                        binding?.tvFollow?.visibility = View.GONE
                    } else {
                        binding?.tvFollow?.visibility = View.VISIBLE
                    }
                    hideLoading()
                }

                //点赞
                is LikeStateBean -> {
                    // Failed likes change nothing; a comment like updates the row at
                    // replyPosition, while a post like updates the header and the cached counters.
                    if (dynamicDetailBeanRes.suc) {
                        likeDialog.dismiss()
                        if (dynamicDetailBeanRes.isComments) {// 评论点赞
                            upgradCommentLikeStatus(
                                true,
                                dynamicDetailBeanRes.thumbType,
                                dynamicDetailBeanRes.likeCount,
                            )
                        } else {//动态点赞
                            dynamicDetailBean?.fdNewsFeedContent?.liked = 1
                            binding?.let {
                                // The count is shown from the old cached value plus the added
                                // amount before the cache is written, so with likedCount 10 and
                                // likeCount 3 both the text and the stored count become 13.
                                val content = dynamicDetailBean?.fdNewsFeedContent!!
                                it.ivLike.setImageLevel(1)
                                it.tvLikeCount.text =
                                    NumberUtils.amountConversion(content.likedCount.toDouble() + dynamicDetailBeanRes.likeCount)
                            }
                            // also returns the content object itself, so the trailing ?.points
                            // assignment stores the chosen thumbType on that same object.
                            dynamicDetailBean?.fdNewsFeedContent?.also {
                                it.likedCount =
                                    dynamicDetailBean!!.fdNewsFeedContent.likedCount + dynamicDetailBeanRes.likeCount
                            }?.points = dynamicDetailBeanRes.thumbType
                        }
                    }
                }

                //取消点赞
                is CancelLikeStateBean -> {
                    if (dynamicDetailBeanRes.suc) {
                        likeDialog.dismiss()
                        if (dynamicDetailBeanRes.isComments) {// 评论取消点赞
                            // upgradCommentLikeStatus ignores the count when isLike is false and
                            // subtracts one instead, so the 0 passed here is never used.
                            upgradCommentLikeStatus(
                                false,
                                1,
                                0,
                            )
                        } else {// 动态取消点赞
                            // With likedCount 5, the text shows 4 and the stored count also
                            // becomes 4; the state is set to 2, the value showLikeDialog treats as
                            // not yet liked.
                            binding?.let { binding ->
                                dynamicDetailBean?.fdNewsFeedContent!!.apply {
                                    binding.ivLike.setImageLevel(2)
                                    binding.tvLikeCount.text =
                                        NumberUtils.amountConversion(likedCount - 1.toDouble())
                                }
                            }
                            dynamicDetailBean?.fdNewsFeedContent?.also {
                                it.likedCount = dynamicDetailBean!!.fdNewsFeedContent.likedCount - 1
                            }?.liked = 2
                            // Posts a fresh success event carrying this post's id, so other
                            // subscribers can update their own copy of the like.
                            CancelLikeStateBean(true, id).post()
                        }
                    }
                }

                //关注
                is FollowState -> {
                    // On success re-enables the follow button and stores the new flag; on failure
                    // the button keeps whatever state it had.
                    if (dynamicDetailBeanRes.suc) {
                        binding?.let {
                            it.tvFollow.isEnabled = true
                            dynamicDetailBean?.fdNewsFeedContent?.isFollow =
                                dynamicDetailBeanRes.isFollow
                            setFollowBtnStates(it, dynamicDetailBeanRes.isFollow)
                        }
                    }
                }

                is DynamicDetailCommentBean -> {
                    // A page whose first record has type 1 is treated as a reply page for
                    // rootBaseNode, matching the type 1 sent by the expand tap; any other page,
                    // including an empty one, goes to initRv.
                    if (dynamicDetailBeanRes.records.isNotEmpty() && dynamicDetailBeanRes.records[0].type == 1) {
                        for (record in dynamicDetailBeanRes.records) {
                            // Each record is converted to a Replay by a Gson round trip and
                            // appended under rootBaseNode; a failed conversion returns null and
                            // the !! then throws.
                            commentsAdapter.nodeAddData(
                                rootBaseNode,
                                modelAconvertoB(record, DynamicDetailCommentBean.Record.Replay::class.java)!!,
                            )
                        }
                        // The footer shows the total minus this page's size, so a comment with 12
                        // replies and a page of 5 records gets the title 7.
                        rootFootBaseNode.title =
                            "${rootBaseNode.replayTotals - dynamicDetailBeanRes.records.size}"
                        commentsAdapter.notifyDataSetChanged()
                        // Once the loaded replies match the total, the footer row is dropped; any
                        // exception from finding or removing it is swallowed, and the list is left
                        // as it was.
                        if (rootBaseNode.replayTotals == rootBaseNode.replayList.size) {//展开全部子回复
                            // 移除RootFooterNode
                            try {
                                val firstFindItemPosition =
                                    commentsAdapter.getItemPosition(rootFootBaseNode)
                                commentsAdapter.data.removeAt(firstFindItemPosition)
                                commentsAdapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                        } else {
                            // Writes the next page number onto the parent record of the last
                            // loaded reply; the next expand tap reads it back through
                            // rootBaseNode.childCommentCurPage.
                            val indexOfDataRootBaseNode =
                                commentsAdapter.findParentNode(rootBaseNode.replayList.last())
                            (commentsAdapter.data[indexOfDataRootBaseNode] as DynamicDetailCommentBean.Record).childCommentCurPage =
                                rootBaseNode.childCommentCurPage + 1
                        }
                    } else {
                        //评论列表
                        initRv(dynamicDetailBeanRes)
                    }
                }

                is Record -> {
                    // Runs only once commentsAdapter exists; a new top-level comment (type 0) goes
                    // to the top of the list marked as not liked, and a reply is inserted as the
                    // first child of its root comment.
                    commentsDialog?.dismiss()
                    showShortToast("Reviews Success")
                    if (::commentsAdapter.isInitialized) {
                        val data = commentsAdapter.data
                        if (dynamicDetailBeanRes.type == 0) {
                            dynamicDetailBeanRes.liked = 2
                            data.add(0, dynamicDetailBeanRes)
                        } else {
                            // The tapped row may itself be a reply; in that case the reply is
                            // filed under that row's parent Record, so replies always hang from a
                            // top-level comment.
                            val node = data[replyPosition].let {
                                if (it is Record)
                                    it
                                else
                                    (data[commentsAdapter.findParentNode(replyPosition)] as Record)
                            }
                            commentsAdapter.nodeAddData(
                                node,
                                0,
                                modelAconvertoB(dynamicDetailBeanRes, Record.Replay::class.java)!!,
                            )
                        }
                        // The post's comment total goes up by one for a comment or a reply, and
                        // both counters are redrawn from it, so a total of 9 shows 10 in both
                        // places.
                        ++dynamicDetailBean!!.fdNewsFeedContent.commentTotal

                        binding?.tvCommentCountBottom?.text =
                            NumberUtils.amountConversion(dynamicDetailBean!!.fdNewsFeedContent.commentTotal)
                                .toString()

                        binding?.tvCommentCount?.text =
                            NumberUtils.amountConversion(dynamicDetailBean!!.fdNewsFeedContent.commentTotal) + " " +
                                    resources.getString(com.evtavo.baseres.R.string.comments)

                        if (data.isEmpty())
                            commentsAdapter.setList(data)
                        else
                            commentsAdapter.notifyDataSetChanged()
                    }
                }

                is AddComment -> {
                    commentsDialog?.dismiss()
                    if (::commentsAdapter.isInitialized) {
                        val data = commentsAdapter.data

                        // A top-level comment is inserted straight from the request fields with
                        // the current time as its creation time; a reply only advances the root
                        // comment's reply page.
                        if (dynamicDetailBeanRes.type == 0) {
                            data.add(
                                0,
                                Record(
                                    commentContent = dynamicDetailBeanRes.commentContent,
                                    commentUrl = dynamicDetailBeanRes.imagePath,
                                    liked = 2,
                                    newsFeedId = dynamicDetailBeanRes.newsFeedId,
                                    createTime = System.currentTimeMillis(),
                                ),
                            )
                        } else {
                            ++rootBaseNode.childCommentCurPage
                        }
                        if (data.isEmpty())
                            commentsAdapter.setList(data)
                        else
                            commentsAdapter.notifyDataSetChanged()
                    }
                }

                //隐藏加载动画
                is HideLoading -> {
                    // Also ends the adapter's load-more state, so the load-more footer can fire
                    // again after a failed or empty page.
                    hideLoading()
                    if (::commentsAdapter.isInitialized) {
                        commentsAdapter.loadMoreModule.loadMoreComplete()
                    }
                }

                is DelDynamicStates -> {
                    hideLoading()
                    // Posts the delete result on to other subscribers before this scene pops, so
                    // they can drop the post.
                    dynamicDetailBeanRes.post()
                    pop()
                }

                is DelComment -> {
                    if (::commentsAdapter.isInitialized) {
                        // The position is the row index captured when the long press opened the
                        // menu.
                        commentsAdapter.removeAt(dynamicDetailBeanRes.position)
                        commentsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Every customerMessenger result hides the loading view; only a block result shows a toast
        // and leaves the scene.
        customerMessenger.output(this) {
            hideLoading()
            when (it) {
                is BlockFansStates -> {
                    showShortToast(com.evtavo.baseres.R.string.successfully)
                    pop()
                }
            }
        }
        // The detail and the first page of top-level comments (type 0, page 1) are requested
        // together, and the two replies may arrive in either order.
        mMessenger.input(GetDynamicDetail(id.toString()))
        mMessenger.input(GetDynamicCommentList(id, 0, curCommentPage))

        if (checkIsLogin()) {
            // The post is marked through SignNewsFeed only for signed-in users.
            mMessenger.input(SignNewsFeed(id))
        }

        binding?.apply {
            // Sets a default like icon level before any data arrives; disposeData replaces it with
            // the post's liked value.
            ivLike.setImageLevel(2)

            tvSaySomethingBottom.setOnClickListener(this@DynamicDetailsScene)
            ivBack.setOnClickListener(this@DynamicDetailsScene)
            llComment.setOnClickListener(this@DynamicDetailsScene)

            // Binds the passed-in post at once; without one the loading view stays up until the
            // detail branch hides it.
            data?.let {
                dynamicDetailBean = it
                disposeData(it)
            } ?: showLoading()

            // Both taps read the author from data, so before any post is available they push the
            // profile scene with the text "null" as userId.
            ivUserIcon.setOnClickListener {
                jumpToMine(data?.fdNewsFeedContent?.createId?.toString() ?: "null")
            }
            tvUserName.setOnClickListener {
                jumpToMine(data?.fdNewsFeedContent?.createId?.toString() ?: "null")
            }
        }
    }

    /**
     * Opens the profile scene by route name, passing the user id as a string under userId.
     */
    private fun jumpToMine(userId: String) {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        pushScene("b.bbs_mine_dynamic", bundle)
    }

    /**
     * The row at replyPosition may be a Record or a Replay, and both get the same update: a like
     * with count 3 on likedCount 4 gives 7 and points thumbType, and a cancel gives 3, points 1
     * and liked 2.
     */
    private fun upgradCommentLikeStatus(isLike: Boolean, thumbType: Int, likeCount: Int) {
        if (commentsAdapter.data[replyPosition] is Record) {
            val record = (commentsAdapter.data[replyPosition] as Record).apply {
                liked = if (isLike) 1 else 2
                likedCount = if (isLike) likedCount + likeCount else likedCount - 1
                points = if (isLike) thumbType else 1
            }
            // Writes the updated object back into the list and redraws only that row, leaving the
            // rest of the list as it is.
            commentsAdapter.data[replyPosition] = record
            commentsAdapter.notifyItemChanged(replyPosition)
        } else if (commentsAdapter.data[replyPosition] is Record.Replay) {
            val replay = (commentsAdapter.data[replyPosition] as Record.Replay).apply {
                liked = if (isLike) 1 else 2
                likedCount = if (isLike) likedCount + likeCount else likedCount - 1
                points = if (isLike) thumbType else 1
            }
            commentsAdapter.data[replyPosition] = replay
            commentsAdapter.notifyItemChanged(replyPosition)
        }
    }

    /**
     * Binds every post field and sets the click listeners again; it runs for the passed-in post
     * and again for each fetched detail, so each call overwrites what the last one bound.
     */
    private fun disposeData(dynamicDetailBean: DynamicDetailBean) {
        binding?.apply views@{
            dynamicDetailBean.fdNewsFeedContent.apply {
                // Starts the page counter at the first image; the banner's onPageSelected keeps it
                // current as the user swipes.
                tvImgPage.text = "1/${contentUrls.size}"
                curDynamicCreateUserId = createId
                tvUserName.text = createName
                initBanner(this@views, contentUrls)
                shareTitle = title
                tvTitle.text = title
                // Only the first community is shown, and the card stays hidden when the list is
                // empty.
                if (communities.isNotEmpty()) {
                    rlCommunitie.visibility = View.VISIBLE
                    val communitie = communities[0]
                    circleImgLoader(communitie.iconUrl, ivIcon)
                    tvName.text = communitie.name
                    tvMemberNum.text =
                        "${NumberUtils.amountConversion(communitie.userTotal)} Member  ·  ${
                            NumberUtils.amountConversion(
                                communitie.newsTotal,
                            )
                        } Post"
                    // A joined community gets an Enter button that opens it, while the Join label
                    // gets no listener here; tapping anywhere on the card logs the tap and opens
                    // the community.
                    if (communitie.join) {
                        tvJion.setText(com.evtavo.baseres.R.string.enter)
                        tvJion.setOnClickListener {
                            this@DynamicDetailsScene.pushScene(
                                CommunityManagerScene.newInstance(communitie.id),
                            )
                        }
                    } else {
                        tvJion.text = "Join"
                    }
                    rlCommunitie.setOnClickListener {
                        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                            put("community_click", communitie.id.toString())
                        }.also {
                            StatisticsUtils.getInstance().clickAndUploadNow(
                                "dynamic_interaction",
                                it,
                                StatisticsState.CLICK_TYPE,
                            )
                        }
                        this@DynamicDetailsScene.pushScene(
                            CommunityManagerScene.newInstance(
                                communitie.id,
                            ),
                        )
                    }
                }
                publishTime.text = TimeUtils.getTimeFormat(createTime)
                publishTime.visibility = View.VISIBLE
                tvCommentCount.text =
                    NumberUtils.amountConversion(commentTotal) + " " + resources.getString(
                        com.evtavo.baseres.R.string.comments,
                    )
                tvLikeCount.text = NumberUtils.amountConversion(likedCount)
                tvCommentCountBottom.text = NumberUtils.amountConversion(commentTotal)
                ivUserIcon.loadCircleImage(iconUrl)
                // The current user's avatar is read from the first stored user info row only when
                // signed in, because that row is needed only then.
                ivIconCenter.loadCircleImage(
                    if (checkIsLogin()) EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].avatar else "",
                )
                setFollowBtnStates(this@views, isFollow)
                // Collects the highlight ranges for topics and mentioned users; highlightText
                // receives them only after both loops have run.
                val list = mutableListOf<HighlightInfo>()

                // Each topic's tap handler logs its second argument as topic_click and opens
                // TopicDetailScene with it.
                topicNames.forEach { topic ->
                    val topicContent = "#${topic.replace("#", "")}"
                    val source = content
                    // indexOf finds only the first match, so a topic that occurs twice is
                    // highlighted once, and a topic absent from the text (index -1) is skipped.
                    val startIndex = source.indexOf(topicContent)
                    // The highlight range covers the topic tag. Example: content "hi #car now" with
                    // topic "car" gives "#car" at 3, end 3 + 4 = 7, and the range covers "#car".
                    // Any '#' in the topic name is stripped first, so "#car" and "car" both match
                    // "#car".
                    val endIndex = startIndex + topicContent.length
                    if (startIndex >= 0) list.add(
                        HighlightInfo(
                            startIndex,
                            endIndex,
                            "",
                            source.substring(startIndex, endIndex),
                            false,
                            { _, str, _ ->
                                StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                                    put("topic_click", str)
                                }.also {
                                    StatisticsUtils.getInstance()
                                        .clickAndUploadNow(
                                            "dynamic_interaction",
                                            it,
                                            StatisticsState.CLICK_TYPE,
                                        )
                                }
                                this@DynamicDetailsScene.pushScene(
                                    TopicDetailScene.newInstance(
                                        str,
                                    ),
                                )
                            },
                        ),
                    )
                }
                // A mention's range starts one character before the name. With content "hi @user1"
                // and name "user1" at 4, the range runs from 3 to 9 and covers "@user1". A missing
                // name or a name at index 0 gives a start below 0 and is skipped.
                users.forEach { item ->
                    val source = content
                    val startIndex = source.indexOf(item.userName) - 1
                    val endIndex = startIndex + item.userName.length + 1
                    if (startIndex >= 0) list.add(
                        HighlightInfo(
                            startIndex,
                            endIndex,
                            item.id.toString(),
                            source.substring(startIndex, endIndex),
                            true,
                            { userId, _, _ ->
                                jumpToMine(userId)
                            },
                        ),
                    )
                }

                //广告
                if (advertiseInfos.size > 0) {
                    binding!!.ivAd.visibility = View.VISIBLE
                    roundedCornersImgLoader(
                        advertiseInfos[0].url,
                        binding!!.ivAd,
                        ConvertUtils.dp2px(4f),
                    )
                }
                // Runs after both loops, so topic and mention ranges are applied in a single pass
                // over the content.
                this@views.tvContent.highlightText(content, list)

                // The post's liked value is used directly as the like icon's image level.
                ivLike.setImageLevel(liked)

                ivShare.setOnClickListener(this@DynamicDetailsScene)
                llLike.setOnClickListener(this@DynamicDetailsScene)
                tvFollow.setOnClickListener(this@DynamicDetailsScene)
                rlInputCommentCenter.setOnClickListener(this@DynamicDetailsScene)
                ivChooseImg.setOnClickListener(this@DynamicDetailsScene)
            }
        }
    }

    /**
     * Switches the background, text color and label together, so the button cannot show a mix of
     * followed and not-followed styles.
     */
    private fun setFollowBtnStates(binding: LayoutDynamicDetailsBinding, isFollow: Boolean) {
        binding.tvFollow.background = resources.getDrawable(
            if (isFollow) R.drawable.shape_dynamic_is_follow else R.drawable.shape_dynamic_follow,
        )
        binding.tvFollow.setTextColor(
            resources.getColor(if (isFollow) com.evtavo.baseres.R.color.color_FF000000 else com.evtavo.baseres.R.color.text_color_2E2E33),
        )
        binding.tvFollow.text = resources.getString(if (isFollow) com.evtavo.baseres.R.string.following else com.evtavo.baseres.R.string.follow)
    }

    /**
     * The first call builds the adapter, the load-more listener and all row listeners; later calls
     * only adjust load-more and the end footer. Every call then replaces or extends the list
     * according to curCommentPage.
     */
    private fun initRv(dynamicDeatilCommentBean: DynamicDetailCommentBean) {
        binding?.apply {
            if (!this@DynamicDetailsScene::commentsAdapter.isInitialized) {
                rv.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
                commentsAdapter = CommentsAdapter()
                rv.adapter = commentsAdapter
                commentsAdapter.loadMoreModule.run {
                    // The load-more listener uses the page count from the first response. With 3
                    // pages, the first trigger requests page 2, and the second requests page 3 and
                    // turns load-more off.
                    isEnableLoadMore = dynamicDeatilCommentBean.pages > 1
                    if (dynamicDeatilCommentBean.pages > 1) {
                        setOnLoadMoreListener {
                            if (dynamicDeatilCommentBean.pages > curCommentPage) {
                                curCommentPage++
                                mMessenger.input(GetDynamicCommentList(id, 0, curCommentPage))
                            }

                            if (dynamicDeatilCommentBean.pages == curCommentPage)
                                commentsAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                    }
                }

                // A response with fewer than one page shows the no-comments empty view.
                if (dynamicDeatilCommentBean.pages < 1) {
                    commentsAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_comments))
                }

                // When the first response is already the last page, for example 1 page with
                // current 1, the footer showing there are no more comments is added immediately.
                if (dynamicDeatilCommentBean.pages == dynamicDeatilCommentBean.current) {
                    addNoMoreCommentFoot()
                }

                commentsAdapter.addChildClickViewIds(
                    R.id.tv_expand,
                    R.id.tv_reply,
                    R.id.tv_reply_child,
                    R.id.ll_comment_like,
                    R.id.ll_comment_child_like,
                    R.id.iv_icon,
                    R.id.iv_child_icon,
                    R.id.iv_comment_img,
                    R.id.iv_child_comment_img,
                )

                // The lambda's replyPosition hides the field of the same name, so each branch
                // writes the field through this@DynamicDetailsScene explicitly.
                commentsAdapter.setOnItemChildClickListener { adapter, view, replyPosition ->
                    when (view.id) {
                        R.id.tv_expand -> {//展开全部子回复
                            val now = System.currentTimeMillis()
                            // Taps less than 200 ms after the last accepted one are dropped; an
                            // accepted tap finds the root comment and requests its next reply page
                            // with type 1.
                            if (now - lastExpandClickTime >= 200L) {
                                lastExpandClickTime = now
                                showLoading()
                                getRootBaseNod(adapter, replyPosition)
                                mMessenger.input(
                                    GetDynamicCommentList(
                                        rootBaseNode.id,
                                        1,
                                        rootBaseNode.childCommentCurPage,
                                    ),
                                )
                            }
                        }

                        R.id.tv_reply -> {//回复评论
                            // Each write action sends signed-out users to the login route and does
                            // nothing more.
                            if (!checkIsLogin()) {
                                pushScene("m.Login")
                                return@setOnItemChildClickListener
                            }
                            this@DynamicDetailsScene.replyPosition = replyPosition
                            // The tapped row here must be a top-level Record; the dialog shows its
                            // author's name and gets the record as the reply target.
                            val record = adapter.data[replyPosition] as Record
                            commentsDialog = CommentsDialog(
                                requireActivity(),
                                userName = record.userName,
                                comfirmListener = AddChildCommentOnResult(this@DynamicDetailsScene, record),
                            )
                            showXpopupAutoOpenInput(commentsDialog!!)
                        }

                        R.id.tv_reply_child -> {//回复子评论
                            if (!checkIsLogin()) {
                                pushScene("m.Login")
                                return@setOnItemChildClickListener
                            }
                            this@DynamicDetailsScene.replyPosition = replyPosition
                            val replay = adapter.data[replyPosition] as Record.Replay
                            // A reply to a reply is still filed under the top-level Record found
                            // through findParentNode, which is passed to the result handler along
                            // with the tapped reply.
                            val rootParent =
                                commentsAdapter.data[commentsAdapter.findParentNode(replay)] as Record
                            commentsDialog = CommentsDialog(
                                requireActivity(),
                                userName = replay.userName,
                                comfirmListener = AddReplayCommentOnResult(this@DynamicDetailsScene, replay, rootParent),
                            )
                            showXpopupAutoOpenInput(commentsDialog!!)
                            return@setOnItemChildClickListener
                        }

                        R.id.ll_comment_like -> {
                            // Both like buttons, on comments and on replies, store the row and
                            // open the like dialog in comment mode; showLikeDialog converts that
                            // row into the dialog's model.
                            this@DynamicDetailsScene.replyPosition = replyPosition
                            showLikeDialog(true)
                            return@setOnItemChildClickListener
                        }

                        R.id.ll_comment_child_like -> {
                            this@DynamicDetailsScene.replyPosition = replyPosition
                            showLikeDialog(true)
                            return@setOnItemChildClickListener
                        }

                        R.id.iv_icon -> {//点击主评论, 评论头像
                            jumpToMine((adapter.data[replyPosition] as Record).userId.toString())
                            return@setOnItemChildClickListener
                        }

                        R.id.iv_child_icon -> {//点击子评论，评论头像
                            val replay = adapter.data[replyPosition] as Record.Replay
                            jumpToMine((replay).userId.toString())
                            return@setOnItemChildClickListener
                        }

                        R.id.iv_comment_img -> {//点击父评论图片
                            // The preview size is read from width= and height= parameters in the
                            // image URL; extractValue gives 0 when either is missing.
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(
                                (adapter.data[replyPosition] as Record).commentUrl,
                            ).apply {
                                height = extractValue(
                                    (adapter.data[replyPosition] as Record).commentUrl,
                                    "height",
                                )
                                width = extractValue(
                                    (adapter.data[replyPosition] as Record).commentUrl,
                                    "width",
                                )
                            }
                            previewImg(localMedia)
                            return@setOnItemChildClickListener
                        }

                        R.id.iv_child_comment_img -> {//点击子评论图片
                            // A reply's image opens the same single-image preview as a top-level
                            // comment's image.
                            val replay = adapter.data[replyPosition] as Record.Replay
                            val rootParent =
                                commentsAdapter.data[commentsAdapter.findParentNode(replay)] as Record
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(replay.commentUrl).apply {
                                height = extractValue(replay.commentUrl, "height")
                                width = extractValue(replay.commentUrl, "width")
                            }
                            previewImg(localMedia)
                            return@setOnItemChildClickListener
                        }
                    }
                }

                //长按评论删除回复
                commentsAdapter.setOnItemLongClickListener { adapter, view, i ->
                    val reportlist =
                        resources.getStringArray(com.evtavo.baseres.R.array.reportComment).toMutableList()
                    // Builds the long-press menu from the reportComment array, then filters it
                    // based on the pressed row's text and owner.
                    var commentContent: String? = ""
                    var commentId = -1L
                    var userId = ""
                    var userName = ""
                    if (adapter.data[i] is Record) {
                        val record = adapter.data[i] as Record
                        commentId = record.id
                        commentContent = record.commentContent
                        userId = record.userId.toString()
                        userName = record.userName
                    } else {
                        val replay = adapter.data[i] as Record.Replay
                        commentId = replay.id
                        commentContent = replay.commentContent
                        userId = replay.userId.toString()
                        userName = replay.userName
                    }
                    // Copy is dropped when the text is null or empty, Delete is kept only on the
                    // user's own comments, and Report only on other users'. Menu entries are
                    // matched by their literal English text.
                    val iterator = reportlist.iterator()
                    while (iterator.hasNext()) {
                        val str = iterator.next()
                        if (commentContent.isNullOrEmpty() && str == "Copy") {
                            iterator.remove()
                            // Skips the owner checks for Copy, which has just been removed.
                            continue
                        }
                        if (str == "Delete" && userId != SPUtils.getInstance()
                                .getString("user_id")
                        ) {
                            iterator.remove()
                        } else if (str == "Report" &&
                            userId == SPUtils.getInstance().getString("user_id")
                        ) {
                            iterator.remove()
                        }
                    }
                    // The chosen index is looked up in the filtered list, so each action is chosen
                    // by its text and not by its place in the resource array.
                    val dialog = CommonListDialog(
                        requireActivity(),
                        optionStrs = reportlist.toList(),
                        cancelModel = false,
                        selectListener = { index ->
                            when (reportlist[index]) {
                                "Delete" -> {
                                    showXpopup(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                            .setMsg(com.evtavo.baseres.R.string.are_you_delete_comment)
                                            .setOnActionListener(object : OnActionListener() {
                                                override fun onOk(v: BasePopupView) {
                                                    // Sends the comment id and the pressed row index;
                                                    // the DelComment result branch removes that row.
                                                    mMessenger.input(
                                                        DelComment(
                                                            commentId,
                                                            i,
                                                        ),
                                                    )
                                                    showLoading()
                                                }

                                                override fun onCancel() {

                                                }
                                            }),
                                        true,
                                    )
                                }

                                "Report" -> {
                                    // The report page gets the comment id, the author's id and
                                    // name, and report type 3 as query parameters appended to
                                    // H5_REPORT.
                                    startWebForUrl(
                                        H5_REPORT + "reportCode=$commentId&reportType=3&reportUserId=$userId&reportUserName=$userName",
                                        "",
                                        "Report",
                                    )
                                }
                                //复制
                                "Copy" -> {
                                    // Reads the row again at the pressed index and copies either a
                                    // comment's or a reply's text.
                                    val node = commentsAdapter.data[i]
                                    ClipboardUtils.copyText(
                                        if (node is Record) node.commentContent else (node as Record.Replay).commentContent,
                                    )
                                }
                            }
                        },
                    )
                    this@DynamicDetailsScene.showXpopupIsDestroyOnDismiss(dialog)
                    // Returning true consumes the long press, so it does not also count as a
                    // normal click.
                    true
                }
            } else {
                // For later pages load-more stays on while pages exceed current, and the last page
                // adds the no-more footer.
                commentsAdapter.loadMoreModule.run {
                    isEnableLoadMore = dynamicDeatilCommentBean.pages > dynamicDeatilCommentBean.current
                    if (dynamicDeatilCommentBean.pages == dynamicDeatilCommentBean.current) {
                        addNoMoreCommentFoot()
                    }
                }
            }
            // Page 1 replaces the list, so a repeated first-page response cannot duplicate rows;
            // later pages are appended.
            if (curCommentPage == 1) commentsAdapter.setList(dynamicDeatilCommentBean.records)
            else commentsAdapter.addData(dynamicDeatilCommentBean.records)
        }
    }

    private fun addNoMoreCommentFoot() {
        commentsAdapter.addFooterView(View.inflate(requireSceneContext(), R.layout.foot_comment_no_more, null))
    }

    /**
     * The expand tap lands on the footer row, and the row above it is either the root comment or
     * its last reply; position must be at least 1 because the row at position - 1 is read.
     */
    private fun getRootBaseNod(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val beforeNode = adapter.data[position - 1]
        if (adapter.data[position] is RootFooterNode)
            rootFootBaseNode = adapter.data[position] as RootFooterNode

        if (beforeNode is Record)
            rootBaseNode = beforeNode

        // This cast statement smart-casts adapter to CommentsAdapter, so findParentNode can be
        // called on it in the next line.
        if (beforeNode is Record.Replay) {
            (adapter as CommentsAdapter)
            val indexOfDataBeforeNode = adapter.findParentNode(beforeNode)
            rootBaseNode = adapter.data[indexOfDataBeforeNode] as Record
        }
    }

    /**
     * Banner adapter, created again each time initBanner finds images.
     */
    private lateinit var adapter: DynamicDetailsBannerImageAdapter
    private fun initBanner(binding: LayoutDynamicDetailsBinding, picList: List<String>) {
        // Each URL is wrapped as a BannerDataBean; the page indicator is shown only when there are
        // two or more images.
        val dataList: MutableList<BannerDataBean?> = ArrayList()
        picList.forEach {
            dataList.add(BannerDataBean(it, "", 3))
        }
        if (dataList.size < 2)
            binding.indicator.visibility = View.GONE
        else
            binding.indicator.visibility = View.VISIBLE

        // With no images the banner is not set up at all; otherwise its size comes from the width
        // and height parameters in the first image's URL.
        if (dataList.isNotEmpty()) {
            adapter = DynamicDetailsBannerImageAdapter(dataList, getScreenWidth(requireActivity()))
            //指定banner显示的高度和宽度
            val newWidth = extractValue(dataList[0]!!.imageUrl, "width")
            val layoutParams = binding.banner1.layoutParams

            // Without a width parameter in the first URL the banner falls back to a fixed height
            // of 140 dp.
            if (newWidth > 0) {
                val newHeight = extractValue(dataList[0]!!.imageUrl, "height").toFloat()
                val map = calculateHeights(getScreenWidth(requireActivity()))

                val minHeight = map["minHeight"]!!
                val maxHeight = map["maxHeight"]!!
                layoutParams.width = getScreenWidth(requireActivity())
                // The image is scaled to the screen width and the result clamped. On a 1080 px
                // screen, an 800x1200 image gives 1620, capped at 1440. A result under 140 dp
                // jumps to minHeight, 810. Anything in between is kept.
                val computedHeight = newHeight * (layoutParams.width.toFloat() / newWidth.toFloat())

                when {
                    computedHeight < ConvertUtils.dp2px(140f) -> layoutParams.height = minHeight
                    computedHeight > maxHeight -> layoutParams.height = maxHeight
                    else -> layoutParams.height = computedHeight.toInt()
                }
            } else {
                layoutParams.height = ConvertUtils.dp2px(140f)
            }
            binding.banner1.layoutParams = layoutParams
            binding.banner1.setIntercept(false)

            // The preview list is rebuilt from the same URLs, with each size taken from the URL's
            // own parameters.
            picListLocalMedia.clear()
            picList.forEach { it ->
                val localMedia =
                    LocalMedia.generateHttpAsLocalMedia(it).apply {
                        height = extractValue(it, "height")
                        width = extractValue(it, "width")
                    }
                picListLocalMedia.add(localMedia)
            }

            // The banner follows this scene's lifecycle, and a tap opens the full-screen preview
            // at the tapped image.
            binding.banner1
                .setAdapter(adapter, false)
                .addBannerLifecycleObserver(this)
                .setIndicator(binding.indicator, false)
                .setOnBannerListener { data, position ->
                    previewImg(
                        position,
                        ArrayList<LocalMedia>(
                            picListLocalMedia,
                        ),
                    )
                    LogUtils.d("position：$position")
                }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Shows the page 1-based, so the third of five images reads 3/5.
                        binding.tvImgPage.text = "${position + 1}/${dataList.size}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            binding.banner1.setIndicatorSelectedWidth(BannerUtils.dp2px(15f))
        }
    }

    /**
     * Opens full-screen preview of the whole list, starting at the given index.
     */
    private fun previewImg(postition: Int, localMedia: ArrayList<LocalMedia>) {
        PictureSelector.create(requireActivity())
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewFullScreenMode(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(postition, false, localMedia)
    }

    /**
     * Opens preview of a single image with an external event listener whose delete and long-press
     * callbacks take no action.
     */
    private fun previewImg(localMedia: LocalMedia) {
        PictureSelector.create(requireActivity())
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(0, false, arrayListOf(localMedia))
    }

    /**
     * Returns the digits after the first target= found anywhere in the string, or 0 if there is
     * none; for "a.jpg?width=640&height=480" and height that gives 480. Java's Pattern.matcher
     * throws on a null url, and toInt throws on a value too large for Int.
     */
    fun extractValue(url: String?, target: String): Int {
        val pattern = Pattern.compile("$target=(\\d+)")
        val matcher: Matcher = pattern.matcher(url)
        return if (matcher.find()) {
            // 如果匹配成功，提取捕获的值
            matcher.group(1)!!.toInt()
        } else {
            0
        }
    }

    fun calculateHeights(width: Int): Map<String, Int> {
        // Integer division, so a 1080 px width gives a maximum of 1440 and a minimum of 810; the
        // banner is capped between 3:4 and 4:3.
        val maxHeight = (width * 4) / 3
        val minHeight = (width * 3) / 4
        val map = HashMap<String, Int>()
        map["minHeight"] = minHeight
        map["maxHeight"] = maxHeight
        return map
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three entry points open the same top-level comment dialog, which shows loading
            // and sends AddComment with type 0.
            R.id.tv_say_something_bottom,
            R.id.ll_comment,
            R.id.rl_input_comment_center,
            -> {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return
                }
                commentsDialog = CommentsDialog(
                    requireActivity(),
                    comfirmListener = { commentContent, imgName ->
                        showLoading()
                        mMessenger.input(AddComment(id, commentContent, imgName, 0))
                    },
                )
                showXpopupAutoOpenInput(commentsDialog!!)
                return
            }

            R.id.iv_back -> {
                onToolbarBack()
            }

            R.id.tv_follow -> {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return
                }
                // Logs the tap, then asks for confirmation before unfollowing but follows at once;
                // both paths send the same ClickFollow, and the FollowState result sets the final
                // state.
                if (null != dynamicDetailBean) {
                    StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                        put("follow", "${dynamicDetailBean?.fdNewsFeedContent?.createId}")
                    }.also {
                        StatisticsUtils.getInstance().clickAndUploadNow(
                            "dynamic_interaction",
                            it,
                            StatisticsState.CLICK_TYPE,
                        )
                    }
                    dynamicDetailBean!!.fdNewsFeedContent.apply {
                        if (isFollow)
                            showXpopupIsDestroyOnDismiss(
                                CenterCustomDialog(requireActivity())
                                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                    .setMsg(com.evtavo.baseres.R.string.follow_cancel)
                                    .setOnActionListener(object : OnActionListener() {
                                        override fun onOk(v: BasePopupView) {
                                            mMessenger.input(ClickFollow(createId))
                                            showLoading()
                                        }

                                        override fun onCancel() {

                                        }
                                    }),
                                false,
                            )
                        else
                            mMessenger.input(ClickFollow(createId))
                    }
                }
                return
            }

            R.id.ll_like -> {
                // A post like; showLikeDialog checks sign-in itself.
                showLikeDialog()
            }
            //选择图片
            R.id.iv_choose_img -> {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return
                }
                chooseImg()
                return
            }
            R.id.iv_share -> {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return
                }
                // Report is offered on other users' posts and the isMine options on one's own. The
                // callback type values 0 to 3 select report, delete, visibility and block.
                if (null != dynamicDetailBean) {
                    StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                        put(
                            "dynamics_share",
                            dynamicDetailBean?.fdNewsFeedContent?.id.toString(),
                        )
                    }.also {
                        StatisticsUtils.getInstance().clickAndUploadNow(
                            "dynamic_interaction",
                            it,
                            StatisticsState.CLICK_TYPE,
                        )
                    }
                    showXpopupIsDestroyOnDismiss(
                        ShareDialog(
                            requireActivity(),
                            mMessenger,
                            shareContent =
                            resources.getString(
                                com.evtavo.baseres.R.string.share_dynamic,
                                SPUtils.getInstance().getString("account_user_name"),
                                H5_SHARE_URL,
                            ),
                            shareImgUrl = ArrayList(),
                            isReport = dynamicDetailBean!!.fdNewsFeedContent.createId.toString() != SPUtils.getInstance()
                                .getString("user_id"),
                            isMine = dynamicDetailBean!!.fdNewsFeedContent.createId.toString() == SPUtils.getInstance()
                                .getString("user_id"),
                        ) { type ->
                            when (type) {
                                0L -> {//举报
                                    // The report page gets the post id, its author's id and name,
                                    // and report type 2 as query parameters.
                                    startWebForUrl(
                                        H5_REPORT +
                                            "reportCode=${dynamicDetailBean!!.fdNewsFeedContent.id}&reportType=2&reportUserId=${dynamicDetailBean!!.fdNewsFeedContent.createId}&reportUserName=${dynamicDetailBean!!.fdNewsFeedContent.createName}",
                                        "",
                                        "Report",
                                    )
                                }

                                1L -> {//删除
                                    showXpopupIsDestroyOnDismiss(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                            .setMsg(com.evtavo.baseres.R.string.are_you_sure_to_delete_the_post)
                                            .setOk(com.evtavo.baseres.R.string.comfirm)
                                            .setOnActionListener(object : OnActionListener() {
                                                override fun onOk(v: BasePopupView) {
                                                    // Deletes the post after confirmation; the
                                                    // DelDynamicStates result hides loading, posts the
                                                    // event and pops the scene.
                                                    mMessenger.input(
                                                        DelDynamicStates(id = id),
                                                    )
                                                    showLoading()
                                                }

                                                override fun onCancel() {

                                                }
                                            }),
                                        false,
                                    )
                                }

                                2L -> {//可见性
                                    showXpopup(
                                        CommonListDialog(
                                            requireActivity(),
                                            optionName = resources.getString(com.evtavo.baseres.R.string.notes),
                                            optionStrs = privacyOptions,
                                            selectListener = { position ->
                                                when (privacyOptions[position]) {
                                                    // Maps the chosen text back to state 1 for everyone
                                                    // or 2 for private, so the mapping holds even if the
                                                    // option order changes.
                                                    resources.getString(com.evtavo.baseres.R.string.visible_to_everyone) -> {
                                                        mMessenger.input(SetDynamicStates(id, 1))
                                                    }

                                                    resources.getString(com.evtavo.baseres.R.string.privacy) -> {
                                                        mMessenger.input(SetDynamicStates(id, 2))
                                                    }
                                                }
                                            },
                                        ),
                                    )
                                }

                                3L -> {//拉黑
                                    showXpopup(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                            .setMsg(com.evtavo.baseres.R.string.once_blocked)
                                            .setOnActionListener(object : OnActionListener() {
                                                override fun onOk(v: BasePopupView) {
                                                    // Blocks the author through customerMessenger; its
                                                    // BlockFansStates result shows a toast and pops the
                                                    // scene.
                                                    customerMessenger.input(
                                                        BlockFans(followerId = dynamicDetailBean!!.fdNewsFeedContent.createId),
                                                    )
                                                    showLoading()
                                                }

                                                override fun onCancel() {
                                                }
                                            }),
                                        false,
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Builds one DynamicListBean.Record for the dialog, converted from either the comment row at
     * replyPosition or the post content, so LikeDialog works with a single type for both.
     */
    private fun showLikeDialog(isComments: Boolean = false) {
        if (!checkIsLogin()) {
            pushScene("m.Login")
            return
        }
        if (dynamicDetailBean !== null) {
            val dynamicItemData = dynamicDetailBean!!.fdNewsFeedContent!!.let { it ->
                if (isComments) {
                    // A comment row, whether Record or Reply, is copied by a Gson round trip; its
                    // id is logged as comment_like, and a failed conversion throws at the !!.
                    modelAconvertoB(
                        this.commentsAdapter.data[replyPosition],
                        DynamicListBean.Record::class.java,
                    )!!.also {
                        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                            put("comment_like", "${it.id}")
                        }.also {
                            StatisticsUtils.getInstance().clickAndUploadNow(
                                "dynamic_interaction",
                                it,
                                StatisticsState.CLICK_TYPE,
                            )
                        }
                    }
                } else {
                    modelAconvertoB(it, DynamicListBean.Record::class.java)!!
                }
            }

            // A liked value of 2 selects the dialog that builds a like from the chosen fraction;
            // any other value selects the second dialog, which always sends ClickLike.
            likeDialog =
                if (dynamicItemData.liked == 2) LikeDialog(requireActivity(), dynamicItemData, {
                    val message = if (isComments) {
                        if (it != null) {
                            showLoading()
                            ClickLike(
                                id = dynamicItemData.id,
                                newsFeedId = dynamicItemData.newsFeedId,
                                thumbType = it.fraction,
                                position = position,
                                isComments = isComments,
                                awardUserId = dynamicItemData.userId,
                            )
                        } else {
                            likeDialog.dismiss()
                        }
                    } else {
                        when {
                            // A community post is sent only when the chosen fraction is higher
                            // than its current points, so with points 2 a choice of 3 is sent and
                            // a choice of 2 just closes the dialog.
                            dynamicItemData.communities.isNotEmpty() -> {//圈子详情点赞
                                if (it != null && it.fraction > dynamicItemData.points) {
                                    showLoading()
                                    ClickLike(
                                        id = dynamicItemData.id,
                                        newsFeedId = dynamicItemData.id,
                                        thumbType = it.fraction,
                                        position = position,
                                        isComments = isComments,
                                        communityId = dynamicItemData.communities[0].id,
                                        communityCreateId = dynamicItemData.communities[0].createId,
                                        createId = dynamicItemData.createId,
                                    )
                                } else {
                                    likeDialog.dismiss()
                                }
                            }

                            else -> {//普通点赞
                                // An ordinary post sends any chosen fraction, along with the
                                // author id; no choice just closes the dialog.
                                if (it != null) {
                                    showLoading()
                                    ClickLike(
                                        id = dynamicItemData.id,
                                        newsFeedId = dynamicItemData.id,
                                        thumbType = it.fraction,
                                        position = position,
                                        isComments = isComments,
                                        createId = dynamicItemData.createId,
                                    )
                                } else {
                                    likeDialog.dismiss()
                                }
                            }
                        }
                    }
                    mMessenger.input(message)
                }) else
                    LikeDialog(requireActivity(), dynamicItemData) {
                        // This dialog sends ClickLike even with no choice, using thumbType 0, and
                        // the comment or post id decides newsFeedId.
                        showLoading()
                        mMessenger.input(
                            ClickLike(
                                id = dynamicItemData.id,
                                newsFeedId = if (isComments) dynamicItemData.newsFeedId else dynamicItemData.id,
                                thumbType = it?.fraction ?: 0,
                                position = position,
                                isComments = isComments,
                            ),
                        )
                    }

            this.showXpopupIsDestroyOnDismiss(likeDialog)
        }
    }

    private fun chooseImg() {
        // Opens the gallery for one image, compresses it and copies it into the app sandbox before
        // the result callback runs.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call -> //沙盒
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        srcPath,
                        mineType,
                    ),
                )
            }
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Opens a comment dialog preloaded with the picked image; submitting it shows
                    // loading and sends a top-level AddComment with type 0.
                    if (result?.isNotEmpty() == true && result.size > 0) {
                        commentsDialog = CommentsDialog(
                            requireActivity(),
                            result[0],
                            comfirmListener = { commentContent, imgName ->
                                showLoading()
                                mMessenger.input(AddComment(id, commentContent, imgName, 0))
                            },
                        )
                        this@DynamicDetailsScene.showXpopup(commentsDialog!!)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    // 返回屏幕的宽度
    fun getScreenWidth(context: Context): Int {
        // Reads widthPixels from the default display's metrics; initBanner uses the value both for
        // the banner adapter and for its size.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Copies a model into another type by a Gson round trip, so fields with matching names carry
     * over and others keep their defaults; any exception returns null.
     */
    fun <A, T> modelAconvertoB(modelA: A, bClass: Class<T>): T? {
        return try {
            val gson = Gson()
            val json = gson.toJson(modelA)
            gson.fromJson(json, bClass)
        } catch (e: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Counts come from data, which carries the like and comment changes only when it is the
        // same object as the current dynamicDetailBean; a missing post turns each count into the
        // text "null".
        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
            put(
                "dynamics_regular_like_count",
                data?.fdNewsFeedContent?.likedCount.toString(),
            )
            put(
                "dynamics_points_like_count",
                data?.fdNewsFeedContent?.points.toString(),
            )
            put("dynamics_share_count", "")
            put(
                "dynamics_comment_count",
                data?.fdNewsFeedContent?.commentTotal.toString(),
            )
            put("dynamics_play_time", "")
            // Read time is the exit second minus the entry second, so entering at 1000 s and
            // leaving at 1042 s sends 42.
            put(
                "dynamics_read_time",
                "${(System.currentTimeMillis() / 1000 - enterTime).toInt()}",
            )
            put("dynamics_author_id", "${data?.fdNewsFeedContent?.createId}")
        }.also {
            StatisticsUtils.getInstance()
                .clickAndUploadNow("dynamics_view", it, StatisticsState.EXPOSURE_TYPE)
        }
    }
}
