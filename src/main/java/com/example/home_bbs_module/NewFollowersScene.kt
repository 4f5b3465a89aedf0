/*
 * Shows a paged, pull-to-refresh list of follower records for either the signed-in user or another
 * user, and lets the viewer follow, unfollow, remove or block an entry from a popup menu. Loading
 * the list, removing and blocking go to CustomerMessenger as input messages, and their results
 * come back on its output stream. Follow and unfollow go through DynamicMessenger instead. The
 * field curPage is shared by refresh, load-more and the delayed search, and it decides whether a
 * returned page replaces the list or is appended to it. The field clickPosition records which row
 * a popup action targets, so the result handlers can update that row.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.adapter.NewFollowersAdapter
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.NewFollowersBean
import com.example.home_bbs_module.message.BlockFans
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.message.CancelFollow
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetNewFollowers
import com.example.home_bbs_module.message.RemoveFansFollowers
import com.example.home_bbs_module.message.RemoveFansFollowersStates
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.widget.NewFollowersAttachPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutLikesListBinding

/**
 * Implements the refresh and load-more listeners itself so the SmartRefreshLayout in the layout
 * calls onRefresh and onLoadMore directly.
 */
class NewFollowersScene : MvvmScene<LayoutLikesListBinding>(), OnLoadMoreListener, OnRefreshListener {

    private lateinit var dynamicMessenger: DynamicMessenger
    private lateinit var newFollowersAttachPopup: NewFollowersAttachPopup
    private lateinit var newFollowersAdapter: NewFollowersAdapter
    private lateinit var mMessenger: CustomerMessenger
    /**
     * Holds the pending search request so that each text edit can cancel the one queued before it.
     */
    private var runnable: Runnable? = null
    /**
     * With 0 the screen shows the "Add attention" title and no search box. Any other value shows
     * the follower title and the search box.
     */
    private var type: Int = 0
    /**
     * Page numbers start at 1. Refresh and search reset the value to 1, and load-more increments
     * it before requesting.
     */
    private var curPage = 1
    private var userId = ""
    private val handler = Handler(Looper.getMainLooper())

    //是否是本人
    private var isSelf = true
    /**
     * Stays -1 until a row's more button is tapped. The result handlers index the adapter data
     * with it, so it must point at the row the popup was opened for.
     */
    private var clickPosition = -1

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_likes_list)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        type = bundle.getInt("type", 0)
        userId = bundle.getString("userId", "")
        // The screen counts as the user's own list when no userId was passed or when it equals the
        // stored "user_id". For example, userId "42" with a stored "42" gives true.
        isSelf = userId.isEmpty() || SPUtils.getInstance()
            .getString("user_id") == userId
    }

    override fun initData() {
        super.initData()
        if (type == 0)
            toolbar.setTitle("Add attention")
        else {
            toolbar.setTitle(getString(com.evtavo.baseres.R.string.mine_follower))
            binding?.rlSearch?.visibility = View.VISIBLE
            binding?.etSearchInfo?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Debounces the search. Each edit removes the previously queued runnable, so
                    // typing "a" then "ab" quickly sends only one request for "ab", 1000 ms after
                    // the last key.
                    runnable?.let { handler.removeCallbacks(it) }
                    runnable = Runnable {
                        val keyword = s.toString().trim()
                        curPage = 1
                        // A search always asks for page 1 and resets curPage, so the next
                        // load-more continues from page 2 of the filtered results.
                        mMessenger.input(GetNewFollowers(1, keyword, userId = userId))
                    }
                    handler.postDelayed(runnable!!, 1000)
                }

            })
        }
        initRv()
        // Follow results only update the isFollow flag of the row at clickPosition. This happens
        // only on success and only while the view binding still exists.
        dynamicMessenger.output(this) { msg ->
            when (msg) {
                is FollowState -> {
                    if (msg.suc && binding != null) {
                        newFollowersAdapter.data[clickPosition].isFollow = msg.isFollow
                        newFollowersAdapter.notifyItemChanged(clickPosition)
                    }
                }

                is HideLoading -> {
                    hideLoading()
                }
            }

        }

        mMessenger.output(this) { msg ->
            hideLoading()
            // Every message from this messenger first hides the loading indicator, whichever
            // branch handles it next.
            when (msg) {
                is NewFollowersBean -> {
                    finishLoad()
                    // A load-more page is appended. Page 1 replaces the list, and if page 1 is
                    // empty the empty-view text depends on whether the list is the user's own.
                    if (curPage > 1) {
                        newFollowersAdapter.addData(msg.records)
                    } else {
                        newFollowersAdapter.setList(msg.records)
                        if (msg.records.isEmpty()) {
                            if (isSelf) {
                                newFollowersAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_followers_yet))
                            } else {
                                newFollowersAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_followers_yet_use))
                            }
                        }
                    }
                    // When the current page equals the reported page count, for example curPage 3
                    // with pages 3, the footer switches to no-more-data and further load-more
                    // stops.
                    if (curPage == msg.pages) {
                        binding?.srl?.finishLoadMoreWithNoMoreData()
                    }
                }

                is RemoveFansFollowersStates -> {
                    // The server confirmed the removal, so the row the popup was opened on is
                    // dropped locally without reloading.
                    newFollowersAdapter.removeAt(clickPosition)
                }

                is BlockFansStates -> {
                    newFollowersAdapter.removeAt(clickPosition)
                }

                is HideLoading -> {
                    // Ends the refresh or load-more animation without touching the list, so a
                    // spinner does not hang when no data arrives.
                    finishLoad()
                }
            }
        }
    }

    /**
     * Stops both animations because the same result handler serves both refresh and load-more.
     */
    private fun finishLoad() {
        if (binding != null) {
            binding?.srl?.finishLoadMore()
            binding?.srl?.finishRefresh()
        }
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(activity)
        // The row callback only logs. Follow actions go through the popup menu below instead.
        newFollowersAdapter = NewFollowersAdapter(isSelf) { it, isFollow, position ->
            MLog.e("weq", "${it.id}----$position")
        }
        binding?.let {
            it.rv.layoutManager = layoutManager
            it.rv.adapter = newFollowersAdapter
            it.srl.setOnRefreshListener(this)
            it.srl.setOnLoadMoreListener(this)
            // Load-more stays off while the rows do not fill the screen. autoRefresh then triggers
            // onRefresh, which fetches the first page.
            it.srl.setEnableLoadMoreWhenContentNotFull(false)
            it.srl.autoRefresh()
        }
        //点击用户 查看他人动态
        newFollowersAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NewFollowersBean.Record
            val bundle = Bundle()
            // The record id is passed as the userId string that this scene itself reads in
            // initArguments.
            bundle.putString("userId", (item.id).toString())
            pushScene("b.bbs_mine_dynamic", bundle)
        }
        // Registers the more icon so that taps on it reach the child-click listener instead of the
        // item-click listener.
        newFollowersAdapter.addChildClickViewIds(R.id.iv_more)
        newFollowersAdapter.setOnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            val data = adapter.data[position] as NewFollowersBean.Record
            newFollowersAttachPopup =
                NewFollowersAttachPopup(requireActivity(), data) {
                    // The popup reports the chosen action as a code: 0 toggles following, 1
                    // removes the follower and 2 blocks them.
                    when (it) {
                        //关注和取消关注
                        0 -> {
                            // Unfollowing asks for confirmation before sending CancelFollow.
                            // Following is sent right away with ClickFollow.
                            if (data.isFollow) {
                                val dialog = CenterCustomDialog(requireActivity())
                                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                    .setMsg(com.evtavo.baseres.R.string.whether_to_unfollow)
                                showXpopup(dialog.setOnActionListener(object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        showLoading()
                                        dynamicMessenger.input(CancelFollow(data.id))
                                        v.dismiss()
                                    }
                                }), false)
                            } else {
                                showLoading()
                                dynamicMessenger.input(ClickFollow(data.id))
                            }
                            // The menu popup closes at once, while any confirmation dialog stays
                            // open until OK or cancel.
                            newFollowersAttachPopup.dismiss()
                        }
                        //移除他人对你的关注
                        1 -> {
                            val dialog = CenterCustomDialog(requireActivity())
                                .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                .setMsg(com.evtavo.baseres.R.string.whether_or_not_to_remove_the_other_person_attention_to_you)
                            showXpopup(dialog.setOnActionListener(object : OnActionListener() {
                                override fun onOk(v: BasePopupView) {
                                    showLoading()
                                    mMessenger.input(RemoveFansFollowers(data.id))
                                    v.dismiss()
                                }
                            }), false)
                            newFollowersAttachPopup.dismiss()
                        }
                        //屏蔽他人对你的关注
                        2 -> {
                            val dialog = CenterCustomDialog(requireActivity())
                                .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                .setMsg(com.evtavo.baseres.R.string.once_blocked)
                            showXpopup(dialog.setOnActionListener(object : OnActionListener() {
                                override fun onOk(v: BasePopupView) {
                                    showLoading()
                                    mMessenger.input(BlockFans(data.id))
                                    v.dismiss()
                                }
                            }), false)
                            newFollowersAttachPopup.dismiss()
                        }
                    }
                }
            // Anchors the menu at the tapped icon, shifted 30 dp up and left. The popup is
            // destroyed on dismiss, so a new one is built on every tap.
            XPopup.Builder(requireActivity())
                .enableDrag(false)
                .atView(view)
                .isDestroyOnDismiss(true)
                .offsetY((ConvertUtils.dp2px(-30f)))
                .offsetX((ConvertUtils.dp2px(-30f)))
                .asCustom(newFollowersAttachPopup).show()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments the page before requesting it and reuses the current search text, so later
        // pages stay filtered like the first.
        curPage++
        val keyword = binding?.etSearchInfo?.text?.toString()?.trim() ?: ""
        mMessenger.input(GetNewFollowers(curPage, keyword, userId = userId))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts from page 1 with the current search text. Its result replaces
        // the list rather than appending to it.
        curPage = 1
        val keyword = binding?.etSearchInfo?.text?.toString()?.trim() ?: ""
        mMessenger.input(GetNewFollowers(curPage, keyword, userId = userId))
    }

}
