/*
 * Scene showing a points ranking, where the first page's top three users appear as round avatars
 * and the rest as list rows. initData builds the list and wires the refresh layout to this scene's
 * refresh and load-more callbacks. It then starts an automatic refresh, which calls onRefresh, and
 * that sends GetUserIntegral for page 1 through the scene-scoped PublishMessenger. Results come
 * back as IntegralBean in the output handler. There, curPage decides whether rows are appended or
 * the avatars and list are rebuilt. Taps on avatars or rows open a user's dynamic page with that
 * user's id.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.IntegralAdapter
import com.example.home_bbs_module.bean.IntegralBean
import com.example.home_bbs_module.message.GetUserIntegral
import com.example.home_bbs_module.messenger.PublishMessenger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutIntegralBinding

class IntegralScene : MvvmScene<LayoutIntegralBinding>(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var integralAdapter: IntegralAdapter
    private var mMessenger: PublishMessenger? = null
    /**
     * Page number of the most recent request; the output handler reads it to choose between
     * replacing and appending, so it must change before a request is sent.
     */
    private var curPage = 1

    companion object {
        fun newInstance(index: Int): IntegralScene {
            val args = Bundle()
            val hotClassicsScene = IntegralScene()
            args.putInt("index", index)
            hotClassicsScene.arguments = args
            return hotClassicsScene
        }
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(PublishMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.layout_integral
        )
    }

    override fun initData() {
        super.initData()
        initRv()

        binding?.let {
            // Load-more starts disabled, so only pull-to-refresh can trigger a request.
            it.smRl.setEnableLoadMore(false)
            it.smRl.setOnRefreshListener(this)
            it.smRl.setOnLoadMoreListener(this)
            // Starts the refresh animation and fires onRefresh, which sends the first request.
            it.smRl.autoRefresh()

        }
        mMessenger?.output(this) {
            if (it is IntegralBean) {
                refreshEnd()
                // Later pages are appended whole; the podium only comes from page 1.
                if (curPage > 1) {
                    integralAdapter.addData(it.records)
                } else {
                    val list = it.records
                    // the first three entries are shown as the podium, the rest go to the list
                    if (list.size >= 3) {
                        val bean1 = list[0]
                        val bean2 = list[1]
                        val bean3 = list[2]
                        binding?.let {
                            circleImgLoader(bean1.userImg, it.iv1)
                            circleImgLoader(bean2.userImg, it.iv2)
                            circleImgLoader(bean3.userImg, it.iv3)
                            it.iv1.setOnClickListener { jumpToMine(bean1.id.toString()) }
                            it.iv2.setOnClickListener { jumpToMine(bean2.id.toString()) }
                            it.iv3.setOnClickListener { jumpToMine(bean3.id.toString()) }
                        }

                    }
                    // Skips whatever went to the podium: 10 records fill the list with indices 3
                    // to 9, while 2 records give an empty list and leave the avatars untouched.
                    integralAdapter.setList(list.subList(minOf(3, list.size), list.size))
                }
                // Once the current page equals the total page count, no more loads are offered;
                // with pages = 1 this happens right after the first refresh.
                if (curPage == it.pages) {
                    binding?.let {
                        it.smRl.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        // Row tap sends a click statistic with the user's id, then opens that user's page; the
        // position indexes the list rows, not the podium.
        integralAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val statis = StatisticsUtils.getInstance().dataJsonBaseParams
            statis.put(
                "ranking_item_click",
                integralAdapter.data[position].id.toString()
            )
            StatisticsUtils.getInstance().clickAndUploadNow(
                "ranking_interaction",
                statis,
                StatisticsState.CLICK_TYPE
            )
            jumpToMine(integralAdapter.data[position].id.toString())
        }

    }

    /**
     * Opens the scene registered under the route string, passing the user id in a bundle under
     * "userId".
     */
    private fun jumpToMine(userId: String) {
        val bundle = Bundle()
        bundle.putString("userId", userId)
        pushScene("b.bbs_mine_dynamic", bundle)
    }


    private fun initRv() {
        val layoutManager = LinearLayoutManager(activity)
        integralAdapter = IntegralAdapter()
        binding?.let {
            it.rv.layoutManager = layoutManager
            it.rv.adapter = integralAdapter
        }
    }

    /**
     * Finishes both refresh and load-more, so one call serves responses to either kind of request.
     */
    private fun refreshEnd() {
        binding?.let {
            it.smRl.finishRefresh()
            it.smRl.finishLoadMore()
        }
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Resetting to page 1 makes the next response rebuild the podium and list; this request asks
     * for 30 records.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage = 1
        mMessenger?.input(GetUserIntegral(curPage,30))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so the response is appended; this call omits
        // the second argument that onRefresh passes.
        curPage++
        mMessenger?.input(GetUserIntegral(curPage))
    }
}
