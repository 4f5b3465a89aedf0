/*
 * Shows multi-page diagnostic screens in a ViewPager, one page per entry of the page-bean map held
 * by the MultiPageCompUtils singleton, with pages ordered by ascending key. Each page is filled
 * after a short delay: modules are placed by percentages of the page size, then each module is
 * filled, from another posted runnable, with component views built by MultiPageBeanRefreshUtil.
 * Input from embedded HTML reaches the two JavascriptInterface methods, which pack it into byte
 * frames and store them through setHtmlJsRet. Focused edit fields hide the system keyboard and
 * show the in-layout keyboard view, and back closes that keyboard before anything else. When the
 * view is destroyed, the shared page map is cleared and the project path's "multi" entry is
 * deleted.
 */
package com.evtavo.diagnosebase.ui.multi

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicPageBean
import com.renvenix.diagnosemodule.bean.MultiPageCompData.BasicPageCompBean
import com.renvenix.diagnosemodule.bean.MultiPageCompData.MultiPageCompUtils
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.utils.MultiPageBeanRefreshUtil
import com.evtavo.diagnosebase.view.ClearEditText
import com.evtavo.diagnosebase.view.KeyboardUtil
import com.evtavo.diagnosebase.view.pager.CustomizePagerAdapter
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentMultiPageShowBinding

class MultiPageShowFragment : BaseScene() {
    private lateinit var beanRefreshUtil: MultiPageBeanRefreshUtil
    private lateinit var multiPageCompUtils: MultiPageCompUtils
    private lateinit var vb: DiagFragmentMultiPageShowBinding
    /**
     * Holds the same map object as multiPageCompUtils.arrPageBean after initData, so the clear in
     * onDestroyView empties it too; keys are page serial numbers.
     */
    private var datas: HashMap<Int, BasicPageBean> = HashMap()

    /**
     * 主页面列表
     */
    private val views: ArrayList<View> = ArrayList()

    /**
     * 页面序号列表
     */
    private var pagesSN: IntArray = intArrayOf()

    /**
     * 输入焦点监听事件
     */
    private val editFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //隐藏原系统输入法键盘
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
                // The focused view's tag must hold an Int key type; only the HEX type passes true
                // as KeyboardUtil's third argument.
                val keyType = v.tag as Int
                // Built anew on each focus gain from the focused EditText and the shared keyboard
                // view.
                KeyboardUtil(
                    v as EditText,
                    vb.keyboardView,
                    keyType == BasicPageCompBean.STDD_COMPKEY_HEX
                )
                vb.keyboardView.visibility = View.VISIBLE
            } else {
                // Losing focus, including the clearFocus in onKeyBack, hides the custom keyboard.
                vb.keyboardView.visibility = View.GONE
            }
        }


    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_multi_page_show
    }

    override fun initView() {
        // Binds to the already inflated root, so initView must run after the view exists, since
        // requireView throws before that.
        vb = DiagFragmentMultiPageShowBinding.bind(requireView())
        multiPageCompUtils = MultiPageCompUtils.getInstance()
        multiPageCompUtils.setmContext(requireActivity())
        beanRefreshUtil = MultiPageBeanRefreshUtil.getInstance(requireActivity())
        // Views built by beanRefreshUtil get this focus listener and this fragment as their JS
        // handler, which routes edits and page callbacks back here.
        beanRefreshUtil.setEditFocusChangeListener(editFocusChangeListener)
        beanRefreshUtil.setJavescriptHandleObject(this)

    }

    override fun initData(bundle: Bundle?) {
        // A non-empty view list means pages were built before, so the previous JS result is reset
        // to null before rebuilding.
        if (views.isNotEmpty()) {
            multiPageCompUtils.setHtmlJsRet(null)
        }

        datas = multiPageCompUtils.arrPageBean

        // Pages are rebuilt on every pass that has pages to show or to drop, or when the pager has
        // no adapter yet.
        if (datas.isNotEmpty() || views.isNotEmpty() || vb.pager.adapter == null) {//个数匹配判断

            views.clear()

            val inflater = requireActivity().layoutInflater

            // titles and pagesSN are indexed by pager position; sorting the keys makes position
            // follow serial order, e.g. keys {5, 2, 9} give pagesSN = [2, 5, 9].
            val titles = Array(datas.size) { "" }
            pagesSN = IntArray(datas.size)
            val keys = datas.keys.sorted()
            var i = 0
            for (key in keys) {
                val newView = inflater.inflate(
                    R.layout.diag_item_multipage_viewpage,
                    null
                )
                views.add(newView)
                // Deferred by 100 ms so the page has a chance to be laid out, because
                // initSinglePage sizes modules from the page's width and height, which read 0
                // before layout.
                newView.postDelayed({ initSinglePage(newView as RelativeLayout, datas[key]) }, 100)
                // The key comes from the map's own key set, so the lookup finds its bean.
                titles[i] = datas[key]!!.title
                pagesSN[i] = key
                i++
            }

            val adapter = CustomizePagerAdapter(views, titles)
            vb.pager.adapter = adapter
            // Keeping every page in the retained range stops pages from being dropped and rebuilt
            // while swiping, which would lose their deferred layout.
            vb.pager.offscreenPageLimit = keys.size
            // Tab titles come from the adapter built with titles, in the same order as pagesSN.
            vb.table.setupWithViewPager(vb.pager)
            //设置初始显示的页面
            if (views.size > 0) {
                // findPagePosition returns 0 when the current serial is not among the pages.
                vb.pager.currentItem = findPagePosition(multiPageCompUtils.getCurrPageSn())
            }

            vb.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Converts the pager position back to a page serial through pagesSN, which is
                    // replaced on each rebuild.
                    multiPageCompUtils.setCurrUIPageSn(pagesSN[position])
                }

                override fun onPageScrollStateChanged(
                    state: Int
                ) {
                }
            })
        }
    }

    //js 交互接口实现
    @JavascriptInterface
    fun onHrefClick(ret: String?) {
        //接受按键操作的消息
        val utils = MultiPageCompUtils.getInstance()
        // Wraps the clicked string in the frame from getRetDiagnoseBytes; a null ret throws here.
        utils.setHtmlJsRet(getRetDiagnoseBytes(ret!!))
    }

    /**
     * Frame layout: byte 0 is 0, bytes 1 and 2 hold len high then low, byte 3 is 1, byte 4 is the
     * entry count, then each entry's UTF-8 bytes followed by a 0. For ["ab", "c"]: len = 2 + 3 + 3
     * = 8, size 10, frame [0, 0, 8, 1, 2, 'a', 'b', 0, 'c', 0].
     */
    @JavascriptInterface
    fun onGetHtmlInput(listRetdata: Array<String?>) {
        // Starting at the entry count reserves one terminator byte per entry.
        var len = listRetdata.size
        for (data in listRetdata) {
            try {
                // A null entry throws here, is caught, and adds no bytes, leaving only its
                // terminator counted.
                len += data!!.toByteArray().size
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        len += 3 //前3字节
        // The two extra bytes make the array size len + 2, so the length field equals the size
        // minus 2.
        val retHtmls = ByteArray(len + 2)
        retHtmls[0] = 0
        // Big-endian 16-bit length, so len 300 gives 0x01, 0x2C; only the low 16 bits survive.
        retHtmls[1] = (len shr 8 and 0xff).toByte()
        retHtmls[2] = (len and 0xff).toByte()
        retHtmls[3] = 1
        var index = 5
        // Only the low byte of the count is kept, so 256 entries would read as 0.
        retHtmls[4] = (listRetdata.size and 0xff).toByte()
        for (i in listRetdata.indices) {
            var tmpLen = 0
            val data = listRetdata[i]
            if (data != null) {
                try {
                    val tmp = data.toByteArray()
                    tmpLen = tmp.size
                    System.arraycopy(tmp, 0, retHtmls, index, tmp.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                    tmpLen = 0
                }
            }
            // Every entry gets a terminator, so null or empty entries show as a lone 0.
            retHtmls[index + tmpLen] = 0
            index += tmpLen + 1
        }
        MultiPageCompUtils.getInstance().setHtmlJsRet(retHtmls)
    }

    /**
     * Builds [0, lenHi, lenLo, 2, 1, bytes..., 0] with length = bytes + 3, three less than the
     * size. For "OK": size 8, length 5, frame [0, 0, 5, 2, 1, 'O', 'K', 0].
     */
    private fun getRetDiagnoseBytes(retData: String): ByteArray {
        val tmp = retData.toByteArray()
        val retHtml = ByteArray(tmp.size + 6)
        retHtml[0] = 0
        retHtml[1] = (tmp.size + 3 shr 8 and 0xff).toByte()//长度
        retHtml[2] = (tmp.size + 3 and 0xff).toByte()
        retHtml[3] = 2
        retHtml[4] = 1
        // The terminator sits after the copy range 5..size-2, so the copy leaves it intact.
        retHtml[retHtml.size - 1] = 0
        System.arraycopy(tmp, 0, retHtml, 5, tmp.size)
        return retHtml
    }

    /**
     * Places modules left to right by their percentage widths. When the running left reaches 100,
     * left restarts at the summed widths of the leading full-height modules, and top becomes the
     * height of the first module that is not full height. E.g. A (30, 100), B (70, 50), C (70,
     * 50): A at (0, 0), B at (30, 0), C at (30, 50).
     */
    private fun initSinglePage(
        viewpageChild: RelativeLayout,
        pageData: BasicPageBean?
    ) {
        // A missing bean leaves the page empty.
        if (pageData == null) {
            return
        }
        val moduleCount = pageData.arrPageModule.size
        if (moduleCount > 0) {
            // Clears earlier modules so a rerun does not stack duplicates.
            viewpageChild.removeAllViews()

            // Read when the delayed runnable runs; a page not yet laid out gives 0, making every
            // module 0 by 0.
            val totalWidth = viewpageChild.width
            val totalHeight = viewpageChild.height
            var tempLeftRatios = 0
            var tempTopRatios = 0

            var currLeftRatios = 0
            var currTopRatios = 0
            for (i in 0 until moduleCount) {
                val moduleBean = pageData.arrPageModule[i]
                val horizontalMargin = moduleBean.horizontalRadios
                val verticalMargin = moduleBean.verticalRadios
                if (tempLeftRatios >= 100) {
                    tempLeftRatios = 0
                    for (k in 0 until i) {
                        if (pageData.arrPageModule[k].verticalRadios >= 100) {
                            tempLeftRatios += pageData.arrPageModule[k].horizontalRadios
                        } else {
                            tempTopRatios = pageData.arrPageModule[k].verticalRadios
                            break
                        }
                    }
                }
                currLeftRatios = tempLeftRatios
                currTopRatios = tempTopRatios
                // Integer math truncates, e.g. 30 * 1080 / 100 = 324.
                val leftMargin = currLeftRatios * totalWidth / 100
                val topMargin = currTopRatios * totalHeight / 100

                val moduleView =
                    LayoutInflater.from(requireActivity())
                        .inflate(
                            R.layout.diag_layout_multipage_module,
                            null
                        )
                val moduleRoot = moduleView.findViewById<LinearLayout>(R.id.root)

                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                params.width = horizontalMargin * totalWidth / 100
                params.height = verticalMargin * totalHeight / 100
                params.leftMargin = leftMargin
                params.topMargin = topMargin

                moduleRoot.orientation = LinearLayout.VERTICAL
                val backgroundDrawable =
                    getModuleBackground(moduleBean.moduleAtt, leftMargin, topMargin)
                moduleView.background = backgroundDrawable


                viewpageChild.addView(moduleView, params)
                //添加控件
                if (moduleBean.arrPageCompSn != null) {
                    // Posted so moduleRoot has measured size before initModuleView applies
                    // percentages to it.
                    moduleView.post {
                        initModuleView(
                            moduleRoot,
                            moduleBean.arrPageCompSn,
                            pageData.mapCompSn2Comp,
                            moduleBean.moduleAtt
                        )
                    }
                }

                // Advances the running left; reaching 100 triggers the row restart on the next
                // module.
                tempLeftRatios += horizontalMargin
            }
        }
    }

    /**
     * 查找viewPage的位置
     */
    private fun findPagePosition(currPageSn: Int): Int {
        // Linear search of pagesSN; falls back to 0 when not found or when there are no pages.
        for (i in pagesSN.indices) {
            if (pagesSN[i] == currPageSn) {
                return i
            }
        }
        return 0
    }

    /**
     * 初始化部件布局
     */
    private fun initModuleView(
        moduleView: LinearLayout,
        indexs: java.util.ArrayList<Int>,
        pageAllComp: HashMap<Int, BasicPageCompBean>,
        moduleAtt: Int
    ) {
        // These sizes are valid only because this runs from moduleView.post in initSinglePage.
        val moduleWidth: Int = moduleView.width
        val moduleHeight: Int = moduleView.height
        val mInflater = activity!!.layoutInflater
        val fullParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A first row exists before the loop, so components with a non-zero left split have a row
        // to join.
        var linearLayout = LinearLayout(requireActivity())
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.layoutParams = fullParams
        moduleView.addView(linearLayout)
        var hasConfigButton = false
        for (i in indexs.indices) {
            val basicPageCompBean: BasicPageCompBean = pageAllComp[indexs[i]]!!
            // A zero left split starts a new horizontal row; other components join the current
            // one.
            if (basicPageCompBean.horizontalSplitRadios == 0) {
                linearLayout = LinearLayout(requireActivity())
                linearLayout.layoutParams = fullParams
                linearLayout.orientation = LinearLayout.HORIZONTAL
                moduleView.addView(linearLayout)
            }
            // Width is always a percentage of module width; the other values are set only when
            // verticalRadios is not 255.
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.width =
                basicPageCompBean.horizontalRadios * moduleWidth / 100
            // 255: height, margins stay as the default layout params
            if (basicPageCompBean.verticalRadios != 255) {
                params.height =
                    basicPageCompBean.verticalRadios * moduleHeight / 100
                params.leftMargin =
                    basicPageCompBean.horizontalSplitRadios * moduleWidth / 100
                params.topMargin =
                    basicPageCompBean.verticalSplitRadios * moduleHeight / 100
            }

            // Component types outside 1..13 keep this empty View, which still gets attributes and
            // is added.
            var view = View(requireActivity())


            when (basicPageCompBean.compType) {
                1 -> {
                    // Only the first type-1 component in a module is built; later ones are skipped
                    // entirely and never added.
                    if (hasConfigButton) continue
                    // refresh also gets the module's full index list and component map, not only
                    // this bean.
                    view = beanRefreshUtil.refresh(
                        basicPageCompBean,
                        params.width,
                        params.height,
                        indexs, pageAllComp
                    )
                    hasConfigButton = true
                }
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13 -> view = beanRefreshUtil.refresh(
                    basicPageCompBean,
                    params.width,
                    params.height,
                    indexs, pageAllComp
                )
            }
            //添加控件属性
            setCompAttr(basicPageCompBean.compType, view, basicPageCompBean.compAttributes)
            // A view refresh returns that already has a parent is not added again.
            if (view.parent == null) {
                linearLayout.addView(view, params)
            }
        }
    }


    /**
     * Each test masks compAttr with one flag and shifts it down, passing only when the result
     * equals 1. Type 3 affects the whole view, type 4 its ClearEditText, and type 8 its CheckBox.
     */
    private fun setCompAttr(compType: Int, view: View, compAttr: Int) {
        // No shift here, so this passes only when compAttr and the enable flag equals exactly 1.
        if (1 == compAttr and BasicPageCompBean.STDD_COMPATTR_ENABLE) {
            when (compType) {
                3 -> {
                    view.isEnabled = true
                }
                4 -> {
                    val editText = view.findViewById<ClearEditText>(R.id.content)
                    editText.isEnabled = true
                    editText.setClearIconVisible(true)
                }
                8 -> {
                    val checkbox =
                        view.findViewById<CheckBox>(R.id.checkbox)
                    checkbox.isEnabled = true
                }
            }
        }
        // The disable test is followed by the centering, combo input and uppercase tests, which
        // run whether or not the disable bit is set.
        if (1 == compAttr and BasicPageCompBean.STDD_COMPATTR_DISABL shr 1) {
            when (compType) {
                3 -> {
                    view.isEnabled = false
                }
                4 -> {
                    //如果是可编辑 则输入框
                    val editText = view.findViewById<ClearEditText>(R.id.content)
                    editText.isEnabled = false
                    editText.setClearIconVisible(false)
                }
                8 -> {
                    val checkbox =
                        view.findViewById<CheckBox>(R.id.checkbox)
                    checkbox.isEnabled = false
                }
            }
        }
            // Only LinearLayout or TextView get centered; LinearLayout is checked first.
            if (1 == compAttr and BasicPageCompBean.STDD_COMPATTR_CENT shr 2) {
                if (view is LinearLayout) {
                    view.gravity = Gravity.CENTER
                } else if (view is TextView) {
                    view.gravity = Gravity.CENTER
                }
            }
            // Only type 5 reacts, enabling its content EditText.
            if (1 == compAttr and BasicPageCompBean.STDD_COMPCOMB_INPUT shr 4) {
                if (5 == compType) {
                    val editText = view.findViewById<EditText>(R.id.content)
                    editText.isEnabled = true
                }
            }
            if (1 == compAttr and BasicPageCompBean.STDD_COMPTEXT_UPPER shr 7) {
                if (4 == compType || 5 == compType) {
                    val editText = view.findViewById<EditText>(R.id.content)
                    // Assignment replaces the field's whole input type with the caps flag.
                    editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            }
    }


    /**
     * 设置模块背景
     *
     * @return 模块背景Drawable
     */
    private fun getModuleBackground(moduleAtt: Int, marginLeft: Int, marginTop: Int): Drawable {
        // Both layers start as the same background; layer 1 is inset to expose layer 0 as edge
        // strips.
        val layers = arrayOf(
            ContextCompat.getDrawable(requireActivity(), R.drawable.diag_module_bg),
            ContextCompat.getDrawable(requireActivity(), R.drawable.diag_module_bg)
        )
        // DOTL is tested before FULL; either one replaces layer 0 with the dashed drawable.
        if (1 == (BasicPageBean.STDD_MCS_DOTL and moduleAtt) shr 2) {
            //虚线
            layers[0] =
                ContextCompat.getDrawable(requireActivity(), R.drawable.diag_module_bg_line_dash)
        } else if (1 == (BasicPageBean.STDD_MCS_FULL and moduleAtt) shr 3) {
            //实线
            layers[0] =
                ContextCompat.getDrawable(requireActivity(), R.drawable.diag_module_bg_line_dash)
        }
        val background = LayerDrawable(layers)
        // Insets layer 1 by 2 dp on the left when the VERL test passes and the module has a left
        // margin, and on the top when the HORL test passes and it has a top margin.
        background.setLayerInset(
            1,
            if (1 == BasicPageBean.STDD_MCS_VERL and moduleAtt) {
                if (marginLeft > 0) ConvertUtils.dp2px(2f) else 0
            } else 0,
            if (1 == (moduleAtt and BasicPageBean.STDD_MCS_HORL) shr 1) {
                if (marginTop > 0) ConvertUtils.dp2px(2f) else 0
            } else 0,
            0,
            0
        )
        return background
    }

    override fun onKeyBack(): Boolean {
        // While the custom keyboard shows, back only closes it and is consumed by returning true.
        if (vb.keyboardView.visibility == View.VISIBLE) {
            vb.keyboardView.visibility = View.GONE
            // Clearing focus lets the next tap on the same field fire focus gain again and reopen
            // the keyboard.
            activity!!.window.decorView.findFocus()?.clearFocus()
            return true
        } else {
            // Otherwise the press is flagged on the shared utils before the base handling runs.
            multiPageCompUtils.setbKeyCode_BackOnclick(true)
        }
        return super.onKeyBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the shared map that datas points to, so a later initData finds no pages unless
        // the map is refilled.
        MultiPageCompUtils.getInstance().arrPageBean.clear()
        try {
            // Errors from the delete are printed and ignored, so teardown goes on.
            FileUtils.delete(getPath(arrayOf(getProjectPath(), "multi"), false))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
}
