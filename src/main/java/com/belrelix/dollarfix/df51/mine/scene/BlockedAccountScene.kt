/*
 * Shows a paged list of blocked accounts with pull-to-refresh and load-more, and lets the user
 * unblock an account or open their profile. The refresh and load-more callbacks set currentPage
 * and send a BlockedAccountList request to MineMessenger. A BlockedAccountBean reply either
 * replaces or extends allData, and that list is also the adapter's model list. Tapping unblock
 * sends BlockFans with the row's position to CustomerMessenger. A BlockFansStates reply then
 * removes that same position from allData and from the adapter, and shows the empty layout once
 * nothing is left.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.BlockedAccountBean
import com.belrelix.dollarfix.df51.mine.bean.Record
import com.belrelix.dollarfix.df51.mine.databinding.LayoutBlockedAccountBinding
import com.belrelix.dollarfix.df51.mine.scene.message.BlockedAccountList
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.message.BlockFans
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading

class BlockedAccountScene:MvvmScene<LayoutBlockedAccountBinding>(),OnRefreshListener,
    OnLoadMoreListener {

    private var mineMessenger: MineMessenger?=null
    private lateinit var customerMessenger: CustomerMessenger
    private lateinit var allData:ArrayList<Record>
    private lateinit var adapter: BindingAdapter
    /**
     * One-based page index. It is reset to 1 on refresh and raised by one on each load-more, and
     * initEvent uses it to choose between replacing and appending.
     */
    private var  currentPage=1
    private var  mPosition=-1

    override fun initViewModel() {
        mineMessenger= getSceneScopeViewModel(MineMessenger::class.java)
        customerMessenger= getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_blocked_account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(com.evtavo.baseres.R.string.mine_block_list))
        binding?.apply {
            val linearLayoutManager= LinearLayoutManager(this@BlockedAccountScene.getActivity())
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            rvList.setLayoutManager(linearLayoutManager)
            rlRefresh.setOnRefreshListener(this@BlockedAccountScene)
            rlRefresh.setOnLoadMoreListener(this@BlockedAccountScene)
            // Starts the first load at once: the refresh callback resets currentPage to 1 and
            // requests that page.
            rlRefresh.autoRefresh()
            adapter =
                BindingAdapter().apply {
                    addType<Record>(R.layout.item_blocked)
                    onBind {
                        val data = getModel<Record>()
                        val tvUnBlock = findView<TextView>(R.id.tv_unblock)
                        findView<TextView>(R.id.tv_name).text=data.name
                        // The avatar is loaded only when the URL is non-empty, and it is cropped
                        // to a circle.
                        if (!TextUtils.isEmpty(data.avatar)){
                            Glide.with(this@BlockedAccountScene.requireSceneContext()).load(data.avatar)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(findView<ImageView>(R.id.iv_icon))
                        }
                        // The row's adapter position goes with the request. The reply echoes it
                        // back, which tells initEvent which row to drop.
                        tvUnBlock.setOnClickListener {
                            showLoading(this@BlockedAccountScene)
                            customerMessenger.input(BlockFans(data.id,true,position))
                        }
                        itemView.setOnClickListener {
                            val bundle=Bundle()
                            // The account id is passed as a string under "userId" to the route
                            // "b.bbs_mine_dynamic".
                            bundle.putString("userId",data.id.toString())
                            pushScene("b.bbs_mine_dynamic",bundle)
                        }
                    }
                }

            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.rvList?.setAdapter(adapter)
        }

    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this){
            finishRefreshAndLoadMore()
            when(it){
                is BlockedAccountBean->{
                    finishRefreshAndLoadMore()
                    // Pages after the first are appended to the loaded rows. Page 1 replaces the
                    // list, so a refresh drops everything shown before.
                    if (currentPage>1){
                        allData.addAll(it.records)
                    }else{
                        allData=ArrayList()
                        allData=it.records as ArrayList<Record>
                    }
                    // The adapter shares allData, so later removals from allData must be paired
                    // with adapter notifications.
                    adapter.models = allData
                    if (allData.isEmpty()) {
                        binding?.slLayout?.showEmpty()
                    }
                    // When the page just loaded is the last one, further load-more is turned off.
                    // For example, with pages = 3 this happens after page 3 arrives.
                    if (currentPage==it.pages){
                        binding?.rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }

        customerMessenger.output(this){
            when(it){
                is BlockFansStates ->{
                    hideLoading(this@BlockedAccountScene)
                    // Removes by the echoed position so allData and the adapter stay aligned.
                    // notifyItemRemoved updates only that row instead of rebinding the list.
                    allData.removeAt(it.position)
                    adapter.notifyItemRemoved(it.position)
                    if (allData.isEmpty()) {
                        binding?.slLayout?.showEmpty()
                    }
                }
                is HideLoading ->{
                }
            }
        }

    }

    /**
     * A pull-to-refresh always asks for page 1 again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        mineMessenger?.input(BlockedAccountList(
            currentPage
        ))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the reply's currentPage matches the page
        // that was asked for.
        currentPage++
        mineMessenger?.input(BlockedAccountList(
            currentPage
        ))
    }

    /**
     * Ends both indicators, whichever one was running, so a reply never leaves a spinner showing.
     */
    fun finishRefreshAndLoadMore() {
        binding?.rlRefresh?.finishRefresh()
        binding?.rlRefresh?.finishLoadMore()
    }

}
