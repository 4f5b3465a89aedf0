/*
 * Shows a two-column staggered grid of posts inside a refresh layout that can also load more.
 * initData builds the list, makes this scene both the refresh and the load-more listener, and then
 * starts an automatic refresh, which triggers onRefresh.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.home_bbs_module.adapter.DynamicAdapter
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutTabFollowBinding

class TabFollowScene : MvvmScene<LayoutTabFollowBinding>(), OnLoadMoreListener,
    OnRefreshListener {
    private lateinit var mMessenger: DynamicMessenger
    private var curPage = 1

    companion object {
        fun newInstance(index: Int): TabFollowScene {
            val instance = TabFollowScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            instance.arguments = bundle
            return instance
        }
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_tab_follow)
    }

    override fun initData() {
        super.initData()

        // The list gets its layout manager and adapter before autoRefresh below, so it is ready
        // when the refresh starts.
        initRv()

        binding?.apply {
            smRl.setOnRefreshListener(this@TabFollowScene)
            smRl.setOnLoadMoreListener(this@TabFollowScene)

            smRl.autoRefresh()
        }
    }

    private fun initRv() {
        // Two vertically scrolling columns; items of different heights are placed into the shorter
        // column.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter is created with the argument 1 and not kept in a field, so later code can
        // reach it only through rv.adapter.
        val adapter = DynamicAdapter(1)
        binding?.apply {
            rv.layoutManager = layoutManager
            rv.adapter = adapter
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        curPage = 1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage++
    }
}
