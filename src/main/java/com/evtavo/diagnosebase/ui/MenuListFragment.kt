/*
 * Shows a list of diagnostic menu entries in a RecyclerView and sends the chosen entry's position
 * back to the diagnosis engine through DiagnoseCreate.sendDiagnoseMessage. initView finds the
 * toolbar and views, and initData then needs them: it reads the menu from the Bundle, sets the
 * title and search bar, and then either swaps the models on an existing adapter or builds the
 * layout and adapter the first time. The search callback and translateFinish both redraw from the
 * same menuList. checkFactoryModeIoTest can send a selection with no tap when an auto flag is
 * stored in preferences.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.bean.BasicMenuBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FeedbackUtil
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.utils.PinyinUtils
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.dp2px
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.R
import com.evtavo.toolbar.bar.ITitleBarInterface

class MenuListFragment : BaseScene() {

    private var toolbar: ITitleBarInterface? = null
    private var mRecyclerView: RecyclerView? = null
    private var menuListAdapter: BindingAdapter? = null
    private var rlSplash: RelativeLayout? = null
    private var rbCheck: CheckBox? = null
    private var tvGotIt: TextView? = null
    private var menuTitle = ""
    private var menuList = ArrayList<BasicMenuBean>()
    /**
     * Index to scroll to when a reused list is shown with a different size.
     */
    private var mFirstItem = 0
    /**
     * Added as the second value to every selection message, after the item's position.
     */
    var mFirstItemToDiag = 0
    /**
     * "330" and "340" switch click handling to message type "78" with four-hex-digit encoding; any
     * other value uses the FeedbackUtil message type.
     */
    var mType = "300"//菜单类型 特殊适配用

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_menu_list
    }

    override fun onPostResume() {
        super.onPostResume()
        // Hides the bottom bar's right-hand item 1015 each time the scene resumes.
        getBottomBar()?.setRightVisible(1015, false)
    }

    override fun initData(bundle: Bundle?) {
        if (bundle != null) {
            menuTitle = bundle.getString("MenuTitle") ?: ""
            menuList = (bundle.getSerializable("MenuList")).caseArray<BasicMenuBean>()
            mFirstItem = bundle.getInt("FirstItem")
            mFirstItemToDiag = bundle.getInt("FirstItemForDiag")
            mType = bundle.getString("MenuType", "300")
            // The splash shows only when the first title starts with "Health Report" and the
            // FIRST_IN_TO_DIAG preference has not been set to false; it defaults to true.
            if (menuList.size > 0) {
                val firstItemTitle: String = menuList[0].getTitle()
                if (firstItemTitle.startsWith("Health Report")
                    && SPUtils.getInstance().getBoolean("FIRST_IN_TO_DIAG", true)
                ) {
                    rlSplash?.visibility = View.VISIBLE
                    tvGotIt?.setOnClickListener(View.OnClickListener { v: View? ->
                        onGotItClick(
                            v
                        )
                    })
                }
            }

            // SN mode hides the splash even if the lines above just made it visible.
            if (LinkManager.isSupportDiagSnMode()) {
                rlSplash?.visibility = View.GONE
            }
        }
        toolbar?.setTitle(mainTitle)
        refreshSearchViewState()
        // An adapter already exists, so only the models are replaced and the layout and setup
        // below are skipped. It scrolls only when there are more than 5 items and the count
        // changed. For example, going from 3 old items to 8 new ones jumps to mFirstItem at offset
        // 0, while going from 8 to 8 keeps the current scroll.
        if (mRecyclerView != null && mRecyclerView!!.adapter != null) {
            val oldData = mRecyclerView?.models ?: ArrayList()
            mRecyclerView!!.models = menuList
            if (menuList.size > 5) {
                if (oldData.size != menuList.size) {
                    if (mRecyclerView?.getLayoutManager() != null) {
                        // GridLayoutManager extends LinearLayoutManager, so the grid layout set up
                        // below also takes this branch.
                        if (mRecyclerView!!.layoutManager is LinearLayoutManager) {
                            (mRecyclerView!!.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                                mFirstItem,
                                0
                            )
                        } else {
                            mRecyclerView?.smoothScrollToPosition(mFirstItem)
                        }
                    }
                }
            }
            mRecyclerView?.requestFocus()
            checkFactoryModeIoTest()
            // Returning here stops the adapter from being set up twice on the same RecyclerView.
            return
        }
        mRecyclerView?.requestFocus()
        // A menuSize above 1 gives a grid with that many columns, 10dp dividers and 10dp padding.
        // Otherwise the list is a single linear column.
        if (ProjectConfigProperties.getInstance().menuSize > 1) {
            val itemSpace: Int = mRecyclerView!!.dp2px(10f)
            mRecyclerView!!.grid(ProjectConfigProperties.getInstance().menuSize)
            mRecyclerView!!.divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(itemSpace)
            }
            mRecyclerView!!.setPadding(itemSpace, itemSpace, itemSpace, itemSpace)
        } else {
            mRecyclerView!!.linear()
        }
        mRecyclerView!!.setup {
            // Kept so translateFinish can force a rebind.
            this@MenuListFragment.menuListAdapter = this
            addType<BasicMenuBean> {
                R.layout.diag_item_menu_list
            }
            onBind {
                // In Dnd mode the three known titles get a grey HTML subtitle. The match ignores
                // case, and the expanded HTML, not the raw title, is what goes to the translation
                // lookup.
                if (LinkManager.isSupportDndMode()) {
                    val srcTitle: String = getModel<BasicMenuBean>().getTitle()
                        .replace(
                            "Health Report",
                            "Quick diagnosis<br><small><font color='#B3B3B3' size='14px' >Quickly detect faults in all vehicle systems</font></small>",
                            true
                        )
                        .replace(
                            "System Scan",
                            "System Scan<br><small><font color='#B3B3B3' size='14px' >Deep scan your vehicle for the latest equipped and supported systems</font></small>",
                            true
                        )
                        .replace(
                            "System Selection",
                            "System Selection<br><small><font color='#B3B3B3' size='14px' >Select system for separate diagnosis and data flow viewing</font></small>",
                            true
                        )
                    findView<TextView>(R.id.title).setText(
                        Html.fromHtml(
                            TranslateUtils.fixTranslateContent(translateMap, srcTitle, isTranslate)
                        )
                    )
                } else {
                    // Titles go through Html.fromHtml in both modes, so markup inside a plain
                    // title is rendered too.
                    findView<TextView>(R.id.title).setText(
                        Html.fromHtml(
                            TranslateUtils.fixTranslateContent(
                                translateMap, getModel<BasicMenuBean>().getTitle(), isTranslate
                            )
                        )
                    )
                }
            }
            onClick(R.id.menu_list_item) {
                val model = getModel<BasicMenuBean>()
                // The payload is "0" followed by the item's pos and mFirstItemToDiag, each passed
                // through intToFourHexString.
                if ("330" == mType || "340" == mType) {
                    DiagnoseCreate.sendDiagnoseMessage(
                        "78",
                        "0"
                                + ByteHexHelper.intToFourHexString(model.pos)
                                + ByteHexHelper.intToFourHexString(mFirstItemToDiag), 3
                    )
                } else {
                    // The payload is intToHexBytes of the pos and of mFirstItemToDiag, both given
                    // as decimal strings and joined in that order.
                    DiagnoseCreate.sendDiagnoseMessage(FeedbackUtil.getMenuListType(),
                        (ByteHexHelper.intToHexBytes(
                            model.pos.toString()
                        )
                                + ByteHexHelper.intToHexBytes(mFirstItemToDiag.toString())), 3)
                }
            }
        }.models = getSearchFilterList("")
        // Both paths of initData end with this check, so the auto-selection can fire every time
        // the menu is loaded.
        checkFactoryModeIoTest()
        MLog.e("weq","startShow---------------")
    }

    private fun onGotItClick(v: View?) {
        // The preference is saved only when the box is ticked. Otherwise the splash shows again on
        // the next matching menu.
        if (rbCheck!!.isChecked) {
            SPUtils.getInstance().put("FIRST_IN_TO_DIAG", false)
        }
        rlSplash?.visibility = View.GONE
    }

    //工厂模式判断是否是全自动
    private fun checkFactoryModeIoTest() {
        // With demo_isauto set, the message sends position 0 if the first title is exactly "Test
        // All". If not, it sends position 1 if the second title is exactly "IO-Test". Both
        // comparisons are case-sensitive, and at most one message is sent.
        if (SPUtils.getInstance().getBoolean("demo_isauto", false)) {
            if (menuList.isNotEmpty() && "Test All".equals(
                    menuList[0].getTitle().toString(),
                    false
                )
            ) {
                DiagnoseCreate.sendDiagnoseMessage(
                    FeedbackUtil.getMenuListType(),
                    (ByteHexHelper.intToHexBytes("0") + ByteHexHelper.intToHexBytes(mFirstItemToDiag.toString())),3
                )
            } else if (menuList.isNotEmpty() && menuList.size > 1 && "IO-Test".equals(
                    menuList[1].getTitle().toString(), false)
            ) {
                DiagnoseCreate.sendDiagnoseMessage(
                    FeedbackUtil.getMenuListType(),
                    (ByteHexHelper.intToHexBytes("1") + ByteHexHelper.intToHexBytes(mFirstItemToDiag.toString())),3
                )
            }
        }
    }


    override fun initView() {
        // The toolbar is attached to R.id.v_bounce, and its bottom tool bar is hidden from the
        // start.
        toolbar = initBottomBar(R.id.v_bounce)
        toolbar?.setTitle(mainTitle)
        toolbar?.setBottomToolBarVisable(View.GONE)
        mRecyclerView = findViewById(R.id.recycler_view)
        rlSplash = findViewById(R.id.rl_splash)
        rbCheck = findViewById(R.id.rb_check)
        tvGotIt = findViewById(R.id.tv_got_it)
    }

    /**
     * Returns the default menu string only when the library lacks SetDiagMenuTitle and menuTitle
     * is non-empty. In every other case it returns menuTitle, so an unsupported library with an
     * empty menuTitle gives an empty title.
     */
    private val mainTitle: String
        get() {
            return if (!FuncfgUtil.getVersionSupSomeFunBoolean(
                    DiagnoseConstants.DIAGNOSE_LIB_PATH,
                    "SetDiagMenuTitle"
                ) && menuTitle.isNotEmpty()
            ) {
                getString(R.string.diag_fragment_title_diagnosemenu)
            } else {
                menuTitle
            }
        }

    /**
     * Gives the titles in list order, for translation lookup.
     */
    override fun getTranslateContent(): ArrayList<String?> {
        val content: ArrayList<String?> = ArrayList()
        for (menuBean in menuList) {
            content.add(menuBean.getTitle())
        }
        return content
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the shared toolbar search input so it does not stay visible after this scene's
        // view is gone.
        ToolbarExt.hideSearchInput()
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        // Rebinding reruns onBind, which reapplies fixTranslateContent with the updated
        // translateMap.
        menuListAdapter?.notifyDataSetChanged()
    }

    private fun refreshSearchViewState() {
        // The search input appears only for more than 16 items, so 16 hides it and 17 shows it.
        // Each query replaces the models with the filtered list.
        if (menuList.size <= 16) {
            ToolbarExt.hideSearchInput()
        } else {
            ToolbarExt.showSearchInput(
                getString(R.string.diag_please_input_key)
            ) { query: String ->
                mRecyclerView?.models = getSearchFilterList(query)
            }
        }
    }

    private fun getSearchFilterList(query: String): List<BasicMenuBean> {
        val searchResultList: MutableList<BasicMenuBean> = ArrayList()
        // An empty query returns menuList itself rather than a copy.
        if (query.isEmpty()) {
            return menuList
        }
        menuList.forEach { menuBean ->
            if (DiagnoseConstants.API_CONFIG_CN) {
                if (menuBean.getTitle().contains(query)
                    || PinyinUtils.ccs2Pinyin(menuBean.getTitle())
                        .contains(query)
                    || PinyinUtils.getPinyinFirstLetters(menuBean.getTitle())
                        .contains(query)
                ) {
                    searchResultList.add(menuBean)
                }
            } else {
                if (menuBean.getTitle().contains(query)) {
                    searchResultList.add(menuBean)
                }
            }
        }
        return searchResultList
    }

}
