/*
 * Shows a paged list of communities the user can join or leave and lets them skip or continue back
 * to the root scene. Every data request goes into MineMessenger through input, and the answers
 * come back through output in initEvent. Page 1 is requested in initData and further pages come
 * from load-more. A tap on Join or Joined sends a message carrying the item's position. When that
 * message is echoed back, the join flag at that position in allData is flipped and the row is
 * redrawn.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.MineCommunityRecord
import com.belrelix.dollarfix.df51.mine.bean.PushCommunityBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutChooseCommunityBinding
import com.belrelix.dollarfix.df51.mine.scene.message.GetPushCommunityInfo
import com.belrelix.dollarfix.df51.mine.scene.message.JoinCommunity
import com.belrelix.dollarfix.df51.mine.scene.message.SecedeCommunity
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.utils.NumberUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.toolbar.bar.CommonBtn

class ChooseCommunityScene: MvvmScene<LayoutChooseCommunityBinding>(),OnLoadMoreListener {
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    /**
     * Created in onViewCreated. initEvent's handler uses it with setModels and notifyItemChanged.
     */
    private lateinit var adapter : BindingAdapter

    private var mineMessenger: MineMessenger? = null

    /**
     * The page last asked for. onLoadMore raises it before it sends the request, so the response
     * handler compares it with the page count to choose between append and replace.
     */
    private var currentPage = 1
    /**
     * Rows shown by the adapter. A page-1 response replaces it and later pages append to it, so a
     * row's index here matches its adapter position.
     */
    private lateinit var allData : ArrayList<MineCommunityRecord>

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.layout_choose_community)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.isNeedback(false)
        toolbar.addRightBtns(CommonBtn(tag = com.evtavo.baseres.R.string.mine_skip, textRes = com.evtavo.baseres.R.string.mine_skip))
        binding?.apply {
            adapter = BindingAdapter().apply {
                addType<MineCommunityRecord>(R.layout.item_mine_community)
                onBind {
                    val data = getModel<MineCommunityRecord>()
                    findView<TextView>(R.id.tv_name).text = data.name
                    val ivIcon = findView<ImageView>(R.id.iv_icon)
                    val tvName = findView<TextView>(R.id.tv_name)
                    val tvBrief = findView<TextView>(R.id.tv_brief)
                    val tvNewsTotal = findView<TextView>(R.id.tv_news_total)
                    val tvJoin = findView<TextView>(R.id.tv_join)
                    val itemLayout = findView<RelativeLayout>(R.id.item_community)

                    Glide.with(context).load(data.iconUrl).apply(RequestOptions.bitmapTransform( CircleCrop())).into(ivIcon)
                    tvName.text = data.name
                    tvBrief.text = data.brief
                    // Joins the two converted counts into one label, member count first and then
                    // dynamic count.
                    tvNewsTotal.text = "${NumberUtils.amountConversion(data.userTotal)}  Member  ·  ${NumberUtils.amountConversion(data.newsTotal)}  Dynamic"

                    // Both states use black text and differ only in label and background drawable.
                    if (data.join){
                        tvJoin.text = "Joined"
                        tvJoin.setTextColor(Color.BLACK)
                        tvJoin.background = requireSceneContext().getDrawable(com.evtavo.baseres.R.drawable.shape_btn_bg_e1e3e6)
                    } else{
                        tvJoin.text = "Join"
                        tvJoin.setTextColor(Color.BLACK)
                        tvJoin.background = requireSceneContext().getDrawable(com.evtavo.baseres.R.drawable.shape_btn_bg_main)
                    }

                    // The click only sends a request. The row's look changes later, when the
                    // echoed JoinCommunity or SecedeCommunity message reaches initEvent.
                    // `this.position` is the row's position at bind time, and that handler uses it
                    // to index allData.
                    tvJoin.setOnClickListener {
                        if (!data.join){
                            mineMessenger?.input(JoinCommunity(data.id,this.position))
                        }else{
                            mineMessenger?.input(SecedeCommunity(data.id,this.position))
                        }
                    }
                }
            }
            rv.apply {
                layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = this@ChooseCommunityScene.adapter
            }
            rlRefresh.setOnLoadMoreListener(this@ChooseCommunityScene)
            // Does the same three steps as the skip button in onCommonClick: post a refresh event,
            // pop to the root scene, then post an empty SaveCreateDynamicBean.
            createCommunalNext.setOnClickListener {
                postEvent(CommonEvent.MINE_REFRESH)
                requireNavigationScene().popToRoot()
                postEvent(SaveCreateDynamicBean(arrayListOf(), "", "", arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), false, 0L, 1))
            }
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        if (btn.tag == com.evtavo.baseres.R.string.mine_skip){
            postEvent(CommonEvent.MINE_REFRESH)
            requireNavigationScene().popToRoot()
            postEvent(SaveCreateDynamicBean(arrayListOf(), "", "", arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), false, 0L, 1))
        }
    }

    /**
     * Always asks for page 1 first. The response handler relies on this to create allData before
     * any append.
     */
    override fun initData() {
        super.initData()
        mineMessenger?.input(GetPushCommunityInfo(1))
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output (this){
            when(it){
                is PushCommunityBean ->{
                    finishRefreshAndLoadMore()
                    // Example: page 1 brings 10 records and allData is rebuilt with those 10.
                    // Load-more sets currentPage to 2, and that response's records are appended,
                    // giving 20.
                    if (currentPage>1){
                        allData.addAll(it.records)
                    }else{
                        allData = arrayListOf()
                        allData.addAll(it.records)
                    }
                    adapter.setModels(allData)
                    // Example: with pages = 3, the footer turns to no-more-data once the third
                    // page is shown, and load-more stops firing.
                    if (currentPage == it.pages){
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
                is JoinCommunity ->{
                    // it.position is the bind-time position sent from the click, so it indexes
                    // allData directly. Only that row is redrawn.
                    allData[it.position].join = true
                    adapter.notifyItemChanged(it.position)

                }
                is SecedeCommunity ->{
                    allData[it.position].join = false
                    adapter.notifyItemChanged(it.position)

                }
            }
        }
    }

    /**
     * Empty on purpose to match the hidden back button from onViewCreated, so the toolbar's back
     * action does nothing on this scene.
     */
    override fun onToolbarBack() {

    }
    /**
     * The page number is raised before the request goes out. The response is then checked against
     * this new value.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout){
        currentPage++
        mineMessenger?.input(GetPushCommunityInfo(currentPage))
    }

    fun finishRefreshAndLoadMore(){
        binding?.rlRefresh?.finishLoadMore()
    }
}
