/*
 * Shows a tabbed feed of dynamic posts whose tabs come from a tag list fetched through
 * DynamicMessenger. initData shows a loading indicator, subscribes to the messenger's output and
 * then requests GetDynamicTagList. When a DynamicTagListBean arrives, it builds one DynamicScene
 * per record, stores the records after the first in the shared DYNAMIC_CATEGORY_LIST, and wires
 * the pager to the MagicIndicator titles. A HideLoading result dismisses the loading indicator,
 * and an EventBus event for a saved post sends the pager back to its first tab.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.message.GetDynamicTagList
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutTabDynamicBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("PrivatePropertyName")
class TabDynamicScene : MvvmScene<LayoutTabDynamicBinding>() {
    /**
     * Scene-scoped view model; initViewModel must assign it before initData uses it, or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMessenger: DynamicMessenger

    /**
     *全局缓存话题分类对象
     * */
    companion object {
        /**
         * Lives in the companion object, so every instance reads the list from the most recent tag
         * response; it stays empty until one arrives.
         */
        var DYNAMIC_CATEGORY_LIST: List<DynamicTagListBean.Record> = arrayListOf()
        /**
         * Stores the tab position under the "index" key of the scene arguments; nothing in this
         * class reads it back.
         */
        fun newInstance(index: Int): TabDynamicScene {
            val instance = TabDynamicScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Child scenes behind the pager, kept in the same order as the tag records so that page i
     * matches title i.
     */
    private val sceneList = mutableListOf<UserVisibleHintGroupScene>()
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDynamicEvent(saveCreateDynamicBean: SaveCreateDynamicBean) {
        binding?.vp?.setCurrentItem(0, false)
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_tab_dynamic)
    }

    override fun initData() {
        super.initData()
        showLoading()
        // The result handler is registered before the request on the next call is sent, so the tag
        // list reply has a listener waiting.
        mMessenger.output(this) {
            when (it) {
                is DynamicTagListBean -> {
                    val records = it.records
                    // The first record is left out of the shared category list, so with one record
                    // or none this is empty.
                    DYNAMIC_CATEGORY_LIST = it.records.drop(1)
                    // Unlike the shared list, every record gets a page, the first included; for
                    // example, three records give three DynamicScenes and three titles.
                    for (record in records) {
                        sceneList.add(DynamicScene.newInstance(record.id, record.type))
                    }
                    initMagicIndicator(records)
                }
                is HideLoading -> {
                    hideLoading()
                }
            }
        }
        mMessenger.input(GetDynamicTagList())
    }

    private fun initMagicIndicator(records: List<DynamicTagListBean.Record>) {
        binding?.let { binding ->
            if (records.size < 2) {
                binding.llIndicator.visibility = View.GONE
            }
            GroupSceneUIUtility.setupWithViewPager(binding.vp, this, sceneList)
            val magicIndicator =
                findViewById<MagicIndicator>(R.id.indicator_outsize)
            val commonNavigator = CommonNavigator(activity)
            // Keeps all pages alive off screen; with five records the limit is five, so switching
            // tabs does not rebuild the child scenes.
            binding.vp.offscreenPageLimit = records.size
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return records.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    // records and sceneList share an index, so the title at index selects the page
                    // built from the same record.
                    simplePagerTitleView.text = records[index].classifyName
                    simplePagerTitleView.normalColor =
                        (resources.getColor(com.evtavo.baseres.R.color.text_color_666666))
                    simplePagerTitleView.selectedColor = Color.BLACK
                    simplePagerTitleView.setOnClickListener { binding.vp.setCurrentItem(index, false) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // The indicator line is drawn transparent, so the selected tab shows only
                    // through its title turning black.
                    indicator.setColors(Color.TRANSPARENT)
                    return indicator
                }
            }
            commonNavigator.isReselectWhenLayout = false
            // Throws if the layout has no view with id indicator_outsize.
            magicIndicator!!.navigator = commonNavigator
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
