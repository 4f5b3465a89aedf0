/*
 * Shows a community's blocked users in a list, with pull-to-refresh, paged loading, a debounced
 * search box and a per-row unblock action confirmed by a dialog. Every request goes into the
 * scene-scoped CommunalMessenger as a GetCommunityUsersDetail or OperationUser message, and
 * replies arrive through its output in initEvent. The currentPage field is shared by the refresh,
 * load-more and search paths and by the reply handler, which appends a page when it is above 1 and
 * replaces the list otherwise. The scene must be built with newInstance so that onViewCreated can
 * read its arguments, and initViewModel must run before any handler touches communalMessenger.
 */
package com.example.home_bbs_module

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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.CommunityPersionnelBean
import com.example.home_bbs_module.bean.CommunityPersionnelRecord
import com.example.home_bbs_module.message.GetCommunityUsersDetail
import com.example.home_bbs_module.message.OperationUser
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityBlockListBinding

class CommunityBlockPersionnelScene():MvvmScene<LayoutCommunityBlockListBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Built in onViewCreated; the reply handler swaps its models whenever a page arrives.
     */
    private lateinit var adapter: BindingAdapter
    /**
     * Set before each request so that the reply handler can tell a first page, which replaces the
     * rows, from a later page, which is appended.
     */
    private var currentPage = 1
    /**
     * Community id read from the arguments; it is sent with every list request and as the second
     * value of each unblock message.
     */
    var id:Int = 0
    private var name:String = ""
    lateinit var communalMessenger: CommunalMessenger
    /**
     * The pending debounced search, kept so that the next keystroke can cancel it before it runs.
     */
    private var runnable: Runnable? = null
    /**
     * Bound to the main looper, so a delayed search runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Not initialised until a page-1 reply arrives, and it holds every row loaded so far.
     */
    private lateinit var allData:ArrayList<CommunityPersionnelRecord>
    /**
     * Builds a separate scene and leaves this instance's fields alone; the keys "id" and "name"
     * must match the ones read in onViewCreated.
     */
    fun newInstance(id:Int, name:String): CommunityBlockPersionnelScene {
        val fragment = CommunityBlockPersionnelScene()
        val args = Bundle()
        args.putInt("id", id)
        args.putString("name", name)
        fragment.arguments = args
        return fragment
    }

    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_block_list)
    }

    /**
     * Resets to page 1 so that the reply replaces the list instead of extending it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        // The keyword is the trimmed search text, or empty when the binding is gone.
        communalMessenger.input(GetCommunityUsersDetail(id,name,currentPage,0,binding?.etSearchInfo?.text?.toString()?.trim() ?: "",2))

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before sending, so the reply handler sees a page above 1 and appends it.
        currentPage++
        communalMessenger.input(GetCommunityUsersDetail(id,name,currentPage,0,binding?.etSearchInfo?.text?.toString()?.trim() ?: "",2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required, and the non-null assertions throw if the scene was not
        // created through newInstance.
        id = arguments?.getInt("id")!!
        name = arguments?.getString("name")!!
        toolbar.setTitle("Blocked users")
        binding?.apply {
            adapter = BindingAdapter().apply {
                addType<CommunityPersionnelRecord>(R.layout.item_community_block_list)
                onBind {
                    val data = getModel<CommunityPersionnelRecord>()
                    findView<TextView>(R.id.tv_personnel_name).text = data.name
                    findView<TextView>(R.id.tv_tv_personnel_dynamic).text = "Dynamic: ${NumberUtils.amountConversion(data.newsTotal)} | Follower: ${NumberUtils.amountConversion(data.fansTotal)}"
                    // The image request is skipped when the avatar is null or empty.
                    if (!TextUtils.isEmpty(data.avatar)) {
                        Glide.with(requireSceneContext())
                            .load(data.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(findView<ImageView>(R.id.iv_personnel_icon))
                    }
                    // Unblocking opens a confirmation dialog first, and only its OK button sends a
                    // request.
                    findView<TextView>(R.id.tv_unlock).setOnClickListener {
                        showXpopup(CenterCustomDialog(requireActivity())
                            .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                            .setMsg("Confirm removing user ${data.name} from blacklist?")
                            .setOnActionListener(object : OnActionListener() {
                                override fun onOk(v: BasePopupView) {
                                    // Sends the row's user id, the community id, the row position
                                    // and the user's name; the position lets the reply remove
                                    // exactly this row.
                                    communalMessenger.input(
                                        OperationUser(
                                            data.id,
                                            id,
                                            -2,
                                            layoutPosition,
                                            data.name
                                        )
                                    )
                                    v.dismiss()
                                }
                            }), false
                        )
                    }
                }
            }
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            rvList.layoutManager = manager
            rvList.adapter = adapter
            rlRefresh.setOnRefreshListener(this@CommunityBlockPersionnelScene)
            rlRefresh.setOnLoadMoreListener(this@CommunityBlockPersionnelScene)
            // Starts the refresh animation and fires onRefresh, which requests page 1.
            rlRefresh.autoRefresh()
            etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Debounce: search only after typing has paused for one second
                    runnable?.let { handler.removeCallbacks(it) }
                    // Searches always request page 1 and reset currentPage, so a later load-more
                    // continues from page 2 of the filtered results; onLoadMore and onRefresh
                    // pass the current search text as the keyword.
                    runnable = Runnable {
                        val keyType = s.toString().trim()
                        currentPage = 1
                        communalMessenger.input(GetCommunityUsersDetail(id,name,1,0,keyType,2))
                    }
                    runnable?.let { handler.postDelayed(it, 1000) }
                }
            })
            // Registers the layout that showEmpty displays when no rows remain.
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
        }
    }

    override fun initData() {
        super.initData()
        // Requests page 1 with an empty keyword.
        communalMessenger.input(GetCommunityUsersDetail(id,name,1,0,"",2))
    }

    /**
     * Both spinners are stopped on every page reply, whichever gesture started the request.
     */
    fun finishRefreshAndLoadMore(){
        binding?.apply {
            rlRefresh.finishRefresh()
            rlRefresh.finishLoadMore()
        }
    }

    override fun initEvent() {
        super.initEvent()
        communalMessenger.output(this) {
            when(it){
                is CommunityPersionnelBean ->{
                    finishRefreshAndLoadMore()
                    // For example, after two load-more gestures currentPage is 3, so the new
                    // records are appended; after a refresh or a search it is 1, so they replace
                    // the list.
                    if (currentPage>1){
                        allData.addAll(it.records)
                    }else{
                        allData = arrayListOf()
                        allData = it.records
                    }
                    adapter.models = allData
                    // The empty view is shown while the list is empty and hidden again when rows
                    // come back.
                    if (allData.isEmpty()){
                        binding?.slLayout?.showEmpty()
                    }else{
                        binding?.slLayout?.showContent()
                    }
                    // For example, with pages equal to 3, reaching page 3 shows the no-more-data
                    // footer and stops further load-more calls.
                    if (currentPage == it.pages)  binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                }
                is OperationUser ->{
                    // Removes by the position captured when the row's dialog was confirmed, then
                    // animates that single removal.
                    allData.removeAt(it.position)
                    adapter.notifyItemRemoved(it.position)
                    if (allData.isEmpty()){
                        binding?.slLayout?.showEmpty()
                    }
                }
            }
        }
    }
}
