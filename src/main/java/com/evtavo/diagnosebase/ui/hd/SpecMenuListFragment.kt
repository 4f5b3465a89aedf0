/*
 * Shows one level of a menu. initData reads the title, items, path of earlier choices and the two
 * first-item values from the Bundle. initView's click handler sends the tapped item back to the
 * diagnosis as a menu list message. vb is bound in initView and used in initData, so initView must
 * run first. Titles are offered for translation, and the list is redrawn when the translation
 * arrives.
 */
package com.evtavo.diagnosebase.ui.hd

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.renvenix.diagnosemodule.bean.BasicMenuBean
import com.renvenix.diagnosemodule.bean.BasicSpecMenuBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.FeedbackUtil
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSpecMenuListBinding

/**
 * The menu of a heavy-duty (HD) diagnosis: the items of the current level, with the menus chosen on
 * the way here shown as a path above them. A tap sends the item back to the diagnosis, as the
 * ordinary menu list does.
 */
class SpecMenuListFragment : BaseScene() {

    private lateinit var vb: DiagFragmentSpecMenuListBinding
    private var toolbar: ITitleBarInterface? = null
    private var menuTitle = ""
    private var menuList = ArrayList<BasicMenuBean>()
    private var historyMenuList = ArrayList<BasicSpecMenuBean>()
    /**
     * mFirstItem is the row to scroll to; mFirstItemToDiag is sent along with every tap.
     */
    private var mFirstItem = 0
    private var mFirstItemToDiag = 0

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_spec_menu_list
    }

    override fun initView() {
        vb = DataBindingUtil.bind(requireView())!!
        toolbar = initBottomBar(R.id.v_bounce)
        toolbar?.setBottomToolBarVisable(View.GONE)
        vb.recyclerView.linear().setup {
            addType<BasicMenuBean>(R.layout.diag_item_menu_list)
            onBind {
                findView<TextView>(R.id.title).text = TranslateUtils.fixTranslateContent(
                    translateMap, getModel<BasicMenuBean>().title, isTranslate
                )
            }
            onClick(R.id.menu_list_item) {
                val model = getModel<BasicMenuBean>()
                // The payload is the hex bytes of the item's pos followed by those of
                // mFirstItemToDiag.
                DiagnoseCreate.sendDiagnoseMessage(
                    FeedbackUtil.getMenuListType(),
                    ByteHexHelper.intToHexBytes(model.pos.toString())
                            + ByteHexHelper.intToHexBytes(mFirstItemToDiag.toString()), 3
                )
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // Without a Bundle, every field keeps its empty or zero default.
        if (bundle != null) {
            menuTitle = bundle.getString("MenuTitle") ?: ""
            menuList = bundle.getSerializable("MenuList").caseArray()
            historyMenuList = bundle.getSerializable("HistoryMenuList").caseArray()
            mFirstItem = bundle.getInt("FirstItem")
            mFirstItemToDiag = bundle.getInt("FirstItemForDiag")
        }
        toolbar?.setTitle(menuTitle)
        // The path: the titles of the menus chosen so far, outermost first.
        val path = historyMenuList.joinToString(" > ") { it.title ?: "" }
        vb.tvPath.text = path
        // Example: histories titled "Engine" and "ECU" give "Engine > ECU"; with no history the
        // path row is hidden.
        vb.tvPath.visibility = if (path.isEmpty()) View.GONE else View.VISIBLE
        vb.recyclerView.models = menuList
        // An out-of-range first item, such as 10 in a list of 5, leaves the list at its top.
        if (mFirstItem in menuList.indices) {
            vb.recyclerView.scrollToPosition(mFirstItem)
        }
    }

    override fun getTranslateContent(): ArrayList<String?> {
        val list = ArrayList<String?>()
        // Only the item titles are sent for translation; the path stays as received.
        menuList.forEach { list.add(it.title) }
        return list
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        // Rebinds every row so onBind picks up the new translated titles.
        vb.recyclerView.adapter?.notifyDataSetChanged()
    }
}
