/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. The refresh and
 * load-more callbacks send GetSystemMsgPage requests into the scene-scoped MineMessenger.
 * initEvent takes each SystemMsgBean from its output and either replaces or extends allData,
 * depending on currentPage. Each row is bound either as an image or as a title and subtitle by its
 * pushType. onViewCreated builds the adapter, list and listeners and ends by starting the first
 * refresh.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.SystemMsgBean
import com.belrelix.dollarfix.df51.mine.bean.SystemNotificationRecord
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineSystemMsgBinding
import com.belrelix.dollarfix.df51.mine.scene.message.GetSystemMsgPage
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class MineSystemMsgScene : MvvmScene<LayoutMineSystemMsgBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    private lateinit var adapter: BindingAdapter
    private var mineMessenger: MineMessenger? = null
    /**
     * Page number of the latest request. It is 1 after a refresh, is raised before each load-more,
     * and is compared with the result's page count.
     */
    private var currentPage = 1
    /**
     * Accumulated records across pages. It is first assigned by a result that arrives while
     * currentPage is 1, and later results only append to it.
     */
    private lateinit var allData: ArrayList<SystemNotificationRecord>

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_system_msg)
    }

    override fun initData() {
        super.initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("System Notification")
        binding?.apply {
            adapter = BindingAdapter().apply {
                addType<SystemNotificationRecord>(com.evtavo.home_bbs.R.layout.item_system_notification)
                onBind {
                    val item = getModel<SystemNotificationRecord>()
                    val ll_text_message = findView<LinearLayout>(com.evtavo.home_bbs.R.id.ll_text_message)
                    val iv_image = findView<ImageView>(com.evtavo.home_bbs.R.id.iv_image)
                    // A pushType of 1 shows only the image from msgImgUrl, and any other value
                    // shows only the text block. Both visibilities are set every time, so reused
                    // rows never keep the previous row's layout.
                    if(item.pushType == 1) {
                        ll_text_message.visibility = View.GONE
                        iv_image.visibility = View.VISIBLE
                        Glide.with(requireSceneContext()).load(item.msgImgUrl).into(iv_image)
                    } else {
                        ll_text_message.visibility = View.VISIBLE
                        iv_image.visibility = View.GONE
                        findView<TextView>(com.evtavo.home_bbs.R.id.tv_msg_title).text = item.msgTitle
                        findView<TextView>(com.evtavo.home_bbs.R.id.tv_msg_content).text = item.msgSubTitle
                    }
                }
            }
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            rvList.layoutManager = linearLayoutManager
            rvList.adapter = adapter
            slLayout.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            rlRefresh.setOnRefreshListener(this@MineSystemMsgScene)
            rlRefresh.setOnLoadMoreListener(this@MineSystemMsgScene)
            // Starts a refresh, which calls onRefresh and requests page 1.
            rlRefresh.autoRefresh()
        }
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this) {
            if(it is SystemMsgBean) {
                // Both indicators are stopped whichever request produced this result.
                finishRefreshAndLoadMore()
                val item = it
                // Results above page 1 are appended. A page-1 result replaces the list: after
                // three pages, a refresh drops back to page 1's records only.
                if(currentPage > 1) {
                    allData.addAll(item.records)
                } else {
                    allData = arrayListOf()
                    allData = item.records as ArrayList<SystemNotificationRecord>
                }
                adapter.models = allData
                // The state layout shows the empty view only when no records have been collected
                // at all.
                if(allData.isEmpty()) {
                    binding?.slLayout?.showEmpty()
                } else {
                    binding?.slLayout?.showContent()
                }
                // When the page just shown equals the reported total (for example currentPage 3
                // with pages 3), load-more is turned off with a no-more-data footer.
                if(currentPage == item.pages) {
                    binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                }
            }

        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the coming result replace allData instead of being appended to it.
        currentPage = 1
        mineMessenger?.input(GetSystemMsgPage(currentPage))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment sends the next page (2 after the first load), so currentPage already
        // matches that page when its result arrives.
        mineMessenger?.input(GetSystemMsgPage(++currentPage))
    }

    /**
     * Stops both the refresh and the load-more animations, whichever one is running. Called for
     * every received result.
     */
    fun finishRefreshAndLoadMore() {
        binding?.rlRefresh?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }


}
