/*
 * Shows a paged, two-column staggered list of dynamic records, driven by a pull-to-refresh layout
 * whose refresh and load-more callbacks send GetDynamicList requests through the scene-scoped
 * MineMessenger. Results come back through the messenger's output in initEvent, where currentPage
 * decides whether a page replaces or extends the adapter's list. When the scene was created with
 * id 1, a blank record is put at the top of the first page, and a tap on position 0 opens
 * MineDraftsScene. The id must be in arguments, as newInstance puts it, before the view is
 * created.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.MineDynamicListBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineDynamicListBinding
import com.belrelix.dollarfix.df51.mine.scene.adapter.MineDynamicAdapter
import com.belrelix.dollarfix.df51.mine.scene.message.GetDynamicList
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class MineDynamicListScene : MvvmScene<LayoutMineDynamicListBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var adapter: BindingAdapter

    private var mineMessenger: MineMessenger? = null

    private lateinit var dynamicAdapter: MineDynamicAdapter

    /**
     * Page last requested: onRefresh resets it to 1 and onLoadMore increments it, and the result
     * handler reads it to choose between replacing and appending.
     */
    private var currentPage = 1
    /**
     * Read from arguments in onViewCreated; only the value 1 turns on the leading drafts entry and
     * its click handling.
     */
    private var id = 1

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_dynamic_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if arguments were never set; Bundle.getInt itself returns 0 when the key is
        // absent.
        id = arguments?.getInt("id")!!
        binding?.let {
            it.smRl.setOnRefreshListener(this)
            it.smRl.setOnLoadMoreListener(this)
            it.smRl.autoRefresh()

            dynamicAdapter = MineDynamicAdapter(0)
            val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no gap handling, the layout manager does not move items between the two spans
            // to close gaps after scrolling.
            gridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            it.rv.setHasFixedSize(true)
            it.rv.animation = null
            it.rv.layoutManager = gridLayoutManager
            it.rv.adapter = dynamicAdapter

            dynamicAdapter.setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        // 首位只有在 id == 1 时才是草稿箱入口
                        if (id == 1) {
                            pushScene(MineDraftsScene())
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this) {
            when (it) {
                is MineDynamicListBean -> {
                    finishRefreshAndLoadMore()
                    // Pages after the first are appended; page 1 replaces the whole list, so a
                    // refresh drops every earlier page.
                    if (currentPage > 1) {
                        dynamicAdapter.addData(it.records)
                    } else {
                        dynamicAdapter.setList(it.records)

                        // id == 1 时在首位插入草稿箱入口
                        if(id == 1){
                            // Example: a first page of 10 records with id 1 leaves 11 items in the
                            // adapter, so each record sits one position after its index in the
                            // response.
                            dynamicAdapter.addData(0, MineDynamicListBean.MineDynamicRecord())
                        }
                    }
                    // Example: with pages 3, the second load-more sets currentPage to 3 and the
                    // layout stops offering further loads.
                    if (currentPage == it.pages) {
                        binding?.smRl?.finishLoadMoreWithNoMoreData()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mineMessenger?.input(GetDynamicList(pageNum = currentPage))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the result handler compares the page just asked for
        // against pages.
        currentPage++
        mineMessenger?.input(GetDynamicList(pageNum = currentPage))
    }

    fun finishRefreshAndLoadMore(){
        binding?.smRl?.finishRefresh()
        binding?.smRl?.finishLoadMore()
    }

    companion object {
        fun newInstance(id: Int): MineDynamicListScene {
            val scene = MineDynamicListScene()
            val bundle = Bundle()
            bundle.putInt("id", id)
            scene.arguments = bundle
            return scene
        }
    }
}
