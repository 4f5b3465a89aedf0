// Replaces BRV (com.drake.brv, liangjingkanji/BRV 1.5.x) for this build: the SmartRefreshLayout with
// refresh/load-more blocks and preloading of the next page.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Load more starts when the list shows an item this many before its end; -1 turns it off. */
    var preloadIndex = PageRefreshLayout.preloadIndex

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshBlock?.invoke(this)
    }

    /** Without an onLoadMore block, loading more runs the refresh block. */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (loadMoreBlock ?: refreshBlock)?.invoke(this)
    }

    /** Ends the refresh or load-more in progress and shows the list; without [hasMore] no more pages load. */
    fun showContent(hasMore: Boolean = true) {
        // This only finishes the refresh and load-more; BRV's version also switches its state
        // layout to the content view.
        finishRefresh()
        if (hasMore) finishLoadMore() else finishLoadMoreWithNoMoreData()
    }

    /** Ends the refresh or load-more in progress; the list has nothing to show. */
    fun showEmpty() {
        // This only finishes the refresh and load-more; BRV's version also shows its state
        // layout's empty view.
        finishRefresh()
        finishLoadMore()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val list = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView } as? RecyclerView ?: return
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (preloadIndex == -1 || !mEnableLoadMore || isLoading || isRefreshing) return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = recyclerView.adapter?.itemCount ?: return
                if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1 - preloadIndex) autoLoadMore()
            }
        })
    }

    companion object {
        /** The preloadIndex that new layouts start with. */
        var preloadIndex = 3
    }
}
