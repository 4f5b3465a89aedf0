/*
 * Shows a paged list of communities: pull-to-refresh and load-more send query messages to a
 * scene-scoped CommunalMessenger, and its output callback fills or extends the adapter with the
 * pages that come back. Join and leave taps also go out as messages, and their replies flip the
 * row's join flag and adjust its member count in place. currentPage and loadingMore are shared
 * between the request side and the reply side, so a failed load-more can roll the page back. The
 * "type" argument picks between a create-community header, a ranking mode and a default list, and
 * also decides the shape of the query.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.adapter.CommunityAdapter
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.JoinData
import com.example.home_bbs_module.bean.Record
import com.example.home_bbs_module.bean.RecordData
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.message.JoinCommunity
import com.example.home_bbs_module.message.QueryCommunityList
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityTaskBinding

class CommunityTaskScene : MvvmScene<LayoutCommunityTaskBinding>(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var communalMessenger: CommunalMessenger
    /**
     * 1-based. Load-more increments it before the reply arrives, and HideLoading undoes that, so a
     * failed page is asked for again next time.
     */
    private var currentPage = 1
    /**
     * True only between onLoadMore and its RecordData or HideLoading reply, which lets HideLoading
     * tell a failed load-more from a failed refresh.
     */
    private var loadingMore = false
    private lateinit var communityAdapter: CommunityAdapter
    private lateinit var recordData: RecordData

    override fun initViewModel() {
        // communalMessenger is lateinit, so this must run before initEvent registers the output
        // and before autoRefresh sends the first query.
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_task)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Community")
        binding?.rlRefresh?.setOnRefreshListener(this)
        binding?.rlRefresh?.setOnLoadMoreListener(this)
        // autoRefresh goes through onRefresh, so the first page loads by the same path as a manual
        // pull.
        binding?.rlRefresh?.autoRefresh()
    }

    override fun initData() {
        super.initData()
        initRv()
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(activity)
        communityAdapter = CommunityAdapter()
        binding?.apply {
            rv.layoutManager = layoutManager
            rv.adapter = communityAdapter
            communityAdapter.setOnItemClickListener(object : CommunityAdapter.OnItemClickListener {
                override fun onJoinClick(v: View, join: Boolean, id: Int, position: Int) {
                    // A logged-out user is sent to the login scene and no join or leave message is
                    // sent.
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                    } else {
                        val userId = SPUtils.getInstance().getString("user_id")
                        // The creator of a community gets a tips dialog instead of a join or leave
                        // request, found by comparing the stored user_id string with the row's
                        // createId.
                        if (userId == communityAdapter.data[position].createId.toString()) {
                            showXpopup(CenterCustomDialog(requireActivity())
                                .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                .setMsg(getString(com.evtavo.baseres.R.string.community_manager_joined))
                                .setCancelVisible(false)
                                .setOnActionListener(object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        v.dismiss()
                                    }
                                }), false)
                        } else {
                            // join is the current membership, so a joined row sends
                            // SecedeCommunity and an unjoined row sends JoinCommunity. The
                            // position rides along so the reply can find the row.
                            if (join) {
                                communalMessenger.input(SecedeCommunity(id, position))
                            } else {
                                communalMessenger.input(JoinCommunity(id, position))
                            }
                        }
                    }
                }

                override fun onItemClick(position: Int) {
                    pushScene(
                        CommunityManagerScene.newInstance(
                            communityAdapter.data[position].id,
                            position
                        )
                    )
                }
            })
        }
        // type 为 1 时添加创建社区的头部，为 2 时显示排行
        arguments?.let {
            // A type of 1 puts a 60dp tappable header above the list, and it also leads to a query
            // that needs hashtagsName, id and tagtype arguments.
            if (it.getInt("type") == 1) {
                val createHeaderView = View.inflate(
                    requireSceneContext(),
                    R.layout.item_create_community,
                    null
                )
                val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ConvertUtils.dp2px(60f)
                )
                param.apply {
                    topMargin = ConvertUtils.dp2px(6f)
                    marginStart = ConvertUtils.dp2px(13f)
                    marginEnd = ConvertUtils.dp2px(13f)
                    bottomMargin = ConvertUtils.dp2px(8f)
                }
                createHeaderView.layoutParams = param
                createHeaderView.setOnClickListener {
                    if (checkIsLogin()) {
                        // The create scene needs a login, like joining does.
                        pushScene(CreateCommunalScene())
                    } else {
                        pushScene("m.Login")
                    }
                }
                communityAdapter.addHeaderView(createHeaderView)
            } else if (it.getInt("type") == 2) {
                communityAdapter.isRanking(true)
            }
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting loadingMore here keeps a late HideLoading from decrementing the page after a
        // refresh.
        currentPage = 1
        loadingMore = false
        queryCurrentPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loadingMore = true
        queryCurrentPage()
    }

    // Refresh and load-more ask for the current page with the same per-type query.
    private fun queryCurrentPage() {
        // For type 1 the !! makes a missing arguments bundle or a missing hashtagsName or id
        // throw.
        if (arguments?.getInt("type") == 1) {
            communalMessenger.input(
                QueryCommunityList(
                    getArguments()?.getString("hashtagsName")!!,
                    getArguments()?.getString("id")!!,
                    getArguments()?.getInt("tagtype")!!,
                    currentPage
                )
            )
        } else if (arguments?.getInt("type") == 2) {
            communalMessenger.input(QueryCommunityList("", "", 1, currentPage, 30))
        } else {
            communalMessenger.input(QueryCommunityList("", "", 1, currentPage))
        }
    }

    fun finishRefreshAndLoadMore() {
        // Both finish calls are made so that whichever indicator is active stops; the same helper
        // serves both success and failure.
        binding?.rlRefresh?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun initEvent() {
        super.initEvent()
        communalMessenger.output(this) {
            when (it) {
                is RecordData -> {
                    finishRefreshAndLoadMore()
                    loadingMore = false
                    recordData = it
                    // Pages after the first are appended, and page 1 replaces the list. After
                    // pages 1 and 2 are loaded, a refresh resets currentPage to 1 and setList
                    // discards both pages.
                    if (currentPage > 1) {
                        communityAdapter.addData(recordData.records)
                    } else {
                        communityAdapter.setList(recordData.records)
                    }
                    // Once the reply's pages count is reached, for example on page 3 of 3,
                    // load-more is closed with no more data.
                    if (currentPage == it.pages) {
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                is JoinData -> {
                    // dataPosition indexes the adapter's data directly, and the count is changed
                    // locally without refetching. The JOIN_PAYLOAD payload is passed to setData
                    // with the update.
                    val data: Record = communityAdapter.data[it.dataPosition]
                    data.join = true
                    data.userTotal++
                    communityAdapter.setData(it.dataPosition, data, "JOIN_PAYLOAD")
                }
                is SecedeData -> {
                    val data: Record = communityAdapter.data[it.dataPosition]
                    data.join = false
                    data.userTotal--
                    communityAdapter.setData(it.dataPosition, data, "JOIN_PAYLOAD")
                }
                is HideLoading -> {
                    // If load-more from page 2 raised currentPage to 3 and then fails, it goes
                    // back to 2, so the next load-more asks for 3 again. A failed refresh leaves
                    // the page at 1.
                    if (loadingMore) {
                        currentPage--
                        loadingMore = false
                    }
                    finishRefreshAndLoadMore()
                }
                else -> {}
            }
        }
    }
}
