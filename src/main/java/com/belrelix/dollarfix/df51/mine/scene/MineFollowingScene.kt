/*
 * Shows a paged list of the users followed by the user ID passed in the arguments, with a
 * debounced search box. When the viewer's own list is empty and no search is typed, it also shows
 * a second paged list of recommended users. Requests go to MineMessenger through input(...), and
 * every result comes back through the output callback in initEvent, which branches on the result's
 * type. The string field type picks the list that refresh and load-more page through: "1" for
 * followed users and "2" for recommendations. Follow and unfollow results are applied to the
 * backing lists by row position, and the changed rows are then redrawn.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.FollowUserRecord
import com.belrelix.dollarfix.df51.mine.bean.MineFollowUserInfoBean
import com.belrelix.dollarfix.df51.mine.bean.PushUserInfoBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineFollowBinding
import com.belrelix.dollarfix.df51.mine.scene.message.CancelFollow
import com.belrelix.dollarfix.df51.mine.scene.message.ClickFollow
import com.belrelix.dollarfix.df51.mine.scene.message.GetFollowUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetPushUserInfo
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.utils.NumberUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import java.util.ArrayList

class MineFollowingScene() : MvvmScene<LayoutMineFollowBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Page of followed users last requested. It is reset to 1 on refresh and on a new search, and
     * a response that arrives while it is above 1 is appended instead of replacing the list.
     */
    private var currentPage = 1
    /**
     * After each recommendation response this is one past the page just received, because the
     * first-page branch and onLoadMore both increment it after the request.
     */
    private var pushUserInfoPage = 1
    private lateinit var adapter: BindingAdapter
    private lateinit var pushUserInfoAdapter: BindingAdapter
    /**
     * Recommended users followed while the own list is empty. The main adapter shows this list in
     * place of the empty view, and contains() keeps each record in it once.
     */
    private val allDataPush: ArrayList<FollowUserRecord> = ArrayList()
    /**
     * Assigned only when a follow page with records arrives, so the ClickFollow and CancelFollow
     * branches check isInitialized before indexing it.
     */
    private lateinit var allData: ArrayList<FollowUserRecord>
    private lateinit var allPushUserInfoData: ArrayList<FollowUserRecord>

    private lateinit var mineFollowUserInfoBean: MineFollowUserInfoBean
    /**
     * "1" pages the followed-user list and "2" pages recommendations. It switches to "2" only when
     * an own, unsearched list comes back empty, and back to "1" on any non-empty follow page.
     */
    private var type = "1"

    /**
     * The handler and runnable debounce the search box. Only the latest pending runnable is kept,
     * and it runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    private var mineMessenger: MineMessenger? = null

    private var userId = ""
    private var isSelf = true
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    /**
     * An empty userId means the viewer's own list. Otherwise isSelf compares userId with the
     * "user_id" stored through SPUtils, and only isSelf enables the recommendation fallback.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        userId = bundle.getString("userId", "")
        isSelf = if (TextUtils.isEmpty(userId)) {
            true
        } else {
            SPUtils.getInstance().getString("user_id") == userId
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_follow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            pushUserInfoAdapter = BindingAdapter().apply {
                addType<FollowUserRecord>(R.layout.item_following)
                onBind {
                    val followUserRecord = getModel<FollowUserRecord>()
                    val tv_follow = findView<TextView>(R.id.tv_follow)
                    findView<TextView>(R.id.tv_personnel_name).text = followUserRecord.name
                    findView<TextView>(R.id.tv_tv_personnel_dynamic).text =
                        "Dynamic: ${followUserRecord.newsTotal} | Follower: ${followUserRecord.fansTotal}"
                    if (!TextUtils.isEmpty(followUserRecord.avatar)) {
                        Glide.with(requireSceneContext()).load(followUserRecord.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(findView<ImageView>(R.id.iv_personnel_icon))
                    }
                    tv_follow.text = "Follow"
                    tv_follow.setTextColor(resources.getColor(com.evtavo.baisc.R.color.black))
                    tv_follow.background = resources.getDrawable(com.evtavo.baseres.R.drawable.shape_btn_bg_main)
                    tv_follow.setOnClickListener {
                        this@MineFollowingScene.showLoading()
                        // position is read when the tap happens, and the result handler uses it to
                        // index the backing list.
                        mineMessenger?.input(ClickFollow(followUserRecord.id, position, followUserRecord))
                    }

                    // Tapping a row opens the "b.bbs_mine_dynamic" scene with the record's id as a
                    // string "userId".
                    itemView.setOnClickListener { view ->
                        val bandle = Bundle()
                        bandle.putString("userId", followUserRecord.id.toString())
                        pushScene("b.bbs_mine_dynamic", bandle);
                    }
                }
            }

            // Main list rows format counts through NumberUtils.amountConversion, and the button
            // style follows isFollow.
            adapter = BindingAdapter().apply {
                addType<FollowUserRecord>(R.layout.item_following)
                onBind {
                    val followUserRecord = getModel<FollowUserRecord>()
                    val tv_follow = findView<TextView>(R.id.tv_follow)
                    findView<TextView>(R.id.tv_personnel_name).text = followUserRecord.name
                    findView<TextView>(R.id.tv_tv_personnel_dynamic).text =
                        "Dynamic: ${NumberUtils.amountConversion(followUserRecord.newsTotal)} | Follower: ${
                            NumberUtils.amountConversion(
                                followUserRecord.fansTotal
                            )
                        }"
                    if (!TextUtils.isEmpty(followUserRecord.avatar)) {
                        Glide.with(requireSceneContext()).load(followUserRecord.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(findView<ImageView>(R.id.iv_personnel_icon))
                    }
                    if (followUserRecord.isFollow) {
                        tv_follow.text = "Following"
                        tv_follow.setTextColor(resources.getColor(com.evtavo.baisc.R.color.black))
                        tv_follow.background = resources.getDrawable(com.evtavo.baseres.R.drawable.shape_btn_bg_e1e3e6)
                        tv_follow.setOnClickListener {
                            this@MineFollowingScene.showLoading()
                            mineMessenger?.input(ClickFollow(followUserRecord.id, position))
                        }

                        // A tap on a followed row sends CancelFollow, which the result handler
                        // applies by position.
                        tv_follow.setOnClickListener {
                            this@MineFollowingScene.showLoading()
                            mineMessenger?.input(CancelFollow(followUserRecord.id, position))
                        }
                    } else {
                        tv_follow.text = "Follow"
                        tv_follow.setTextColor(resources.getColor(com.evtavo.baisc.R.color.black))
                        tv_follow.background = resources.getDrawable(com.evtavo.baseres.R.drawable.shape_btn_bg_main)
                        tv_follow.setOnClickListener {
                            this@MineFollowingScene.showLoading()
                            mineMessenger?.input(ClickFollow(followUserRecord.id, position, followUserRecord))
                        }
                    }

                    itemView.setOnClickListener { view ->
                        val bandle = Bundle()
                        bandle.putString("userId", followUserRecord.id.toString())
                        pushScene("b.bbs_mine_dynamic", bandle);
                    }
                }
            }
            // rvFollowing shows the followed users, or allDataPush while recommendations are
            // active, and rvFollowing1 shows the recommendations.
            binding.rvFollowing.layoutManager = LinearLayoutManager(getActivity()).apply { orientation = RecyclerView.VERTICAL }
            binding.rvFollowing.adapter = adapter
            binding.rvFollowing1.layoutManager = LinearLayoutManager(getActivity()).apply { orientation = RecyclerView.VERTICAL }
            binding.rvFollowing1.adapter = pushUserInfoAdapter

            // Both gestures route to onRefresh and onLoadMore below, and autoRefresh calls
            // onRefresh, which requests page 1 for the current type.
            binding.rlRefresh.setOnRefreshListener(this)
            binding.rlRefresh.setOnLoadMoreListener(this)
            // 得到第一次数据
            binding.rlRefresh.autoRefresh()

            // Only afterTextChanged acts. Each edit cancels the pending search and schedules a new
            // one.
            binding.etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // 先清空之前的 runnable
                    runnable?.let {
                        handler.removeCallbacks(it)
                    }

                    // 创建新的 runnable
                    runnable = Runnable {
                        // s is the live Editable, so the text is read when the runnable fires, one
                        // second after the last edit, not when it was posted.
                        val input = s.toString().trim()
                        currentPage = 1
                        mineMessenger?.input(GetFollowUserInfo(1, input, userId = userId))
                    }

                    // 延迟1秒
                    handler.postDelayed(runnable!!, 1000)
                }
            })
            // slLayout shows this empty view when a search, or another user's list, returns no
            // records.
            binding.slLayout.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
        }

    }

    override fun initData() {
        super.initData()
        // Sets the toolbar title from the mine_following string resource.
        toolbar.setTitle(getString(com.evtavo.baseres.R.string.mine_following))
    }

    override fun initEvent() {
        super.initEvent()
        // Each result first stops the refresh and load-more indicators, then is applied according
        // to its type.
        mineMessenger?.output(this) {
            if (it is MineFollowUserInfoBean) {
                finishRefreshAndLoadMore()
                mineFollowUserInfoBean = it
                if (mineFollowUserInfoBean.records.isNotEmpty()) {
                    type = "1"
                    // A later page extends the existing list. Page 1 replaces it with the
                    // response's own records list, cast to ArrayList, so later pages are appended
                    // to that same list object.
                    if (currentPage > 1) {
                        allData!!.addAll(mineFollowUserInfoBean.records)
                    } else {
                        allData = ArrayList()
                        allData = mineFollowUserInfoBean.records as ArrayList<FollowUserRecord>
                    }
                    adapter.models = allData
                    // Load-more is turned off once the last page is in. For example, with pages =
                    // 3 it stops after page 3 arrives.
                    if (currentPage == it.pages) {
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                    // A non-empty follow page hides the recommendation section.
                    binding?.tvRecommendedText?.visibility = View.GONE
                    binding?.rvFollowing1?.visibility = View.GONE
                } else {
                    // An empty page on the viewer's own list with a blank search box switches to
                    // recommendations and shows the empty view inside slLayoutFollowing. Any other
                    // empty result uses slLayout's empty view.
                    if (isSelf && TextUtils.isEmpty(binding?.etSearchInfo?.text?.trim())) {
                        type = "2"
                        mineMessenger?.input(GetPushUserInfo(pushUserInfoPage))
                        binding?.tvRecommendedText?.visibility = View.VISIBLE
                        binding?.rvFollowing1?.visibility = View.VISIBLE
                        binding?.slLayoutFollowing?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
                        binding?.slLayoutFollowing?.showEmpty()
                    } else {
                        binding?.slLayout?.showEmpty()
                    }

                }
            } else if (it is PushUserInfoBean) {
                finishRefreshAndLoadMore()
                // Only the first-page branch increments pushUserInfoPage, because onLoadMore
                // already incremented it after sending its request.
                if (pushUserInfoPage > 1) {
                    allPushUserInfoData!!.addAll(it.records)
                } else {
                    allPushUserInfoData = ArrayList()
                    allPushUserInfoData = it.records as ArrayList<FollowUserRecord>
                    pushUserInfoPage++
                }
                pushUserInfoAdapter.models = allPushUserInfoData
                // This matches the counter's offset. For example, refresh requests page 1, and the
                // counter becomes 2 on arrival. Load-more then requests page 2 and sets the
                // counter to 3. The check then compares 2 with pages.
                if (pushUserInfoPage - 1 == it.pages) {
                    binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                }

            } else if (it is ClickFollow) {
                // `allData` is set only after a follow page with records has arrived. If it is
                // unset, or the scene shows recommended users, this follow belongs to the
                // recommended flow while the own list is empty.
                // The record is then marked followed, appended to `allDataPush` once, and shown in the
                // main list in place of the empty view.
                if (type != "2" && this::allData.isInitialized) {
                    // In the followed-user list, the row is marked followed, its follower count
                    // goes up by one, and only that row is redrawn.
                    allData[it.position]?.isFollow = true
                    allData[it.position]?.fansTotal = allData[it.position].fansTotal + 1
                    adapter.notifyItemChanged(it.position)
                } else {
                    it.data?.isFollow = true
                    if (!allDataPush.contains(it.data!!)) {
                        allDataPush.add(it.data!!)
                    }
                    adapter.models = allDataPush
                    binding?.slLayoutFollowing?.showContent()
                }
                // A followed recommended row is removed from `allPushUserInfoData` and from the
                // view.
                if (this::allPushUserInfoData.isInitialized && allPushUserInfoData.getOrNull(it.position) === it.data) {
                    allPushUserInfoData.removeAt(it.position)
                    pushUserInfoAdapter.models = allPushUserInfoData
                }
                // Clears the loading indicator shown by the tap that sent ClickFollow.
                hideLoading()
            } else if (it is CancelFollow) {
                // In the followed-user list, unfollowing lowers the row's follower count by one.
                // With recommendations active, the main adapter shows allDataPush, so the same
                // position indexes that list.
                if (type != "2" && this::allData.isInitialized) {
                    allData[it.position]?.isFollow = false
                    allData[it.position]?.fansTotal = allData[it.position].fansTotal - 1
                } else {
                    allDataPush[it.position]?.isFollow = false
                    allDataPush[it.position]?.fansTotal = allDataPush[it.position].fansTotal - 1
                }
                // Both cases redraw the row in the main adapter, which shows whichever of the two
                // lists was changed.
                adapter.notifyItemChanged(it.position)
                hideLoading()
            } else {
                // Any other result type ends load-more with no more data.
                binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Refresh restarts the paging for the active list from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (type == "2") {
            pushUserInfoPage = 1
            mineMessenger?.input(GetPushUserInfo(pushUserInfoPage))
        } else {
            currentPage = 1
            mineMessenger?.input(GetFollowUserInfo(1, userId = userId))
        }
    }

    /**
     * Recommendations request the current counter and then advance it. Followed users
     * pre-increment currentPage, so the first load-more after a refresh asks for page 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (type == "2") {
            mineMessenger?.input(GetPushUserInfo(pushUserInfoPage))
            pushUserInfoPage++
        } else {
            mineMessenger?.input(GetFollowUserInfo(++currentPage, userId = userId))
        }
    }

    /**
     * Stops both the refresh and the load-more indicators. Each page response calls this first,
     * whichever gesture started the request.
     */
    fun finishRefreshAndLoadMore() {
        binding?.let {
            it.rlRefresh.finishRefresh();
            it.rlRefresh.finishLoadMore();
        }
    }
}
