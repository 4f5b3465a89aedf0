/*
 * Shows one community's home page: a header with the community's details, a join or manage button,
 * creator info and an assessment countdown, above a pager of two feeds with a tab indicator.
 * onViewCreated reads the "id" and "position" arguments, builds both CommunityDynamicScene pages
 * and wires the toolbar, floating button and creator listeners. Every time the scene becomes
 * visible it sends QueryCommunitInfo to communalMessenger, and the observer set up in initEvent
 * handles the replies by type. The header reply stores `record`, which the join, secede, publish
 * and creator handlers all read later, and sets `isBlock` and `isCreateManager`, which choose the
 * header's branches. An exposure statistic is sent when the view is created, and the time spent on
 * the page is uploaded when it is destroyed.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.bean.CommunalDetailBean
import com.example.home_bbs_module.bean.CommunalTaskListBean
import com.example.home_bbs_module.bean.CommunalTaskListRecord
import com.example.home_bbs_module.bean.JoinData
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.message.GetCommunityTaskList
import com.example.home_bbs_module.message.JoinCommunity
import com.example.home_bbs_module.message.QueryCommunitInfo
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.example.home_bbs_module.widget.ShareDialog
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.img.glide.transformation.BlurTransformation
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.baseres.R as BaseR
import com.evtavo.home_bbs.databinding.LayoutCommunityManagerBinding
import java.util.ArrayList
import kotlin.math.abs
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Also serves as the click listener for the three creator views, which onClick tells apart by view
 * id.
 */
class CommunityManagerScene : MvvmScene<LayoutCommunityManagerBinding>(), View.OnClickListener {
    /**
     * True only when the community's createId, as a string, equals the "user_id" string stored in
     * SPUtils. Recomputed on every header reply and used to choose between the manager and member
     * button branches.
     */
    private var isCreateManager = false
    /**
     * Both feed pages are created in onViewCreated and receive `record` through setRecordData on
     * every header reply.
     */
    private lateinit var communityPopularScene: CommunityDynamicScene
    private lateinit var communityNewestScene: CommunityDynamicScene
    /**
     * Both messengers are scene-scoped, so repeated calls within this scene share one instance of
     * each.
     */
    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    /**
     * 进入社区主页的时间
     */
    private var enterTime: Long = 0
    private lateinit var dynamicMessenger: DynamicMessenger
    private lateinit var communalMessenger: CommunalMessenger
    /**
     * Assigned only in the CommunalDetailBean branch. JoinData and SecedeData change its fields in
     * place rather than replacing it.
     */
    private lateinit var record: RecordDetail
    private lateinit var sceneList: List<UserVisibleHintGroupScene>
    /**
     * Read from the arguments in onViewCreated, then used for the statistics, the feed pages,
     * search and every QueryCommunitInfo request.
     */
    private var id = 0
    /**
     * Copied into record.position before each postEvent after a join or secede.
     */
    private var position = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Thirty days in milliseconds. 30*24*60*60 is computed as an Int (2,592,000), and the final
     * 1000L widens the result to Long, giving 2,592,000,000 without Int overflow.
     */
    private val ASSESSMENT_TIME = 30 * 24 * 60 * 60 * 1000L
    override fun initData() {
        super.initData()
        // Stored in whole seconds so that onDestroyView can subtract it from its own seconds value
        // to get the time spent on the page.
        enterTime = System.currentTimeMillis() / 1000
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_manager)
    }

    override fun initEvent() {
        super.initEvent()
        // Replies arrive by type: a header detail, a join or secede result, a task list, or
        // anything else, which only clears the loading indicator.
        communalMessenger.output(this) {
            when (it) {
                is CommunalDetailBean -> {
                    hideLoading()

                    // Only the first record of the reply is used for the page.
                    record = it.records[0]
                    // A joinState of 2 swaps the content for the block layout. isBlock is never
                    // set back to false here, so it stays true for the rest of this scene's life.
                    if (record.joinState == 2) {
                        //社区黑名单
                        isBlock = true
                        binding?.apply {
                            this.slLayout.setEmptyLayout(R.layout.layout_community_block)
                            this.slLayout.showEmpty()
                        }
                    }
                    // Compares string forms because createId is converted with toString while the
                    // stored id is read as a string.
                    if (record.createId.toString() == SPUtils.getInstance().getString("user_id"))
                        isCreateManager = true
                    else
                        isCreateManager = false
                    // Passes the same record object to both feeds, so later in-place changes to
                    // join are visible through either reference.
                    communityNewestScene.setRecordData(record)
                    communityPopularScene.setRecordData(record)
                    binding?.apply {
                        // The header texts are rewritten on every reply, so a re-query after
                        // returning to this page refreshes them.
                        this.tvPoins.text = record.points.toString()
                        this.tvManagerName?.text = record.name
                        this.tvDynamic?.text =
                            "Posts: ${NumberUtils.amountConversion(record.newsTotal)} "
                        this.tvFollower?.text =
                            "Members: ${NumberUtils.amountConversion(record.userTotal)}"
                        this.tvCommunityInfo?.text = record.brief
                        if (isBlock) {
                            this.ivPushDynamicFloat.visibility = View.GONE
                        }
                        // A logged-out user is sent to the login route. A member publishes with
                        // this community's id, icon and name filled in, and a non-member gets a
                        // PublishScene with only -1 and "".
                        this.ivPushDynamic.setOnClickListener {
                            if (!checkIsLogin()) {
                                pushScene("m.Login")
                                return@setOnClickListener
                            }
                            if (record.join) {
                                pushScene(
                                    PublishScene.newInstance(
                                        -1,
                                        "",
                                        record.id.toString(),
                                        record.iconUrl,
                                        record.name
                                    )
                                )
                            } else {
                                pushScene(PublishScene.newInstance(-1, ""))
                            }
                        }
                        // Both avatar loads use CircleCrop, so the images are drawn as circles.
                        Glide.with(requireSceneContext())
                            .load(record.iconUrl)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(this.tvManagerIcon)
                        this.ibtnToolbarLeft.setOnClickListener {
                            onToolbarBack()
                        }
                        // Deferred until after layout so that rlCommunity.height is measured; a
                        // read made before layout can return 0.
                        this.rlCommunity.post {
                            val rlCommunityHeight = this.rlCommunity.height
                            // Because this runs after the rest of the apply block, it sees the
                            // rlAssessmentPeriod visibility set further down, so a manager with a
                            // visible panel gets blur value 1.0 and everyone else gets 0.89.
                            Glide.with(requireSceneContext())
                                .load(record.bgUrl)
                                .apply(
                                    RequestOptions.bitmapTransform(
                                        BlurTransformation(
                                            requireSceneContext(),
                                            if (rlAssessmentPeriod.isVisible) 1.0f else 0.89f
                                        )
                                    )
                                )
                                .into(this.ivCommunalBackground)
                            val nLayoutParams =
                                RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT

                                );
                            // The blurred background is sized to exactly the header's height, so
                            // it covers the header and nothing beyond it.
                            nLayoutParams.height = rlCommunityHeight
                            this.ivCommunalBackground.layoutParams = nLayoutParams
                            val layoutParams = this.ivCommunityImgBg.layoutParams
                            // Given the same height as the header; the dip value added here is
                            // zero.
                            layoutParams.height = rlCommunityHeight + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                0.0f,
                                resources.displayMetrics
                            ).toInt()
                            this.ivCommunityImgBg.layoutParams = layoutParams
                        }
                        // Blocked users get the tips dialog instead of the synopsis page.
                        this.tvMore.setOnClickListener {
                            if (isBlock)
                                showBlockTips()
                            else
                                pushScene(CommunitySynopsisScene.newInstance(record.id))
                        }
                        // The listener is always attached, but the panel can only be tapped when
                        // the manager branch has made it visible.
                        this.rlAssessmentPeriod.setOnClickListener {
                            pushScene(
                                CommunityAssessmentScene.newInstance(
                                    record.id,
                                    record.createTime,
                                    record
                                )
                            )

                        }
                        val currentTimeMillis = System.currentTimeMillis()
                        // Time left in the 30-day assessment, which treats createTime as epoch
                        // milliseconds. For example, a community created 10 days ago leaves 20
                        // days, so the countdown starts at 1,728,000,000 ms.
                        val time: Long = record.createTime + ASSESSMENT_TIME - currentTimeMillis
                        // Started for every viewer once the time is positive; non-managers just
                        // have the panel hidden. If the period is over, no timer starts and the
                        // labels keep their previous text.
                        if (time > 0) {
                            startCountDown(time)
                        }
                        tvCreator.visibility = View.VISIBLE
                        tvCreateName.text = record.createName
                        Glide.with(requireSceneContext())
                            .load(record.avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(this.ivCreateIcon)
                        // Manager branch: the button reads as the manager label and opens the edit
                        // scene, the panel shows only when state is not 0, and the task list
                        // request is answered by the CommunalTaskListBean branch.
                        if (isCreateManager) {
                            this.tvManager.text =
                                getString(BaseR.string.mine_community_manager)
                            this.tvManager.visibility = View.VISIBLE
                            this.rlAssessmentPeriod.isVisible =
                                record.state != 0
                            this.tvManager.setOnClickListener {
                                pushScene(CommunityEditScene().newInstance(record))
                            }
                            //獲取進度
                            communalMessenger.input(GetCommunityTaskList(record.id))


                        } else {
                            // Non-managers never see the assessment panel.
                            this.rlAssessmentPeriod.isVisible = false
                            // Blocked users see the join label, but tapping it only shows the
                            // block tips and sends no request.
                            if (isBlock) {
                                this.tvManager.text =
                                    getString(BaseR.string.mine_join)
                                this.tvManager.setTextColor(Color.BLACK)
                                this.tvManager.background = requireSceneContext().getDrawable(
                                    R.drawable.shape_dynamic_follow
                                )
                                this.tvManager.setOnClickListener {
                                    showBlockTips()
                                }
                            } else {
                                // Chooses the label and background from record.join. The same pair
                                // is set again by the JoinData and SecedeData branches.
                                if (record.join) {
                                    this.tvManager.text =
                                        getString(BaseR.string.mine_joined)
                                    this.tvManager.setTextColor(Color.BLACK)
                                    this.tvManager.background = requireSceneContext().getDrawable(
                                        R.drawable.shape_dynamic_is_follow
                                    )
                                } else {
                                    this.tvManager.text =
                                        getString(BaseR.string.mine_join)
                                    this.tvManager.setTextColor(Color.BLACK)
                                    this.tvManager.background = requireSceneContext().getDrawable(
                                        R.drawable.shape_dynamic_follow
                                    )
                                }

                                // Hands the freshly loaded record to postEvent, just as the join
                                // and secede branches do after a change.
                                postEvent(record)
                                // The listener reads `record` at tap time, so it always acts on
                                // the latest reply. A member sends SecedeCommunity and a
                                // non-member sends JoinCommunity; the loading indicator stays up
                                // until the matching reply branch hides it.
                                this.tvManager.setOnClickListener {
                                    //加入
                                    if (!checkIsLogin()) {
                                        pushScene("m.Login")
                                        return@setOnClickListener
                                    }
                                    if (record.join) {
                                        showLoading()
                                        communalMessenger.input(SecedeCommunity(record.id))

                                    } else {
                                        showLoading()
                                        communalMessenger.input(JoinCommunity(record.id))
                                    }

                                }
                            }
                        }
                    }
                }

                is JoinData -> {
                    //加入成功
                    record.join = true
                    // Updates the in-memory record and the button directly instead of re-querying,
                    // so the member count in the header is not refreshed here.
                    record.position = position
                    binding?.tvManager?.text =
                        getString(BaseR.string.mine_joined)
                    binding?.tvManager?.setTextColor(Color.BLACK)
                    binding?.tvManager?.background =
                        requireSceneContext().getDrawable(
                            R.drawable.shape_dynamic_is_follow
                        )
                    hideLoading()
                    postEvent(record)
                }

                is SecedeData -> {
                    // Mirrors the join branch: marks the record as not joined, restores the join
                    // label and background, and forwards the record through postEvent.
                    record.position = position
                    record.join = false
                    binding?.tvManager?.text =
                        getString(BaseR.string.mine_join)
                    binding?.tvManager?.setTextColor(Color.BLACK)
                    binding?.tvManager?.background =
                        requireSceneContext()
                            .getDrawable(R.drawable.shape_dynamic_follow)
                    hideLoading()
                    postEvent(record)
                }

                is CommunalTaskListBean -> {
                    // Only the manager branch requests the task list, so only managers reach this
                    // branch.
                    initProgress(it.records)
                }

                else -> {
                    // Any other reply type is treated as the end of a request and only clears the
                    // loading indicator.
                    hideLoading()
                }
            }
        }

    }

    /**
     * A tips dialog with the cancel button hidden and an OK action that does nothing beyond what
     * the dialog does by default.
     */
    private fun showBlockTips() {
        showXpopup(
            CenterCustomDialog(requireActivity())
                .setTitle(BaseR.string.baisc_common_title_tips)
                .setMsg(BaseR.string.community_block_tips)
                .setCancelVisible(false)
                .setOnActionListener(
                    object : OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                        }
                    }
                ),
            false
        )
    }

    companion object {
        /**
         * onViewCreated reads the "id" and "position" keys written here. Creating the scene
         * without these arguments makes the `!!` reads there throw.
         */
        fun newInstance(id: Int, position: Int = 0): CommunityManagerScene {
            val scene = CommunityManagerScene()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("position", position)
            scene.arguments = bundle
            return scene
        }
    }


    /**
     * Lets the floating publish button be dragged around, and treats a press that hardly moves as
     * a tap that opens publishing.
     */
    private inner class DragTouchListener : View.OnTouchListener {
        private var dX: Float = 0.toFloat()
        private var dY: Float = 0.toFloat()
        private var lastAction: Int = 0
        private var downRawX: Float = 0.toFloat()
        private var downRawY: Float = 0.toFloat()

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Saves the offset between the view's position and the finger, so the view
                    // keeps that offset while it moves instead of jumping under the finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    lastAction = MotionEvent.ACTION_DOWN
                    downRawX = event.rawX
                    downRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves the view directly with each move event; the position it ends at is not
                    // saved.
                    view.x = event.rawX + dX
                    view.y = event.rawY + dY
                    lastAction = MotionEvent.ACTION_MOVE
                }
                MotionEvent.ACTION_UP -> {
                    val upRawX = event.rawX
                    val upRawY = event.rawY
                    val upDX = upRawX - downRawX
                    val upDY = upRawY - downRawY
                    // A press counts as a tap when it moves under 10 raw pixels on each axis. For
                    // example, 6 px right and 4 px down is a tap, while 12 px right is only a
                    // drag.
                    if (abs(upDX) < 10f && abs(upDY) < 10f) {
                        //click
                        if (!checkIsLogin()) {
                            pushScene("m.Login")
                            return true
                        }
                        // Unlike the toolbar publish button, this always passes the community
                        // details, whether or not the user has joined.
                        pushScene(
                            PublishScene.newInstance(
                                -1, "",
                                record.id.toString(), record.iconUrl, record.name
                            )
                        )
                    }
                }

                else -> return false
            }
            // Consumes the down, move and up events so that this listener alone drives the drag;
            // other actions are left unconsumed.
            return true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigatorBarColor(BaseR.color.color_withe)
        // Throws if the scene has no arguments. A missing "id" key reads as 0.
        id = arguments?.getInt("id")!!
        // Sends an exposure event tagged with this community's id, once per view creation.
        val data = StatisticsUtils.getInstance().dataJsonBaseParams
        data["community_id"] = id.toString()
        StatisticsUtils.getInstance().click(
            "community_view",
            data,
            StatisticsState.EXPOSURE_TYPE
        )

        position = arguments?.getInt("position")!!
        binding?.apply {
            // The "2" and "1" arguments select each page's feed. The list puts the popular page
            // first, so tab 0 is popular, and the order of the community_manager_tag string array
            // must match it.
            communityNewestScene = CommunityDynamicScene.newInstance(id.toString(), "2")
            communityPopularScene = CommunityDynamicScene.newInstance(id.toString(), "1")
            sceneList = listOf(
                communityPopularScene, communityNewestScene
            )
            GroupSceneUIUtility.setupWithViewPager(this.vp, this@CommunityManagerScene, sceneList)
            val sceneTitleList = resources.getStringArray(BaseR.array.community_manager_tag)
            val magicIndicator = findViewById<MagicIndicator>(R.id.indicator)
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.isAdjustMode = true
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
            // feed.
            this.vp.offscreenPageLimit = 2
            commonNavigator.adapter = object : CommonNavigatorAdapter() {


                // The tab count comes from the string array, not from sceneList, so the two must
                // stay the same length.
                override fun getCount() = sceneTitleList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView: SimplePagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = sceneTitleList[index]
                    simplePagerTitleView.setNormalColor(
                        resources.getColor(
                            BaseR.color.text_color_666666
                        )
                    )
                    simplePagerTitleView.setSelectedColor(Color.BLACK)
                    // A tab tap jumps to its page without scroll animation.
                    simplePagerTitleView.setOnClickListener { this@apply.vp.setCurrentItem(index,false) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // Every tab shares the one line color set here.
                    indicator.setColors(Color.parseColor("#F6AB00"))
                    return indicator
                }


            }

            // Throws if the layout has no view with the indicator id.
            magicIndicator!!.navigator = commonNavigator
            // Binds pager scrolling to the indicator, so swipes move the line and recolor the
            // titles.
            ViewPagerHelper.bind(magicIndicator, binding?.vp)

            this.vp.setCurrentItem(0, true)

            // Blocked users get the tips dialog; everyone else gets a search scoped to this
            // community's id.
            ivToolbarSearch.setOnClickListener {
                if (isBlock) {
                    showBlockTips()
                } else {
                    pushScene(SearchBbsDetailsScene.newInstance("", 1, id))
                }
            }
            // Sharing requires login; a logged-out user is sent to the login route instead.
            ivToolbarShare.setOnClickListener {
                if (!checkIsLogin()) {
                    pushScene("m.Login")
                    return@setOnClickListener
                }
                this@CommunityManagerScene.shareDialog()
            }
            // The floating button relies only on the drag listener for taps; no click listener is
            // set on it.
            ivPushDynamicFloat.setOnTouchListener(DragTouchListener())

            //点击跳转创建者界面
            ivCreateIcon.setOnClickListener(this@CommunityManagerScene)
            // Each creator view routes to onClick, which tells them apart by id.
            tvCreateName.setOnClickListener(this@CommunityManagerScene)
            this.tvCreator.setOnClickListener(this@CommunityManagerScene)

        }
    }

    /**
     * Builds the share text from the stored account name, the community name currently in the
     * header and the share URL. The name is empty until the first header reply fills it in.
     */
    private fun shareDialog() {
        val string = resources.getString(
            BaseR.string.share_community,
            SPUtils.getInstance().getString("account_user_name"),
            "${binding?.tvManagerName?.text}",
            H5_SHARE_URL
        )
        // Opened with an empty list, false, and a callback that does nothing.
        showXpopupIsDestroyOnDismiss(
            ShareDialog(
                requireActivity(),
                dynamicMessenger, string, ArrayList(), false
            ) {}
        )
    }

    /**
     * Runs on every visibility change to visible, including a return from a pushed scene, so the
     * header, button and countdown are reloaded each time.
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            noun(
                ColorDrawable(resources.getColor(BaseR.color.color_withe))
            )

            setAppearanceLightStatusBars(false)
            // Requests the header data; the reply arrives in the initEvent observer.
            communalMessenger.input(QueryCommunitInfo(arrayListOf(id)))

            fitsSystemWindows(false, false, false, true)
        }
    }

    /**
     * Cancels any earlier timer first, so repeated header replies leave only one timer ticking.
     * The timer fires once per second and updates only the days, hours and minutes labels.
     */
    private fun startCountDown(timeInMillis: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90,061,000 ms gives 1 day, with a remainder of 3,661,000 ms that
                // gives 1 hour and 1 minute, shown as "01", "01", "01".
                val days = (millisUntilFinished / (24 * 60 * 60 * 1000)).toInt()
                val hours = ((millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)).toInt()
                val minutes = ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)).toInt()
                binding?.apply {
                    this.tvDay.text = "%02d".format(days)
                    this.tvHours.text = "%02d".format(hours)
                    this.tvMin.text = "%02d".format(minutes)
                }

            }

            override fun onFinish() {

            }
        }.start()
    }

    /**
     * Computes overall progress as the sum of all counts over the sum of all frequencies,
     * truncated to a whole percent. For example, records of 3 of 4 and 1 of 6 give 4/10, shown as
     * "40%".
     */
    private fun initProgress(records: List<CommunalTaskListRecord>) {
        var count = 0
        var frequency = 0
        records.forEach {
            count += it.count
            frequency += it.frequency
        }

        binding?.apply {
            // A zero total count shows 0% without dividing.
            if (count != 0) {
                val i = ((count.toDouble() / frequency) * 100).toInt()
                this.horizontalProgress.progress = i
                this.tvProgress.text = "${i}%"

            } else {
                this.horizontalProgress.progress = 0
                this.tvProgress.text = "0%"

            }
        }
    }

    /**
     * Hides the base toolbar; this page has its own toolbar buttons.
     */
    override fun isShowToolbar(): Boolean {
        return false
    }

    var mLayoutParams: WindowManager.LayoutParams? = null
    var mWindowManager: WindowManager? = null

    /**
     * Set only when a header reply reports a joinState of 2. It then gates search, more, the join
     * button and the floating publish button.
     */
    private var isBlock = false

    /**
     * Opens the creator's page through the route, passing record.createId as "userId". It reads
     * the record loaded by the latest header reply.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_create_icon, R.id.tv_create_name, R.id.tv_creator -> {
                //跳转创建者
                Bundle().run {
                    putString("userId", record.createId.toString())
                    pushScene("b.bbs_mine_dynamic", this)
                }
            }
        }
    }

    /**
     * Cancels the countdown so no further ticks run after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        val exitTime = System.currentTimeMillis() / 1000
        // Time on the page in whole seconds; for example, entering at 1000 and leaving at 1075
        // reports "75".
        var tempMillis =  exitTime- enterTime
        val map = StatisticsUtils.getInstance().dataJsonBaseParams
        map["community_view"] = tempMillis.toString()
        // Uploaded immediately instead of being queued, using the same event name as the exposure
        // event.
        StatisticsUtils.getInstance().clickAndUploadNow(
            "community_view",
            map,
            StatisticsState.EXPOSURE_TYPE
        )
    }

}
