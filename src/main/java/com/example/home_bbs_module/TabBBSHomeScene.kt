/*
 * Hosts the forum home screen: four child scenes in a ViewPager, a MagicIndicator title bar above
 * them, and search and shop entry icons. initData builds sceneList and then calls
 * initMagicIndicator, which needs that list to wire the pager and then opens on page 1. Page 0
 * requires login in two places: tapping its title and dragging onto it both push the login scene
 * when checkIsLogin() is false. Two page-change listeners run side by side. One uploads a
 * statistics event for each selected page, and the one added in bind drives the indicator.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baseres.R
import com.evtavo.home_bbs.databinding.LayoutTabBbsHomeBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabBBSHomeScene : MvvmScene<LayoutTabBbsHomeBinding>() {

    private lateinit var mMessenger: DynamicMessenger//跨页面通信类
    /**
     * Page order of the pager. It is set in initData and read by initMagicIndicator, so it must be
     * assigned before that call.
     */
    private lateinit var sceneList: List<UserVisibleHintGroupScene>


    /**
     * Ignores the bean's contents and switches to page 1 without animation, provided the view
     * binding exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDynamicEvent(saveCreateDynamicBean: SaveCreateDynamicBean) {
        binding?.vp?.setCurrentItem(1, false)
    }

    companion object {
        /**
         * Stores the index under the "index" key of a fresh scene's argument Bundle.
         */
        fun newInstance(index: Int): TabBBSHomeScene {
            val fragment = TabBBSHomeScene()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.evtavo.home_bbs.R.layout.layout_tab_bbs_home)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initData() {
        super.initData()
        // Position in sceneList is the pager page, so this scene becomes page 0, the login-gated
        // page. The TabDynamicScene at position 1 is the page shown on open.
        val dynamicScene = DynamicScene.newInstance(0, 10002)
        val fragment = TabDynamicScene.newInstance(0)
        val cardScene = TabCommunityScene.newInstance(0)
        val rankingsScene = TabRankingsScene.newInstance(0)
        sceneList = listOf(
            dynamicScene,
            fragment,
            cardScene,
            rankingsScene)
        //indicator
        initMagicIndicator()

        //搜索
        binding?.ivSearch?.setOnClickListener { pushScene(SearchBbsScene::class.java) }
        //MINE
        val shopData = SPUtils.getInstance()?.getString("shop_state")
        //根据后台返回  是否显示MINE 入口
        if (shopData?.isEmpty() == false && shopData == "0") {
            // Only the exact stored value "0" hides the entry; any other value, including an empty
            // one, leaves it visible.
            binding?.ivMine?.visibility = View.GONE
        } else {
            binding?.ivMine?.visibility = View.VISIBLE
        }
        // The click listener is set whatever the visibility and pushes "b.shop_scene".
        binding?.ivMine?.setOnClickListener {
            pushScene("b.shop_scene")
        }
    }

    private fun initMagicIndicator() {

        // With no binding, nothing is wired and the pager stays empty.
        val vp = binding?.vp ?: return
        GroupSceneUIUtility.setupWithViewPager(vp, this, sceneList)
        // Titles come from a string array resource, and title index i is used as pager page i.
        val mDataList = resources.getStringArray(R.array.home_outsize_tag)

        val magicIndicator = findViewById<MagicIndicator>(com.evtavo.home_bbs.R.id.indicator_outsize)
        val commonNavigator = CommonNavigator(activity)
        // Setting the limit to the scene count keeps all four scenes created instead of rebuilding
        // them when the user swipes back.
        binding?.vp?.offscreenPageLimit = sceneList.size
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_color_666666)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.selectedColor = Color.BLACK
                // Title taps change page without animation. Only the first tab checks login; when
                // logged out, it opens the login scene instead of changing page.
                simplePagerTitleView.setOnClickListener {
                    if (index == 0) {
                        if (checkIsLogin()) {
                            binding?.vp?.setCurrentItem(index, false)
                        } else {
                            pushScene("m.Login")
                        }
                    } else {
                        binding?.vp?.setCurrentItem(index, false)
                    }

                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(resources.getColor(R.color.color_FFFFC300))
                    }
                return indicator
            }
        }
        // This listener only reports analytics; indicator updates come from the listener added in
        // bind.
        binding?.vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Writes the selected position as a string into the map returned by
                // dataJsonBaseParams and uploads it at once, so selecting the third tab sends "2".
                // Nothing is sent if the instance or the map is null.
                StatisticsUtils.getInstance()?.dataJsonBaseParams?.let {
                    it["homepage_navigate_bar"] = position.toString()
                    StatisticsUtils.getInstance()
                        ?.clickAndUploadNow(
                            "dynamic_interaction",
                            it,
                            StatisticsState.CLICK_TYPE
                        )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        magicIndicator.navigator = commonNavigator
        bind(magicIndicator, binding?.vp!!)
        // This runs after bind, so the move from page 0 to page 1 reaches the indicator through
        // the forwarded onPageSelected.
        vp.setCurrentItem(1, false)
    }


    override fun isNeedListenSystemKeyBack(): Boolean {
        return super.isNeedListenSystemKeyBack()
    }

    /**
     * Forwards selection and scroll-state changes to the indicator unchanged, but filters scroll
     * offsets around page 0.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var loginPushed = false

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


                // onPageScrolled fires many times during one drag, so the login scene is pushed
                // only once per drag.
                if (position == 0 && (!checkIsLogin())) {
                    // ViewPager reports the leftmost visible page, so position is 0 during any
                    // drag between pages 1 and 0. While logged out, those offsets never reach the
                    // indicator, so its line does not slide toward the first tab.
                    if (!loginPushed) {
                        loginPushed = true
                        pushScene("m.Login")
                    }
                } else {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }


            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position);

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Clearing the flag when a new drag starts lets the next drag onto page 0 push the
                // login scene again.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    loginPushed = false
                }
                magicIndicator.onPageScrollStateChanged(state);
            }
        });


    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }
}
