/*
 * Lists comments and mentions page by page, and lets the user reply to an entry or open its post
 * or author. Paging works as in the likes list: GetMention goes to the scene-scoped
 * CustomerMessenger, and MentionBean or HideLoading come back through its output callback, which
 * changes curPage and loadingMore. Replies use a separate DynamicMessenger. A reply tap opens a
 * CommentsDialog whose callback shows a loading indicator and sends AddComment or AddChildComment.
 * The DynamicMessenger callback then hides that indicator, and it shows a toast when a
 * DynamicDetailCommentBean.Record comes back.
 */
package com.example.home_bbs_module

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.MentionAdapter
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.MentionBean
import com.example.home_bbs_module.message.AddChildComment
import com.example.home_bbs_module.message.AddComment
import com.example.home_bbs_module.message.GetMention
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.widget.CommentsDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutLikesListBinding

class MentionScene : MvvmScene<LayoutLikesListBinding>(), OnLoadMoreListener, OnRefreshListener {
    private var curPage = 1
    private var loadingMore = false
    /**
     * Carries reply requests and their results, separate from the paging messenger.
     */
    lateinit var dynamicMessenger: DynamicMessenger
    private lateinit var mMessenger: CustomerMessenger
    private lateinit var mentionAdapter: MentionAdapter
    /**
     * Replaced on each reply tap; the dialog's own callback reads it to dismiss itself.
     */
    lateinit var commentsDialog: CommentsDialog
    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.layout_likes_list)

    override fun initData() {
        super.initData()
        toolbar.setTitle("Comment&Mention")
        initRv()
        // Success and failure both close the loading indicator that the reply callback opened.
        dynamicMessenger.output(this) {
            if (it is DynamicDetailCommentBean.Record) {
                hideLoading()
                showShortToast(com.evtavo.baseres.R.string.reply_success)
            } else if (it is HideLoading) {
                hideLoading()
            }
        }
        mMessenger.output(this) {
            if (it is MentionBean) {
                // Cleared first, so the HideLoading that may follow a delivered page does not roll
                // curPage back.
                loadingMore = false
                finishLoad()
                // Page 2 and up are appended; page 1 replaces the list and shows the empty layout
                // if it has no records.
                if (curPage > 1) {
                    mentionAdapter.addData(it.records)
                } else {
                    mentionAdapter.setList(it.records)
                    if (it.records.isEmpty()) mentionAdapter.setEmptyView(com.evtavo.baisc.R.layout.empty_view)
                }
                // When the page just loaded equals the total page count, load-more is turned off.
                if (curPage == it.pages) {
                    binding?.srl?.finishLoadMoreWithNoMoreData()
                }
            } else if (it is HideLoading) {
                // HideLoading follows every request; only a load-more that got no page steps back.
                if (loadingMore) {
                    curPage--
                    loadingMore = false
                }
                finishLoad()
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
        mentionAdapter = MentionAdapter()
        binding?.apply {
            rv.layoutManager = manager
            rv.adapter = mentionAdapter
            srl.setOnRefreshListener(this@MentionScene)
            srl.setOnLoadMoreListener(this@MentionScene)
            // Load-more does not fire while the rows do not fill the screen.
            srl.setEnableLoadMoreWhenContentNotFull(false)
            srl.autoRefresh()
        }
        // A fileType of 1 opens the image post detail, and any other value opens the video detail.
        mentionAdapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.data[position] as MentionBean.Record
            if (record.fileType == 1) {
                pushScene(DynamicDetailsScene.newInstance(record.newsFeedId))
            } else {
                pushScene(DynamicVideoDetailsScene.newInstance(record.newsFeedId))
            }
        }
        mentionAdapter.addChildClickViewIds(R.id.tv_reply, R.id.iv_icon)
        mentionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_reply -> {
                    val record = adapter.data[position] as MentionBean.Record
                    // A new dialog is built for each tap, and its callback captures the tapped
                    // record.
                    commentsDialog = CommentsDialog(requireActivity())
                    { commentContent, imgPath ->
                        showLoading()
                        // A record with mention == 1 gets a top-level comment on the post, and any
                        // other record gets a child reply aimed at its author.
                        if (record.mention == 1) {
                            dynamicMessenger.input(
                                AddComment(
                                    record.newsFeedId,
                                    commentContent,
                                    imgPath,
                                    0
                                )
                            )
                        } else {
                            // The parent is groupId when it is positive, otherwise the record's
                            // own id; for example groupId 0 and id 42 give parent 42.
                            dynamicMessenger.input(
                                AddChildComment(
                                    record.newsFeedId,
                                    commentContent,
                                    imgPath,
                                    1,
                                    if (record.groupId > 0) record.groupId else record.id,
                                    record.userId,
                                    record.userName
                                )
                            )
                        }
                        // The dialog closes as soon as the request is sent, before any result
                        // arrives; the DynamicMessenger callback later hides the loading
                        // indicator.
                        commentsDialog.dismiss()
                    }
                    showXpopupAutoOpenInput(commentsDialog)
                }
                R.id.iv_icon -> {
                    val record = adapter.data[position] as MentionBean.Record
                    // Opens the author's page through the same route and "userId" string key that
                    // the likes list uses.
                    pushScene(
                        "b.bbs_mine_dynamic",
                        bundleOf("userId" to record.userId.toString())
                    )
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; a failure reported as HideLoading rolls it back, so
        // that page is requested again next time.
        curPage++
        loadingMore = true
        mMessenger.input(GetMention(curPage))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage = 1
        loadingMore = false
        // Resetting loadingMore keeps a pending HideLoading from lowering page 1.
        mMessenger.input(GetMention(curPage))
    }
}
