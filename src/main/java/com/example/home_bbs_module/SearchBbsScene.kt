/*
 * Runs a search screen: a text box with a clear button, a two-page pager with a tab strip, and a
 * flow list of past search terms stored as JSON in shared preferences under "SEARCH_HISTORY".
 * initData builds the history list first, then wires the pager and listeners, then focuses the
 * input and opens the keyboard. Each submitted term goes through initSearchHistory, whether it
 * comes from the search button, a history tag or a SearchHisBean event. That method rewrites the
 * stored list with the term first and pushes the result into fastFlowAdapter, which
 * initHistoryFlow must have created beforehand.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.example.home_bbs_module.bean.SearchHisBean
import com.example.home_bbs_module.bean.SearchHistory
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.extensions.showKeyboard
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baisc.widget.FastFlowAdapter
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutSearchBbsBinding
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

class SearchBbsScene : MvvmScene<LayoutSearchBbsBinding>() {

    /**
     * Child pages in pager order: index 0 is the hot topics scene, index 1 the community scene;
     * tvMore relies on this order.
     */
    private var sceneList: MutableList<UserVisibleHintGroupScene> = ArrayList()
    lateinit var searchHistory: SearchHistory

    /**
     * Assigned only in initHistoryFlow; reading it before then throws
     * UninitializedPropertyAccessException, so initSearchHistory depends on initData having run.
     */
    private lateinit var fastFlowAdapter: FastFlowAdapter<String>

    /**
     * Delivered on the main thread because initSearchHistory changes views; event.str is recorded
     * as the newest history entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveSearchHis(event: SearchHisBean) {
        initSearchHistory(event.str)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_search_bbs)
    }

    /**
     * The history adapter is created before initMagicIndicator so that every listener wired there
     * can safely reach initSearchHistory.
     */
    override fun initData() {
        super.initData()
        initHistoryFlow()
        initMagicIndicator()
        binding?.apply {
            // Focuses, clicks and raises the keyboard on the input so the user can type straight
            // away.
            etSearchInfo.requestFocus()
            etSearchInfo.callOnClick()
            etSearchInfo.showKeyboard()
            ivBack.setOnClickListener {
                pop()
            }
        }
    }

    private fun initMagicIndicator() {
        binding?.apply {
            sceneList.add(HotTopicsScene.newInstance(0))
            sceneList.add(CommunityScene.newInstance(1, 10001))
            GroupSceneUIUtility.setupWithViewPager(vp, this@SearchBbsScene, sceneList)

            val mDataList = resources.getStringArray(com.evtavo.baseres.R.array.search_tag)
            val mMagicIndicator = findViewById<MagicIndicator>(R.id.indicator_rankings)
            val navigator = CommonNavigator(activity)
            // The tab count comes from the search_tag string array while the pages come from
            // sceneList; every page counted here stays alive when off screen.
            vp.offscreenPageLimit = mDataList.size
            navigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mDataList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                    val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                        text = mDataList[index]
                        normalColor = this@SearchBbsScene.resources.getColor(com.evtavo.baseres.R.color.text_color_2E2E33)
                        selectedColor = this@SearchBbsScene.resources.getColor(com.evtavo.baseres.R.color.text_color_f6ab00)
                    }
                    // Passing false jumps to the tapped page without a scroll animation.
                    simplePagerTitleView.setOnClickListener { vp.setCurrentItem(index, false) }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // A transparent line hides the underline, so the selected tab shows only
                    // through its colour change.
                    indicator.setColors(Color.TRANSPARENT)
                    return indicator
                }
            }
            // The `!!` throws NullPointerException if the layout has no indicator_rankings view.
            mMagicIndicator!!.navigator = navigator
            // Forwards pager swipes and selection to the tab strip so the highlighted tab follows
            // the page.
            ViewPagerHelper.bind(mMagicIndicator, binding?.vp)

            tvMore.setOnClickListener {
                // Page 0 opens the details scene with 10001; any other page opens it with 10002.
                if (vp.currentItem == 0) {
                    pushScene(SearchHotTagDetailsScene.newInstance(10001))
                } else {
                    pushScene(SearchHotTagDetailsScene.newInstance(10002))
                }
            }

            tvSearch.setOnClickListener {
                var str = etSearchInfo.text.toString()
                // Input that is empty after the leading-space stripping in afterTextChanged is
                // ignored, so nothing is logged, opened or stored.
                if (str.isNotEmpty()) {
                    // Adds a timestamp and the raw input to the base statistics parameters and
                    // uploads them at once as a click event.
                    val jsonBaseParams =
                        StatisticsUtils.getInstance().getDataJsonBaseParams().apply {
                            put(
                                "homepage_search",
                                System.currentTimeMillis().toString()
                            )
                            put(
                                "homepage_search_input",
                                str
                            )
                        }
                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "homepage_seach",
                        jsonBaseParams,
                        StatisticsState.CLICK_TYPE
                    )

                    // Opens the results first, then records the term so it moves to the front of
                    // the history.
                    pushScene(SearchBbsDetailsScene.newInstance(str))
                    initSearchHistory(str)
                }
            }
            ivClean.setOnClickListener {
                etSearchInfo.setText("")
            }
            etSearchInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                // Deleting a character inside afterTextChanged fires this callback again, so
                // repeated leading spaces are removed one per call. For example, "  ab" becomes "
                // ab" and then "ab".
                override fun afterTextChanged(s: Editable?) {
                    if ((s?.length ?: 0) > 0) {
                        // strip a leading space from the input
                        if ((s?.length ?: 0) > 0 && s?.get(0).toString() == " ") {
                            s?.delete(0, 1)
                        }
                        ivClean.visibility = View.VISIBLE
                    } else {
                        ivClean.visibility = View.GONE
                    }
                }
            })

            ivDel.setOnClickListener {
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setMsg(com.evtavo.baseres.R.string.clean_search_content)
                        .setOk(com.evtavo.baseres.R.string.clear)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                // An empty string is how both history readers detect "no history".
                                // historyTags and the adapter keep their old data until the next
                                // search rebuilds them.
                                SPUtils.getInstance().put("SEARCH_HISTORY", "")
                                llHistory.visibility = View.GONE
                                flowLayout.visibility = View.GONE
                                v.dismiss()
                            }
                        }),
                    false
                )
            }

        }
    }

    /**
     * After initSearchHistory this is the same list object as searchHistory.list, and the
     * adapter's click handler indexes into it.
     */
    var historyTags: List<String> = ArrayList()
    private fun initSearchHistory(searchStr: String) {
        binding?.apply {
            // Ensures the property is set even on the branch that does not reassign it below.
            if (!this@SearchBbsScene::searchHistory.isInitialized) {
                searchHistory = SearchHistory()
            }

            // Re-reads the stored JSON on each search rather than trusting the in-memory copy, so
            // a clear done through ivDel is respected.
            if (SPUtils.getInstance().getString("SEARCH_HISTORY").isNotEmpty()) {
                searchHistory = Gson().fromJson<SearchHistory>(
                    SPUtils.getInstance().getString("SEARCH_HISTORY"),
                    SearchHistory::class.java
                )

                // move the search term to the front of the history
                if (searchHistory.list.size > 0) {
                    // Removes every entry equal to the term, not just the first. For example,
                    // stored ["b","a","c"] and search "a" give ["b","c"], and then ["a","b","c"]
                    // after the insert below.
                    val iterator = searchHistory.list.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() == searchStr) {
                            iterator.remove()
                        }
                    }
                }
                searchHistory.list.add(0, searchStr)
                SPUtils.getInstance().put(
                    "SEARCH_HISTORY",
                    Gson().toJson(
                        searchHistory,
                        SearchHistory::class.java
                    )
                )
                historyTags = searchHistory.list
            } else {
                // No stored history: starts a new list holding only this term and saves it.
                searchHistory = SearchHistory()
                searchHistory.list.add(0, searchStr)
                historyTags = searchHistory.list
                SPUtils.getInstance().put(
                    "SEARCH_HISTORY",
                    Gson().toJson(
                        searchHistory,
                        SearchHistory::class.java
                    )
                )
            }

            // Both branches have just added the term, so the list is non-empty here and the
            // section is shown again even after a clear.
            if (historyTags.size > 0) {
                llHistory.visibility = View.VISIBLE
                flowLayout.visibility = View.VISIBLE
            } else {
                llHistory.visibility = View.GONE
                flowLayout.visibility = View.GONE
            }

            // Replaces the adapter's data with the updated list, then redraws the flow.
            fastFlowAdapter.data = historyTags
            fastFlowAdapter.notifyDataSetChanged()
        }
    }

    private fun initHistoryFlow() {
        // Loads the saved terms. When the stored string is empty, historyTags keeps its current
        // value, which starts as an empty list.
        if (SPUtils.getInstance().getString("SEARCH_HISTORY").isNotEmpty()) {
            historyTags = Gson().fromJson<SearchHistory>(
                SPUtils.getInstance().getString("SEARCH_HISTORY"),
                SearchHistory::class.java
            ).list
        }
        binding?.apply {
            // Only hides the section; it is made visible again by initSearchHistory once a term is
            // added.
            if (historyTags.isEmpty()) {
                llHistory.visibility = View.GONE
                flowLayout.visibility = View.GONE
            }

            // Arguments: item layout, data, a binder that writes each term into tv_info, a click
            // handler, and an expand layout whose iv_expand arrow turns 180 degrees when selected.
            fastFlowAdapter = FastFlowAdapter<String>(
                R.layout.item_history_tag, historyTags,
                { view, item, position ->
                    view.findViewById<TextView>(R.id.tv_info).text = item
                },
                { view, item, position ->
                    pushScene(SearchBbsDetailsScene.newInstance(historyTags[position]))
                    // Tapping a tag both opens its results and moves that tag to the front of the
                    // history.
                    initSearchHistory(historyTags[position])
                },
                R.layout.item_history_expand_tag
            ) { itemView, selected ->
                itemView.findViewById<ImageView>(R.id.iv_expand).rotation =
                    if (selected) 180f else 0f
                false
            }
            flowLayout.adapter = fastFlowAdapter
        }
    }

    override fun initViewModel() {
    }

    companion object {
        /**
         * Stores the given index in the arguments under the key "index".
         */
        fun newInstance(index: Int): SearchBbsScene {
            val chatSelfInfoScene = SearchBbsScene().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
            }
            return chatSelfInfoScene
        }
    }


    /**
     * Returns false to hide the toolbar; navigating back is handled by ivBack, which pops this
     * scene.
     */
    override fun isShowToolbar(): Boolean {
        return false
    }

}
