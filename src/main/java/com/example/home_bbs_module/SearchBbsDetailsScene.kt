/*
 * Shows a search-results screen that pages between a dynamic list, a user list and, unless type is
 * 1, a community list, each a child scene given the same query. newInstance packs the arguments
 * into a Bundle, initArguments reads them back, and initData then builds the child scenes and tab
 * strip through initMagicIndicator before wiring the search box. The search button re-reads the
 * box text and logs a statistics event and a SearchHisBean post for non-empty input. It then
 * forwards the query to each child scene that has been created. sceneList, the tab titles and the
 * ViewPager pages line up by index.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.example.home_bbs_module.bean.SearchHisBean
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.extensions.showKeyboard
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutSearchBbsDetailsBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SearchBbsDetailsScene: MvvmScene<LayoutSearchBbsDetailsBinding>() {
    /**
     * Read from the "type" argument; 1 leaves out the community child scene and takes tab titles
     * from the search_Detail_tag1 array instead of search_Detail_tag.
     */
    private var type :Int = 0 // 1 时不显示搜圈子tab

    /**
     * Holds the starting query from the arguments and is overwritten with the box text on every
     * search click; initArguments must run before initData, or reading it throws.
     */
    lateinit var content :String
    /**
     * -1 means no community; any other value builds the dynamic tab with communityId and passes
     * the id on to the user search.
     */
    private var communityId :Int = -1 // Scene所属圈子id
    /**
     * Order here is page order: dynamic, users, then community when present; the title array index
     * must match it.
     */
    private var sceneList: MutableList<UserVisibleHintGroupScene> = ArrayList()

    lateinit var dynamicScene: DynamicScene
    lateinit var searchUsersScene: SearchUsersScene
    lateinit var communityScene: CommunityScene

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_search_bbs_details)
    }

    override fun initViewModel() {

    }

    override fun initArguments(argument: Bundle) {
        super.initArguments(argument)
        // A missing or null string becomes "", so content is always set after this line.
        content = argument.getString("content") ?: ""
        type = argument.getInt("type",0)
        communityId = argument.getInt("communityId",-1)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Builds the child scenes and pager before the listeners below, which forward searches to
        // those scenes.
        initMagicIndicator()

        binding?.let { mBind ->
            mBind.etSearchInfo.requestFocus()
            mBind.etSearchInfo.callOnClick()
            mBind.etSearchInfo.showKeyboard()


            mBind.ivBack.setOnClickListener {
                pop()
            }
            // The TextWatcher is attached further down, so this prefill does not run it and the
            // clear icon keeps the visibility set in the layout.
            mBind.etSearchInfo.setText(content)
            mBind.etSearchInfo.setSelection(content.length)

            mBind.tvSearch.setOnClickListener {
                // An empty box is still forwarded to the child scenes below; only the statistics
                // event and the history post are skipped.
                content = mBind.etSearchInfo.text.toString()
                if (content.isNotEmpty()){
                    // 埋点
                    val dataJsonBaseParams =
                        StatisticsUtils.getInstance().getDataJsonBaseParams()
                    dataJsonBaseParams.put("homepage_search_input", content)
                    dataJsonBaseParams.put(
                        "homepage_search",
                        System.currentTimeMillis().toString()
                    )
                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "homepage_seach",
                        dataJsonBaseParams,
                        StatisticsState.CLICK_TYPE
                    )
                    SearchHisBean(content).post()
                }
                // The isInitialized checks matter for communityScene, which is never assigned when
                // type is 1, so its call is skipped then.
                if (::dynamicScene.isInitialized) {
                    dynamicScene.search(content)
                }
                if (::searchUsersScene.isInitialized) {
                    searchUsersScene.searchUser(content)
                }

                // 圈子
                if (::communityScene.isInitialized) {
                    communityScene.searchUser(content)
                }
            }

            mBind.ivClean.setOnClickListener {
                // Setting empty text runs afterTextChanged, which hides this clear icon.
                mBind.etSearchInfo.setText("")
            }



            mBind.etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Each call strips one leading space, and that edit to s re-runs the watcher,
                    // so "  ab" loses both spaces through nested calls and ends as "ab".
                    if ((s?.length ?: 0) > 0) {
                        // 去掉开头的空格
                        if (s != null && s.isNotEmpty()) {
                            if (' ' == s[0]) {
                                s.delete(0, 1)
                            }
                        }
                        mBind.ivClean.visibility = View.VISIBLE
                    } else {
                        mBind.ivClean.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun initMagicIndicator() {
        binding?.let { mBind ->
            dynamicScene = if (communityId != -1){
                DynamicScene.newInstance(0, 10009, content, communityId = communityId)
            }else{
                DynamicScene.newInstance(0, 10004, content)
            }
            sceneList.add(dynamicScene)
            searchUsersScene = SearchUsersScene.newInstance(content, type, communityId)
            sceneList.add(searchUsersScene)
            if (type != 1){
                communityScene = CommunityScene.newInstance(1, 3, content)
                sceneList.add(communityScene)
            }

            // Attaches the child scenes to the ViewPager in sceneList order, one page per scene.
            GroupSceneUIUtility.setupWithViewPager(mBind.vp, this, sceneList)
            // The title count, not sceneList's size, drives both getCount and offscreenPageLimit
            // below.
            var tabTag = mutableListOf<String>()
            if (type != 1){
                tabTag= resources.getStringArray(com.evtavo.baseres.R.array.search_Detail_tag).toMutableList()
            }else{
                tabTag= resources.getStringArray(com.evtavo.baseres.R.array.search_Detail_tag1).toMutableList()
            }
            val indicator = findViewById<MagicIndicator>(R.id.indicator_rankings)
            val commonNavigator = CommonNavigator(activity)
            // A limit equal to the tab count keeps every page attached, so switching tabs does not
            // rebuild a child scene.
            mBind.vp.offscreenPageLimit = tabTag.size
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTag.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView: SimplePagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = tabTag[index]
                    simplePagerTitleView.normalColor = resources.getColor(
                        com.evtavo.baseres.R.color.text_color_666666
                    )
                    simplePagerTitleView.selectedColor = Color.BLACK
                    // A title tap jumps straight to its page with no scroll animation.
                    simplePagerTitleView.setOnClickListener { mBind.vp.setCurrentItem(index, false) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Color.parseColor("#FFCF24"))
                    return indicator
                }
            }
            // The navigator must be set before binding, so the indicator follows swipes and page
            // changes.
            indicator!!.navigator = commonNavigator
            ViewPagerHelper.bind(indicator, binding?.vp)
        }
    }


    companion object {
        /**
         * With the defaults (type 0, communityId -1) the screen shows all three tabs and no
         * community filter; the bundle keys must match those read in initArguments.
         */
        fun newInstance(content: String,type: Int = 0, communityId :Int = -1): SearchBbsDetailsScene {
            val scene = SearchBbsDetailsScene()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putInt("type", type)
            bundle.putInt("communityId", communityId)
            scene.arguments = bundle
            return scene
        }
    }
}
