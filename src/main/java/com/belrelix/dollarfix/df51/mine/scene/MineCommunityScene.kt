/*
 * Shows the signed-in user's communities in one list, with a leading "create community" row, and a
 * second list of recommended communities shown when the user's own list comes back empty. Requests
 * go to MineMessenger as input messages, and its replies arrive in the output callback set up in
 * initEvent. That callback rebuilds the adapter models and switches `type` between the own-list
 * mode and the recommendation mode. Pull-to-refresh, load-more and a debounced search box all feed
 * the same messenger, and `currentPage` and `pushCurrentPage` track the paging of each list. The
 * first load starts from autoRefresh in onViewCreated, which calls onRefresh.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.R.id as ViewId
import com.belrelix.dollarfix.df51.mine.bean.MineCommunity
import com.belrelix.dollarfix.df51.mine.bean.MineCommunityBean
import com.belrelix.dollarfix.df51.mine.bean.MineCommunityRecord
import com.belrelix.dollarfix.df51.mine.bean.PushCommunityBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineCommunityBinding
import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFocosCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.GetPushCommunityInfo
import com.belrelix.dollarfix.df51.mine.scene.message.JoinCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.SecedeCommunity
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.CommunityManagerScene
import com.example.home_bbs_module.CreateCommunalScene
import com.example.home_bbs_module.utils.NumberUtils
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R.string as BResString
import com.evtavo.home_bbs.R as BbsR
import com.evtavo.baisc.R as BasicR

/**
 * 创建社区，我的社区场景，加入场景，退出场景类似，不在这里分场景了
 */
class MineCommunityScene : MvvmScene<LayoutMineCommunityBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Page of the user's own list. Refresh and search set it back to 1, and load-more raises it
     * before sending the request, so the value always matches the page that was last asked for.
     */
    private var currentPage = 1
    /**
     * Page of the recommended list; it is reset to 1 on refresh and raised before each
     * load-more request.
     */
    private var pushCurrentPage = 1
    /**
     * Only assigned once a non-empty own-list page arrives, so the join and leave handlers check
     * isInitialized before they touch it.
     */
    private lateinit var allData: ArrayList<MineCommunityRecord> // 集合数据
    /**
     * Used while `type` is "2": communities joined from the recommended list are added here and
     * become the models of communityAdapter instead of allData.
     */
    private var tempJoinData = ArrayList<MineCommunityRecord>() // 临时列表数据，包含加入信息的数据
    /**
     * Adapter for the recommended list; its rows join a community rather than leave one.
     */
    private lateinit var pushCommunityAdapter: BindingAdapter
    /**
     * Assigned when a first-page PushCommunityBean arrives; later pages are appended to it, and
     * joined rows are removed from it.
     */
    private lateinit var allPushUserInfoData: ArrayList<MineCommunityRecord> // 集合数据
    /**
     * Holds the most recent own-list response; its `pages` value decides when paging stops.
     */
    private lateinit var mineFollowUserInfoBean: MineCommunityBean
    /**
     * "1" means refresh and load-more page the user's own communities. "2" is set once the own
     * list comes back empty, and while it stays so both gestures page the recommended list instead.
     */
    private var type: String = "1"
    /**
     * Adapter for the own list, with two view types: community rows and the single
     * create-community header.
     */
    private lateinit var communityAdapter: BindingAdapter
    /**
     * Set in initViewModel. Every request goes through `?.`, so nothing is sent while it is null.
     */
    private var mineMessenger: MineMessenger? = null

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_community)
    }

    /**
     * Builds both adapters before it attaches them and the refresh listeners. autoRefresh comes
     * last, so the first request goes through onRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Community")
        binding?.apply {
            pushCommunityAdapter = BindingAdapter().apply {
                addType<MineCommunityRecord>(R.layout.item_mine_community)
                onBind {
                    // Same binding as the own-list rows, except that the join button joins the
                    // community instead of leaving it.
                    val data = getModel<MineCommunityRecord>()
                    itemView.findViewById<TextView>(ViewId.tv_name).text = data.name
                    val ivIcon = itemView.findViewById<ImageView>(ViewId.iv_icon)
                    val name = itemView.findViewById<TextView>(ViewId.tv_name)
                    val brief = itemView.findViewById<TextView>(ViewId.tv_brief)
                    val newsTotal = itemView.findViewById<TextView>(ViewId.tv_news_total)
                    val join = itemView.findViewById<TextView>(ViewId.tv_join)
                    val item = itemView.findViewById<RelativeLayout>(ViewId.item_community)
                    Glide.with(context).load(data.iconUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivIcon)
                    name.text = data.name
                    brief.text = data.brief
                    newsTotal.text = "${NumberUtils.amountConversion(data.userTotal)}  members  ·  ${NumberUtils.amountConversion(data.newsTotal)}  posts"
                    // The user counts as the creator when the saved "user_id" string equals
                    // createId as text. A creator always sees the joined state, whatever `join`
                    // says.
                    if (SPUtils.getInstance().getString("user_id") == data.createId.toString()) {
                        join.text = getString(BResString.mine_joined)
                        join.setTextColor(Color.BLACK)
                        join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_is_follow)
                    } else {
                        if (data.join) {
                            join.text = getString(BResString.mine_joined)
                            join.setTextColor(Color.BLACK)
                            join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_is_follow)
                        } else {
                            join.text = getString(BResString.mine_join)
                            join.setTextColor(Color.BLACK)
                            join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_follow)
                        }
                    }
                    join.setOnClickListener {
                        if (SPUtils.getInstance().getString("user_id") == data.createId.toString()) {
                            pushScene(CommunityManagerScene.newInstance(data.id))
                        } else {
                            // `position` is this row's position in the recommended adapter. The
                            // JoinCommunity reply uses the same value to remove the row from
                            // allPushUserInfoData.
                            mineMessenger?.input(JoinCommunity(data.id, position, data))
                        }
                    }
                    // A tap anywhere else on the row opens the community's manager scene, whether
                    // or not the user created it.
                    itemView.setOnClickListener {
                        pushScene(CommunityManagerScene.newInstance(data.id))
                    }
                }
            }
            // 综合 创建社区、加入的社区、退出的社区
            communityAdapter = BindingAdapter().apply {
                addType<MineCommunityRecord>(R.layout.item_mine_community)
                addType<MineCommunity>(BbsR.layout.item_create_community)
                onBind {
                    // Dispatches on the layout id registered with addType, so a community row and
                    // the header bind differently.
                    when (itemViewType) {
                        R.layout.item_mine_community -> {
                            val data = getModel<MineCommunityRecord>()
                            itemView.findViewById<TextView>(ViewId.tv_name).text = data.name
                            val ivIcon = itemView.findViewById<ImageView>(ViewId.iv_icon)
                            val name = itemView.findViewById<TextView>(ViewId.tv_name)
                            val brief = itemView.findViewById<TextView>(ViewId.tv_brief)
                            val newsTotal = itemView.findViewById<TextView>(ViewId.tv_news_total)
                            val join = itemView.findViewById<TextView>(ViewId.tv_join)
                            val item = itemView.findViewById<RelativeLayout>(ViewId.item_community)
                            Glide.with(context).load(data.iconUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivIcon)
                            name.text = data.name
                            brief.text = data.brief
                            // The labels differ from the recommended rows ("Member"/"Dynamic"
                            // rather than "members"/"posts").
                            newsTotal.text = "${NumberUtils.amountConversion(data.userTotal)}  Member  ·  ${NumberUtils.amountConversion(data.newsTotal)}  Dynamic"
                            if (SPUtils.getInstance().getString("user_id") == data.createId.toString()) {
                                join.text = getString(BResString.mine_joined)
                                join.setTextColor(Color.BLACK)
                                join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_is_follow)
                            } else {
                                if (data.join) {
                                    join.text = getString(BResString.mine_joined)
                                    join.setTextColor(Color.BLACK)
                                    join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_is_follow)
                                } else {
                                    join.text = getString(BResString.mine_join)
                                    join.setTextColor(Color.BLACK)
                                    join.background = requireSceneContext().getDrawable(BbsR.drawable.shape_dynamic_follow)
                                }
                            }
                            join.setOnClickListener {
                                // A creator can't leave their own community. The button only shows
                                // a tips dialog with the cancel button hidden, and OK closes it.
                                if (SPUtils.getInstance().getString("user_id") == data.createId.toString()) {
                                    showXpopup(
                                        CenterCustomDialog(requireActivity())
                                            .setTitle(
                                                BResString.baisc_common_title_tips
                                            )
                                            .setMsg(getString(BResString.community_manager_joined))
                                            .setCancelVisible(false)
                                            .setOnActionListener(object : OnActionListener() {
                                                override fun onOk(v: BasePopupView) {
                                                    v.dismiss()
                                                }
                                            }),
                                        false
                                    )
                                } else {
                                    // The position sent here includes the header row. The
                                    // SecedeCommunity handler subtracts headerCount to find the
                                    // list index, but it passes the raw position to
                                    // notifyItemRemoved.
                                    mineMessenger?.input(SecedeCommunity(data.id, position))
                                }
                            }
                            itemView.setOnClickListener {
                                pushScene(CommunityManagerScene.newInstance(data.id))
                            }
                        }
                        // The header row has no bound data. It opens the create screen when the
                        // user is logged in, and otherwise goes to the "m.Login" route.
                        BbsR.layout.item_create_community -> {
                            itemView.setOnClickListener {
                                if (checkIsLogin()) {
                                    pushScene(CreateCommunalScene())
                                } else {
                                    pushScene("m.Login")
                                }
                            }
                        }
                    }
                }
            }
            rvCommunity.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
            rvCommunity.adapter = communityAdapter
            rvRecommended.layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
            rvRecommended.adapter = pushCommunityAdapter
            rlRefresh.setOnRefreshListener(this@MineCommunityScene)
            rlRefresh.setOnLoadMoreListener(this@MineCommunityScene)
            // The listeners are already set at this point, so this call reaches onRefresh and
            // loads page 1 of the own list.
            rlRefresh.autoRefresh()
            etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Debounces the search. Each edit cancels the pending runnable and schedules a new
                // one for 1000 ms later. If "a", "ab" and "abc" are typed within a second, only
                // one request is sent, with "abc".
                override fun afterTextChanged(s: Editable?) {
                    runnable?.let { handler.removeCallbacks(it) }
                    runnable = Runnable {
                        val memberName = s.toString().trim()
                        // A search always restarts at page 1, so the reply replaces allData
                        // instead of being appended to it.
                        currentPage = 1
                        mineMessenger?.input(GetMyFocosCommunity(1, memberName))
                    }
                    handler.postDelayed(runnable!!, 1000)
                }
            })
            // The header is added here, so every community row sits one position after its index
            // in the model list.
            addCreateCommunityHeader()
        }
    }

    override fun initData() {
        super.initData()

    }

    /**
     * Subscribes to the messenger's output with this scene as owner. Each branch below matches one
     * kind of reply.
     */
    override fun initEvent() {
        mineMessenger?.output(this) {
            when (it) {
                is MineCommunityBean -> {
                    // Both indicators are stopped first, whatever the reply holds, so neither
                    // keeps spinning.
                    finishRefreshAndLoadMore()
                    mineFollowUserInfoBean = it
                    // A non-empty page keeps or restores own-list mode, so a user who joins
                    // communities leaves recommendation mode on the next refresh.
                    if (mineFollowUserInfoBean.records.isNotEmpty()) {
                        type = "1"
                        // For page 1 the response list replaces allData; for later pages it is
                        // appended. For example, pages 1 and 2 of 10 records each give 20 models.
                        if (currentPage > 1) {
                            allData.addAll(mineFollowUserInfoBean.records)
                        } else {
                            allData = arrayListOf()
                            allData = mineFollowUserInfoBean.records
                        }
                        communityAdapter.models = allData
                        binding?.let {
                            // With pages = 3, the third request (currentPage 3) marks both refresh
                            // and load-more as finished with no more data.
                            if (currentPage == mineFollowUserInfoBean.pages) {
                                it.rlRefresh.finishRefreshWithNoMoreData()
                                it.rlRefresh.finishLoadMoreWithNoMoreData()
                            }
                            it.rvCommunity.visibility = View.VISIBLE
                            it.tvRecommended.visibility = View.GONE
                            it.rvRecommended.visibility = View.GONE
                        }

                    } else {
                        // An empty page switches to recommendation mode, so later refresh and
                        // load-more gestures page the recommended list.
                        type = "2"
                        // Requests the recommended page that pushCurrentPage currently holds,
                        // which is 1 unless recommended pages have been loaded before.
                        mineMessenger?.input(GetPushCommunityInfo(pushCurrentPage))
                        binding?.let {
                            it.tvRecommended.visibility = View.VISIBLE
                            it.rvRecommended.visibility = View.VISIBLE
                            // The own-list area shows the empty layout, while the recommended list
                            // is shown below it.
                            it.slLayoutCommunity.setEmptyLayout(BasicR.layout.empty_view)
                            it.slLayoutCommunity.showEmpty()
                        }
                    }
                }
                is PushCommunityBean -> {
                    finishRefreshAndLoadMore()
                    // Pages after the first are appended. They were already counted by the
                    // pre-increment in onLoadMore.
                    if (pushCurrentPage > 1) {
                        allPushUserInfoData.addAll(it.records)
                    } else {
                        allPushUserInfoData = arrayListOf()
                        // The cast assumes the bean's records are already an ArrayList, so that
                        // later appends and removals can work on it.
                        allPushUserInfoData = it.records as ArrayList<MineCommunityRecord>
                    }
                    pushCommunityAdapter.models = allPushUserInfoData
                    // Only load-more is marked as exhausted here; refresh stays available to start
                    // again from page 1.
                    if (pushCurrentPage == it.pages) {
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                is SecedeCommunity -> {
                    // The index is the adapter position minus headerCount. With one header, a tap
                    // at position 3 removes index 2.
                    if (::allData.isInitialized && type == "1") {
                        allData.removeAt(it.position - communityAdapter.headerCount)
                    } else {
                        tempJoinData.removeAt(it.position - communityAdapter.headerCount)
                        // When the last joined community is removed, the own list goes back to the
                        // empty state.
                        if (tempJoinData.isEmpty()) {
                            binding?.slLayoutCommunity?.showEmpty()
                        }
                    }
                    communityAdapter.notifyItemRemoved(it.position)
                }
                is JoinCommunity -> {
                    // In own-list mode the joined flag is set and the member count goes up by 1 in
                    // place, using the position sent by the row.
                    if (::allData.isInitialized && type == "1") {
                        allData[it.position].join = true
                        allData[it.position].userTotal += 1
                        communityAdapter.notifyItemChanged(it.position)
                    } else {
                        // In recommendation mode the joined community is added to tempJoinData,
                        // which is shown as the own list, and the empty state gives way to the
                        // content.
                        it.data.join = true
                        tempJoinData.add(it.data)
                        communityAdapter.models = tempJoinData
                        binding?.slLayoutCommunity?.showContent()
                    }
                    // The joined community leaves the recommended list in either mode, at the
                    // position its row reported.
                    allPushUserInfoData.removeAt(it.position)
                    pushCommunityAdapter.notifyItemRemoved(it.position)
                }
            }
        }
    }

    /**
     * Adds a MineCommunity header, which binds as the create-community row.
     */
    private fun addCreateCommunityHeader() {
        communityAdapter.addHeader(MineCommunity())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // In recommendation mode a refresh resets pushCurrentPage to 1 and asks for that page.
        if (type == "2") {
            pushCurrentPage = 1
            mineMessenger?.input(GetPushCommunityInfo(pushCurrentPage))
        } else {
            // Own-list mode always refreshes from page 1 and sends no search text.
            currentPage = 1
            mineMessenger?.input(GetMyFocosCommunity(1))
        }
    }

    /**
     * Pre-increment: from page 1, load-more asks for page 2 and leaves the counter at 2, which the
     * reply handlers then compare with `pages`.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (type == "2") {
            mineMessenger?.input(GetPushCommunityInfo(++pushCurrentPage))
        } else {
            mineMessenger?.input(GetMyFocosCommunity(++currentPage))
        }
    }

    /**
     * Called at the start of the MineCommunityBean and PushCommunityBean replies, so a gesture is
     * finished whichever list answered it.
     */
    fun finishRefreshAndLoadMore() {
        binding?.let {
            it.rlRefresh.finishRefresh()
            it.rlRefresh.finishLoadMore()
        }
    }

    /**
     * The pending search task; afterTextChanged keeps it so the next edit can cancel it.
     */
    private var runnable: Runnable? = null

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
}
