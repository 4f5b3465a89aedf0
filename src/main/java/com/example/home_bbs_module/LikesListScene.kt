/*
 * Shows a paged list of likes in a pull-to-refresh list, and opens a post or a profile when a row
 * is tapped. Refresh and load-more send GetLikes with the current page to the scene-scoped
 * CustomerMessenger, and the answers come back through its output callback. A LikesListBean fills
 * or extends the adapter, while HideLoading stops the spinners and can undo a page advance.
 * curPage and loadingMore are shared by the listeners and that callback, so each request path sets
 * both before it calls input.
 */
package com.example.home_bbs_module

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.LikesListAdapter
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.LikesListBean
import com.example.home_bbs_module.message.GetLikes
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutLikesListBinding

class LikesListScene : MvvmScene<LayoutLikesListBinding>(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Page of the last request, starting at 1; only onLoadMore raises it.
     */
    private var curPage = 1
    /**
     * True only while a load-more has neither got its page nor been rolled back.
     */
    private var loadingMore = false

    private lateinit var mMessenger: CustomerMessenger
    private lateinit var likesListAdapter: LikesListAdapter

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.layout_likes_list)

    override fun initData() {
        super.initData()
        toolbar.setTitle("Likes")
        initRv()
        mMessenger.output(this) {
            if (it is LikesListBean) {
                // Cleared before anything else, so a HideLoading that comes after a successful
                // page does not step curPage back.
                loadingMore = false
                finishLoad()
                // Page 1 replaces the list and pages 2 and up are appended; the empty view is set
                // only when the first page is empty.
                if (curPage > 1) {
                    likesListAdapter.addData(it.records)
                } else {
                    likesListAdapter.setList(it.records)
                    if (it.records.isEmpty()) likesListAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.liked_empty))
                }
                // With pages = 3, the third page disables further load-more until the next
                // refresh.
                if (curPage == it.pages) {
                    binding?.srl?.finishLoadMoreWithNoMoreData()
                }
            } else if (it is HideLoading) {
                finishLoad()
                // HideLoading follows every request; only a load-more that got no page steps back.
                if (loadingMore) {
                    curPage--
                    loadingMore = false
                }
            }
        }
    }

    private fun finishLoad() {
        binding?.apply {
            srl.finishLoadMore()
            srl.finishRefresh()
        }
    }

    private fun initRv() {
        val manager = LinearLayoutManager(activity)
        likesListAdapter = LikesListAdapter()
        binding?.apply {
            rv.layoutManager = manager
            rv.adapter = likesListAdapter
            srl.setOnRefreshListener(this@LikesListScene)
            srl.setOnLoadMoreListener(this@LikesListScene)
            // Both listeners are attached first, so this first refresh runs onRefresh and fetches
            // page 1.
            srl.autoRefresh()
        }
        likesListAdapter.addChildClickViewIds(R.id.iv_icon)
        likesListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_icon -> {
                    // The adapter's rows are the records from LikesListBean, so the cast matches
                    // what setList and addData stored.
                    val record = adapter.data[position] as LikesListBean.Record
                    //如果头像个数小于2个，跳转个人中心页面
                    if (record.avatars.size < 2) {
                        jumpToMine(record.userId.toString())
                    } else {
                        // A fileType of 1 opens DynamicDetailsScene, and any other value opens
                        // DynamicVideoDetailsScene; the row click below chooses the same way.
                        if (record.fileType == 1) {
                            pushScene(DynamicDetailsScene.newInstance(record.newsFeedId))
                        } else {
                            pushScene(DynamicVideoDetailsScene.newInstance(record.newsFeedId))
                        }
                    }
                }
            }
        }
        likesListAdapter.setOnItemClickListener { adapter, _, position ->
            val record = adapter.data[position] as LikesListBean.Record
            if (record.fileType == 1) {
                pushScene(DynamicDetailsScene.newInstance(record.newsFeedId))
            } else {
                pushScene(DynamicVideoDetailsScene.newInstance(record.newsFeedId))
            }
        }
    }

    //跳转个人中心页面
    private fun jumpToMine(userId: String) {
        // The id goes into the bundle as a String under the key "userId".
        pushScene("b.bbs_mine_dynamic", bundleOf("userId" to userId))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is advanced before the request; a failed load-more (HideLoading) steps it
        // back so the next load-more asks for the same page again.
        curPage++
        loadingMore = true
        mMessenger.input(GetLikes(curPage))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage = 1
        // Clearing the flag stops a late HideLoading from an earlier load-more from lowering the
        // page that was just reset to 1.
        loadingMore = false
        mMessenger.input(GetLikes(curPage))
    }
}
