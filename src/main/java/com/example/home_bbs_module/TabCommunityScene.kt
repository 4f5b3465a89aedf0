/*
 * Shows one community page per tag record, with a title strip above the pager. initData sends a
 * GetDynamicTagList request through dynamicMessenger. The DynamicTagListBean reply, handled in
 * initEvent, becomes one CommunityScene per record, and only then is the pager and indicator built
 * from that same list. Titles and pages therefore line up by index. Until the reply arrives,
 * sceneList is empty and the pager has nothing to show.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.example.home_bbs_module.bean.CategorizedTagsBean
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.example.home_bbs_module.message.GetDynamicTagList
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R
import com.evtavo.home_bbs.databinding.LayoutTabCommunityBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabCommunityScene : MvvmScene<LayoutTabCommunityBinding>() {
    private lateinit var dynamicMessenger: DynamicMessenger//跨页面通信类
    private lateinit var communalMessenger: CommunalMessenger//跨页面通信类

    /**
     * Filled only by the tag-list reply. Records are appended without clearing, so each delivered
     * list adds its scenes after any already present.
     */
    private val sceneList: MutableList<UserVisibleHintGroupScene> = mutableListOf()

    companion object {
        fun newInstance(index: Int): TabCommunityScene {
            val fragment = TabCommunityScene()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewModel() {
        //初始化viewModel
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.evtavo.home_bbs.R.layout.layout_tab_community)
    }


    override fun initData() {
        super.initData()
        //获取顶部标签列表
        dynamicMessenger.input(GetDynamicTagList(false))
    }


    private fun initMagicIndicator(list: List<DynamicTagListBean.Record>) {

        // If the binding is gone, this returns early and the scenes already built stay unattached.
        val vp = binding?.vp ?: return
        GroupSceneUIUtility.setupWithViewPager(vp, this, sceneList)

        val magicIndicator = findViewById<MagicIndicator>(com.evtavo.home_bbs.R.id.indicator_community)
        val commonNavigator = CommonNavigator(activity)
        // The title strip is hidden for zero or one tag; two or more tags show it.
        if (list.size > 1) {
            binding?.llIndicatorCommunity?.visibility = View.VISIBLE
        } else {
            binding?.llIndicatorCommunity?.visibility = View.GONE
        }
        // The offscreen limit equals the tag count, so every category page stays created. With an
        // empty list it is 0, which ViewPager raises to its minimum of 1.
        binding?.vp?.offscreenPageLimit = list.size
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                // Title i shows record i's classifyName, which matches the CommunityScene built
                // from the same record.
                simplePagerTitleView.text = list[index].classifyName
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_color_666666)
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.setOnClickListener {
                    binding?.vp?.setCurrentItem(index, false)

                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context).apply {
                        // A transparent line keeps the indicator invisible, so the title's color
                        // change is the only mark of the selected tab.
                        setColors(Color.TRANSPARENT)
                    }
                return indicator
            }


        }

        commonNavigator.isReselectWhenLayout = false
        magicIndicator.navigator = commonNavigator
        // The library helper forwards every pager scroll and selection event to the indicator,
        // unlike the filtered binding in TabBBSHomeScene.
        ViewPagerHelper.bind(magicIndicator, binding?.vp)


    }

    override fun initEvent() {
        super.initEvent()
        dynamicMessenger.output(this) {
            when (it) {
                is DynamicTagListBean -> {// 标签列表
                    val beanList = it.records
                    for ((index, beanRecord) in beanList.withIndex()) {
                        // Each scene gets its list position, a fixed 1, the record's type and
                        // classifyName, and its id as a string.
                        val communityScene = CommunityScene.newInstance(index, 1, beanRecord.type, beanRecord.classifyName, beanRecord.id.toString())
                        sceneList.add(communityScene)
                    }
                    // Runs once per reply and only after sceneList is filled, because
                    // setupWithViewPager reads that list.
                    initMagicIndicator(beanList)
                }
            }
        }
        //标签分类下 标签列表
        communalMessenger.output(this) {
            when (it) {
                is CategorizedTagsBean -> {
                    for (i in it.data.indices) {
                        val tagData = it.data[i]
                    }
                }
            }
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }
}
