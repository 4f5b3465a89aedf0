/*
 * Shows a paged, pull-to-refresh list of topics in a RecyclerView, and opens TopicDetailScene when
 * a row is tapped. Refresh and load-more gestures send GetTopic requests through the
 * PublishMessenger input. SearchTopicBean results come back through output, where curPage decides
 * whether the list is replaced or extended. An index value of 2, passed in through the arguments,
 * changes the paging and adds click statistics.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.TopicAdapter
import com.example.home_bbs_module.bean.SearchTopicBean
import com.example.home_bbs_module.message.GetTopic
import com.example.home_bbs_module.messenger.PublishMessenger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutDynamicBinding

class TopicScene : MvvmScene<LayoutDynamicBinding>(),
    OnRefreshListener,OnLoadMoreListener {

    private lateinit var topicAdapter: TopicAdapter
    /**
     * index comes from the arguments and defaults to 1. The value 2 turns off load more, asks for
     * 30 items per page and uploads a statistics event on each item click.
     */
    private var index = 1
    private var mMessenger: PublishMessenger? = null
    /**
     * curPage holds the page last requested. onRefresh resets it to 1, onLoadMore increments it,
     * and the result handler reads it to choose between replacing and appending.
     */
    private var curPage = 1

    companion object {
        fun newInstance(index: Int): TopicScene {
            val scene = TopicScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            scene.arguments = bundle
            return scene
        }
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        index = bundle.getInt("index",1)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }


    override fun initViewModel() {
        // Every messenger call uses ?., so until this assignment runs, those calls do nothing.
        mMessenger = getSceneScopeViewModel(PublishMessenger::class.java)
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_dynamic)
    }

    override fun initData() {
        super.initData()

        binding?.smRl?.autoRefresh()
        binding?.smRl?.setOnRefreshListener(this)
        binding?.smRl?.setOnLoadMoreListener(this)
        initRv()

        mMessenger?.output(this) {
            when (it) {
                is SearchTopicBean -> {
                    refreshEnd()
                    if (curPage>1){
                        topicAdapter.addData(it.records)
                    }else{
                        topicAdapter.setList(it.records)
                    }
                    // For example, with pages = 3: a refresh loads page 1 and replaces the list,
                    // two load-mores fetch pages 2 and 3 and append them, and at page 3 the footer
                    // switches to no-more-data.
                    if (curPage == it.pages){
                        binding?.smRl?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }

    /**
     * Both finishes are called whichever gesture started the request, so one helper closes either
     * indicator.
     */
    private fun refreshEnd() {
        binding?.smRl?.finishRefresh()
        binding?.smRl?.finishLoadMore()
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(activity)
        topicAdapter = TopicAdapter()
        binding?.rv?.layoutManager = linearLayoutManager
        binding?.rv?.adapter = topicAdapter
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.data[position] as SearchTopicBean.Record
            if (index == 2){
                val dataJsonBaseParams = StatisticsUtils.getInstance().dataJsonBaseParams
                dataJsonBaseParams["ranking_item_click"] = record.topicName
                StatisticsUtils.getInstance().clickAndUploadNow("ranking_interaction", dataJsonBaseParams, StatisticsState.CLICK_TYPE)
            }

            // userRefCount is converted to a string and passed as the detail scene's
            // topicNameViewsCount.
            pushScene(TopicDetailScene.newInstance(topicName = record.topicName,record.userRefCount.toString()))
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        curPage = 1
        if (index == 2){
            binding?.smRl?.setEnableLoadMore(false)
            // With load more switched off, this mode stays on a single first page of 30 items.
            mMessenger?.input(GetTopic(pageNum = curPage,pageSize = 30,sortFlag = 1))
        }else{
            // Other modes ask for page 1 and leave the page size to GetTopic's default.
            mMessenger?.input(GetTopic(pageNum = 1,sortFlag = 1))
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // curPage is raised before the request is sent, so the result handler sees a value above 1
        // and appends the new rows.
        curPage += 1
        mMessenger?.input(GetTopic(pageNum = curPage,sortFlag = 1))
    }

}
