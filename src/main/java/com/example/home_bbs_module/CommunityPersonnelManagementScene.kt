/*
 * Lists a community's users page by page, lets the viewer search them by name, and lets the viewer
 * remove, block or hand creator status to one of them through a popup menu and a confirmation
 * dialog. Requests go into CommunalMessenger through input(), and results come back through
 * output() in initEvent: a CommunityPersionnelBean fills or extends allData, and an OperationUser
 * removes the row it names. Refresh, load-more, search and the result handler all share
 * currentPage, which must be set before a request is sent so the handler knows whether to replace
 * or append. operatorType is a single scene-wide field, set when a menu entry is picked and read
 * again when the OperationUser result arrives.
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
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.brv.BindingAdapter
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.bean.CommunityPersionnelBean
import com.example.home_bbs_module.bean.CommunityPersionnelRecord
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.message.GetCommunityUsersDetail
import com.example.home_bbs_module.message.OperationUser
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.PersonnelOperationDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityPersonnelBinding
import com.evtavo.toolbar.bar.CommonBtn

/**
 *
 *@Description The creator management page
 *
 */
class CommunityPersonnelManagementScene : MvvmScene<LayoutCommunityPersonnelBinding>() ,OnRefreshListener, OnLoadMoreListener {
    private lateinit var adapter: BindingAdapter
    lateinit var communalMessenger: CommunalMessenger
    var id = 0
    private var name = ""
    /**
     * Only assigned when a first-page result arrives, so a result that appends or removes needs an
     * earlier page-1 result.
     */
    private lateinit var allData: java.util.ArrayList<CommunityPersionnelRecord>
    /**
     * Stays -1 unless the arguments carry a state, and is passed along with every OperationUser.
     */
    var state = -1
    /**
     * One-based number of the page most recently requested, not the page most recently received.
     */
    private var currentPage = 1

    /**
     * Builds and returns a new scene rather than configuring this one; the keys must match the
     * ones read in onViewCreated.
     */
    fun newInstance(id: Int, name: String, state: Int): CommunityPersonnelManagementScene {
        val args = Bundle()
        args.putInt("id", id)
        args.putString("name", name)
        args.putInt("state", state)
        val fragment = CommunityPersonnelManagementScene()
        fragment.setArguments(args)
        return fragment
    }

    /**
     * Holds the pending search task so a later keystroke can cancel it before it runs.
     */
    private var runnable: Runnable? = null
    /**
     * Bound to the main looper, so the debounced search runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = arguments?.getInt("id")!!
        name = arguments?.getString("name")!!
        // Falls back to -1 when no state was supplied, unlike id, which getInt defaults to 0.
        state = arguments?.getInt("state", -1)!!
        toolbar.setTitle("Community User")
        // Tag 100 is matched in onCommonClick to open the block list.
        toolbar.addRightBtns(CommonBtn(imageRes = com.evtavo.baseres.R.drawable.icon_block, tag = 100))
        binding?.let { vb ->
            adapter = BindingAdapter().apply {
                addType<CommunityPersionnelRecord>(R.layout.item_community_personnel)
                onBind {
                    // Record as bound; the popup and confirmation act on this one
                    val data = getModel<CommunityPersionnelRecord>()
                    val  imgMore = findView<ImageView>(R.id.iv_more)
                    findView<TextView>(R.id.tv_personnel_name).text = getModel<CommunityPersionnelRecord>().name
                    // Both counts are formatted with NumberUtils.amountConversion before display.
                    findView<TextView>(R.id.tv_tv_personnel_dynamic).text = "Dynamic: ${NumberUtils.amountConversion(
                        getModel<CommunityPersionnelRecord>().newsTotal
                    )} | Follower: ${NumberUtils.amountConversion(getModel<CommunityPersionnelRecord>().fansTotal)}"
                    val urlIcon = getModel<CommunityPersionnelRecord>().avatar
                    if (!TextUtils.isEmpty(urlIcon)) Glide.with(requireSceneContext()).load(urlIcon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(findView<ImageView>(R.id.iv_personnel_icon))
                    imgMore.setOnClickListener {
                        // Menu index maps to operatorType as follows: 0 (Remove) gives 1, 1
                        // (Transfer Creator) gives 3, and 2 (Block) gives 2. The value is stored
                        // on the scene rather than per row, so the result handler reads whichever
                        // entry was picked last.
                        val persionnelOperationDialog =
                            PersonnelOperationDialog(requireActivity(), mutableListOf("Remove","Transfer Creator","Block")) {
                                var tValue = ""
                                when (it) {
                                    0 -> {
                                        operatorType = 1
                                        tValue = "Confirmation to move ${data.name} out of the community?"
                                    }
                                    1 -> {
                                        operatorType = 3
                                        tValue = "Confirm transferring your creator status to ${data.name}? After the transfer, you will become a regular member and lose your administrative privileges."
                                    }
                                    2 -> {
                                        operatorType = 2
                                        tValue = "Confirm to blacklist ${data.name}? Users will not be able to search the community after being blacklisted"
                                    }
                                }
                                CenterCustomDialog(requireActivity())
                                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                    .setMsg(tValue)
                                    .setOnActionListener(object : OnActionListener() {
                                        override  fun onOk(v: BasePopupView) {
                                            // The message carries the row's adapter position at
                                            // bind time, so the result handler removes that same
                                            // row, together with this scene's id and state.
                                            communalMessenger.input(
                                                OperationUser(
                                                    data.id,
                                                    this@CommunityPersonnelManagementScene.id ,
                                                    operatorType,
                                                    position,
                                                    data.name,
                                                    this@CommunityPersonnelManagementScene.state
                                                )
                                            )
                                            v.dismiss()
                                        }
                                    })
                                    .showXpopup(false)
                            }
                        XPopup.Builder(requireActivity())
                            .atView(imgMore)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(persionnelOperationDialog)
                            .show()
                    }
                }
            }
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            vb.rvList.layoutManager = manager
            // Registers the layout that showEmpty displays when a result has no records.
            binding?.slLayout?.setEmptyLayout(R.layout.community_personnel_manager_empty)
            vb.rvList.adapter = adapter
            vb.rlRefresh.setOnRefreshListener(this)
            vb.rlRefresh.setOnLoadMoreListener(this)
            // Starts a refresh, which calls onRefresh and requests page 1 with the current search
            // text, on top of the page-1 request sent in initData.
            vb.rlRefresh.autoRefresh()
            vb.etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Cancels the search still pending, so only the last edit in a one-second
                    // window sends a request.
                    if (runnable != null) handler.removeCallbacks(runnable!!)
                    runnable = Runnable {
                        val keyword: String = s.toString().trim()
                        // Resets paging so the result replaces allData instead of being appended
                        // to it.
                        currentPage = 1
                        communalMessenger.input(
                            GetCommunityUsersDetail(
                                id = id,
                                name = name,
                                pageNum = 1,
                                userName = keyword
                            )
                        )
                    }
                    // One-second debounce: typing "a" then "b" and stopping sends one request with
                    // "ab", about a second after the "b".
                    handler.postDelayed(runnable!!, 1000)
                }
            })
        }
    }

    override fun initViewModel() {
        // Scene-scoped, so input and output here share one messenger instance.
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.layout_community_personnel)

    var operatorType = 0
    override fun initData() {
        super.initData()
        // Initial page-1 request with no userName filter.
        communalMessenger.input(GetCommunityUsersDetail(id = id, name = name, pageNum = 1))
    }

    override fun initEvent() {
        super.initEvent()
        communalMessenger.output(this@CommunityPersonnelManagementScene) {
            if(it is CommunityPersionnelBean){
                // Stops both the refresh and load-more indicators, whichever of them started this
                // request.
                finishRefreshAndLoadMore()
                // Pages after the first are appended; page 1 replaces the list with the received
                // records, cast to ArrayList.
                if (currentPage > 1) {
                    allData.addAll(it.records)
                } else {
                    allData = ArrayList()
                    allData = it.records as java.util.ArrayList<CommunityPersionnelRecord>
                }
                adapter.setModels(allData)
                if (allData.isEmpty()) {
                    // Shows the empty view; it is hidden again when later data arrives.
                    binding?.slLayout?.showEmpty()
                } else {
                    binding?.slLayout?.showContent()
                }
                // Closes load-more once the last page is reached; for example, with pages = 3, a
                // third-page result disables further loading.
                if (currentPage == it.pages) {
                    binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                }
            }else if(it is OperationUser){
                // Removes by the position carried in the message, so allData and the adapter drop
                // the same index.
                allData.removeAt(it.position)
                adapter.notifyItemRemoved(it.position)
                // Value 3 is the transfer case: the scene returns to the root and posts a
                // SaveCreateDynamicBean built from empty lists, empty strings, false, 0L and 1.
                if(operatorType == 3){
                    requireNavigationScene().popToRoot()
                    postEvent(
                        SaveCreateDynamicBean(
                            arrayListOf(),
                            "",
                            "",
                            ArrayList(),
                            ArrayList(),
                            ArrayList(),
                            ArrayList(),
                            false,
                            0L,
                            1
                        )
                    )
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always starts again from page 1 and keeps the current search text as the filter.
        currentPage = 1
        communalMessenger.input(
            GetCommunityUsersDetail(
                id = id,
                name = name,
                pageNum = currentPage,
                userName = binding?.etSearchInfo?.text?.toString()?.trim() ?: ""
            )
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so the result handler sees a page above 1 and appends.
        currentPage++
        communalMessenger.input(
            GetCommunityUsersDetail(
                id = id,
                name = name,
                pageNum = currentPage,
                userName = binding?.etSearchInfo?.text?.toString()?.trim() ?: ""
            )
        )
    }

    fun finishRefreshAndLoadMore() {
        // Does nothing if the binding is already gone.
        binding?.apply {
            this.rlRefresh.finishRefresh()
            this.rlRefresh.finishLoadMore()
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Tag 100 opens the block list; any other tag goes back.
        when (btn.tag) {
            100 -> {
                // Only id and name are passed on; state is not included.
                val bundle = Bundle().apply { putInt("id",id);putString("name", name) }
                pushScene(CommunityBlockPersionnelScene::class.java,bundle)
            }
            else -> {
                onToolbarBack()
            }
        }
    }
}
