/*
 * Renders a user profile page: a header with avatar, name, bio and a blurred background, a grid of
 * counters, medal icons, follow and chat buttons, and a pager of DynamicScene tabs. Nearly every
 * branch compares userId with the "user_id" stored in SPUtils, so one layout serves both the
 * signed-in user's own profile and another user's profile. onViewCreated builds the views and
 * sends queries to MineMessenger. The output callback registered in initEvent receives the replies
 * and updates the views and the shared fields isFollow, isBlock, data and userDetailBean.
 * CustomerMessenger carries only the block request from the share dialog, and its reply closes the
 * scene.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.MineCountBean
import com.belrelix.dollarfix.df51.mine.bean.MineUserMedalBean
import com.belrelix.dollarfix.df51.mine.bean.UserDetailBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineDynamicBinding
import com.belrelix.dollarfix.df51.mine.scene.message.CancelFollow
import com.belrelix.dollarfix.df51.mine.scene.message.ClickFollow
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserMedalList
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserDetail
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserNumberCount
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.DynamicScene
import com.example.home_bbs_module.LikesListScene
import com.example.home_bbs_module.NewFollowersScene
import com.example.home_bbs_module.message.BlockFans
import com.example.home_bbs_module.message.BlockFansStates
import com.example.home_bbs_module.messenger.CustomerMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.ShareDialog
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.img.glide.transformation.BlurTransformation
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.ui.activity.ChatActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.evtavo.baseres.R as BResR
import com.evtavo.home_bbs.R as BbsR

class MineDynamicScene : MvvmScene<LayoutMineDynamicBinding>() {
    /**
     * Target profile id as a string. initArguments overwrites it from the "userId" bundle key, and
     * onViewCreated replaces the value "0" with the stored own id. It is passed to toInt() for the
     * follow, chat, block and tab calls, so a non-numeric value throws there.
     */
    var userId = "0"
    private var mineMessenger: MineMessenger? = null
    /**
     * Backing list for the counters grid. onViewCreated fills it with "--" placeholders, and
     * MineCountBean replaces it. Item clicks read data[position] by label, so this list must stay
     * the same list that was handed to adapter.setModels.
     */
    private lateinit var data: MutableList<MineDataBean>
    /**
     * True when the viewer follows the target. It is set from UserDetailBean.isFollow (0 gives
     * true, 1 gives false, any other value leaves it as it was) and by the ClickFollow and
     * CancelFollow replies.
     */
    private var isFollow = false
    /**
     * Set only when UserDetailBean.isFollow is 2. It is then checked on every medal, counter,
     * follow and chat click, which show the block tips instead of acting.
     */
    private var isBlock = false
    private lateinit var adapter: BindingAdapter
    private lateinit var sceneList: List<UserVisibleHintGroupScene>
    /**
     * Starts as an empty bean until a UserDetailBean reply arrives. showShareDialog reads its name
     * for the share text and the report URL.
     */
    private var userDetailBean = UserDetailBean()
    private lateinit var customerMessenger: CustomerMessenger
    /**
     * Both messengers are scene-scoped, so initEvent and onViewCreated talk to the same instances.
     */
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
        customerMessenger = getSceneScopeViewModel(CustomerMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_dynamic)
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.apply {
            // Single dispatcher for every MineMessenger reply; the type of the reply selects which
            // views are updated.
            output(this@MineDynamicScene) {
                when (it) {
                    is MineCountBean -> {
                        // The own profile gets four counters with posts first. Another user's
                        // profile gets three counters, and its post count goes into tvPosts
                        // instead. This matches the grid span of 4 or 3 set in onViewCreated.
                        if (userId == SPUtils.getInstance().getString("user_id")) {
                            data = mutableListOf(
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.newsCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_posts)
                                ),
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.likedCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_liked)
                                ),
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.followerCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_following)
                                ),
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.fansCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_follower)
                                ),
                            )
                        } else {
                            data = mutableListOf(
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.likedCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_liked)
                                ),
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.followerCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_following)
                                ),
                                MineDataBean(
                                    NumberUtils.amountConversion(it.records.fansCount.toDouble()),
                                    requireSceneContext().getString(BResR.string.mine_follower)
                                )
                            )
                            // The "Posts(n)" text is built here and not taken from a string
                            // resource. n is the result of NumberUtils.amountConversion on
                            // newsCount.
                            binding?.tvPosts?.text = "Posts(${NumberUtils.amountConversion(it.records.newsCount.toDouble())})"
                        }
                        // Swaps the "--" placeholders for real values. The field data was just
                        // reassigned, so later clicks on data[position] index this new list.
                        adapter.setModels(data)
                    }
                    is UserDetailBean -> {
                        // Kept for the share dialog, which uses the name for the share text and
                        // for the report URL.
                        userDetailBean = it
                        binding?.apply {
                            circleImgLoader(it.avatar, ivUserIcon, BResR.drawable.icon_def_user)
                            tvUname.text = it.name

                            // A bio that is empty, or that holds the literal text "null", is
                            // skipped, and tvTips keeps whatever text it had before.
                            if (!TextUtils.isEmpty(it.bio) && "null" != it.bio) {
                                tvTips.text = it.bio
                            }

                            // Registers the target's id, name and avatar with the IM user manager
                            // before any chat is opened from this page.
                            ThinkUserManager.setUser(
                                it.user_id.toString(), it.name, it.avatar
                            )
                            // isFollow 0 means following and 1 means not following. The value 2
                            // leaves this flag unchanged and is handled as a block further down.
                            if (it.isFollow == 0) {
                                this@MineDynamicScene.isFollow = true
                            } else if (it.isFollow == 1) {
                                this@MineDynamicScene.isFollow = false
                            }

                            tvFollowed.text = if (isFollow) resources.getString(
                                BResR.string.following
                            ) else resources.getString(BResR.string.follow)

                            tvFollowed.background = if (isFollow) resources.getDrawable(
                                BbsR.drawable.shape_dynamic_is_follow
                            ) else resources.getDrawable(BbsR.drawable.shape_dynamic_follow)

                            tvFollowed.setTextColor(
                                if (isFollow) resources.getColor
                                    (BResR.color.color_FF000000) else resources.getColor(BResR.color.text_color_2E2E33)
                            )
                            // Within this scene, QueryUserDetail is sent only for another user's
                            // profile. For that case the count and medal queries go out only after
                            // the detail arrives, and each detail reply sends them again.
                            mineMessenger?.input(
                                QueryUserNumberCount(
                                    userId
                                )
                            )
                            mineMessenger?.input(
                                GetUserMedalList(
                                    userId
                                )
                            )
                            // Blocked profile: slLayout switches to its empty layout, which
                            // onViewCreated sets to layout_block.
                            if (it.isFollow == 2) {
                                isBlock = true
                                slLayout.showEmpty()
                            }

                            // The background image loads only when bg is non-empty, and ivBgColor
                            // is shown only together with it.
                            if (!TextUtils.isEmpty(it.bg)) {
                                Glide.with(requireSceneContext())
                                    .load(it.bg)
                                    .apply(bitmapTransform(BlurTransformation(requireSceneContext(), 1f)))
                                    .into(ivUserBackground)
                                ivBgColor?.visibility = View.VISIBLE
                            }
                        }
                        // Ends the loading shown before QueryUserDetail was sent.
                        hideLoading()
                    }
                    is MineUserMedalBean -> {
                        // At most two medal icons are shown. With records of size 1 only the first
                        // icon is used, and any records beyond index 1 are ignored.
                        if (it.records.isNotEmpty()) {
                            binding?.llMedals?.visibility = View.VISIBLE
                            if (it.records.size >= 2) {
                                binding?.ivMedals1?.visibility = View.VISIBLE
                                binding?.ivMedals2?.visibility = View.VISIBLE
                                Glide.with(requireSceneContext()).load(it.records[0].iconUrl).apply(
                                    RequestOptions.bitmapTransform(
                                        CircleCrop()
                                    )
                                ).into(binding?.ivMedals1!!)
                                Glide.with(requireSceneContext()).load(it.records[1].iconUrl).apply(
                                    RequestOptions.bitmapTransform(
                                        CircleCrop()
                                    )
                                ).into(binding?.ivMedals2!!)
                            } else {
                                binding?.ivMedals1?.visibility = View.VISIBLE
                                Glide.with(requireSceneContext()).load(it.records[0].iconUrl).apply(
                                    RequestOptions.bitmapTransform(
                                        CircleCrop()
                                    )
                                ).into(binding?.ivMedals1!!)
                            }
                            // The click listener is attached only when there are medals. isBlock
                            // is read at click time, so a block that arrives later still applies.
                            binding?.llMedals?.setOnClickListener {
                                if (isBlock) {
                                    showBlockTips()
                                    return@setOnClickListener
                                }
                                val bundle = Bundle()
                                bundle.putString("userId", userId)
                                pushScene(MedalsScene::class.java, bundle)
                            }
                        } else {
                            // No medals means the medal row is hidden, so there is nothing to
                            // click.
                            binding?.llMedals?.visibility = View.GONE
                        }
                    }
                    is ClickFollow -> {
                        // The button switches to the following state straight from the reply. The
                        // counters are not queried again, so the follower count stays as it was.
                        isFollow = true
                        binding?.apply {
                            tvFollowed.text = resources.getString(BResR.string.following)
                            tvFollowed.background =
                                resources.getDrawable(BbsR.drawable.shape_dynamic_is_follow)

                            tvFollowed.setTextColor(resources.getColor(BResR.color.color_FF000000))
                        }
                        hideLoading()
                    }
                    is CancelFollow -> {
                        // Mirror of ClickFollow: the button returns to the unfollowed look, using
                        // the same drawable and color as an isFollow value of 1.
                        isFollow = false
                        binding?.apply {
                            tvFollowed.text = resources.getString(BResR.string.follow)
                            tvFollowed.background =
                                resources.getDrawable(BbsR.drawable.shape_dynamic_follow)

                            tvFollowed.setTextColor(resources.getColor(BResR.color.text_color_2E2E33))
                        }
                        hideLoading()
                    }
                }
            }
        }
        customerMessenger.apply {
            // Any CustomerMessenger output hides the loading. Only BlockFansStates shows the
            // success toast and pops this scene.
            output(this@MineDynamicScene) {
                hideLoading()
                if (it is BlockFansStates) {
                    showShortToast(BResR.string.successfully)
                    pop()
                }
            }
        }
    }

    /**
     * Information-only dialog with the cancel button hidden. Its onOk handler does nothing.
     */
    private fun showBlockTips() {
        showXpopup(
            CenterCustomDialog(
                requireActivity()
            )
                .setTitle(BResR.string.baisc_common_title_tips)
                .setMsg(BResR.string.user_block_tips)
                .setCancelVisible(false).setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {

                    }

                }), false
        )
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // The !! makes a missing "userId" key throw here. Callers pass "0" to open the signed-in
        // user's own profile.
        userId = bundle.getString("userId")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "0" is the default and also the value callers pass for the own profile, and both resolve
        // to the stored id.
        if (userId == "0") {
            userId = SPUtils.getInstance().getString("user_id")
        }
        binding?.apply {
            if (userId == SPUtils.getInstance()
                    .getString("user_id")
            ) {
                // Own profile: three DynamicScene tabs with codes 10005 to 10007. An offscreen
                // limit of 3 keeps all of them alive while swiping. Another user gets one tab for
                // that user with code 10008.
                sceneList = listOf(
                    DynamicScene.newInstance(0, 10005),
                    DynamicScene.newInstance(0, 10006),
                    DynamicScene.newInstance(0, 10007)
                )
                vp.offscreenPageLimit = 3
                ivToolbarShare.visibility = View.GONE
            } else {
                sceneList = listOf(
                    DynamicScene.newInstance(
                        userId.toInt(),
                        10008
                    )
                )
                vp.offscreenPageLimit = 1
                ivToolbarShare.visibility = View.VISIBLE
            }

            // The share button ignores taps for 1000 ms after each tap. A visitor who is not
            // logged in is sent to the login scene.
            ClickUtils.applySingleDebouncing(ivToolbarShare, 1000L) {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                } else {
                    showShareDialog()
                }
            }

            // sceneList must be assigned before this call, because it becomes the pager's pages.
            GroupSceneUIUtility.setupWithViewPager(vp, this@MineDynamicScene, sceneList)

            // The tab count comes from the mine_dynamic_menu array, not from sceneList. The
            // indicator is visible only on the own profile.
            val titles = resources.getStringArray(BResR.array.mine_dynamic_menu)
            val magicIndicator = findViewById<MagicIndicator>(R.id.indicator)
            CommonNavigator(activity).apply {
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount() = titles?.size ?: 0

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView {
                        return ColorTransitionPagerTitleView(context).apply {
                            text = titles[index]
                            setNormalColor(this@MineDynamicScene.resources.getColor(BResR.color.text_color_666666))
                            selectedColor = Color.BLACK
                            setOnClickListener {
                                // Tapping a title jumps to that page without animation. Swipes
                                // reach the indicator through ViewPagerHelper.bind below.
                                vp.setCurrentItem(index, false)
                            }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            setColors(Color.parseColor("#DDA527"))
                        }
                    }
                }
            }.let {
                magicIndicator!!.navigator = it
                // Connects the pager's scroll and selection events to the indicator so the line
                // and title colors follow the swipes.
                ViewPagerHelper.bind(magicIndicator, binding?.vp)
            }
            vp.setCurrentItem(0, true)
            ibtnToolbarLeft.setOnClickListener {
                onToolbarBack()
            }

            // Own profile: 4-column counters, follow/chat row and posts label hidden, and
            // llDynamic reset to full size with no top margin. Another user: 3 columns,
            // follow/chat and posts label shown, and the post background applied.
            if (userId == SPUtils.getInstance().getString("user_id")) {
                mineDataList?.layoutManager = GridLayoutManager(requireActivity(), 4)
                indicator.visibility = View.VISIBLE
                llFollowedChat.visibility = View.GONE
                // llMedals starts hidden in both branches and is shown only by a non-empty
                // MineUserMedalBean reply.
                llMedals.visibility = View.GONE
                tvPosts.visibility = View.GONE
                llDynamic.background = requireSceneContext().getDrawable(BResR.color.bg_color_f5f6f7)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.topMargin = 0
                llDynamic.layoutParams = params
            } else {
                mineDataList?.layoutManager = GridLayoutManager(requireActivity(), 3)
                indicator.visibility = View.GONE
                llFollowedChat.visibility = View.VISIBLE
                llMedals.visibility = View.GONE
                tvPosts.visibility = View.VISIBLE
                llDynamic.background = requireSceneContext().getDrawable(R.drawable.mine_dynamic_post_bg)
                llDynamic.background = requireSceneContext().getDrawable(R.drawable.mine_dynamic_post_bg)
            }

            // Order of checks: login, then block, then follow state. Unfollowing asks for
            // confirmation in a dialog; following is sent at once. Both show loading, and the
            // matching reply hides it.
            tvFollowed.setOnClickListener {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return@setOnClickListener
                }
                if (isBlock) {
                    showBlockTips()
                    return@setOnClickListener
                }
                if (isFollow) {
                    showXpopupIsDestroyOnDismiss(
                        CenterCustomDialog(requireActivity())
                            .setTitle(BResR.string.baisc_common_title_tips)
                            .setMsg(
                                BResR.string.follow_cancel
                            ).setOnActionListener(
                                object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        showLoading()
                                        mineMessenger?.input(
                                            CancelFollow(
                                                userId.toInt(), 0
                                            )
                                        )
                                    }
                                })
                        , false
                    )
                } else {
                    showLoading()
                    mineMessenger?.input(
                        ClickFollow(
                            userId.toInt(),
                            0
                        )
                    )
                }
            }

            // Chat requires login and no block, and it opens ChatActivity with the target id.
            tvChat.setOnClickListener {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return@setOnClickListener
                }
                if (isBlock) {
                    showBlockTips()
                    return@setOnClickListener
                }

                ChatActivity.start(
                    activity!!,
                    userId
                )
            }

            setNavigatorBarColor(BResR.color.color_withe)
            setAppearanceLightStatusBars(false)

            // Sets the layout that showEmpty displays for a blocked profile.
            slLayout.setEmptyLayout(R.layout.layout_block)
        }

        // Own profile: counts are queried without an id, the header comes from the local database,
        // and medals are queried at once. Another user: only the detail is queried here; counts
        // and medals follow from its reply.
        if (userId == SPUtils.getInstance()
                .getString("user_id")
        ) {
            mineMessenger?.input(QueryUserNumberCount())
            initUserInfo()
            mineMessenger?.input(
                GetUserMedalList(
                    userId
                )
            )
        } else {
            showLoading()
            mineMessenger?.input(QueryUserDetail(userId))
        }

        // Four "--" placeholders, including posts, are shown even for another user. For another
        // user the counts reply replaces them with three items.
        data = mutableListOf(
            MineDataBean("--", requireSceneContext().getString(BResR.string.mine_posts)),
            MineDataBean("--", requireSceneContext().getString(BResR.string.mine_liked)),
            MineDataBean("--", requireSceneContext().getString(BResR.string.mine_following)),
            MineDataBean("--", requireSceneContext().getString(BResR.string.mine_follower)),
        )

        // Clicks are routed by comparing an item's label with string resources, not by position.
        // Changing a label's text therefore changes which screen opens. Posts, and any label not
        // matched below, do nothing.
        adapter = BindingAdapter().apply {
            addType<MineDataBean>(R.layout.item_mine_data)
            onBind {
                val model = getModel<MineDataBean>()
                findView<TextView>(R.id.tv_number).text = model.number.toString()
                findView<TextView>(R.id.tv_name).text = model.data
                itemView.setOnClickListener {
                    if (isBlock) {
                        showBlockTips()
                        return@setOnClickListener
                    }
                    // The liked list opens only on the own profile; on another user's profile this
                    // item does nothing.
                    if (data[position].data == requireSceneContext().getString(BResR.string.mine_liked)) {
                        if (userId == SPUtils.getInstance().getString("user_id")) {
                            pushScene(LikesListScene())
                        }
                    } else if (data[position].data == requireSceneContext().getString(BResR.string.mine_following)) {
                        if (!checkIsLogin()) {
                            pushScene("m.Login")
                            return@setOnClickListener
                        }
                        val bundle = Bundle()
                        bundle.putString("userId", userId)
                        // The following and follower lists both get the target userId, so they
                        // show that user's lists. The follower screen also receives type 1.
                        pushScene(MineFollowingScene::class.java, bundle)
                    } else if (data[position].data == requireSceneContext().getString(BResR.string.mine_follower)) {
                        if (!checkIsLogin()) {
                            pushScene("m.Login")
                            return@setOnClickListener
                        }
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        bundle.putString("userId", userId)
                        pushScene(NewFollowersScene::class.java, bundle)
                    } else if (data[position].data == requireSceneContext().getString(BResR.string.mine_community)) {
                        pushScene(MineCommunityScene())
                    }
                }
            }
        }
        binding?.mineDataList?.adapter = adapter
        // The adapter is created after the queries are sent, but the replies arrive through the
        // output callback, which also calls adapter.setModels.
        adapter.setModels(data)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Reapplies the white bar color and the status bar appearance each time the scene becomes
     * visible again, for example after a pushed scene is popped.
     */
    override fun onVisibleChanged(visible: Boolean) {
        if (visible) {
            noun(ColorDrawable(resources.getColor(BResR.color.color_withe)))
            setAppearanceLightStatusBars(false)
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
    }

    /**
     * The share text is filled with the stored account name, the target's name (falling back to
     * the account name while userDetailBean is still empty) and H5_SHARE_URL. The two boolean
     * arguments are the own-profile check and its negation.
     */
    private fun showShareDialog() {
        var url: String
        val string = resources.getString(
            BResR.string.share_person,
            SPUtils.getInstance().getString("account_user_name"),
            (userDetailBean.name.ifEmpty {
                SPUtils.getInstance().getString("account_user_name")
            }),
            H5_SHARE_URL,
        )
        showXpopupIsDestroyOnDismiss(
            ShareDialog(
                requireActivity(),
                getSceneScopeViewModel(DynamicMessenger::class.java),
                string,
                ArrayList(),
                userId == SPUtils.getInstance()
                    .getString("user_id"),
                userId != SPUtils.getInstance().getString("user_id"),
                false
            ) {
                // 0: report the user, 3: block the user
                if (it == 0L) {
                    // The query text is appended directly after H5_REPORT with no separator, so
                    // H5_REPORT must already end where parameters can start. The name comes from
                    // userDetailBean and is empty if the detail has not arrived yet.
                    url = "${H5_REPORT}reportCode=USER&reportType=1&reportUserId=${userId}&reportUserName=${userDetailBean.name}"
                    startWebForUrl(url, "", "Report")
                } else if (it == 3L) {
                    showXpopup(
                        CenterCustomDialog(
                            requireActivity()
                        )
                            .setTitle(BResR.string.baisc_common_title_tips)
                            .setMsg(BResR.string.once_blocked)
                            .setOnActionListener(object : OnActionListener() {
                                override fun onOk(v: BasePopupView) {
                                    showLoading()
                                    // The BlockFans reply arrives in the customerMessenger output
                                    // set in initEvent, which shows the toast and pops this scene.
                                    customerMessenger.input(BlockFans(userId.toInt()))
                                    v.dismiss()
                                }
                            }), false
                    )
                }
            })
    }

    private fun initUserInfo() {
        // Fills the own profile's header from the local user table instead of the network. An
        // empty table leaves the header unchanged, and only the first row is used.
        val userInfoList = EvtaVoDBManager.db.userInfoDao.getUserInfo()
        if (userInfoList.isNotEmpty()) {
            val userInfo = userInfoList.first()
            binding?.apply {
                tvUname.visibility = View.VISIBLE
                tvUname.text = userInfo.name
                // The bio is read from the stored "user_about" value, not from the database row.
                tvTips.text = SPUtils.getInstance().getString("user_about")
                circleImgLoader(userInfo.avatar, ivUserIcon, BResR.drawable.icon_def_user)
                ThinkUserManager.setUser(
                    userId + "", userInfo.name, userInfo.avatar
                )
                if (!TextUtils.isEmpty(userInfo.bg)) {
                    Glide.with(requireSceneContext())
                        .load(userInfo.bg)
                        .apply(bitmapTransform(BlurTransformation(requireSceneContext(), 1f)))
                        .into(ivUserBackground)
                    ivBgColor?.visibility = View.VISIBLE
                }
            }
        }
    }
}
