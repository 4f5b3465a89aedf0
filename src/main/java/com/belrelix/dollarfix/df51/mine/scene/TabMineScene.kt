// BRVAH's data setter is internal to its module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.df51.mine.R.id as ViewId
import com.belrelix.dollarfix.df51.mine.bean.AllMedalBean
import com.belrelix.dollarfix.df51.mine.bean.MineCountBean
import com.belrelix.dollarfix.df51.mine.bean.MineUserMedalBean
import com.belrelix.dollarfix.df51.mine.bean.UserBaseInfoBean
import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
import com.belrelix.dollarfix.df51.mine.bean.UserPointsBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutTabMineBinding
import com.belrelix.dollarfix.df51.mine.scene.bean.MineItemBean
import com.belrelix.dollarfix.df51.mine.scene.bean.MineItemBeanItem
import com.belrelix.dollarfix.df51.mine.scene.message.GetAllMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserBaseInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserNumberCount
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserPoints
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.LikesListScene
import com.example.home_bbs_module.NewFollowersScene
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.ShareDialog
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.constants.carType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.img.glide.transformation.BlurTransformation
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baseres.R
import com.xiaojinzi.component.impl.Router

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the account tab: a header with the user's name, bio, avatar and blurred background, a
 * strip of five counts, a five-entry menu list, and shortcut rows that open other scenes or web
 * pages. Header text first comes from the cached user row in the local database and from shared
 * preferences (initUserInfo). It is then overwritten by server results that initData requests
 * through mineMessenger and that the output handler registered in initEvent applies to the views.
 * initData runs each time the scene becomes visible, but sends requests only while the IS_LOGIN
 * preference is true. The "user_about" preference is shared state: the base-info handler writes it
 * and initUserInfo reads it back.
 */
class TabMineScene : MvvmScene<LayoutTabMineBinding>() {

    companion object {
        /**
         * Stores the index in the arguments bundle under the key "index", so it survives scene
         * re-creation.
         */
        fun newInstance(index: Int): TabMineScene {
            val sampleScene = TabMineScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            sampleScene.arguments = bundle
            return sampleScene
        }
    }

    /**
     * Guards the one-time header resize in updateAuthVisibility; once true, later base-info
     * results no longer change the background heights.
     */
    var isAuth: Boolean = false

    /**
     * Nullable, and filled in initViewModel; every use goes through ?.run, so while it is null,
     * requests and result handling are silently skipped.
     */
    private var mineMessenger: MineMessenger? = null
    /**
     * Lateinit and set in initViewModel; the share click reads it, so a click before initViewModel
     * runs would throw.
     */
    private lateinit var dynamicMessenger: DynamicMessenger
    private var reputationsCount: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (event == CommonEvent.DEVICE_REFRESH) {
        }
        // Both a manual refresh and a successful login rebuild the header from the database cache,
        // without waiting for server data.
        if (event == CommonEvent.MINE_REFRESH || event == CommonEvent.LOGIN_SUC) {
            initUserInfo()
        }
        if (event == com.belrelix.dollarfix.basic.event.constate.CommonEvent.EVENT_GO_HOME) {
            //重置首页消息发送
            postEvent(SaveCreateDynamicBean(
                mediaFile = arrayListOf(),
                classifyIds = arrayListOf(),
                topicList = arrayListOf(),
                userList = arrayListOf(),
                communities = arrayListOf(),
                eventType = 1
            ))
        }
    }

    private fun initUserInfo() {
        // Only the first row is used; an empty result means no cached user, which the else branch
        // shows as the logged-out header.
        val list = EvtaVoDBManager.db.userInfoDao.getUserInfo()
        binding?.run {
            if (list.isNotEmpty()) {
                //有缓存,取第0个
                val userInfoEntity = list[0]
                tvLogin.visibility = View.GONE
                tvTips.visibility = View.GONE
                tvNickName.visibility = View.VISIBLE
                tvBio.visibility = View.VISIBLE
                tvNickName.text = userInfoEntity.name

                // The bio is taken in this order: the cached "user_about" preference, then
                // whatever tvBio already shows, then the default prompt. Text that was already set
                // is never replaced by the prompt.
                val userAboutValue = SPUtils.getInstance().getString("user_about")
                if (TextUtils.isEmpty(userAboutValue)) {
                    if (TextUtils.isEmpty(tvBio.text)) {
                        tvBio.text = "Click here to edit your profile"
                    }
                } else {
                    tvBio.text = userAboutValue
                }

                val icon = userInfoEntity.avatar
                circleImgLoader(icon, ivUserIcon, R.drawable.icon_def_user)
                binding?.mineDataList?.visibility = View.VISIBLE
                val bg = userInfoEntity.bg
                // The background is loaded only for a non-empty URL; the tinted overlay ivBgColor
                // is shown only together with a loaded image.
                if (!TextUtils.isEmpty(bg)) {
                    Glide.with(requireSceneContext())
                        .load(bg)
                        .apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(
                                    requireSceneContext(),
                                    1f
                                )
                            )
                        )
                        .into(ivUserBackground)
                    binding?.ivBgColor?.visibility = View.VISIBLE
                }
            } else {
                // Logged-out state: the counts strip is hidden and the avatar falls back to the
                // default icon. The background image is not cleared here.
                tvLogin.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
                tvNickName.visibility = View.GONE
                tvNickName.text = ""
                tvTips.text = getString(R.string.click_to_log_in_to_view_more_information)
                circleImgLoader(R.drawable.icon_def_user, ivUserIcon)
                mineDataList.visibility = View.GONE
            }
        }
    }

    /**
     * Re-reads the cache each time the scene resumes, so edits made on scenes pushed from here
     * show up on return.
     */
    override fun onPostResume() {
        super.onPostResume()
        initUserInfo()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments!!.getInt("index", 0)

        // Double-back to exit. A press within the window consumes the back event and shows a
        // toast; a second press inside it finishes the activity. toSeconds truncates, so a gap of
        // 2999 ms counts as 2 s and exits, while 3000 ms counts as 3 s and shows the toast again.
        requireNavigationScene().addOnBackPressedListener(this, object : OnBackPressedListener {
            var time : Long = 0
            override fun onBackPressed(): Boolean {
                // time == 0 means this is the first press since the listener was added.
                if (time == 0L || (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - time) > 2)) {
                    val toast = getString(R.string.nav_interrupt_tip)
                    showShortToast(toast)
                    time = System.currentTimeMillis()
                    return true
                }
                requireActivity().finish()
                return false
            }
        })
    }


    override fun isNeedAlarm(): Boolean {
        return false
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Five count entries whose positions (posts, liked, following, follower, community) must match
     * the branches of the click handler in mineDataAdapter.onBind.
     */
    private lateinit var data : List<MineDataBean>

    lateinit var mineListAdapter: MineListAdapter

    override fun initEvent() {
        super.initEvent()
        // Placeholder counts of "--" stay on screen until a MineCountBean result arrives.
        data = mutableListOf(
            MineDataBean("--", getString(R.string.mine_posts)),
            MineDataBean("--", getString(R.string.mine_liked)),
            MineDataBean("--", getString(R.string.mine_following)),
            MineDataBean("--", getString(R.string.mine_follower)),
            MineDataBean("--", getString(R.string.mine_community)),)


        mineListAdapter = MineListAdapter(com.belrelix.dollarfix.df51.mine.R.layout.item_mine_setting)
        binding?.rvMine?.run {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mineListAdapter
            val decoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
            // The divider is a one-dp strip in the given color, drawn between vertical list rows.
            decoration.setDrawable(ColorDrawable(resources.getColor(com.evtavo.tt.diagnosebases.R.color.color_F0F1F2)))
            decoration.setHeight(resources.getDimensionPixelSize(R.dimen.dp_1))
            addItemDecoration(decoration)
        }
        // Positions match the order of items built in createItemData; reordering either one
        // without the other sends taps to the wrong target.
        mineListAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            when (position) {
                0 -> {
                    //已下单
                    val url = "${THINK_H5_HOST}community_app/orderList?"
                    val title = getString(R.string.my_order)
                    pushX5WebView(url, title)
                }
                1 -> {
                    //体验室
                    val url =
                        "${THINK_H5_HOST}community_app/privateTestLaboratory?&toolBarColor=FFF6D6"
                    val title = getString(R.string.my_test_lab)
                    pushX5WebView(url, title)
                }
                2 -> {
                    //车型软件
                    pushScene(
                        MineDownloadSoftScene::class.java, Bundle().apply {
                            putString("title", getString(R.string.my_car_soft))
                        }
                    )
                }
                3 -> {
                    //帮助和反馈
                    logEvent("my_feedback_click")
                    pushScene(HelpScene::class.java)
                }
                4 -> {
                    //设置
                    logEvent("my_setting_click")
                    pushScene(SettingScene::class.java)

                }

            }
        }

        // The adapter gets its items here, before it is assigned again to rvMine; the view reuses
        // the same instance it already holds.
        mineListAdapter.setNewInstance(this.createItemData())
        binding?.run {
            rvMine.adapter = mineListAdapter
            llUserInfo.setOnClickListener {
                //用户信息
                logEvent("my_user_click")
                // The login preference decides whether the header opens account settings or the
                // login scene.
                if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                    requireNavigationScene().run {
                        push(AccountSettingsScene::class.java)
                    }
                } else {
                    //登录
                    requireNavigationScene().run {
                        push(LoginScene::class.java)
                        // Hides the counts strip as the login scene is pushed; initUserInfo shows
                        // it again when a cached user exists.
                        binding?.mineDataList?.visibility = View.GONE
                    }
                }
            }
            rlMyDevice.setOnClickListener {
                //我的设备
                logEvent("my_device_click")
                requireNavigationScene().run {
                    push(MyDeviceScene::class.java)
                }

            }


            rlMyVehicle.setOnClickListener {
                requireNavigationScene()?.run {
                    push(MyVehicleScene::class.java)

                }
            }

            llStore.setOnClickListener {
                requireNavigationScene()?.run {
                    push(ShopScene::class.java)
                }
            }

            rlMedals.setOnClickListener {
                val  bundle  = Bundle()
                // MedalsScene receives the stored user id under "userId"; if nothing is stored, it
                // receives whatever SPUtils returns for a missing key.
                bundle.putString("userId", SPUtils.getInstance().getString("user_id"))
                pushScene(MedalsScene::class.java,bundle)
            }

            llReport.setOnClickListener {
                // The router can return null for this path; the scene is pushed only when one is
                // found.
                val scene = Router.with("m.diagnose").navigateScene()
                scene?.let {
                    requireNavigationScene().push(it)
                }
            }


            ivToolbarShare.setOnClickListener {
                // The share text fills the share_medals string with the stored account name and
                // H5_SHARE_URL.
                showXpopupIsDestroyOnDismiss(
                    ShareDialog(
                        requireActivity(),
                        dynamicMessenger,
                        resources.getString(R.string.share_medals, SPUtils.getInstance().getString("account_user_name"), H5_SHARE_URL),
                        arrayListOf(),
                        true,
                        false,
                        false
                    ) {}
                )
            }

            val shopState = SPUtils.getInstance().getString("shop_state")
            // The store row is hidden only when "shop_state" is exactly "0"; a missing, empty or
            // any other value shows it.
            if(!shopState.isNullOrEmpty() && shopState =="0"){
                llStore.visibility = View.GONE
            }else{
                llStore.visibility = View.VISIBLE
            }
        }

        val mineDataAdapter = BindingAdapter()
        mineDataAdapter.addType<MineDataBean>(com.belrelix.dollarfix.df51.mine.R.layout.item_mine_data)
        // Runs for each bound row; the click listener is set again on every bind and reads the
        // current adapter position.
        mineDataAdapter.onBind {
            val model = getModel<MineDataBean>()
            val numberTv = this.findView<TextView>(ViewId.tv_number)
            val tvName = findView<TextView>(ViewId.tv_name)
            // The number field is shown through toString(), so both the "--" placeholder and the
            // converted counts appear unchanged.
            numberTv.text = model.number.toString()
            tvName.text = model.data
            itemView.setOnClickListener {
                when (position) {
                    0 -> {
                        //帖子
                        pushScene(MineDynamicScene())
                    }
                    1 -> {
                        //赞和被赞
                        pushScene(LikesListScene())
                    }
                    2 -> {
                        //关注
                        pushScene(MineFollowingScene())
                    }

                    3-> {
                        //粉丝
                        val bundle = Bundle()
                        bundle.putInt("type",1)
                        pushScene(NewFollowersScene::class.java,bundle)
                    }
                    4 -> {
                        //社区
                        pushScene(MineCommunityScene())
                    }
                }
            }
        }
        binding?.mineDataList?.adapter = mineDataAdapter
        mineDataAdapter.models = data

        // Registers one handler for every result type that the messenger emits; initData's
        // requests are answered here.
        mineMessenger?.run {
            output(this@TabMineScene) {
                when (it) {
                    is UserPointsBean -> {
                        binding?.tvPoints?.text = it.points.toString()
                    }

                    is MineCountBean -> {
                        // Each count is passed through NumberUtils.amountConversion before
                        // display, and the labels are re-read from resources.
                        val postsText = NumberUtils.amountConversion(it.records.newsCount)
                        val postsLabel = getString(R.string.mine_posts)

                        val likedText = NumberUtils.amountConversion(it.records.likedCount)
                        val likedLabel = getString(R.string.mine_liked)
                        
                        val followingText = NumberUtils.amountConversion(it.records.followerCount)
                        val followingLabel = getString(R.string.mine_following)
                        
                        val followerText = NumberUtils.amountConversion(it.records.fansCount)
                        val followerLabel = getString(R.string.mine_follower)

                        val communityText = NumberUtils.amountConversion(it.records.communityCount)
                        val communityLabel = getString(R.string.mine_community)

                        // The list is rebuilt in the same order as in initEvent, because click
                        // positions depend on that order.
                        data = mutableListOf(
                            MineDataBean(postsText, postsLabel),
                            MineDataBean(likedText, likedLabel),
                            MineDataBean(followingText, followingLabel),
                            MineDataBean(followerText, followerLabel),
                            MineDataBean(communityText, communityLabel),
                        )
                        mineDataAdapter.models = data
                    }
                    is MineUserMedalBean -> {
                        // Shows how many medals the user holds; the AllMedalBean branch adds the
                        // "/total" part beside it.
                        binding?.tvMedals?.text = it.records.size.toString()
                    }
                    is AllMedalBean -> {
                        // Kept in the field allMedalBean; the view shows "/" followed by the total
                        // count, for example "/12" for twelve records.
                        allMedalBean = it
                        binding?.tvAllMedals?.text = "/"+allMedalBean.records.size

                        // Receiving the full medal list triggers one more points query, with type
                        // "2", after the plain one that initData already sent.
                        mineMessenger?.input(QueryUserPoints(type = "2"))
                    }
                    is UserInfoBean -> {
                    }

                    is UserBaseInfoBean -> {
                        binding?.run {
                            //如果是空,展示默认内容
                            if (it.bio == "") {
                                if (TextUtils.isEmpty(tvBio.text)) {
                                    tvBio.text = "Click here to edit your profile"
                                }
                            } else {
                                tvBio.text = it.bio
                                SPUtils.getInstance().put("user_about", it.bio)
                            }

                            //设置背景图
                            if (!TextUtils.isEmpty(it.bg)) {
                                Glide.with(requireSceneContext())
                                    .load(it.bg)
                                    .apply(
                                        RequestOptions.bitmapTransform(
                                            BlurTransformation(
                                                requireSceneContext(),
                                                1f
                                            )
                                        )
                                    )
                                    .into(ivUserBackground)
                                binding?.ivBgColor?.visibility = View.VISIBLE
                            }
                        }
                        // Auth badges are refreshed after every base-info result.
                        updateAuthVisibility(it)
                    }
                }
            }
        }
    }

    private var reputations = -1

    override fun onResume() {
        super.onResume()
    }

    /**
     * Set only when an AllMedalBean result arrives; reading it earlier would throw.
     */
    private lateinit var allMedalBean: AllMedalBean

    /**
     * Returns the first entity whose deviceName equals LinkManager's last connected name. It
     * returns null when not connected, when the list is empty or when no name matches.
     */
    fun getCurrentConnectDevice(dataList: MutableList<DeviceListEntity>): DeviceListEntity? {
        var device: DeviceListEntity? = null
        if (LinkManager.isStateConnected()) {
            for (item in dataList) {
                if (item.deviceName == LinkManager.lastConnectName()) {
                    device = item
                    break
                }
            }
        }
        return device
    }

    /**
     * Falls back to the sedan icon when vehicleType matches none of carType entries 1 to 6; the
     * first matching branch wins.
     */
    fun getIconIdByUserVehicle(item: UserVehicleEntity): Int {
        var icon = R.drawable.sedan_black
        when (item.vehicleType) {
            carType[1] -> icon = R.drawable.truck_black
            carType[2] -> icon = R.drawable.minivan_black
            carType[3] -> icon = R.drawable.van_black
            carType[4] -> icon = R.drawable.suv_black
            carType[5] -> icon = R.drawable.motorcycle_black
            carType[6] -> icon = R.drawable.station_wagon_balack
        }
        return icon
    }

    /**
     * Opens the URL in a web page together with the default serial number from CarIconUtils and
     * the given title.
     */
    private fun pushX5WebView(url: String, title: String) {
        startWebForUrl(url, CarIconUtils.getInstance().defaultSn, title,true)
    }

    override fun initData() {
        super.initData()
        //用户已登录
        val isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false)
        // Without login no request is sent, so the counts keep their placeholders and the header
        // keeps its cached values.
        if (isLogin) {
            mineMessenger?.run {
                // Five requests are sent in a row. Their answers arrive separately through the
                // output handler in initEvent, so the views may update in any order.
                input(QueryUserNumberCount())
                input(GetUserMedalList())
                input(GetAllMedalList())
                val userId = SPUtils.getInstance().getString("user_id")
                input(GetUserBaseInfo(userId))
                input(QueryUserPoints())
            }
        }
    }


    /**
     * 创建列表数据
     */
    private fun createItemData(): MineItemBean {
        val mineItemBean = MineItemBean()
        mineItemBean.add(MineItemBeanItem(R.drawable.icon_set_order, R.string.my_order))
        mineItemBean.add(MineItemBeanItem(R.drawable.icon_set_lab, R.string.my_test_lab))
        mineItemBean.add(MineItemBeanItem(R.drawable.icon_set_carsoft, R.string.my_vehicle_software))
        mineItemBean.add(MineItemBeanItem(R.drawable.icon_set_help, R.string.help_and_feedback))
        mineItemBean.add(MineItemBeanItem(R.drawable.icon_set_setting, R.string.settings))
        return mineItemBean
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigatorBarColor(R.color.color_withe)
        binding?.run {
            // The points entry opens the integral center web page with its own toolbar color.
            rlMyPoints.setOnClickListener {
                //我的积分
                val url =
                    "${THINK_H5_HOST}vueh5/diag/integralCenter?cssType=white&ad=false&toolBarColor=F6E9B9"
                val title = getString(R.string.my_points)
                pushX5WebView(url,title)
            }
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        // Becoming visible re-applies the status bar look and reloads all server data through
        // initData.
        if (visible) {
            noun(ColorDrawable(resources.getColor(R.color.color_withe)))
            setAppearanceLightStatusBars(false)
            initData()
        }
    }

    private fun setBarColor(color: Int) {
        (parentScene as BaseScene).run {
            noun(ColorDrawable(color))
        }
    }


    /**
     * Both messengers are scoped to this scene, so they live as long as the scene and not beyond
     * it.
     */
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.layout_tab_mine)
    }

    class MineListAdapter(layoutResId: Int) :
        BaseQuickAdapter<MineItemBeanItem, BaseViewHolder>(layoutResId) {

        /**
         * The name is stored as a string resource id and resolved through the item view's
         * resources at bind time.
         */
        override fun convert(holder: BaseViewHolder, item: MineItemBeanItem) {
            holder.setImageResource(ViewId.iv_setting_icon, item.iconID)
                .setText(
                    ViewId.tv_setting_name,
                    holder.itemView.resources.getString(item.name)
                )

        }

    }

    private fun updateAuthVisibility(bean: UserBaseInfoBean) {
        binding?.run {
            // A flag counts as set when it is non-empty and not "2". A set flag gets the gray
            // style and a click listener that opens MineAuthenticationScene with 1 (car owner), 2
            // (technician) or 3 (influencer); otherwise the colored style is shown.
            val CarOwnerDefault = !TextUtils.isEmpty(bean.carOwnerAuth) && bean.carOwnerAuth!="2"
            val TechnicianAuthDefault = !TextUtils.isEmpty(bean.technicianAuth) && bean.technicianAuth!="2"
            val SocialAuthDefault = !TextUtils.isEmpty(bean.socialAuth) && bean.socialAuth!="2"

            // The else branch changes only the look; a click listener added by an earlier result
            // stays on the row.
            if(CarOwnerDefault){
                ivAuthCar.setImageResource(R.drawable.icon_car_owner_gray)
                tvAuthCar.setBackgroundResource(R.drawable.shape_car_owner_gray_bg)
                tvAuthCar.setTextColor(Color.parseColor("#727b82"))
                rlCarOwner.setOnClickListener{
                    pushScene(MineAuthenticationScene().newInstance(1))
                }
            }else{
                ivAuthCar.setImageResource(R.drawable.icon_car_owner)
                tvAuthCar.setBackgroundResource(R.drawable.shape_car_owner_bg)
                tvAuthCar.setTextColor(Color.parseColor("#1CB09F"))
            }

            if(TechnicianAuthDefault){
                ivAuthTechnician.setImageResource(R.drawable.icon_technician_gray)
                tvAuthTechnician.setBackgroundResource(R.drawable.shape_car_owner_gray_bg)
                tvAuthTechnician.setTextColor(Color.parseColor("#727b82"))
                rlTechnician.setOnClickListener{
                    pushScene(MineAuthenticationScene().newInstance(2))
                }
            }else{
                ivAuthTechnician.setImageResource(R.drawable.icon_technician)
                tvAuthTechnician.setBackgroundResource(R.drawable.shape_technician_bg)
                tvAuthTechnician.setTextColor(Color.parseColor("#4339d4"))
            }

            if(SocialAuthDefault){
                ivAuthInfluencer.setImageResource(R.drawable.icon_influencer_gray)
                tvInfluencer.setBackgroundResource(R.drawable.shape_car_owner_gray_bg)
                tvInfluencer.setTextColor(Color.parseColor("#727b82"))
                rlInfluencer.setOnClickListener{
                    pushScene(MineAuthenticationScene().newInstance(3))
                }
            }else{
                ivAuthInfluencer.setImageResource(R.drawable.icon_influencer)
                tvInfluencer.setBackgroundResource(R.drawable.shape_car_influencer_bg)
                tvInfluencer.setTextColor(Color.parseColor("#2c6592"))
            }

            // The resize runs only once. ivUserBackground's height already includes llAuth after
            // the first pass, so running it again would add llAuth's height a second time.
            if(!isAuth){
                llAuth.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                            // 移除监听，避免重复调用
                        llAuth.viewTreeObserver.removeOnGlobalLayoutListener(this)

                           // 测量完成后可以获取View的实际高度
                        val viewHeight = llAuth.height + ivUserBackground.layoutParams.height
                        val layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            viewHeight
                        )
                        ivBgColor.layoutParams = layoutParams
                        ivUserBackground.layoutParams = layoutParams
                        isAuth = true
                    }
                })
            }
        }
    }
}
