/*
 * Shows a paged list of users found by a name search and lets the user follow or unfollow each
 * one. newInstance packs the search arguments, initArguments reads them back, and initData builds
 * the list, asks the messenger for page 1 and handles its replies. A FollowUserBean reply fills or
 * extends the list, a FollowState reply flips the follow flag of the tapped row, and HideLoading
 * only hides the loading indicator. The curPageNumber and clickPosition fields carry state from
 * each request to the reply that answers it.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.FollowAdapter
import com.example.home_bbs_module.bean.FollowUserBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.message.CancelFollow
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetSearchUserList
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutSearchUsersBinding

class SearchUsersScene : MvvmScene<LayoutSearchUsersBinding>() {

    /**
     * Holds the page last requested. The reply handler reads it to choose between replacing the
     * list and appending to it, so it must be set before the request goes out.
     */
    private var curPageNumber: Int = 1

    private lateinit var followAdapter: FollowAdapter

    private lateinit var mMessenger: DynamicMessenger

    /**
     * Index of the row whose follow button was tapped last. A FollowState reply is applied to this
     * row. It stays -1 until the first tap.
     */
    private var clickPosition = -1

    private lateinit var userName: String

    /**
     * A value of -1 means no community filter, and searchUser then leaves the id out of the
     * request.
     */
    private var communityId = -1

    private var type = 0

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_search_users)
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        userName = bundle.getString("userName", "")
        communityId = bundle.getInt("communityId", -1)
        type = bundle.getInt("type")
    }

    override fun initData() {
        super.initData()
        initRv()
        searchUser(userName, curPageNumber)

        mMessenger.output(this) {
            when (it) {
                is FollowUserBean -> {
                    // After page 2 is requested, curPageNumber is 2, so the records are appended.
                    // A page 1 reply replaces the whole list.
                    if (curPageNumber > 1) {
                        followAdapter.addData(it.records)
                        followAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        followAdapter.setList(it.records)
                        if (it.records.isEmpty()) {
                            followAdapter.setEmptyView(getEmptyView(com.evtavo.baseres.R.string.no_relevant_users_found))
                        }
                    }
                    // For example, current 2 and pages 3 keeps load-more on, while current 3 and
                    // pages 3 turns it off.
                    followAdapter.loadMoreModule.isEnableLoadMore = it.current < it.pages
                }
                is FollowState -> {
                    hideLoading()
                    // On failure the row keeps its old state.
                    if (it.suc) {
                        //关注状态切换成功，更新列表项
                        followAdapter.data[clickPosition].apply {
                            isFollow = !isFollow
                        }
                        followAdapter.notifyItemChanged(clickPosition)
                    }
                }
                is HideLoading -> {
                    hideLoading()
                }
            }
        }

    }

    fun searchUser(userName: String, pageNumber: Int = 1) {
        // When a caller uses the default page of 1, the reply replaces the list instead of
        // appending to it.
        curPageNumber = pageNumber
        if (communityId != -1) {
            mMessenger.input(GetSearchUserList(userName, pageNumber, type = type, id = communityId))
        } else {
            mMessenger.input(GetSearchUserList(userName, pageNumber, type = type))
        }
    }

    private fun initRv() {
        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = linearLayoutManager
            followAdapter = FollowAdapter()
            rv.adapter = followAdapter
            followAdapter.loadMoreModule.setOnLoadMoreListener {
                // The page is increased before the request, so its reply takes the append branch.
                curPageNumber++
                searchUser(userName, curPageNumber)
            }
            followAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as FollowUserBean.Record
                val bundle = Bundle()
                bundle.putString("userId", item.id.toString())
                // Tapping a row opens that user's page, with the user id passed as a string.
                pushScene("b.bbs_mine_dynamic", bundle)
            }
            // The child click listener below only fires for ids registered here.
            followAdapter.addChildClickViewIds(R.id.tv_follow)
            followAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_follow) {
                    // A guest is sent to login, no follow request is made and clickPosition stays
                    // unchanged.
                    if (!checkIsLogin()) {
                        pushScene("m.Login")
                        return@setOnItemChildClickListener
                    }
                    clickPosition = position
                    val item = adapter.data[position] as FollowUserBean.Record
                    // The row's current state picks the request: a followed user gets
                    // CancelFollow, anyone else gets ClickFollow.
                    if (item.isFollow) {
                        mMessenger.input(CancelFollow(item.id))
                    } else {
                        mMessenger.input(ClickFollow(item.id))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * @param userName 搜索的用户名
         */
        fun newInstance(userName: String = "", type: Int = 0, communityId: Int = -1): SearchUsersScene {
            // The bundle keys match those read in initArguments, and the defaults match its
            // fallbacks of an empty name and -1.
            val searchUsersScene = SearchUsersScene()
            val bundle = Bundle()
            bundle.putString("userName", userName)
            bundle.putInt("type", type)
            bundle.putInt("communityId", communityId)
            searchUsersScene.arguments = bundle
            return searchUsersScene
        }
    }
}
