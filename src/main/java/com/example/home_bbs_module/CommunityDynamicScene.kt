/*
 * Shows a paged, pull-to-refresh list of community feed posts and routes taps on a post to an
 * image or video detail scene, taps on an avatar to that user's feed, and taps on the like control
 * to a rating dialog. A refresh resets currentPage to 1 and a load-more raises it. Both send a
 * page query through communalMessenger, whose DynamicListBean reply replaces the rows on page 1
 * and appends them on later pages. Like and cancel requests go through mMessenger, and the tapped
 * row is kept in clickPosition so that replies and LikeNotifyStateBean events update that row.
 * recordData is lateinit and must be set through setRecordData before the publish button or a like
 * dialog reads it.
 */
package com.example.home_bbs_module

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.example.home_bbs_module.adapter.CommunityDynamicAdapter
import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikeNotifyStateBean
import com.example.home_bbs_module.bean.LikeStateBean
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickLike
import com.example.home_bbs_module.message.QueryCommunityNewsFeedPage
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.widget.LikeDialog
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.databinding.LayoutCommunityDynamicBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityDynamicScene : MvvmScene<LayoutCommunityDynamicBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        /**
         * Stores id and type in the arguments, where onRefresh and onLoadMore read them back with
         * !!, so a scene created without arguments throws on its first page query.
         */
        fun newInstance(id: String, type: String): CommunityDynamicScene {
            val newFragment = CommunityDynamicScene()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            newFragment.arguments = bundle
            return newFragment
        }
    }

    private lateinit var communalMessenger: CommunalMessenger
    private var communityCreateId: Long = 0
    private lateinit var communityDynamicAdapter: CommunityDynamicAdapter
    private lateinit var communityNewFeedBean: DynamicListBean

    /**
     * 1-based page number of the latest query; any value above 1 makes the reply append rows
     * instead of replacing them.
     */
    private var currentPage = 1
    /**
     * Counts load-more calls and is never reset on refresh, so the first load-more reports 2 and
     * later ones keep rising across refreshes.
     */
    private var scrollCount = 1

    internal lateinit var mMessenger: DynamicMessenger
    internal lateinit var likeDialog: LikeDialog
    /**
     * Adapter index of the last like or cancel tap; every later reply and like event is applied to
     * whatever index is stored here when it arrives.
     */
    private var clickPosition: Int = 0
    internal lateinit var recordData: RecordDetail
    /**
     * Both messengers come from the scene scope, so their outputs observed in initEvent belong to
     * this scene.
     */
    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    /**
     * Runs on the main thread and marks the row at clickPosition as liked, using the rating type
     * and like count carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyLike(event: LikeNotifyStateBean){
        communityDynamicAdapter.setLikeState(clickPosition, true, event.thumbType, event.likeCount)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.evtavo.home_bbs.R.layout.layout_community_dynamic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigatorBarColor(com.evtavo.baseres.R.color.color_withe)
        initRv()
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // Each time the scene becomes visible, the white drawable is reapplied through noun
            // and the light status bar flag is turned off.
            noun(ColorDrawable(resources.getColor(com.evtavo.baseres.R.color.color_withe)))
            setAppearanceLightStatusBars(false)
        }
    }

    override fun isFitsSystemWindows() = false

    override fun isShowToolbar() = false

    override fun initData() {
        super.initData()
        binding?.apply {
            rlRefresh.setOnRefreshListener(this@CommunityDynamicScene)
            rlRefresh.setOnLoadMoreListener(this@CommunityDynamicScene)
            // autoRefresh makes the refresh layout call onRefresh, which requests page 1 without a
            // pull by the user.
            rlRefresh.autoRefresh()

            //发布
            llPush.setOnClickListener {
                // A logged-in user opens PublishScene with -1 and an empty string plus the id,
                // icon and name of recordData; if recordData was never set, the lateinit access
                // throws.
                if (checkIsLogin()) {
                    recordData.let {
                        pushScene(
                            PublishScene.newInstance(
                                -1, "", it.id.toString(),
                                it.iconUrl, it.name
                            )
                        )
                    }

                } else {
                    pushScene("m.Login")
                }
            }
        }
    }

    fun setCommunityCreateId(communityCreateId: Long) {
        this.communityCreateId = communityCreateId
    }
    /**
     * 初始化动态列表
     */
    private fun initRv() {
        // The adapter is created here, and every later method reaches it through the lateinit
        // field.
        val linearLayoutManager = LinearLayoutManager(activity)
        communityDynamicAdapter = CommunityDynamicAdapter()
        binding?.rlvNewest?.layoutManager = linearLayoutManager
        binding?.rlvNewest?.adapter = communityDynamicAdapter
        // Draws a 1dp divider in the light grey text colour between posts.
        binding?.rlvNewest?.addItemDecoration(DividerItemDecoration(requireActivity(),
            1).apply {
                setDrawable(ColorDrawable(resources.getColor(com.evtavo.baseres.R.color.text_color_e6e6e6)))
                setHeight(resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_1).toInt())
            })

        communityDynamicAdapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.data[position] as DynamicListBean.Record
            pushDynaicDetail(record, position, record.fileType)
        }

        //点赞,动态详情
        communityDynamicAdapter.setOnInnerItemClickListener(object :
            CommunityDynamicAdapter.OnInnerItemClickListener {
            // For inner clicks the adapter supplies the type, which is passed on as the fileType
            // that chooses the detail scene.
            override fun onInnerItemClick(position: Int, type: Int) {
                val record = communityDynamicAdapter.data[position]
                pushDynaicDetail(record, position, type)
            }

            override fun onLikeItemClick(position: Int) {
                if (checkIsLogin()) {
                    clickPosition = position
                    val record = communityDynamicAdapter.data[position]
                    // The dialog callback gets the chosen rating bean or null; a non-null bean
                    // sends ClickLike with its fraction as thumbType and the community ids from
                    // recordData, and in both cases the dialog is dismissed at once without
                    // waiting for a reply.
                    likeDialog = LikeDialog(
                        requireActivity(), record
                    ) { likeDialogBean ->  //点赞
                        if (likeDialogBean != null) {
                            mMessenger.input(
                                ClickLike(
                                    id = record.id,
                                    newsFeedId = record.id,
                                    thumbType = (likeDialogBean).fraction,
                                    position = position,
                                    communityId = recordData.id,
                                    communityCreateId = recordData.createId.toLong(),
                                    createId = record.createId
                                )
                            )
                        } else {
                            likeDialog.dismiss()
                        }
                        likeDialog.dismiss()
                    }
                    showXpopupIsDestroyOnDismiss(likeDialog)
                } else {
                    pushScene("m.Login")
                }
            }

            override fun onCancelLikeItemClick(position: Int) {
                val record = communityDynamicAdapter.data[position]
                clickPosition = position
                // Unlike the like path, this dialog stays open after a request is sent and closes
                // only when a LikeStateBean, CancelLikeStateBean or HideLoading reply arrives.
                likeDialog = LikeDialog(
                    requireActivity(), record
                ) { likeDialogBean ->  //取消点赞动画 再次点赞
                    if (likeDialogBean != null && likeDialogBean.fraction > record.points) {
                        showLoading()
                        mMessenger.input(
                            ClickLike(
                                id = record.id,
                                newsFeedId = record.id,
                                thumbType = (likeDialogBean).fraction,
                                position = position,
                                false,
                                communityId = recordData.id,
                                communityCreateId = recordData.createId.toLong(),
                                createId = record.createId,
                                originalPoints = record.points
                            )
                        )
                    } else if (likeDialogBean != null && record.liked == likeDialogBean.fraction) {
                        likeDialog.dismiss()
                    } else {
                        showLoading()
                        mMessenger.input(
                            CancelLike(
                                id = record.id,
                                newsFeedId = record.id,
                                thumbType = record.points,
                                position = position
                            )
                        )
                    }
                }
                showXpopupIsDestroyOnDismiss(likeDialog)
            }

            // The post author's createId is passed as the userId string to the
            // "b.bbs_mine_dynamic" route.
            override fun onUserIconClick(position: Int) {
                val record = communityDynamicAdapter.data[position]
                val bundle = Bundle()
                bundle.putString("userId", record.createId.toString())
                pushScene("b.bbs_mine_dynamic", bundle)
            }
        })
    }

    /**
     * 去动态详情 fileType 为 1 时图片，否则视频
     */
    private fun pushDynaicDetail(record: DynamicListBean.Record, position: Int, fileType: Int) {
        // The list record is copied into the detail model by a Gson round trip; the !! throws if
        // that conversion failed and returned null.
        val dynamicDetailBean = DynamicDetailBean()
        dynamicDetailBean.fdNewsFeedContent =
            modelAconvertoB(record, DynamicDetailBean.FdNewsFeedContent::class.java)!!
        // A fileType of 1 opens the image detail scene, and every other value opens the video
        // detail scene.
        if (fileType == 1) {
            pushScene(
                DynamicDetailsScene.newInstance(
                    record.id,
                    position,
                    dynamicDetailBean
                )
            )
        } else {
            pushScene(
                DynamicVideoDetailsScene.newInstance(
                    record.id,
                    position,
                    dynamicDetailBean
                )
            )
        }
    }
    override fun initEvent() {
        super.initEvent()
        //动态列表
        communalMessenger.output(this) {
            when (it) {
                is DynamicListBean -> {
                    // Both the refresh and load-more animations are stopped before the rows are
                    // handled, whichever one started this query.
                    finishRefreshAndLoadMore()
                    communityNewFeedBean = it
                    // An empty page hides the list and shows the publish button only when the
                    // stored user_id equals the community creator id. In all other cases,
                    // including an unset recordData, the adapter gets the empty view instead. This
                    // branch is also taken for an empty page beyond the first.
                    if (communityNewFeedBean.records.isEmpty()) {
                        if (::recordData.isInitialized) {
                            if (SPUtils.getInstance().getString("user_id") == recordData.createId.toString()) {
                                binding?.rlRefresh?.visibility = View.GONE
                                binding?.llPush?.visibility = View.VISIBLE
                            } else {
                                communityDynamicAdapter.setEmptyView(com.evtavo.baisc.R.layout.empty_view)
                            }
                        } else {
                            communityDynamicAdapter.setEmptyView(com.evtavo.baisc.R.layout.empty_view)
                        }
                    } else {
                        // A non-empty page shows the list again and hides the publish button
                        // before the rows are set or appended.
                        binding?.rlRefresh?.visibility = View.VISIBLE
                        binding?.llPush?.visibility = View.GONE
                        if (currentPage > 1) {
                            communityDynamicAdapter.addData(communityNewFeedBean.records)
                        } else {
                            communityDynamicAdapter.setList(communityNewFeedBean.records)
                        }
                    }
                    // When the page just loaded is the last one, no more load-more calls are made;
                    // for example, with pages 3, the second load-more brings currentPage to 3 and
                    // ends paging.
                    if (currentPage == it.pages) {
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        mMessenger.output(this) {
            when (it) {
                is LikeStateBean -> {
                    // The loading indicator and the dialog are cleared on success; a failed
                    // request sends no LikeStateBean, only the HideLoading below.
                    if (it.suc) {
                        hideLoading()
                        likeDialog.dismiss()
                    }
                }
                is HideLoading -> {
                    // Sent after every like or cancel request, also when it fails.
                    hideLoading()
                    likeDialog.dismiss()
                }
                is CancelLikeStateBean -> {
                    // A successful cancel clears the loading indicator and the dialog and resets
                    // the row at clickPosition to not liked.
                    if (it.suc) {
                        hideLoading()
                        likeDialog.dismiss()
                        communityDynamicAdapter.setLikeState(clickPosition, false)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        // The "type" argument is sent as the userId of the query.
        val id = arguments?.getString("id", "")!!
        val userId = arguments?.getString("type", "")!!
        communalMessenger.input(QueryCommunityNewsFeedPage(id, userId, currentPage))
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request is sent, so the reply handler sees the new
        // page and appends its rows.
        currentPage++
        scrollCount++
        val map =
            StatisticsUtils.getInstance().getDataJsonBaseParams()
        // The scroll count is added to the base statistics parameters and uploaded at once as a
        // community_view click event.
        map["community_scroll"] = "$scrollCount"
        StatisticsUtils.getInstance()
            .clickAndUploadNow(
                "community_view",
                map,
                StatisticsState.CLICK_TYPE
            )

        val id = arguments?.getString("id", "")!!
        val userId = arguments?.getString("type", "")!!
        communalMessenger.input(QueryCommunityNewsFeedPage(id, userId, currentPage))
    }

    /**
     * Called on every list reply, so the refresh layout never stays in its loading state after a
     * page arrives.
     */
    fun finishRefreshAndLoadMore() {
        // 刷新完成
        binding?.let {
            it.rlRefresh.finishRefresh()
            // 加载更多完成
            it.rlRefresh.finishLoadMore()
        }
    }

    /**
     * Copies fields between unrelated types by serialising modelA to JSON and parsing it as
     * bClass, so only fields with matching JSON names carry over; any exception is swallowed and
     * null is returned.
     */
    fun <A, T> modelAconvertoB(modelA: A, bClass: Class<T>): T? {
        var modelB: T? = null
        try {
            val gson = Gson()
            modelB = gson.fromJson<T>(gson.toJson(modelA), bClass)
        } catch (e: Exception) {
        }
        return modelB
    }

    /**
     * Must be called before the publish button, like dialogs or an empty-list reply read
     * recordData for community ids, icon, name and creator id.
     */
    fun setRecordData(record: RecordDetail) {
        recordData = record
    }
}
