/*
 * Builds a store screen that puts ads, goods and software packages into one RecyclerView for the
 * device serial chosen in a dropdown. A pull-to-refresh sends GetAllSoftAndAd with that serial to
 * the scene-scoped messenger. Its output callback stores each AdBean, GoodsData or ResultSoftList
 * as it arrives. Header rows are built only once both adBean and goodsData exist, and the list is
 * published only once headers and softBean both exist, so the responses can arrive in any order.
 * Each row type has its own layout, and its bind code sets images, prices and click handlers that
 * open web pages carrying currentSn.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.HeadThinkstoreTopBinding
import com.belrelix.dollarfix.df51.mine.databinding.LayoutShopBinding
import com.belrelix.dollarfix.df51.mine.databinding.ShopHotListItemBinding
import com.belrelix.dollarfix.df51.mine.databinding.ShopMianSoftSelectBinding
import com.belrelix.dollarfix.df51.mine.databinding.ShopSoftListItemBinding
import com.belrelix.dollarfix.df51.mine.databinding.ThinkstoreIconTopBinding
import com.belrelix.dollarfix.df51.mine.databinding.ThinkstoreSoftBuyBinding
import com.belrelix.dollarfix.df51.mine.scene.adapter.ShopAdBannerImageAdapter
import com.belrelix.dollarfix.df51.mine.scene.adapter.ShopRevBannerImageAdapter
import com.belrelix.dollarfix.df51.mine.scene.message.ADBannerList
import com.belrelix.dollarfix.df51.mine.scene.message.ADHotAndRevBuy
import com.belrelix.dollarfix.df51.mine.scene.message.ADSoftBuy
import com.belrelix.dollarfix.df51.mine.scene.message.ADTopList
import com.belrelix.dollarfix.df51.mine.scene.message.ErrorBean
import com.belrelix.dollarfix.df51.mine.scene.message.GetAllSoftAndAd
import com.belrelix.dollarfix.df51.mine.scene.message.ResultSoftList
import com.belrelix.dollarfix.df51.mine.scene.message.ShopIconTop
import com.belrelix.dollarfix.df51.mine.scene.message.ShopSoftSelect
import com.belrelix.dollarfix.df51.mine.scene.messenger.AdAndProductMessenger
import com.drake.brv.BindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.download.bean.AdBean
import com.evtavo.baisc.api.download.bean.Advertising
import com.evtavo.baisc.api.download.bean.GoodsBean
import com.evtavo.baisc.api.download.bean.GoodsData
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.img.glide.transformation.RoundedCornersTransformation
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.tt.diagnosebases.BR
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.util.LogUtils
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class ShopScene : MvvmScene<LayoutShopBinding>(), OnRefreshListener {

    /**
     * Serial sent with every web page and every GetAllSoftAndAd request. It starts empty, is set
     * from CarIconUtils' default in initData, and is replaced when a dropdown entry is picked.
     */
    private var currentSn = ""

    /**
     * Overwritten from the "index" argument in initArguments; Bundle.getInt returns 0 when the key
     * is absent, so the -1 default does not survive that call.
     */
    private var index = -1

    private var type = -1

    /**
     * dataList is the list handed to the adapter. dataHeadList holds the header rows from
     * initHeadList and is copied to the front of dataList on every rebuild.
     */
    private var dataList = mutableListOf<Any>()
    private var dataHeadList = mutableListOf<Any>()

    private lateinit var mMessenger: AdAndProductMessenger

    private lateinit var adapter: BindingAdapter

    /**
     * Latest software response. An ErrorBean with state 1 replaces it with an empty list so the
     * header rows can still be shown.
     */
    private var softBean: ResultSoftList? = null

    /**
     * Kept across refreshes, so after a serial change the first new response is combined with the
     * previous ad and goods data.
     */
    private var adBean: AdBean? = null

    private var goodsData: GoodsData? = null

    /**
     * Bundle.getInt gives 0 for a missing "index" or "type" key.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        index = bundle.getInt("index")
        type = bundle.getInt("type")
    }

    override fun initViewModel() {
        // mMessenger is lateinit, so this must run before initData registers its output callback.
        mMessenger = getSceneScopeViewModel(AdAndProductMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_shop)
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // Runs only when the scene becomes visible; hiding it changes neither the color_ffc300
            // drawable nor the status bar style.
            noun(
                ColorDrawable(
                    resources.getColor(
                        com.evtavo.baseres.R.color.color_ffc300
                    )
                )
            )
            setAppearanceLightStatusBars(true)
        }
    }

    override fun initData() {
        super.initData()
        // The loading indicator stays until finishRefreshAndLoadMore hides it, and that happens
        // only when insertListInAdapter has header rows and a software list.
        showLoading()
        // The adapter must exist before any response arrives, because insertListInAdapter calls
        // adapter.setModels.
        initRv()
        mMessenger.output(this) {
            when (it) {
                is AdBean -> {
                    adBean = it
                    // AdBean and GoodsData both call initHeadList, which waits for both. Whichever
                    // arrives second actually builds the headers.
                    initHeadList()
                    insertListInAdapter()
                }

                is ResultSoftList -> {
                    softBean = it
                    insertListInAdapter()
                }

                is GoodsData -> {
                    goodsData = it
                    initHeadList()
                    insertListInAdapter()
                }

                is ErrorBean -> {
                    // Only state 1 is handled. Any other error leaves softBean as it was, so a
                    // first load stays unpublished and the loading indicator stays up.
                    if (it.state == 1) {
                        // With an empty list, insertListInAdapter publishes only the header rows
                        // and adds no ShopSoftSelect row.
                        softBean = ResultSoftList(mutableListOf<SoftPackageEntity>())
                        insertListInAdapter()
                    }
                }
            }
        }
        binding?.apply {
            currentSn = CarIconUtils.getInstance().defaultSn

            val allSnList = CarIconUtils.getInstance().getAllSnList()
            inputVin.setText(currentSn)
            // autoRefresh calls onRefresh through the listener registered in initRv, which sends
            // the first request for currentSn.
            smRl.autoRefresh()
            smRl.setEnableLoadMore(false)
            ibtnToolbarLeft.setOnClickListener { onToolbarBack() }
            // Without a key listener the field cannot be typed into, so the serial can only come
            // from the dropdown.
            inputVin.keyListener = null
            // activity!! throws if the scene is not attached when initData runs.
            val allMarkAdapter = AutoAdapter(
                activity!!,
                com.evtavo.tt.diagnosebases.R.layout.item_list_vin_dropdown, allSnList
            )
            inputVin.setAdapter(allMarkAdapter)

            inputVin.requestFocus()

            inputVin.setOnClickListener {
                inputVin.showDropDown()
            }

            inputVin.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // After a dropdown pick the field holds the chosen serial. A new refresh then
                    // requests data for it, while the stored beans for the old serial stay until
                    // replaced.
                    currentSn=inputVin.text.toString()
                    showLoading()
                    smRl.autoRefresh()
                }
            }

            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses. Its absolute value picks the toolbar styling.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when {
                    verticalOffset == 0 -> {
                        inputVin.setTextColor(resources.getColor(com.evtavo.vinscanner.R.color.white))
                        ivInput.setImageResource(com.evtavo.baseres.R.drawable.shop_device_select_wite)
                        ibtnToolbarLeft.setImageResource(com.evtavo.toolbar.R.drawable.ic_back_arrow_wihte)
                        setAppearanceLightStatusBars(false)
                    }

                    // Switches to dark icons and text once the bar has collapsed at least 6/11 of
                    // its range. For example, a 550 px range switches at 300 px.
                    abs(verticalOffset) >= appBarLayout.totalScrollRange.times(6) / 11f -> { // 折叠
                        inputVin.setTextColor(resources.getColor(com.evtavo.baseres.R.color.color_FF333333))
                        ivInput.setImageResource(com.evtavo.baseres.R.drawable.shop_device_select)
                        ibtnToolbarLeft.setImageResource(com.evtavo.toolbar.R.drawable.ic_back_arrow_black)
                        setAppearanceLightStatusBars(true)
                    }

                    else -> {
                        // Between fully expanded and the threshold, the styling matches the
                        // expanded state.
                        inputVin.setTextColor(resources.getColor(com.evtavo.vinscanner.R.color.white))
                        ivInput.setImageResource(com.evtavo.baseres.R.drawable.shop_device_select_wite)
                        ibtnToolbarLeft.setImageResource(com.evtavo.toolbar.R.drawable.ic_back_arrow_wihte)
                        setAppearanceLightStatusBars(false)
                    }
                }
            })
        }
    }

    private fun initHeadList() {
        // Both ad and goods data are required. Until both arrive, dataHeadList is left as it was.
        if (adBean != null && goodsData != null) {
            (adBean?.getAdvertising() ?: emptyList<Advertising>()).let { advertising ->
                dataHeadList.clear()
                val mBanner = ADBannerList(mutableListOf<Advertising>())
                val mTopAd = ADTopList(mutableListOf<Advertising>())
                for (advertising1 in advertising) {
                    // Type 1 ads go to the app-bar banner, types 4 and 5 go to the top-ad row, and
                    // any other type is dropped.
                    when (advertising1.type) {
                        1 -> {
                            mBanner.list.add(advertising1)
                            // Called once per type-1 ad with the list built so far, so the last
                            // call shows every banner ad.
                            initBanner(mBanner)
                        }

                        4, 5 -> {
                            mTopAd.list.add(advertising1)
                        }
                    }
                }
                // ShopIconTop and mTopAd are always added, so the header has at least two rows
                // even with no ads or goods. That meets insertListInAdapter's size check.
                dataHeadList.add(ShopIconTop())
                goodsData?.apply {
                    // The group-buy row is added only for a non-empty list, which lets
                    // initGoodsBuyItem assume at least one item.
                    if (group_goods?.isNotEmpty() == true)
                        dataHeadList.add(ADSoftBuy(group_goods!!))
                    if (hot_goods != null)
                        // Building this row needs hot_goods; a missing select_goods becomes an
                        // empty list.
                        dataHeadList.add(ADHotAndRevBuy(hot_goods!!, select_goods ?: mutableListOf()))
                }

                dataHeadList.add(mTopAd)
            }
        }
    }

    private fun insertListInAdapter() {
        // Publishes only when header rows and a software response both exist. Otherwise the list
        // and the refresh state are left unchanged.
        if (dataHeadList.size > 0 && softBean != null) {
            dataList.clear()
            // Ends the pull-to-refresh and hides the loading indicator only when data is actually
            // shown.
            finishRefreshAndLoadMore()
            dataList.addAll(dataHeadList)
            softBean?.apply {
                // A null or empty software list adds no ShopSoftSelect row and no package rows, so
                // the filter bar appears only when there is something to filter.
                if (list != null)
                    if (list.size > 0) {
                        dataList.add(ShopSoftSelect())
                        dataList.addAll(list)
                    }
            }
            // Replaces the adapter's models with the rebuilt list: header rows first, then the
            // filter row, then the packages.
            adapter.setModels(dataList)
        }
    }

    private fun initRv() {

        // The adapter is created here before being attached below.
        initAdapter()
        binding?.apply {
            rv.layoutManager = LinearLayoutManager(activity)
            rv.setHasFixedSize(true)
            rv.setItemViewCacheSize(10)
            rv.isDrawingCacheEnabled = true
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rv.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            rv.setHasFixedSize(true)
            rv.animation = null
            rv.adapter = adapter
            // Registering this scene is what lets autoRefresh in initData reach onRefresh. initRv
            // runs first for that reason.
            smRl.setOnRefreshListener(this@ShopScene)
        }
    }

    fun initAdapter() {

        // Each model class is tied to one layout. onBind receives that layout id as itemViewType
        // and picks the bind code with it.
        adapter = BindingAdapter()
        adapter.addType<ADTopList>(R.layout.head_thinkstore_top)
        adapter.addType<ADBannerList>(R.layout.shop_recyclerview_banner_item)
        adapter.addType<ShopSoftSelect>(R.layout.shop_mian_soft_select)
        adapter.addType<ShopIconTop>(R.layout.thinkstore_icon_top)
        adapter.addType<ADSoftBuy>(R.layout.thinkstore_soft_buy)
        adapter.addType<ADHotAndRevBuy>(R.layout.shop_hot_list_item)
        adapter.addType<SoftPackageEntity>(R.layout.shop_soft_list_item)
        adapter.onBind {

            when (itemViewType) {
                R.layout.head_thinkstore_top -> {
                    initTopAd(getModel(), getBinding())
                }

                R.layout.shop_hot_list_item -> {
                    initHotList(getModel(), getBinding())
                }

                R.layout.shop_mian_soft_select -> {
                    getBinding<ShopMianSoftSelectBinding>().apply {
                        // Each radio button maps to an area code: all is -1, american 1, european
                        // 2 and asian 0. notifySoftList compares that code with each package's
                        // area string.
                        rgType.setOnCheckedChangeListener { group, checkedId ->
                            if (checkedId == R.id.rb_all) {
                                notifySoftList(-1)
                            } else if (checkedId == R.id.rb_american) {
                                notifySoftList(1)
                            } else if (checkedId == R.id.rb_european) {
                                notifySoftList(2)
                            } else if (checkedId == R.id.rb_asian) {
                                notifySoftList(0)
                            }
                        }
                    }
                }

                R.layout.thinkstore_icon_top -> {
                    getBinding<ThinkstoreIconTopBinding>().apply {
                        // The software and reset entries open the same mall list page, with
                        // softwareType 1 or 2.
                        llSoftwareList.setOnClickListener {
                            startWebForUrl(
                                THINK_H5_HOST + "community_app/mallList?softwareType=1",
                                currentSn,
                                getString(
                                com.evtavo.baseres.R.string.shop_software
                            )
                            )
                        }

                        llResetList.setOnClickListener {
                            startWebForUrl(
                                THINK_H5_HOST + "community_app/mallList?softwareType=2",
                                currentSn,
                                getString(
                                com.evtavo.baseres.R.string.shop_reset
                            )
                            )
                        }

                        llDeviceList.setOnClickListener {
                            startWebForUrl(THINK_H5_HOST + "diagnostic_list/home",currentSn)
                        }

                        // Opens FcaBuyScene with the current serial under the "sn" key.
                        llFca.setOnClickListener {
                            Bundle().run {
                                this.putString("sn", currentSn)
                                pushScene(FcaBuyScene::class.java, this)
                            }
                        }

                        llPoint.setOnClickListener {
                            // The login flag is read from SharedPreferences. Without it, a
                            // TokenEvent is posted on the default EventBus and the points page is
                            // not opened.
                            val isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false)
                            if (isLogin) {
                                startWebForUrl(
                                    THINK_H5_HOST + "vueh5/diag/integralMall?cssType=white&ad=false",
                                    currentSn,
                                    getString(
                                    com.evtavo.baseres.R.string.my_point_store
                                )
                                )
                            } else {
                                EventBus.getDefault().post(TokenEvent())
                            }
                        }
                    }
                }


                R.layout.thinkstore_soft_buy -> {
                    initGoodsBuyItem(getModel(), getBinding())
                }


                R.layout.shop_soft_list_item -> {
                    getModel<SoftPackageEntity>().apply model@{
                        getBinding<ShopSoftListItemBinding>().apply {
                            initCarItem(this@model, this)

                            // The detail URL is built by plain concatenation of the package
                            // fields, so the values go into the query string unencoded.
                            rlItem.setOnClickListener {
                                startWebForUrl(
                                    THINK_H5_HOST + "community_app/mallDetails?sku=" + sku + "&softPackageID=" + softPackId + "&versionNo=" + versionNo + "&softName=" + softName + "&expiration_end=" + link + "&fileSize=" + size,
                                    currentSn,
                                    getString(
                                    com.evtavo.baseres.R.string.software_detail
                                )
                                )
                            }
                        }
                    }
                }


            }
        }
    }

    private fun initGoodsBuyItem(data: ADSoftBuy, vb: ThinkstoreSoftBuyBinding) {
        vb.llMore.setOnClickListener {
            startWebForUrl(THINK_H5_HOST + "combination_list/home",currentSn)
        }
        // The layout has four fixed slots. Item 0 shows slot one and resets slots two to four to
        // INVISIBLE, which keeps their space. Items 1 to 3 then reveal their own slot, and items
        // past the fourth are ignored. For example, two goods leave slots three and four
        // invisible.
        data.list.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    vb.ivSoftOne.setIconForImgView(bean.goods_cover)
                    vb.tvSoftOne.text = bean.name
                    // The price text is the pay_price value with a dollar sign in front.
                    vb.tvPriceOne.text = "$" + bean.pay_price
                    vb.llSoftOne.setOnClickListener {
                        startWebForUrl(
                            THINK_H5_HOST + "combination_list/productDetail?user_group_id=null&goodsId=" + bean.id,
                            currentSn
                        )
                    }
                    vb.llSoftOne.visibility = View.VISIBLE
                    vb.llSoftTwo.visibility = View.INVISIBLE
                    vb.llSoftThree.visibility = View.INVISIBLE
                    vb.llSoftFour.visibility = View.INVISIBLE
                }

                1 -> {
                    vb.ivSoftTwo.setIconForImgView(bean.goods_cover)
                    vb.tvSoftTwo.text = bean.name
                    vb.tvPriceTwo.text = "$" + bean.pay_price
                    vb.llSoftTwo.setOnClickListener {
                        startWebForUrl(
                            THINK_H5_HOST + "combination_list/productDetail?user_group_id=null&goodsId=" + bean.id,
                            currentSn
                        )
                    }
                    vb.llSoftTwo.visibility = View.VISIBLE
                }

                2 -> {
                    vb.ivSoftThree.setIconForImgView(bean.goods_cover)
                    vb.tvSoftThree.text = bean.name
                    vb.tvPriceThree.text = "$" + bean.pay_price
                    vb.llSoftThree.setOnClickListener {
                        startWebForUrl(
                            THINK_H5_HOST + "combination_list/productDetail?user_group_id=null&goodsId=" + bean.id,
                            currentSn
                        )
                    }
                    vb.llSoftThree.visibility = View.VISIBLE
                }

                3 -> {
                    vb.ivSoftFour.setIconForImgView(bean.goods_cover)
                    vb.tvSoftFour.text = bean.name
                    vb.tvPriceFour.text = "$" + bean.pay_price
                    vb.llSoftFour.setOnClickListener {
                        startWebForUrl(
                            THINK_H5_HOST + "combination_list/productDetail?user_group_id=null&goodsId=" + bean.id,
                            currentSn
                        )
                    }
                    vb.llSoftFour.visibility = View.VISIBLE
                }

            }
        }
    }

    private fun notifySoftList(i: Int) {
        // Rebuilds the whole list from the cached header rows and softBean, so filtering never
        // calls the messenger.
        dataList.clear()
        dataList.addAll(dataHeadList)
        softBean?.apply {
            // The filter row is kept even when nothing matches, so the radio buttons stay
            // available.
            dataList.add(ShopSoftSelect())
            if (i == -1) {
                dataList.addAll(this.list)
            }
            for (mutableListOf in this.list) {
                // Area codes are compared as strings. For example, i = 2 keeps packages whose area
                // is "2".
                if (mutableListOf.area == i.toString()) {
                    dataList.add(mutableListOf)
                }
            }
        }

        // Every row rebinds, including the header rows.
        adapter.notifyDataSetChanged()
    }

    private fun initBanner(adBannerList: ADBannerList?) {
        binding?.let { theView ->
            val point = ScreenUtils.getScreenWidth()
            val layoutParams = theView.banner.layoutParams
            layoutParams.height = (point * 0.83f).toInt()
            theView.banner.layoutParams = layoutParams
            theView.appBar.layoutParams = theView.appBar.layoutParams.apply {
                height = layoutParams.height
            }
            adBannerList?.let { mItemList ->
                val adapter = ShopAdBannerImageAdapter(mItemList.list)
                theView.banner.setIndicator(
                    RoundLinesIndicator(activity)
                )

                // The banner is tied to this scene's lifecycle. A tapped Advertising opens its url
                // with the current serial.
                theView.banner.setAdapter(adapter, true).addBannerLifecycleObserver(this).setOnBannerListener { data, position ->
                    LogUtils.d("position：$position")
                    if (data is Advertising) {
                        startWebForUrl(data.url,currentSn)
                    }
                }
            }
        }
    }

    private fun initHotList(data: ADHotAndRevBuy, vb: ShopHotListItemBinding) {
        // Only the first three recommended goods are put into the carousel.
        val mRev = mutableListOf<GoodsBean>()
        for (bean in data.rev) {
            if (mRev.size < 3)
                mRev.add(bean)
        }

        val adapter = ShopRevBannerImageAdapter(mRev)
        // A tapped carousel item opens that product's detail page by its id.
        vb.banner.setAdapter(adapter, true).addBannerLifecycleObserver(this).setOnBannerListener { data, position ->
            LogUtils.d("position：$position")
            if (data is GoodsBean) {
                startWebForUrl(
                    THINK_H5_HOST + "excellent_list/productDetail?user_group_id=null&goodsId=" + data.id,
                        currentSn
                )
            }
        }

        vb.llRevUp.setOnClickListener {
            startWebForUrl(THINK_H5_HOST + "excellent_list/home",currentSn)
        }
        vb.llHotListMore.setOnClickListener {
            startWebForUrl(THINK_H5_HOST + "hot_list/home",currentSn)
        }
        // All three hot rows are hidden first. Then each index present in data.hot shows its row,
        // and a missing index leaves its row hidden.
        vb.llHotListOne.visibility = View.GONE
        vb.llHotListTow.visibility = View.GONE
        vb.llHotListThree.visibility = View.GONE
        if (data.hot.size>0) {
            setHotData(vb.tvHotListOne,data.hot[0],vb.llHotListOne)
        }else{
            setHotData(vb.tvHotListOne,null,vb.llHotListOne)
        }

        if (data.hot.size>1) {
            setHotData(vb.tvHotListTow,data.hot[1],vb.llHotListTow)
        }else{
            setHotData(vb.tvHotListTow,null,vb.llHotListTow)
        }


        if (data.hot.size>2) {
            setHotData(vb.tvHotListThree,data.hot[2],vb.llHotListThree)
        }else{
            setHotData(vb.tvHotListThree,null,vb.llHotListThree)
        }
    }

    private fun setHotData(textView: TextView, bean: GoodsBean?, click: View) {
        // A null bean hides the row. A non-null bean shows it and sets its name.
        if (bean==null){
            click.visibility = View.GONE
        }else{
            click.visibility = View.VISIBLE
            textView.text=bean.name
        }

        // The listener is attached in both cases. With a null bean the row is GONE and cannot be
        // tapped.
        click.setOnClickListener {
            startWebForUrl(
                THINK_H5_HOST + "hot_list/productDetail?user_group_id=null&goodsId=" + bean!!.id,
                currentSn
            )
        }
    }


    private fun initTopAd(data: ADTopList, vb: HeadThinkstoreTopBinding) {
        var mTcodeAd: Advertising? = null
        var mActivityAd: Advertising? = null
        // A type-4 ad fills the T-code slot and any other type fills the activity slot. If a type
        // repeats, the later ad wins.
        for (advertising in data.list) {
            when (advertising.type) {
                4 -> {
                    mTcodeAd = advertising
                }

                else -> {
                    mActivityAd = advertising
                }
            }
        }
        // Half the screen width minus the dp_5 gap. For example, with 1080 px and a 15 px gap this
        // gives 532.
        val weight = ((ScreenUtils.getScreenWidth() - resources.getDimension(com.evtavo.baseres.R.dimen.dp_5)) / 2).toInt()
        // With both ads, the two cards sit side by side at weight / 2.12 high (250 px in the
        // example), and the activity card gets a right margin.
        if (mActivityAd != null && mTcodeAd != null) {
            vb.rlActivity.visibility = View.VISIBLE
            vb.rlTcode.visibility = View.VISIBLE
            val layoutParams = (vb.rlActivity.layoutParams as LinearLayout.LayoutParams).apply {
                height = (weight / 2.12f).toInt()
            }
            val height = layoutParams.height
            layoutParams.rightMargin = resources.getDimension(com.evtavo.baseres.R.dimen.dp_5).toInt()
            vb.rlActivity.layoutParams = layoutParams
            vb.rlTcode.layoutParams = vb.rlTcode.layoutParams.apply {
                this.height = height
            }
            vb.ivActivity.setTopAd(mActivityAd)
            vb.ivTcode.setTopAd(mTcodeAd)
        } else if (mTcodeAd != null) {
            vb.rlActivity.visibility = View.GONE
            vb.rlTcode.layoutParams = vb.rlTcode.layoutParams.apply {
                this.height = (weight / 4.44f).toInt()
            }
            vb.ivTcode.setTopAd(mTcodeAd)
        } else if (mActivityAd != null) {
            vb.rlTcode.visibility = View.GONE
            vb.rlActivity.visibility = View.VISIBLE
            vb.rlActivity.layoutParams = vb.rlActivity.layoutParams.apply {
                this.height = (weight / 4.44f).toInt()
            }
            vb.ivActivity.setTopAd(mActivityAd)
        }

        // The listeners read the ad captured in this bind, and a missing ad makes the tap do
        // nothing.
        vb.rlActivity.setOnClickListener {
            mActivityAd?.let { startWebForUrl(it.url,currentSn) }
        }
        vb.rlTcode.setOnClickListener {
            mTcodeAd?.let { startWebForUrl(it.url,currentSn) }
        }
    }

    private fun ImageView.setTopAd(data: Advertising) {
        // Only the first image is shown. A null list, an empty list or a null first entry leaves
        // the view untouched.
        data.img?.let { imges ->
            if (imges.isNotEmpty() && imges[0] != null)
                setIconForImgView(imges[0])
        }
    }

    /**
     * 加载圆角图片
     */
    private fun ImageView.setIconForImgView(data: String?) {
        // A null or empty URL skips loading entirely, so the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(data)) {
            getImageRequestBuilder(data!!)
                .transform(
                    RoundedCornersTransformation(
                        BaseApplication.getInstance(),
                        16,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .placeholder(com.evtavo.thinkim.R.drawable.im_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.evtavo.thinkim.R.drawable.im_default_image)
                .into(this)
        }
    }

    private fun getImageRequestBuilder(imageUrl: String): RequestBuilder<out Drawable> {
        // GIF URLs are decoded as animated GIFs. Other URLs load with a thumbnail at 0.2 of full
        // size shown first.
        return if (isGif(imageUrl)) {
            Glide
                .with(activity!!)
                .asGif()
                .load(imageUrl)
        } else {
            Glide
                .with(activity!!)
                .load(imageUrl)
                .thumbnail(0.2f)
        }
    }

    private fun isGif(url: String): Boolean {
        // Matches ".gif" anywhere in the URL, so "a.gif?x=1" counts as a GIF.
        return url.lastIndexOf(".gif") != -1
    }

    private fun initCarItem(data: SoftPackageEntity, vb: ShopSoftListItemBinding) {
        // Binds the whole package to the layout's state variable, then sets the version text with
        // the byte size converted by Tools.bytes2kb.
        vb.setVariable(BR.state, data)
        vb.versionCode.text = data.versionNo + " | " + Tools.bytes2kb(
            data.size.toLong()
        )
        if (data.hotModel > 0) {
            vb.ivHot.visibility = View.VISIBLE
        } else {
            vb.ivHot.visibility = View.GONE
        }
        // Only the exact string "1" counts as purchased. It swaps the price for the renew label.
        if (data.isPurchased == "1") {
            vb.price.visibility = View.GONE
            vb.tvRenew.visibility = View.VISIBLE

            // The ids EOBD2, DEMO and AUTOSEARCH, and any package CarIconUtils reports as free,
            // show no expiry date.
            if (data.softPackId == "EOBD2" || data.softPackId == "DEMO" || data.softPackId == "AUTOSEARCH"
                || CarIconUtils.getInstance().carIsFreeType(data)
            ) {
                vb.freeTime.visibility = View.GONE
            } else {
                vb.freeTime.text = activity!!.getString(com.evtavo.baseres.R.string.expired_date) + ":" + CarIconUtils.getInstance()
                        .getFreeUseEndTimeData(data)
                vb.freeTime.visibility = View.VISIBLE
            }
            // An expired package shows the renew text. An active one shows the open hint.
            if (CarIconUtils.getInstance().carIsExpired(data)) {
                vb.tvRenew.text = getString(com.evtavo.baseres.R.string.app_soft_renew)
            } else {
                vb.tvRenew.text = getString(com.evtavo.baseres.R.string.mall_open_hint)
            }
        } else {
            vb.tvRenew.visibility = View.GONE
            vb.freeTime.visibility = View.GONE
            vb.price.visibility = View.VISIBLE
            // An unpurchased package shows the price prefixed with a dollar sign.
            vb.price.text = "$" + data.price
        }

        if (data.hotModel > 0) {
            vb.ivHot.visibility = View.VISIBLE
        } else {
            vb.ivHot.visibility = View.GONE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The request carries only the current serial. Results come back through the output
        // callback registered in initData.
        mMessenger.input(GetAllSoftAndAd(currentSn))
    }

    private fun finishRefreshAndLoadMore() {
        binding?.apply {
            // Called only from insertListInAdapter, so a refresh whose data never completes stays
            // in the refreshing state.
            smRl.finishRefresh()
            hideLoading()
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        // Returning false keeps the content from being padded for system bars, which lets the app
        // bar reach the top edge.
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Dropdown adapter for the serial list. Each entry's text goes into the view with the username
     * id.
     */
    inner class AutoAdapter(var mContext: Context, var mResource: Int, var mList: List<String>) : ArrayAdapter<String>(mContext, mResource, mList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call and convertView is not reused, so each dropdown
            // entry builds a fresh view.
            val view = LayoutInflater.from(mContext).inflate(mResource, null)
            val tv = view.findViewById<TextView>(com.evtavo.tt.diagnosebases.R.id.username)
            tv.text = mList[position]
            return view
        }
    }
}
