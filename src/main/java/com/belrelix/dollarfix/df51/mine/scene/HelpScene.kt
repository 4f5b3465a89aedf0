/*
 * Builds the help and feedback screen: a vertical FAQ list loaded from a JSON request and a
 * horizontal strip of product manuals loaded from the device list endpoint. Both requests start in
 * initData before the adapters are assigned, and their results reach the lists only through the
 * adapter fields, so the adapters must exist when each request returns. Taps on either list push
 * an X5WebScene with a title and a built URL. The parsed FAQ response is kept in helpFaqBean and
 * passed on to the search screen. The toolbar button opens the feedback history.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneHelpBinding
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.HelpData
import com.evtavo.baisc.entity.HelpFaqBean
import com.evtavo.baisc.entity.ManualList
import com.evtavo.baisc.http.url.APP_DEVICE_LIST
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.toolbar.bar.CommonBtn

/**
 * 描述: 帮助与反馈
 */
class HelpScene : MvvmScene<SceneHelpBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_help)
    }

    override fun initViewModel() {

    }

    /**
     * Holds the last parsed FAQ response; it stays null until the first request has parsed, so the
     * search screen can receive null.
     */
    var helpFaqBean: HelpFaqBean? = null
    override fun initData() {
        super.initData()
        toolbar.addRightBtns(CommonBtn(com.evtavo.baseres.R.drawable.ic_recording, tag = 1015))
        toolbar.setTitle(com.evtavo.baseres.R.string.mine_help_and_feedback)
        // The loading indicator covers only the FAQ request, since only that request's finally
        // block hides it.
        showLoading()
        scopeNetLife {  //使用kotlin协程
            // The response is fetched as raw text and parsed with Gson below, and the current
            // language is sent as a query parameter.
            val sResponse = Get<String>("http://user.vendor.example/api/get/commonList?lang="+LangManager.getLanguage()){  }.await()
            MLog.e("weq","$sResponse")
            helpFaqBean = com.google.gson.Gson().fromJson(sResponse, HelpFaqBean::class.java)
            // Only code 0 shows the search bar and fills the list; any other code shows the
            // response message as a toast and leaves the list and search bar unchanged.
            if (helpFaqBean?.code == 0){
                binding?.llSearch?.visibility = View.VISIBLE
                faqAdapter?.setList(helpFaqBean?.data!!)
            }else{
                showShortToast("${helpFaqBean?.message}")
            }

        }.finally { hideLoading() }
        scopeNetLife {
            // Manuals are requested with category 2 and decoded straight into ManualList.
            val deviceList = Get<ManualList>(APP_DEVICE_LIST) {
                param("category",2)
            }.await()
            // A null or empty list leaves the manual strip untouched rather than clearing it.
            if (deviceList.list?.isNotEmpty()==true){
                deviceListAdapter?.setList(deviceList.list)
            }

        }

        // Both requests suspend at await, so this block assigns the adapters that their results
        // are written to.
        binding?.run {
            rvFaq.layoutManager = LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.VERTICAL }
            faqAdapter = FaqAdapter(R.layout.item_faq_list)
            rvFaq.adapter = faqAdapter

            rvDevice.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            deviceListAdapter = DeviceListAdapter(R.layout.item_manual)
            rvDevice.adapter = deviceListAdapter

            deviceListAdapter?.setOnItemClickListener { _, _, position ->
                var h5_url = deviceListAdapter!!.data[position].h5_url
                if (h5_url.isNotEmpty()) {
                    // Keeps only the part after the first marker, e.g. "x/vueh5/online/abc" splits
                    // into ["x/", "abc"] and gives "abc"; a URL without the marker has no index 1
                    // and is kept whole.
                    h5_url = h5_url.split("vueh5/online/").getOrElse(1) { h5_url }
                }
                logEvent("fb_manual_click")
                requireNavigationScene().push(X5WebScene::class.java, Bundle().apply {
                    putString("web_title" , getString(com.evtavo.baseres.R.string.product_instructions))
                    // The marker is put back after the host, so an empty h5_url opens the host
                    // plus the marker alone.
                    putString("bundle_key_url" , THINK_H5_HOST + "vueh5/online/" + h5_url)
                })
            }

            faqAdapter?.setOnItemClickListener { adapter, view, position ->

                logEvent("fb_faq_click")
                // Cast is needed because the listener sees the adapter's data without its HelpData
                // element type.
                val data = adapter.data[position] as HelpData
                requireNavigationScene().push(X5WebScene::class.java, Bundle().apply {
                    putString("web_title","FAQ")
                    // The FAQ item id and the current language are put into the detail page URL.
                    putString("bundle_key_url","https://h5.vendor.example/vueh5/diag/hfdetail?logintype=androidapp&from=app&id=${data.id}&dteailtype=faq&lang=${LangManager.getLanguage()}")
                })
            }

            tvFeedback.setOnClickListener{
                requireNavigationScene().push(FeedbackTypeScene::class.java)
            }

            llSearch.setOnClickListener {
                requireNavigationScene().push(HelpSearchScene::class.java, Bundle().apply {
                    // Hands the whole FAQ response to the search screen, which may be null if the
                    // request has not finished or has not parsed.
                    putSerializable("helpBean", helpFaqBean)
                })
            }

        }

    }


    override fun initEvent() {
        super.initEvent()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // Tag 1015 matches the button added in initData; every other tag falls through to the base
        // handling.
        when(btn.tag){
            1015->{
                requireNavigationScene().push(FeedBackHistoryScene::class.java)
            }
            else->super.onCommonClick(res, btn)
        }
    }

    var faqAdapter : FaqAdapter?=null
    var deviceListAdapter : DeviceListAdapter?=null

    class FaqAdapter(layoutResId: Int) : BaseQuickAdapter<HelpData, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: HelpData) {
            holder.setText(R.id.tv_title,item.title)

        }
    }

    class DeviceListAdapter(layoutResId: Int) : BaseQuickAdapter<com.evtavo.baisc.entity.Manual, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: com.evtavo.baisc.entity.Manual) {
            // Each manual shows its product name and image, with the same placeholder used while
            // loading and on error.
            holder.setText(R.id.tv_name, item.product_name)
            Glide.with(context)
                .load(item.img)
                .placeholder(com.evtavo.thinkim.R.drawable.picture_image_placeholder)
                .error(com.evtavo.thinkim.R.drawable.picture_image_placeholder)
                .into(holder.getView<ImageView>(R.id.iv_pic))
        }
    }



}
