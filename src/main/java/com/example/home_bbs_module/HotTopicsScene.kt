/*
 * Scene listing hot topics and opening a topic's detail scene on tap. After initViewModel supplies
 * a scene-scoped PublishMessenger, initData builds the list and sends a request for the first page
 * of hot topics. It then subscribes to the messenger's output, and each SearchTopicBean that
 * arrives replaces the adapter's rows. A row tap records a click statistic with the topic name and
 * pushes TopicDetailScene.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.HotTopicsAdapter
import com.example.home_bbs_module.bean.SearchTopicBean
import com.example.home_bbs_module.message.GetTopic
import com.example.home_bbs_module.messenger.PublishMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutHotTopicsBinding

class HotTopicsScene : MvvmScene<LayoutHotTopicsBinding>() {
    private var mMessenger: PublishMessenger? = null
    /**
     * Assigned in initRv; the output callback and the click listener both use it, so initRv has to
     * run before either one.
     */
    private lateinit var hotTopicsAdapter: HotTopicsAdapter

    companion object {
        fun newInstance(index: Int): HotTopicsScene {
            val args = Bundle()
            val hotClassicsScene = HotTopicsScene()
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
            R.layout.layout_hot_topics
        )
    }

    override fun initData() {
        super.initData()
        initRv()
        // Only page 1 with the hot flag set to 1 is requested; the scene has no paging.
        mMessenger?.input(GetTopic(pageNum = 1, isHot = 1))
        // Output of any other type is ignored; a SearchTopicBean replaces the list rather than
        // extending it.
        mMessenger?.output(this) {
            if (it is SearchTopicBean) {
                hotTopicsAdapter.setList(it.records)
            }
        }
    }


    private fun initRv() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        hotTopicsAdapter = HotTopicsAdapter()
        binding?.let {
            it.rv.layoutManager = layoutManager
            it.rv.adapter = hotTopicsAdapter
        }
        hotTopicsAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val bean = baseQuickAdapter.data[position] as SearchTopicBean.Record
            val statis = StatisticsUtils.getInstance().dataJsonBaseParams

            // Adds the tapped topic name to the shared base statistics parameters, which are then
            // uploaded at once as a click event.
            statis.put("homepage_search_recomment_click", bean.topicName)
            StatisticsUtils.getInstance().clickAndUploadNow(
                "homepage_seach",
                statis,
                StatisticsState.CLICK_TYPE
            )
            // The detail scene gets the topic name and the user reference count as a string.
            pushScene(
                TopicDetailScene.newInstance(
                    bean.topicName,
                    bean.userRefCount.toString()
                )
            )
        }
    }


    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }
}
