/*
 * Shows a paged, two-column feed of dynamic posts whose data source and header depend on the type
 * passed through newInstance and read back in initArguments. Requests go into DynamicMessenger,
 * and its output callback either replaces or appends adapter data based on curPage. In the follow
 * tab, an empty result swaps to a recommended-user list instead. Posts created elsewhere arrive as
 * SaveCreateDynamicBean events, wait in postQueue and run one at a time through processNextTask;
 * the Record result from publishMessenger clears postQueueIsRunning and starts the next one. Other
 * bus events patch the adapter's data list on an IO coroutine, and jumpToDetail and onResume share
 * itemView to zoom a card on the way out and shrink it back on return.
 */
package com.example.home_bbs_module

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.example.home_bbs_module.adapter.DynamicAdapter
import com.example.home_bbs_module.adapter.FollowAdapter
import com.example.home_bbs_module.bean.CancelLikeNotifyStateBean
import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.DynamicListBean.Record
import com.example.home_bbs_module.bean.FollowUserBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikeNotifyStateBean
import com.example.home_bbs_module.bean.LikeStateBean
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.bean.UploadProgressBean
import com.example.home_bbs_module.message.CancelFollow
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.DelDynamicStates
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetDynamicList
import com.example.home_bbs_module.message.GetRecommendUserList
import com.example.home_bbs_module.message.PostDynamic
import com.example.home_bbs_module.message.SetDynamicStates
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.messenger.PublishMessenger
import com.example.home_bbs_module.utils.MediaUtils
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.LikeDialog
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutDynamicBinding
import com.evtavo.toolbar.bar.CommonBtn
import java.io.File
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both refresh listener interfaces itself so that initRv can hand this scene to smRl
 * for onRefresh and onLoadMore.
 */
class DynamicScene : MvvmScene<LayoutDynamicBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Comes from the "index" argument and is sent as a string in every GetDynamicList request and
     * in the ranking click statistics.
     */
    private var index = -1

    /**
     * 列表类型
     * TYPE_DYNAMIC_RANKINGS 榜单
     * TYPE_DYNAMIC_TOPIC 话题
     *
     * TYPE_MINE_LIKE 个人喜欢
     * TYPE_MINE_POST 个人发布
     */
    private var type = -1

    /**
     * Used as the search text or topic filter in list requests; in the topic header it is shown
     * with every "#" removed.
     */
    private var topicName = ""
    private var topicViewCount = ""
    /**
     * Only the community search type passes this to GetDynamicList, as comminityId, from
     * onLoadMore, search and initRv.
     */
    private var communityId = -1

    internal lateinit var mMessenger: DynamicMessenger
    internal lateinit var publishMessenger: PublishMessenger
    /**
     * Holds the currentTime of the task being uploaded, so onUploadStatesEvent only updates the
     * percentage for that post and ignores progress from any other id.
     */
    private var postId: Long = -1

    /**
     * Main-list page; 1 means the next DynamicListBean replaces the adapter data, and any larger
     * value means it is appended.
     */
    private var curPage = 1
    /**
     * Page of the recommended-user list, advanced only by smRlRecommend's load-more and reset to 1
     * by its refresh.
     */
    private var curRecommendPage = 1
    private lateinit var followAdapter: FollowAdapter
    internal lateinit var likeDialog: LikeDialog
    /**
     * Set by the follow-button click listener before a follow request is sent, and read when the
     * FollowState reply arrives to find the row to update.
     */
    private var followPosition = -1

    /**
     * FIFO of posts waiting to upload; tasks are added at the tail by onPostDynamicEvent and taken
     * from the head by processNextTask.
     */
    private val postQueue = LinkedList<SaveCreateDynamicBean>()
    private var postQueueIsRunning = false

    /**
     * Number of files in the dynamic_draft folder; when it is non-zero in the mine-post list, a
     * placeholder card sits at position 0 and opens the drafts scene.
     */
    private var drafts = 0
    /**
     * Card that was zoomed when a detail scene was pushed; onResume shrinks it back and then
     * clears it, so the reverse animation runs once per push.
     */
    private var itemView: View? = null

    /**
     * Every subscriber here runs on the main thread and passes the event to a private helper,
     * which works only on the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onDelDynamicStates(event: DelDynamicStates) {
        removeItem(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onNotifyLike(event: LikeNotifyStateBean) {
        notifyLike(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onCancelLike(event: CancelLikeStateBean) {
        cancelLike(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onCancelNotifyLike(event: CancelLikeNotifyStateBean) {
        cancelNotifyLike(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onSetDynamicStates(event: SetDynamicStates) {
        setDynamicStates(event)
    }

    /**
     * Skips the event when initRv has not yet created dynamicAdapter; otherwise the adapter's
     * current data list is patched by applyDynamicStates on Dispatchers.IO.
     */
    private fun setDynamicStates(setDynamicStates: SetDynamicStates) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyDynamicStates(setDynamicStates, this@DynamicScene)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onUploadStatesEvent(uploadProgressBean: UploadProgressBean) {
        // The displayed value starts at 75% and the reported progress fills the last quarter, e.g.
        // a progress of 40 gives 75 + 40 × 0.25 = 85, shown as "85%".
        if (uploadProgressBean.id == postId) {
            MLog.e(
                "weq",
                "上传度" + (75 + uploadProgressBean.uploadProgress.times(0.25)).toInt()
            )
            binding?.tvProgress?.text =
                (75 + uploadProgressBean.uploadProgress.times(0.25)).toInt().toString() + "%"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onPostDynamicEvent(saveCreateDynamicBean: SaveCreateDynamicBean) {
        // Only events whose eventType is -1 are queued, and only when this scene's type is 1.
        if (saveCreateDynamicBean.eventType == -1) {
            if (type == 1) {
                postQueue.addLast(saveCreateDynamicBean)

                // Starts work only when this event is the sole queued task and nothing is
                // uploading; otherwise the task waits until the Record handler calls
                // processNextTask.
                if (postQueue.size < 2 && !postQueueIsRunning) {
                    processNextTask()
                }
            }
        }
    }

    /**
     * Takes the head of the queue and starts its upload. Image and text-only posts go through
     * publishMessenger. An empty queue clears postQueueIsRunning so the next
     * queued event can start work.
     */
    private fun processNextTask() {
        if (!postQueue.isEmpty()) {
            // Set before any upload starts so that events arriving meanwhile only queue their task
            // and do not start a second upload in parallel.
            postQueueIsRunning = true
            val task = postQueue.removeFirst()

            binding?.rlPostStates?.visibility = View.VISIBLE

            // Stored before the upload begins so that progress events for this task match from the
            // first update.
            postId = task.currentTime

            // 开始处理任务
            if (task.mediaFile.size > 0) {
                // Only the first media entry decides whether the post is treated as a video or as
                // an image post.
                val mediaFile = task.mediaFile[0]
                if (mediaFile.mimeType.startsWith("video")) {
                    val videoDirPath =
                        PathUtils.getExternalAppFilesPath() + "/CMVideo"
                    // The name carries the video's size and the current time, e.g. width 1080 and
                    // height 1920 give "width=1080height=1920_CMV_<millis>.mp4", so that repeated
                    // posts get distinct files.
                    val videoFileName =
                        "width=" + mediaFile.width + "height=" + mediaFile.height + "_CMV_" + System.currentTimeMillis() + ".mp4"

                    val videoDirFile = File(videoDirPath)
                    val fileVideoPath =
                        PathUtils.getExternalAppFilesPath() + "/CMP"
                    // The cover image goes into a separate CMP folder under a matching name ending
                    // in .jpg; both values are handed on to the compress or upload step.
                    val videoFilePath =
                        "width=" + mediaFile.width + "height=" + mediaFile.height + "_CMP_" + System.currentTimeMillis() + ".jpg"
                    if (!videoDirFile.exists()) {
                        // mkdir creates only the last folder level, under the app's external files
                        // path.
                        videoDirFile.mkdir()
                    }

                    //文件路径
                    var mFullVideoPath = "$videoDirPath/$videoFileName"
                    // 30 × 1024 × 1024 = 31,457,280, so a video of exactly 30 MiB is uploaded
                    // directly and anything larger is compressed first.
                    if (mediaFile.size > 30 * 1024 * 1024) {
                        MLog.e("weq", "视频大于30M ----------进行压缩")
                        // Both branches run in scopeLife, which ties the work to this scene's
                        // lifecycle; the direct-upload branch also moves the upload call onto the
                        // IO dispatcher.
                        scopeLife {
                            mediaFile.compressVideo(
                                mFullVideoPath,
                                0,
                                this@DynamicScene,
                                task,
                                fileVideoPath,
                                videoFilePath
                            )
                        }
                    } else {
                        MLog.e("weq", "视频小于30M ----------直接上传")

                        scopeLife {
                            withIO {
                                mediaFile.uploadVideo(
                                    this@DynamicScene,
                                    videoDirPath,
                                    videoFileName,
                                    task,
                                    mFullVideoPath,
                                    fileVideoPath,
                                    videoFilePath
                                )
                            }
                        }
                    }
                } else {
                    // For an image post, the first image's compressed file is shown as a rounded
                    // thumbnail behind the progress text before the post is sent.
                    binding?.ivProgressBg?.roundedCornersImage(
                        requireActivity(),
                        mediaFile.compressPath
                    )
                    publishMessenger.input(PostDynamic(task))
                }
            } else {
                // A text-only post goes through publishMessenger. The progress row stays visible and
                // postQueueIsRunning stays true until a Record arrives on publishMessenger.
                publishMessenger.input(PostDynamic(task))
            }
            println("正在处理任务: $task")
        } else {
            postQueueIsRunning = false
            println("队列为空，无任务可处理")
        }
    }


    /**
     * getInt gives 0 for a missing key; newInstance always writes all five keys, so a scene built
     * through it gets the caller's values back.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        index = bundle.getInt("index")
        type = bundle.getInt("type")

        // toString on a missing string would give the text "null", but newInstance always stores a
        // value, with "" as the default.
        topicName = bundle.getString("topicName").toString()
        topicViewCount = bundle.getString("topicViewCount").toString()
        communityId = bundle.getInt("communityId")
    }


    companion object {
        const val TYPE_DYNAMIC_RANKINGS = 10001   //榜单
        const val TYPE_DYNAMIC_FOLLOW = 10002     //关注
        const val TYPE_DYNAMIC_TOPIC = 10003      //话题
        const val TYPE_SEARCH_DYNAMIC = 10004    //搜索
        const val TYPE_MINE_POST = 10005         //我的发布
        const val TYPE_MINE_LIKE = 10006         //我点赞的
        const val TYPE_MINE_PRIVATE = 10007       //我的私密
        const val TYPE_MINE_THIRD = 10008       //他人页面
        const val TYPE_SEARCH_COMMUNITY_DYNAMIC = 10009       //搜索社区内的动态

        /**
         * Packs every parameter into the arguments Bundle under the same keys that initArguments
         * reads back.
         */
        fun newInstance(index: Int, type: Int, topicName: String = "", topicViewCount: String = "",communityId :Int = -1): DynamicScene =
            DynamicScene().apply {
                val args = Bundle()
                args.putInt("index", index)
                args.putInt("type", type)
                args.putString("topicName", topicName)
                args.putString("topicViewCount", topicViewCount)
                args.putInt("communityId", communityId)
                arguments = args
            }
    }

    override fun initViewModel() {
        // Both messengers are scene-scoped view models, so they must be set here before initData
        // registers their output callbacks.
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
        publishMessenger = getSceneScopeViewModel(PublishMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_dynamic)
    }

    /**
     * getDraftPath and initRv must run first: the output callbacks below use dynamicAdapter, and
     * initRv may already send a request for the search types.
     */
    override fun initData() {
        super.initData()
        getDraftPath()
        initRv()

        mMessenger.output(this) {
            // Every result closes the loading indicator, whatever its type.
            hideLoading()
            when (it) {
                is DynamicListBean -> {
                    val list = it.records
                    if (type == TYPE_DYNAMIC_FOLLOW) {
                        binding?.apply {
                            // An empty first response in the follow tab switches to the
                            // recommended-user list and returns early; the refresh then closes
                            // only when the FollowUserBean reply calls finishRefreshAndLoadMore.
                            if (list.size < 1) {
                                initRecommendRv()
                                if (checkIsLogin()) {
                                    mMessenger.input(GetRecommendUserList(curRecommendPage))
                                }
                                return@output
                            } else {
                                smRlRecommend.visibility = View.GONE
                                smRl.visibility = View.VISIBLE
                            }
                        }
                    }

                    finishRefreshAndLoadMore()

                    // Pages after the first are appended; page 1 replaces the list and gets the
                    // empty view or the draft card.
                    if (curPage > 1) {
                        dynamicAdapter.addData(list)
                    } else {
                        dynamicAdapter.setList(list)
                        if (it.records.isEmpty()) {
                            dynamicAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_relevant_dynamic_found))
                        }
                        if (type == TYPE_MINE_POST && drafts != 0) {
                            // The placeholder's createId of -100 and its drafts count mark it as
                            // the draft entry, and it is inserted at index 0, above the first real
                            // post.
                            val record = Record()
                            record.drafts = drafts
                            record.createId = -100
                            record.draftMediaPath = draftMediaPath
                            dynamicAdapter.addData(0, record)
                        }
                    }
                    // When the page just shown equals the server's total pages, e.g. the third of
                    // 3, the footer switches to no-more-data.
                    if (curPage == it.pages) {
                        binding?.smRl?.finishLoadMoreWithNoMoreData()
                    }
                }

                is FollowUserBean -> {
                    finishRefreshAndLoadMore()
                    // Skipped unless initRecommendRv has already built followAdapter, because the
                    // reply could otherwise arrive before the recommended list exists.
                    if (this::followAdapter.isInitialized) {
                        if (curRecommendPage > 1) {
                            followAdapter.addData(it.records)
                        } else {
                            followAdapter.setList(it.records)
                        }
                        if (curRecommendPage == it.pages) {
                            binding?.smRlRecommend?.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                is FollowState -> {
                    if (it.suc) {
                        if (binding == null) return@output
                        // followPosition was set by the click that sent the follow or unfollow
                        // request, so the reply updates that row; the whole list is then redrawn.
                        val data = followAdapter.data[followPosition]
                        data.isFollow = it.isFollow

                        followAdapter.notifyDataSetChanged()
                    }
                }

                is LikeStateBean -> {
                    if (it.suc) {
                        likeDialog.dismiss()
                    }
                }

                is CancelLikeStateBean -> {
                    if (it.suc) {
                        likeDialog.dismiss()
                        // After a successful unlike, a new CancelLikeStateBean with suc true and
                        // the same id is posted; onCancelLike in this scene subscribes to that
                        // type.
                        val cancelLikeStateBean = CancelLikeStateBean(true, it.id)
                        cancelLikeStateBean.post()
                    }
                }

                //隐藏loading和刷新
                is HideLoading -> {
                    hideLoading()
                    finishRefreshAndLoadMore()
                }
            }
        }

        publishMessenger.output(this) {
            hideLoading()
            when (it) {
                is Record -> {
                    // A draft path is present only for posts published from a draft; in that case
                    // saveDraftRecord runs on the IO dispatcher before the list is updated.
                    if (it.draftFilePath.isNotEmpty()) {
                        scope {
                            withIO {
                                it.saveDraftRecord()
                            }
                        }
                    }
                    val userInfo = EvtaVoDBManager.db.userInfoDao.getUserInfo()
                    binding?.rlPostStates?.visibility = View.GONE
                    showShortToast(resources.getString(com.evtavo.baseres.R.string.successfully))
                    //发布成功
                    postQueueIsRunning = false
                    if (!postQueue.isEmpty()) {
                        processNextTask()
                    }
                    // The returned record is filled with the user name and id from SPUtils and the
                    // avatar from the first stored user row, then inserted at the top with the
                    // list scrolled to it.
                    val userName = SPUtils.getInstance().getString("account_user_name")
                    it.createName = userName
                    it.iconUrl = userInfo[0].avatar
                    it.createId = SPUtils.getInstance().getString("user_id").toInt()
                    dynamicAdapter.addData(0, it)
                    dynamicAdapter.notifyDataSetChanged()
                    binding?.rv?.scrollToPosition(0)
                }
            }
        }

        binding?.apply {
            when (type) {
                TYPE_DYNAMIC_TOPIC -> {
                    rlTopic.visibility = View.VISIBLE
                    // For example, a topic named "#travel" shows "travel", and a view count is
                    // shown only when the argument is not empty.
                    tvTopicName.text = topicName.replace("#", "")
                    if (topicViewCount.isNotEmpty()) {
                        tvViews.visibility = View.VISIBLE
                        tvViews.text = NumberUtils.amountConversion(topicViewCount.toDouble()) + " Views"
                    }
                    tvPost.setOnClickListener {
                        // Users who are not logged in are sent to the login scene; otherwise
                        // PublishScene opens with mode 1 and this topic.
                        if (!checkIsLogin()) {
                            pushScene("m.Login")
                            return@setOnClickListener
                        }
                        pushScene(PublishScene.newInstance(1, topicName))
                    }
                }

                TYPE_MINE_POST -> {
                    // Counted here, before autoRefresh below, so that the first DynamicListBean
                    // already knows whether to add the draft card.
                    val list =
                        FileUtils.listFilesInDirSortByDes(PathUtils.getExternalAppFilesPath() + "/dynamic_draft")
                    drafts = if (list == null || list.size == 0) 0 else list.size
                }
            }
            // Reduces to: refresh every type except the follow tab, which refreshes only when the
            // user is logged in.
            if (type != TYPE_DYNAMIC_FOLLOW || (type == TYPE_DYNAMIC_FOLLOW && checkIsLogin())) {
                smRl.autoRefresh()
            }
        }
    }

    internal lateinit var dynamicAdapter: DynamicAdapter
    /**
     * Visibility is swapped on every call, but the adapter, listeners and header are set up only
     * once, guarded by the isInitialized check.
     */
    private fun initRecommendRv() {
        binding?.apply {
            smRlRecommend.visibility = View.VISIBLE
            smRl.visibility = View.GONE
            if (!this@DynamicScene::followAdapter.isInitialized) {
                followAdapter = FollowAdapter()
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                rvRecommend.layoutManager = linearLayoutManager
                rvRecommend.adapter = followAdapter

                // Pulling to refresh the recommended list asks for the first page of dynamics
                // again; a non-empty answer switches the view back to the main list.
                smRlRecommend.setOnRefreshListener {
                    curRecommendPage = 1
                    curPage = 1
                    mMessenger.input(GetDynamicList(index.toString(), type, curPage))
                }
                smRlRecommend.setOnLoadMoreListener {
                    curRecommendPage += 1
                    mMessenger.input(GetRecommendUserList(curRecommendPage))
                }

                // The header is inflated with rv only as the layout parent and is not attached;
                // followAdapter then owns it.
                val inflate = layoutInflater.inflate(
                    R.layout.header_recommend_user,
                    rv,
                    false
                )
                followAdapter.addHeaderView(inflate)

                followAdapter.addChildClickViewIds(R.id.tv_follow, R.id.iv_icon)

                // Remembers the tapped position for the FollowState reply, then either toggles
                // following based on record.isFollow or opens that user's dynamic page with their
                // id as a string.
                followAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val record = adapter.data[position] as FollowUserBean.Record
                    followPosition = position
                    if (view.id == R.id.tv_follow) {
                        if (record.isFollow) {
                            mMessenger.input(CancelFollow(record.id))
                        } else {
                            mMessenger.input(ClickFollow(record.id))
                        }
                    } else if (view.id == R.id.iv_icon) {
                        val bundle = Bundle()
                        bundle.putString("userId", record.id.toString())
                        pushScene("b.bbs_mine_dynamic", bundle)
                    }
                }
            }
        }
    }

    /**
     * Like the other event helpers, this one does nothing until dynamicAdapter exists, and it
     * passes the live adapter list to an IO coroutine.
     */
    private fun cancelLike(cancelLikeStateBean: CancelLikeStateBean) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyCancelLike(cancelLikeStateBean, this@DynamicScene)
            }
        }
    }

    private fun cancelNotifyLike(cancelLikeStateBean: CancelLikeNotifyStateBean) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyCancelNotifyLike(cancelLikeStateBean, this@DynamicScene)
            }
        }
    }

    private fun addLike(likeStateBean: LikeStateBean) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyLike(likeStateBean, this@DynamicScene)
            }
        }
    }

    private fun notifyLike(likeStateBean: LikeNotifyStateBean) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyNotifyLike(likeStateBean, this@DynamicScene)
            }
        }
    }

    /**
     * itemView is saved so onResume can reverse the zoom. The card scales to 1.3 over 200 ms while
     * its alpha goes 1 → 0 → 1 over 400 ms. The detail scene is pushed with fade animations and
     * receives the post id as a Long, the adapter position and the converted detail bean.
     */
    private fun jumpToDetail(
        cls: Class<out Scene?>,
        itemView: View,
        data: Record,
        item: Int, dynamicDetailBean: DynamicDetailBean
    ) {
        this.itemView = itemView
        val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 1.3f)
        scaleXAnimator.duration = 200 // 动画持续时间，单位为毫秒

        // 创建缩放 ObjectAnimator 并设置持续时间
        // 创建缩放 ObjectAnimator 并设置持续时间
        val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1f, 1.3f)
        scaleYAnimator.duration = 200 // 动画持续时间，单位为毫秒

        // 创建透明度 ObjectAnimator 并设置持续时间
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0.0f, 1.0f)
        animator.duration = 400

        // 创建一个 AnimatorSet 并同时播放这些动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, animator)
        animatorSet.start()

        val enterAnim = R.anim.scene_fade_in
        val exitAnim = R.anim.scene_fade_out
        val pushOptions =
            PushOptions.Builder().setAnimation(requireActivity(), enterAnim, exitAnim)
                .build()

        val bundle = Bundle()
        bundle.putLong("id", data.id.toLong())
        bundle.putInt("position", item)
        bundle.putSerializable("data", dynamicDetailBean)

        requireNavigationScene().push(
            cls,
            bundle,
            pushOptions
        )
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        //visible 参数是可见或不可见状态
        if (visible && (type == TYPE_MINE_LIKE || type == TYPE_MINE_POST || type == TYPE_MINE_PRIVATE || type == TYPE_MINE_THIRD)) {
            // Passes a white ColorDrawable to noun and requests dark status-bar icons by passing
            // false to setAppearanceLightStatusBars.
            noun(ColorDrawable(resources.getColor(com.evtavo.baseres.R.color.color_withe)))
            setAppearanceLightStatusBars(false)
        }
    }

    private fun initRv() {
        // Two vertical columns with gap handling turned off, so the staggered items are not moved
        // around to fill gaps while scrolling.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        dynamicAdapter = DynamicAdapter(type)


        dynamicAdapter.addChildClickViewIds(R.id.ll_like)

        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_like) {
                // The like button requires login; a guest is sent to the login scene and no dialog
                // is created.
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return@setOnItemChildClickListener
                }
                val data = adapter.data[position] as Record
                // When liked equals 2 the dialog gets the callback from likeCallbackFor, otherwise
                // the one from unlikeCallbackFor; the dialog is stored in likeDialog so the
                // messenger results can dismiss it.
                if (data.liked == 2) {
                    likeDialog =
                        LikeDialog(requireActivity(), data, likeCallbackFor(data, this, position))
                } else {
                    likeDialog =
                        LikeDialog(requireActivity(), data, unlikeCallbackFor(data, this, position))
                }
                showXpopup(likeDialog)
            }
        }

        binding?.apply {
            rv.setHasFixedSize(true)
            rv.animation = null
            rv.layoutManager = staggeredGridLayoutManager
            rv.adapter = dynamicAdapter
            dynamicAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as Record
                val dataBean = DynamicDetailBean()
                // The list Record is copied into the detail bean's FdNewsFeedContent through a
                // Gson round trip, so only fields with matching JSON names carry over.
                dataBean.fdNewsFeedContent =
                    modelAconvertoB(data, DynamicDetailBean.FdNewsFeedContent::class.java) as DynamicDetailBean.FdNewsFeedContent
                // In the mine-post list with drafts, position 0 is the placeholder card added in
                // initData, so tapping it opens the drafts scene instead of a detail page.
                if (type == TYPE_MINE_POST && position == 0 && drafts != 0) {
                    pushScene("b.bbs_drafts")
                } else {
                    if (type == TYPE_DYNAMIC_RANKINGS) {
                        val jsonBaseParams = StatisticsUtils.getInstance().dataJsonBaseParams
                        // 添加参数
                        jsonBaseParams["ranking_item_click"] = index.toString()
                        StatisticsUtils.getInstance()
                            .clickAndUploadNow(
                                "ranking_interaction",
                                jsonBaseParams,
                                StatisticsState.CLICK_TYPE
                            )
                    }
                    // fileType 1 opens DynamicDetailsScene; any other value opens
                    // DynamicVideoDetailsScene.
                    if (data.fileType == 1) {
                        jumpToDetail(
                            DynamicDetailsScene::class.java,
                            view,
                            data,
                            position,
                            dataBean
                        )
                    } else {
                        jumpToDetail(
                            DynamicVideoDetailsScene::class.java,
                            view,
                            data,
                            position,
                            dataBean
                        )
                    }
                }
            }
            smRl.setOnRefreshListener(this@DynamicScene)
            smRl.setOnLoadMoreListener(this@DynamicScene)
            when (type) {
                TYPE_MINE_THIRD -> {
                    llDynamic.setBackground(
                        requireSceneContext().getDrawable(
                            com.evtavo.baisc.R.color.white
                        )
                    )
                }

                // The search types turn off pull-to-refresh and request the first page
                // immediately, using topicName as the search text.
                TYPE_SEARCH_DYNAMIC -> {
                    smRl.isEnabled = false
                    mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = topicName))
                }
                TYPE_SEARCH_COMMUNITY_DYNAMIC -> {
                    smRl.isEnabled = false
                    mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = topicName, comminityId = communityId))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage = 1

        // The rankings list turns off load-more and passes 30 positionally after the page, so it
        // is always a single request with no later pages.
        if (type == TYPE_DYNAMIC_RANKINGS) {
            binding?.smRl?.setEnableLoadMore(false)
            mMessenger.input(GetDynamicList(index.toString(), type, curPage, 30, topicName))
        } else {
            mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = topicName))
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        curPage += 1
        // Only the community search adds communityId; other types page with the stored topicName.
        if (type == TYPE_SEARCH_COMMUNITY_DYNAMIC) {
            mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = topicName, comminityId = communityId))
        } else {
            mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = topicName))
        }
    }


    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Closes the refresh and load-more states of both the main and the recommended layouts,
     * whichever one is on screen.
     */
    private fun finishRefreshAndLoadMore() {
        binding?.apply {
            smRl.finishRefresh()
            smRl.finishLoadMore()
            smRlRecommend.finishRefresh()
            smRlRecommend.finishLoadMore()
        }
    }

    fun search(content: String) {
        // The community search resets to page 1 and searches even with empty text; other types
        // ignore empty text and keep their current list.
        if (type == TYPE_SEARCH_COMMUNITY_DYNAMIC) {
            curPage = 1
            mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = content, comminityId = communityId))
        }else{
            if (content.isNotEmpty()) {
                curPage = 1
                mMessenger.input(GetDynamicList(index.toString(), type, curPage, topicName = content))
            }
        }
    }

    /**
     * Converts by serializing to JSON and parsing it back as bClass; any exception is swallowed
     * and null is returned.
     */
    fun <A, T> modelAconvertoB(modelA: A, bClass: Class<T>): T? {
        val gson = Gson()
        var t: T? = null
        try {
            val aJson = gson.toJson(modelA)
            t = gson.fromJson(aJson, bClass)
        } catch (e: Exception) {
        }
        return t
    }

    /**
     * Lists the draft folder newest first and hands the result to loadDraftFiles inside the
     * scene's lifecycle scope; draftMediaPath is read later for the draft card.
     */
    private fun getDraftPath() {
        val draftFilePath =
            PathUtils.getExternalAppFilesPath() + "/dynamic_draft"
        val mediaFile = FileUtils.listFilesInDirSortByDes(draftFilePath)
        scopeLife {
            mediaFile.loadDraftFiles(this@DynamicScene)
        }
    }

    internal var draftMediaPath = ""

    /**
     * Saves the first frame of the first media's compressed video to
     * tempVideoCover/tempVideoCoverFileName. Only when saving succeeds is a JPEG LocalMedia for
     * that frame appended after the video in mediaFile.
     */
    internal fun getFirstFrameAndSavePic(
        postDynamicBean: SaveCreateDynamicBean,
        tempVideoCover: String,
        tempVideoCoverFileName: String,
    ) {
        val b = MediaUtils.getFirstVideoFrameAndSave(
            requireActivity(),
            postDynamicBean.mediaFile[0].compressPath,
            tempVideoCover,
            tempVideoCoverFileName
        )
        if (b) {
            val tempCompressPath = tempVideoCover + File.separator + tempVideoCoverFileName
            val localMedia = LocalMedia()
            localMedia.mimeType = "image/jpeg"
            localMedia.compressPath = tempCompressPath
            postDynamicBean.mediaFile.add(localMedia)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cache cleanup runs in a coroutine started from onDestroy, after the superclass has
        // handled its own teardown.
        removeAllCacheMedia()
    }

    private fun removeAllCacheMedia() {
        scope {
            clearCacheMedia()
        }
    }

    /**
     * Called for DelDynamicStates events; like the like helpers, it works only after initRv and
     * edits the adapter list on Dispatchers.IO.
     */
    private fun removeItem(delDynamicStates: DelDynamicStates) {
        if (this::dynamicAdapter.isInitialized) {
            val list = dynamicAdapter.data

            GlobalScope.launch(Dispatchers.IO) {
                list.applyRemoveItem(delDynamicStates, this@DynamicScene)
            }
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        btn.tag
    }

    override fun onResume() {
        super.onResume()
        // Runs only after jumpToDetail has zoomed a card: it scales that card from 1.3 back to 1
        // over 200 ms and clears the reference.
        if (itemView != null) {
            val scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1.3f, 1f)
            scaleXAnimator.duration = 200 // 动画持续时间，单位为毫秒

            // 创建缩放 ObjectAnimator 并设置持续时间
            // 创建缩放 ObjectAnimator 并设置持续时间
            val scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1.3f, 1f)
            scaleYAnimator.duration = 200 // 动画持续时间，单位为毫秒

            // 创建一个 AnimatorSet 并同时播放两个动画
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
            animatorSet.start()
            itemView = null
        }
    }
}
