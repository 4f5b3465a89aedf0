/*
 * Shows a paged, pull-to-refresh list of communities whose behaviour is picked by the "type"
 * argument: 1 is the main list with extra headers, 2 a ranking list, 3 a keyword search, and 10001
 * a list without load-more. Refresh, load-more, search and join taps send requests through
 * communalMessenger and publishMessenger. Results come back in the output callbacks set up in
 * initEvent, which replace or append CommunityAdapter rows based on currentPage, patch join flags
 * and member counts in place, and build, update or drop the horizontal joined-communities header.
 * EventBus events patch join flags from other screens, and StatisticsUtils reports clicks,
 * load-more counts and time on screen.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.adapter.CommunityAdapter
import com.example.home_bbs_module.adapter.MyCommunitiesAdapter
import com.example.home_bbs_module.bean.ChangeCommunity
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.JoinData
import com.example.home_bbs_module.bean.Record
import com.example.home_bbs_module.bean.RecordData
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.example.home_bbs_module.message.GetCommunity
import com.example.home_bbs_module.message.JoinCommunity
import com.example.home_bbs_module.message.QueryCommunityList
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.PublishMessenger
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.baseres.R.string as BResString
import com.evtavo.home_bbs.databinding.LayoutCommunityBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The scene is its own refresh and load-more listener, so onRefresh and onLoadMore receive every
 * gesture from rlRefresh once initData has registered them.
 */
class CommunityScene : MvvmScene<LayoutCommunityBinding>(),OnRefreshListener,
    OnLoadMoreListener {

    private lateinit var communalMessenger: CommunalMessenger
    private lateinit var communityAdapter: CommunityAdapter
    /**
     * The adapter and its header view are created together on the first non-empty
     * joined-communities result. Only the header view is cleared when that list becomes empty, and
     * a null header view makes the next non-empty result build a fresh header.
     */
    private var myCommunitiesAdapter: MyCommunitiesAdapter? = null
    private var myCommunitiesHeadView: View? = null
    private var myCommunitiesHeaderPosition = -1
    /**
     * One-based page number sent with every list request; the output callback replaces the rows
     * when it is 1 and appends them when it is larger.
     */
    private var currentPage = 1
    private var recordData: RecordData? = null
    /**
     * Last search term; onLoadMore sends it for type 3 so later pages continue the same search.
     */
    private var keyword = ""
    private lateinit var publishMessenger: PublishMessenger
    /**
     * Starts at 1 and is raised before each report, so the first load-more reports "2".
     */
    private var scrollCount = 1;

    companion object {
        /**
         * The "key" value is read only when type is 3, in initData, where it is unwrapped with !!.
         */
        fun newInstance(index: Int, type: Int, key: String = ""): CommunityScene {
            val scene = CommunityScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("type", type)
            bundle.putString("key", key)
            scene.arguments = bundle
            return scene
        }

        /**
         * A type-1 scene needs this overload, because onRefresh and onLoadMore unwrap the
         * "hashtagsName" and "id" strings with !!, and Bundle.getString returns null for a missing
         * key. A missing "tagtype" reads as 0 and does not throw.
         */
        fun newInstance(index:Int,type:Int,tagtype:Int,hashtagsName:String,id:String):CommunityScene{
            val scene = CommunityScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("hashtagsName", hashtagsName)
            bundle.putString("id", id)
            bundle.putInt("tagtype", tagtype)
            bundle.putInt("type", type)
            scene.arguments = bundle
            return scene
        }
    }

    //添加新的社区成功时修改数据的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCommunityEvent(event: ChangeCommunity) {
        // The guard covers events that arrive before initRv has created the adapter. Ids are
        // compared as strings, and the whole list is redrawn for each matching row.
        if (this::communityAdapter.isInitialized) {
            for (record in communityAdapter.data) {
                if (record.id.toString() == event.id){
                    record.join = event.isJoin
                    communityAdapter.notifyDataSetChanged()
                }
            }
        }
        // On the main list, the joined-communities header is requested again so it reflects the
        // join or leave that caused this event.
        if (arguments?.getInt("type") == 1) publishMessenger.input(GetCommunity("", 1))
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun initViewModel() {
        this.communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
        publishMessenger = getSceneScopeViewModel(PublishMessenger::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    //使用我们自己的标题栏
    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community)
    }

    override fun initData() {
        super.initData()
        // Start time in whole seconds for the duration sent from onDestroyView; entering at 1000 s
        // and leaving at 1090 s reports "90".
        endTime =System.currentTimeMillis()/1000
        initRv()
        binding?.apply {
            // Ranking and type-10001 lists show a single batch, so pulling up to load more is
            // turned off.
            if (arguments?.getInt("type") == 10001) {
                rlRefresh.setEnableLoadMore(false)
            } else if (arguments?.getInt("type") == 2){ //type是2. 则是排行榜的类型
                rlRefresh.setEnableLoadMore(false)
            }

            // Search mode turns pull-to-refresh off and asks for the first page of the "key" term
            // at once, showing a loading indicator until a messenger answer calls hideLoading.
            if (arguments?.getInt("type") == 3) {
                rlRefresh.setEnableRefresh(false)
                showLoading()
                keyword = arguments?.getString("key")!!
                communalMessenger.input(
                    QueryCommunityList(
                        keyword,
                        "",
                        3,
                        currentPage
                    )
                )
            }

            // The listeners are set before autoRefresh, so the refresh it triggers reaches
            // onRefresh.
            rlRefresh.setOnRefreshListener(this@CommunityScene)
            rlRefresh.setOnLoadMoreListener(this@CommunityScene)
            rlRefresh.autoRefresh()
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Every answer from the community messenger first dismisses the loading indicator,
        // whatever its type.
        communalMessenger.output(this) {
            hideLoading()
            if (it is RecordData) {
                finishRefreshAndLoadMore()
                //根据页数 拼接社区列表，或者直接替换社区列表
                recordData = it
                // Page 1 replaces the rows and later pages are added after them. After page 1
                // holds 10 records, page 2 puts its records after those 10.
                if (currentPage > 1) {
                    communityAdapter.addData(recordData!!.records)
                } else {
                    communityAdapter.setList(recordData!!.records)
                }
                // The no-more-data state is set only on an exact match. With pages = 3, it is set
                // when the third page arrives.
                if (currentPage == recordData!!.pages) {
                    binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                }
                //没有找到相关社区
                if (recordData!!.records.isEmpty()) {
                    communityAdapter.setEmptyView(getEmptyView(BResString.no_relevant_community_found))
                }
            } else if (it is JoinData) {
                // dataPosition is the row index passed in by onJoinClick. The member count goes up
                // by one, so 12 becomes 13, and the "JOIN_PAYLOAD" payload lets the row rebind
                // only its changed parts.
                val record: Record =
                    communityAdapter.data[it.dataPosition]
                record.join = true
                record.userTotal = record.userTotal+1
                communityAdapter.setData(it.dataPosition,record,"JOIN_PAYLOAD")
            } else if (it is SecedeData) {
                // Leaving mirrors joining: the row is marked not joined and its member count drops
                // by one.
                val record: Record =
                    communityAdapter.data[it.dataPosition]
                record.join = false
                record.userTotal = record.userTotal-1
                communityAdapter.setData(it.dataPosition,record,"JOIN_PAYLOAD")
            }  else if (it is HideLoading) {
               // Stops both refresh and load-more spinners when the request ends without list
               // data.
               finishRefreshAndLoadMore()
            }
        }

        publishMessenger.output(this){
            hideLoading()
            // A SelectCommunityBean carries the user's joined communities, shown as a header row
            // above the main list.
            if (it is SelectCommunityBean) {
                //设置选择过的社区列表
                val records = it.records
                val size = records.size
                if (size > 0) {
                    // The header is built only once. Later non-empty results just replace the list
                    // in the existing horizontal adapter.
                    if (myCommunitiesAdapter == null || myCommunitiesHeadView == null) {
                        // 自定义头布局
                        myCommunitiesHeadView = View.inflate(requireSceneContext(),R.layout.header_community, null)
                        // The header is 110 dp tall with 6 dp margins on all four sides.
                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(110F)
                        )
                        params.topMargin = ConvertUtils.dp2px(6F)
                        params.marginStart = ConvertUtils.dp2px(6F)
                        params.marginEnd = ConvertUtils.dp2px(6F)
                        params.bottomMargin = ConvertUtils.dp2px(6F)
                        myCommunitiesHeadView!!.layoutParams = params
                        val rv = myCommunitiesHeadView!!.findViewById<RecyclerView>(R.id.rv_header)
                        val more = myCommunitiesHeadView!!.findViewById<LinearLayout>(R.id.ll_more)
                        val lm = LinearLayoutManager(activity)
                        //设置横向滚动
                        lm.orientation = LinearLayoutManager.HORIZONTAL
                        rv.layoutManager = lm
                        myCommunitiesAdapter = MyCommunitiesAdapter(R.layout.item_my_communities)
                        rv.adapter = myCommunitiesAdapter
                        myCommunitiesAdapter!!.setList(it.records)
                        // The position passed here indexes the header's own list, not the main
                        // list.
                        myCommunitiesAdapter!!.setOnItemClickListener { _, _, position ->
                            pushScene(CommunityManagerScene.newInstance(myCommunitiesAdapter!!.data[position].id,position))
                        }
                        more.setOnClickListener {
                            pushScene("m.MINE_COMMUNITY_SCENE")
                        }
                        // The header goes into the main adapter, so it scrolls with the community
                        // rows.
                        communityAdapter.addHeaderView(myCommunitiesHeadView!!)
                        communityAdapter.notifyDataSetChanged()
                    } else {
                        myCommunitiesAdapter!!.setList(records)
                    }
                } else if (myCommunitiesAdapter != null && records.size < 1) {
                    if (myCommunitiesHeadView != null) {
                        communityAdapter.removeHeaderView(myCommunitiesHeadView!!)
                    }
                    myCommunitiesHeadView = null
                }
            }
        }


    }

    /**
     * Sets the join flag from another screen without touching the member count. The row at
     * event.position is refreshed without a payload, so it fully rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinEvent(event: RecordDetail){
        val record: Record = communityAdapter.data[event.position]
        record.join =  event.join
        communityAdapter.setData(event.position,record)
    }

    /**
     * 初始化列表
     */
    private fun initRv() {
        // Builds the main adapter and its click handling. A type-1 list also gets the
        // create-community header, and a type-2 list is put in ranking mode.
        val lm = LinearLayoutManager(activity)
        communityAdapter = CommunityAdapter()
        binding?.rv?.apply {
            layoutManager = lm
            adapter = communityAdapter
            communityAdapter.setOnItemClickListener(object : CommunityAdapter.OnItemClickListener {

                // A user who is not logged in is sent to the login scene and nothing is requested.
                override fun onJoinClick(v: View, join: Boolean, id: Int, position: Int) {
                    if(! checkIsLogin()){
                        pushScene("m.Login")
                        return
                    }
                    // The stored "user_id" is compared with the row's creator id as strings. A
                    // creator only gets an OK-only notice and cannot leave their own community.
                    val string = SPUtils.getInstance().getString("user_id")
                    if (string == communityAdapter.data[position].createId.toString()) {
                        //我是社区的创建者不能退出
                        showXpopup(
                            CenterCustomDialog(requireActivity())
                                .setTitle(BResString.baisc_common_title_tips)
                                .setMsg(getString(BResString.community_manager_joined))
                                .setCancelVisible(false)
                                .setOnActionListener(object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        v.dismiss()
                                    }
                                }), false
                        )
                    } else {
                        // The current join flag picks the request. The row position goes with it,
                        // so the JoinData or SecedeData answer can update the same row.
                        if (join) communalMessenger.input(SecedeCommunity(id, position))
                        else communalMessenger.input(JoinCommunity(id, position))
                    }
                }

                override fun onItemClick(position: Int) {
                    // Ranking lists report the clicked community id when index is 1 and its name
                    // when index is anything else. Every other type reports the id as a community
                    // click. The community manager scene opens after the report in every case.
                    if(arguments?.getInt("type") == 2){
                        if(arguments?.getInt("index") == 1){
                            val updateMap =
                                StatisticsUtils.getInstance().getDataJsonBaseParams()
                            updateMap.put("ranking_item_click", communityAdapter.data.get(position).id.toString())
                            StatisticsUtils.getInstance().clickAndUploadNow("ranking_interaction",updateMap, StatisticsState.CLICK_TYPE)
                        }else{
                            val updateMap =
                                StatisticsUtils.getInstance().getDataJsonBaseParams()
                            updateMap.put("homepage_search_recomment_click", communityAdapter.data.get(position).name)
                            StatisticsUtils.getInstance().clickAndUploadNow("homepage_seach",updateMap, StatisticsState.CLICK_TYPE)
                        }
                    }else {
                        val updateMap =
                            StatisticsUtils.getInstance().getDataJsonBaseParams()
                        updateMap.put("community_click", communityAdapter.data.get(position).id.toString())
                        StatisticsUtils.getInstance().clickAndUploadNow("community_interaction",updateMap, StatisticsState.CLICK_TYPE)
                    }
                    pushScene(CommunityManagerScene.newInstance(communityAdapter.data[position].id,position))
                }
            })
        }
        if (arguments?.getInt("type") == 1) {
            addCreateCommunityHeader()
        }else if(arguments?.getInt("type") == 2){
            communityAdapter.isRanking(true)
        }
    }

    /**
     * 添加创建社区的头布局
     */
    private fun addCreateCommunityHeader() {
        // A 60 dp tall header with 6 dp margins and an 8 dp bottom margin. Tapping it opens
        // community creation for logged-in users and login otherwise.
        val v = View.inflate(requireSceneContext(), R.layout.item_create_community, null)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ConvertUtils.dp2px(60F)
        )
        params.topMargin = ConvertUtils.dp2px(6F)
        params.marginStart = ConvertUtils.dp2px(6F)
        params.marginEnd = ConvertUtils.dp2px(6F)
        params.bottomMargin = ConvertUtils.dp2px(8F)
        v.layoutParams = params
        v.setOnClickListener {

            if (checkIsLogin()) {
                pushScene(CreateCommunalScene())
            } else {
                pushScene("m.Login")
            }
        }
        communityAdapter.addHeaderView(v)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the output callback replace the list instead of appending.
        currentPage = 1
        if (arguments?.getInt("type") == 1){//主界面
            // The joined-communities header is requested only for logged-in users. The list
            // request uses the tag filters given to the second newInstance overload.
            if(checkIsLogin()) publishMessenger.input(GetCommunity("", 1))
            communalMessenger.input(
                QueryCommunityList(
                    arguments?.getString("hashtagsName")!!,
                    arguments?.getString("id")!!,
                    arguments?.getInt("tagtype")!!,
                    currentPage
                )
            )
        }else if(arguments?.getInt("type") == 2){
            //type 是2,表示是排行榜的 需要去拿数据
            communalMessenger.input(
                QueryCommunityList(
                    "",
                    "",
                    1,
                    currentPage,
                    30
                )
            )
        }else {
            // Search and type-10001 lists refresh with empty filters and mode 1, so the search
            // keyword is not sent here.
            communalMessenger.input(
                QueryCommunityList(
                    "", "",
                    1, currentPage
                )
            )
        }


    }
    /**
     * Resets paging and stores the term, so onLoadMore for type 3 continues this search. Results
     * arrive through the same output callback, which replaces the list because the page is 1.
     */
    fun searchUser(userName: String) {
        currentPage = 1
        keyword = userName
        communalMessenger.input(QueryCommunityList(keyword, "", 3, currentPage))
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request is sent. Going from page 1 to 2, the answer is
        // appended because currentPage is greater than 1.
        currentPage++
        scrollCount++
        val updateMap =
            StatisticsUtils.getInstance().getDataJsonBaseParams()
        updateMap.put("community_list_scroll", scrollCount.toString())
        // Every load-more gesture is reported with the running scroll count before the next page
        // is requested.
        StatisticsUtils.getInstance().clickAndUploadNow("community_view",updateMap, StatisticsState.CLICK_TYPE)
        // Search results page with the stored keyword, and the main list pages with its tag
        // filters. All other types page with empty filters.
        if (arguments?.getInt("type") == 3) {
            communalMessenger.input(
                QueryCommunityList(
                    keyword, "",
                    3, currentPage
                )
            )
        }else if (arguments?.getInt("type") == 1){
            communalMessenger.input(
                QueryCommunityList(
                    arguments?.getString("hashtagsName")!!,
                    arguments?.getString("id")!!,
                    arguments?.getInt("tagtype")!!,
                    currentPage
                )
            )
        }else{
            communalMessenger.input(QueryCommunityList("", "", 1, currentPage))
        }

    }

    /**
     * 刷新和加载 完成
     */
    fun finishRefreshAndLoadMore() {
        // Runs for every RecordData and HideLoading answer, so a spinner started by either gesture
        // is always stopped. Binding can be null, and then nothing happens.
        binding?.apply {
            rlRefresh.finishRefresh()
            rlRefresh.finishLoadMore()
        }
    }

    /**
     * Set in initData; holds seconds since the epoch, not milliseconds.
     */
    private var endTime:Long =0;
    override fun onDestroyView(){
        super.onDestroyView();
        val updateMap =
            StatisticsUtils.getInstance().getDataJsonBaseParams()
        // Whole seconds between initData and leaving the view, reported as an exposure event.
        updateMap.put("community_list_duration", (System.currentTimeMillis()/1000 - endTime).toInt().toString())
        StatisticsUtils.getInstance().clickAndUploadNow("community_view",updateMap, StatisticsState.EXPOSURE_TYPE)
    }
}
