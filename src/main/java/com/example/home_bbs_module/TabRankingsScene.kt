/*
 * Shows four fixed ranking pages in a pager under a pill-style tab bar. initData creates the child
 * scenes in a fixed order, and initMagicIndicator then binds them to the pager, builds titles from
 * the home_rankings_tag string array, and reports each page selection to the statistics service.
 * Titles and pages are matched only by position, so the array must have as many entries as
 * sceneList and list them in the same order.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.DisplayUtil
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutTabRankingsBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class TabRankingsScene : MvvmScene<LayoutTabRankingsBinding>() {

    companion object {
        /**
         * Stores the tab position under "index" in the arguments; nothing in this class reads it.
         */
        fun newInstance(index: Int): TabRankingsScene {
            val instance = TabRankingsScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Empty, because this scene uses no view model.
     */
    override fun initViewModel() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_tab_rankings)
    }

    /**
     * Pages in tab order; initData fills this once before the pager is set up.
     */
    private val sceneList = mutableListOf<UserVisibleHintGroupScene>()

    override fun initData() {
        super.initData()
        // The order here fixes the tab order and must match the string array titles by index.
        sceneList.add(DynamicScene.newInstance(1, 10001))
        sceneList.add(CommunityScene.newInstance(1, 2))
        sceneList.add(TopicScene.newInstance(2))
        sceneList.add(IntegralScene.newInstance(1))

        initMagicIndicator()

        MLog.e("weq","TabRankingsScene--initData()")
    }

    private fun initMagicIndicator() {
        binding?.let { binding ->
            GroupSceneUIUtility.setupWithViewPager(binding.vp, this, sceneList)
            val stringArray = resources.getStringArray(com.evtavo.baseres.R.array.home_rankings_tag)
            val magicIndicator =
                findViewById<MagicIndicator>(R.id.indicator_rankings)
            // Throws if no view with id indicator_rankings is found; the bar gets its background
            // drawable before the navigator is attached.
            magicIndicator!!.setBackgroundResource(R.drawable.shape_rankings_indicator_bg)
            val commonNavigator = CommonNavigator(activity)
            // Adjust mode spreads the titles evenly across the full width of the bar instead of
            // letting it scroll.
            commonNavigator.isAdjustMode = true
            // The limit equals the title count, so four titles keep all four pages alive and
            // switching tabs does not rebuild them.
            binding.vp.offscreenPageLimit = stringArray.size
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return stringArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ClipPagerTitleView(context)
                    simplePagerTitleView.text = stringArray[index]
                    // Plain text is black, and clipColor paints the part of the title the moving
                    // indicator covers, so the color changes gradually during a swipe.
                    simplePagerTitleView.textColor = Color.parseColor("#000000")
                    simplePagerTitleView.clipColor = Color.parseColor("#2E2E33")
                    // Converted from 12sp to pixels before it is assigned.
                    simplePagerTitleView.textSize = DisplayUtil.sp2px(requireActivity(), 12f)
                    simplePagerTitleView.setOnClickListener {
                        binding.vp.setCurrentItem(index, false)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    val lineHeight = UIUtil.dip2px(context, 40.0).toFloat()
                    val yOffSet = UIUtil.dip2px(context, 1.0).toFloat()
                    // The pill is 40dp minus 1dp at the top and at the bottom, so 38dp tall, and
                    // yOffset raises it 1dp so it sits inset within the 40dp strip.
                    indicator.lineHeight = lineHeight - yOffSet * 2
                    // 8dp corners round the line into a pill behind the selected title.
                    indicator.roundRadius = UIUtil.dip2px(context, 8.0).toFloat()
                    indicator.yOffset = yOffSet
                    indicator.setColors(resources.getColor(com.evtavo.baseres.R.color.color_ffcf24))
                    return indicator
                }
            }
            binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Fires for swipes and for title clicks, since clicks go through setCurrentItem;
                // the position is sent as a string, so the third tab sends "2".
                override fun onPageSelected(position: Int) {
                    val statisticsDataJson =
                        StatisticsUtils.getInstance().dataJsonBaseParams
                    statisticsDataJson.put("ranking_list_type_click", position.toString())
                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "ranking_interaction",
                        statisticsDataJson, StatisticsState.CLICK_TYPE
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, binding?.vp)
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }


}
