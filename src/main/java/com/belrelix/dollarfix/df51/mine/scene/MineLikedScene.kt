/*
 * Shows a paged vertical list of a user's liked records, which it loads by sending GetLikes
 * requests through the scene-scoped CustomerMessenger. Refresh resets the page to 1 and load-more
 * advances it. The result handler in initEvent keeps allData as the list handed to the adapter:
 * page 1 replaces it and later pages append to it. Tapping an item converts its record into a
 * DynamicDetailBean with a Gson round trip and opens either a picture or a video detail scene. The
 * userId argument is required, and initData swaps an empty or "0" value for the stored user id
 * before the first request.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineLikedBinding
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.example.home_bbs_module.DynamicDetailsScene
import com.example.home_bbs_module.DynamicVideoDetailsScene
import com.example.home_bbs_module.adapter.LikesListAdapter
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.LikesListBean
import com.example.home_bbs_module.message.GetLikes
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class MineLikedScene : MvvmScene<LayoutMineLikedBinding>(), OnLoadMoreListener, OnRefreshListener {

    private var mineMessenger: MineMessenger? = null
    private lateinit var mMessenger: CustomerMessenger
    private lateinit var likesListAdapter: LikesListAdapter

    /**
     * Lateinit, so it exists only once a first-page result has arrived; click positions index into
     * it directly, matching the adapter's order.
     */
    private lateinit var allData: ArrayList<LikesListBean.Record>
    // 记录页数
    private var currentPage = 1
    /**
     * Set from arguments in initArguments; the default "0" and an empty string both make initData
     * fall back to the stored user_id.
     */
    private var userId: String = "0"

    private lateinit var likesList: LikesListBean

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
        mMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Throws if the bundle holds no userId string.
        userId = bundle.getString("userId")!!
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_liked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Liked")

        binding?.let {
            likesListAdapter = LikesListAdapter()
            // 初始化 RecyclerView
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.rvLiked.layoutManager = layoutManager
            it.rvLiked.adapter = likesListAdapter

            it.srl.setOnRefreshListener(this)
            it.srl.setOnLoadMoreListener(this)
            it.srl.autoRefresh()

            likesListAdapter.setOnItemClickListener { adapter, view, position ->
                val dataBean = allData[position]
                pushDynaicDetail(dataBean, position, dataBean.fileType)
            }
        }
    }

    private fun pushDynaicDetail(dataBean: LikesListBean.Record, position: Int, type: Int) {
        val bean = DynamicDetailBean()

        // Only fields whose serialized names match are copied; a null result from a failed
        // conversion makes this cast throw.
        bean.fdNewsFeedContent =
            modelAconvertoB(
                dataBean,
                DynamicDetailBean.FdNewsFeedContent::class.java
            ) as DynamicDetailBean.FdNewsFeedContent
        // 图片
        bean.fdNewsFeedContent.contentUrls = mutableListOf(dataBean.newsUrl)

        // fileType 1 opens the picture detail scene; any other value opens the video one.
        if (type == 1) {
            pushScene(DynamicDetailsScene.newInstance(dataBean.newsFeedId, position, bean))
        } else {
            pushScene(DynamicVideoDetailsScene.newInstance(dataBean.newsFeedId, position, bean))
        }
    }

    /**
     * 通过 Gson 序列化再反序列化，把 modelA 转换为 bClass 类型，失败时返回 null
     */
    fun <A, T> modelAconvertoB(modelA: A, bClass: Class<T>): T? {
        var entity: T? = null
        try {
            val gson = Gson()
            // Fields of modelA with no counterpart in bClass are dropped, and unmatched bClass
            // fields keep whatever value the new instance starts with.
            entity = gson.fromJson(gson.toJson(modelA), bClass)
        } catch (e: Exception) {
        }
        return entity
    }

    override fun initData() {
        super.initData()
        // This request, refresh and load-more all call GetLikes with the page and userId.
        if(TextUtils.isEmpty(userId) || userId == "0"){
            // The resolved id is kept in the field, so onRefresh and onLoadMore send the same id.
            userId = SPUtils.getInstance().getString("user_id")
        }
        // The autoRefresh started in onViewCreated also asks for page 1 through onRefresh, so page
        // 1 can be requested twice.
        mMessenger.input(
            GetLikes(
                currentPage,
                userId
            )
        )
    }

    override fun initEvent() {
        super.initEvent()
        mMessenger.output(this) {
            when (it) {
                is LikesListBean -> {
                    // 获取的数据
                    this.likesList = it
                    finishLoad()
                    if (currentPage > 1) {
                        // Requires allData to have been set by an earlier page-1 result; otherwise
                        // the lateinit access throws.
                        allData.addAll(likesList.records)
                    } else {
                        allData = arrayListOf()
                        // The cast needs the records list to be an ArrayList at runtime; allData
                        // then refers to the same list as likesList.records and is not a copy.
                        allData = likesList.records as ArrayList<LikesListBean.Record>
                    }
                    likesListAdapter.setList(allData)
                    // 关于从第1页加载到最后1页时，禁止滑动及出现提示语——没有更多数据。
                    if (currentPage == it.pages) {
                        binding?.srl?.finishLoadMoreWithNoMoreData()
                    }

                    if (allData.isEmpty()) {
                        // Set only when the combined list is empty, for example a user with no
                        // likes on page 1.
                        likesListAdapter.setEmptyView(com.evtavo.baisc.R.layout.empty_view)
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request, so the result handler compares the page just asked for
        // against pages.
        currentPage++
        mMessenger.input(GetLikes(currentPage, userId))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mMessenger.input(GetLikes(currentPage, userId))
    }

    private fun finishLoad() {
        binding?.srl?.finishLoadMore()
        binding?.srl?.finishRefresh()
    }
}
