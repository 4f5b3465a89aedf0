/*
 * Shows the data-stream entries passed in a Bundle and lets the user check them one at a time, all
 * at once, by visible page, or after filtering by a search key, then sends the choice out through
 * DiagnoseCreate. Each selection is held in two places: the isCheck flag of each
 * BasicSelectMenuBean and maskArray, a '0'/'1' array indexed by each bean's num. Every toggle path
 * writes both. initData fills mSelectList and sizes maskArray before initRecycle binds the list.
 * On confirm, dataType "17" sends paged masks plus the whole mask, and any other dataType sends
 * the diagSn values of the checked beans as bytes.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.BR
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.toolbar.ToolbarScene
import com.evtavo.diagnosebase.utils.PinyinUtils
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.R.id as ViewId
import com.evtavo.toolbar.bar.CommonBtn
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

/**
 * 选择数据流界面
 */
class DataStreamSelectFragment : BaseScene() {
    /**
     * Taken from the parent scene's service scope; it is used here only to set the title.
     */
    private var toolbarScene: ToolbarScene? = null
    /**
     * Replaced from the bundle key "dataType". sendSelectStream and onKeyBack both branch on
     * whether it equals "17".
     */
    private var dataType = "500"

    override fun getLayoutId() = R.layout.diag_fragment_data_stream_select
    private fun getMainTitle() = getString(R.string.diag_fragment_title_datastreamselect)
    /**
     * Runs on every resume, so the bottom-bar right button 1015 is hidden again each time the
     * scene returns.
     */
    override fun onPostResume() {
        super.onPostResume()
        getBottomBar()?.apply {
            setRightVisible(1015, false)
        }
    }

    override fun initView() {
        // 设置toolbar
        toolbarScene = parentScene?.scope?.getService<ToolbarScene>(ToolbarScene::class.java)?.apply {
            bar?.setTitle(getMainTitle())
        }
        // The toolbar search input and mSearchView's watcher both call dealWithSearchResult, so
        // either one filters the same list.
        ToolbarExt.showSearchInput(getString(R.string.diag_please_input_key), ::dealWithSearchResult)
        // The !! throws if the layout has no recycler_view. Later code reads the lateinit
        // mRecyclerView without checks.
        mRecyclerView = findViewById(ViewId.recycler_view)!!
        mSearchView = findViewById(ViewId.iv_searchiv_searchiv_search)
        cbSelectAll = findViewById(ViewId.cb_select_all)
        tvConfirm = findViewById(ViewId.tv_confirm)
        // A menuSize above 1 gives a grid with that many columns, plus 10dp dividers and padding.
        // The select-page branch of onItemClick repeats this test to pick the layout manager type
        // for its cast.
        if (ProjectConfigProperties.getInstance().menuSize > 1) {
            val space = ConvertUtils.dp2px(10f)
            mRecyclerView.grid(ProjectConfigProperties.getInstance().menuSize).divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(space)
            }
            mRecyclerView.setPadding(space, space, space, space)
        } else {
            mRecyclerView.linear()
        }
        // The isPressed check ignores changes made in code, such as the isChecked assignments in
        // the row click handler and in onResume, so only a real tap runs select-all or
        // unselect-all.
        cbSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                // Uses the displayed models, which may be a search-filtered subset, so only the
                // entries shown are checked. It falls back to mSelectList when no adapter has been
                // set.
                val models = if (mRecyclerView.adapter != null) {
                    mRecyclerView.models as ArrayList<BasicSelectMenuBean>?
                } else {
                    mSelectList
                }
                models?.let {
                    for (model in it) {
                        model.isCheck = true
                        // The bean's num must lie in 0 until maskArray.size, or the set throws.
                        maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                    }
                }
                mRecyclerView.bindingAdapter.let {
                    it.notifyDataSetChanged()
                }
                val selectCount = getSelectCount()
                // The label reads as ok(checked/shown). For example, 3 checked out of 12 filtered
                // rows shows "(3/12)" after the ok string.
                tvConfirm?.text =
                    "${getString(com.evtavo.baseres.R.string.ok)}($selectCount/${mRecyclerView.models?.size})"

            } else {
                val models = mRecyclerView.models as ArrayList<BasicSelectMenuBean>
                models.let {
                    for (model in it) {
                        model.isCheck = false
                        maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                    }
                }
                // Assigning the same list back to the adapter redraws the rows with their cleared
                // flags.
                mRecyclerView.bindingAdapter.models = models
                val selectCount = getSelectCount()
                tvConfirm?.text =
                    "${getString(com.evtavo.baseres.R.string.ok)}($selectCount/${mRecyclerView.models?.size})"

            }
        }
        tvConfirm?.setOnClickListener {
            // The tap does nothing while no shown entry is checked.
            if (getSelectCount() > 0) {
                sendSelectStream()
            }
        }

        mSearchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including setText(""), reaches this point and refilters the list.
                val it = s!!.toString()
                // 处理搜索结果
                dealWithSearchResult(it)
            }
        })
    }

    /**
     *  处理搜索结果
     */
    private fun dealWithSearchResult(searchKey: String) {
        // Filters the full mSelectList, not the shown list, so each new key starts from all
        // entries, and a blank key restores them all. The filtered list holds the same bean
        // objects, so a toggle made on it also changes mSelectList.
        val models = mSelectList?.filter {
            val iTitle = it.title
            searchKey.isBlank()
                    // 中文搜索需要转化为拼音
                    || if (DiagnoseConstants.API_CONFIG_CN) {
                // Strips ASCII and full-width punctuation and spaces before the pinyin conversion,
                // so symbols in a title cannot break a pinyin match.
                val regEx = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？_]"
                val titleTem = Pattern.compile(regEx).matcher(iTitle).replaceAll("")
                val titleTemTrim = titleTem.trim { c -> c <= ' ' }
                val titlePinyin = PinyinUtils.ccs2Pinyin(titleTemTrim)
                val titlePinyinHead = PinyinUtils.getPinyinFirstLetters(titleTemTrim)

                // An entry matches if the trimmed, uppercased key appears in the title's full
                // pinyin, in its pinyin initials, or in the raw title as it stands.
                titlePinyin.uppercase().contains(
                    searchKey.trim().uppercase()
                ) || titlePinyinHead.uppercase()
                    .contains(searchKey.trim().uppercase())
                        || iTitle.contains(searchKey.trim().uppercase())
            } else {
                // Outside the CN config, the match is a plain uppercase contains check, and the
                // key is not trimmed.
                iTitle.uppercase().contains(searchKey.uppercase())
            }
        }
        mRecyclerView.models = models
        // 重置掩码
        maskArray?.fill('0')
        var selectCount = 0
        models?.forEach {
            if (it.isCheck) {
                ++selectCount
                maskArray?.set(it.num, '1')
            }
        }
        tvConfirm?.let {
            it.text =
                "${getString(com.evtavo.baseres.R.string.ok)}($selectCount/${mRecyclerView.models?.size})"
        }
    }

    override fun initData(bundle: Bundle?) {
        bundle?.let {
            // The list arrives under "DataStreamSelect". Later, "CheckAll" decides whether the
            // earlier selection is restored.
            mSelectList = it.getSerializable("DataStreamSelect").caseArray()
            mCheckAll = bundle.getBoolean("CheckAll", false)
            sortStr = it.getString("IS_SORT", "")
            if (it.containsKey("SelectList")) {
                lstChoice = it.getStringArrayList("SelectList")
            }
            if (it.containsKey("dataType")){
                dataType = it.getString("dataType", "").toString()
            }

            // Sorting reorders the list but each bean keeps its num, so mask positions follow num,
            // not list position.
            if (isSort()) {
                mSelectList?.run {
                    val collator = SortRuleCollator()
                    Collections.sort(this, collator)
                }
            }
            // Throws if the bundle carried no list. The mask starts as all '0', with one slot per
            // entry.
            mSelectList!!.let { list ->
                maskArray = Array(list.size) { '0' }
                // When CheckAll is true, the earlier selection is not restored and
                // DiagnoseConstants.LAST_DATA_STREAM_LIST is left untouched.
                if(!mCheckAll){
                    rememberLastData(maskArray!!)

                }
            }
        }
        // With auto-select on, every entry is checked and the mask becomes all '1'. The recycler
        // is never set up, so getSelectCount and getSelectListSerialNo read mSelectList.
        if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
            mSelectList?.let {
                for (model in it) {
                    model.isCheck = true
                    maskArray?.set(model.num, '1')
                }
            }
        } else {
            // Otherwise the list is bound and focused, and the bottom bar shows the search button
            // that onCommonClick handles.
            initRecycle()
            mRecyclerView.requestFocus()
            // 设置底部栏按钮
            DiagnoseCreate.BottomBar()?.setRightVisible(R.drawable.toolbar_right_search_normal, true)
        }
    }

    private fun initRecycle() {
        mRecyclerView.setup {
            // Kept so that translateFinish can redraw the rows once translations arrive.
            dataStreamSelectAdapter = this
            setModelId(BR.data)
            addType<BasicSelectMenuBean>(R.layout.diag_item_datastrem_select)
            onBind {
                getModel<BasicSelectMenuBean>().run bean@{
                    findView<CheckBox>(ViewId.title).run {
                        val drawableStart = ContextCompat.getDrawable(
                            requireActivity(),
                            com.evtavo.diagnosebase.R.drawable.diag_check_select
                        )
                        // The row text comes from TranslateUtils.fixTranslateContent with the base
                        // scene's translateMap and isTranslate, not straight from the bean title.
                        val fixContent = TranslateUtils.fixTranslateContent(
                            translateMap,
                            this@bean.title,
                            isTranslate
                        )
                        this.text = fixContent
                        // setCompoundDrawables draws a drawable only within its bounds, so the
                        // bounds are set first, to 20dp square.
                        val size = AutoSizeUtils.dp2px(requireActivity(), 20f)
                        drawableStart?.setBounds(0, 0, size, size)
                        this.setCompoundDrawables(
                            drawableStart,
                            null,
                            null,
                            null
                        )
                        this.isChecked = isCheck
                    }
                    // The row's activated state mirrors the check state.
                    itemView.isActivated = this.isCheck

                }
            }
            // A tap flips the bean and its mask slot together, then redraws only that row.
            onClick(ViewId.title) {
                val model = getModel<BasicSelectMenuBean>()
                model.isCheck = !model.isCheck
                maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                this@setup.notifyItemChanged(modelPosition)
                val selectCount = getSelectCount()
                // The select-all box shows whether every shown row is checked. Because this change
                // is not a press, its own listener returns early.
                cbSelectAll?.apply {
                    mRecyclerView.models.let {
                        isChecked = selectCount == it?.size
                    }
                }

                tvConfirm?.let {
                    it.text =
                        "${getString(com.evtavo.baseres.R.string.ok)}($selectCount/${mRecyclerView.models?.size})"
                }
            }
        }.models = mSelectList

        // After binding, each bean that is already checked is marked checked in the adapter by
        // position as well.
        mRecyclerView.bindingAdapter.notifyDataSetChanged()
        val models = mSelectList ?: ArrayList()
        for (i in 0 until models.size) {
            if (models[i].isCheck) {
                mRecyclerView.bindingAdapter.setChecked(i, true)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Clears the previous search so that the full list comes back. The select-all box is only
        // ever turned on here, never off.
        ToolbarExt.clearSearchInput() // 清空上次搜索内容
        val models = if (mRecyclerView.adapter != null) mRecyclerView.models else null
        if (models != null) {
            if (getSelectCount() == models.size) {
                cbSelectAll?.isChecked = true
            }

        }
    }

    /**
     * 获取选择的数据流数量
     */
    internal fun getSelectCount(): Int {
        // Counts checked beans in the shown list, or in mSelectList when auto-select is on or no
        // adapter is set. For example, a filter that shows 2 of 10 entries counts only within
        // those 2.
        var selectCount = 0
        val models = if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
            mSelectList
        } else {
            if (mRecyclerView.adapter != null) {
                mRecyclerView.models as ArrayList<BasicSelectMenuBean>?
            } else {
                mSelectList
            }
        }
        models?.let {
            for (model in it) {
                if (model.isCheck) {
                    ++selectCount
                }
            }
        }
        return selectCount
    }

    private fun isSort(): Boolean {
        // The result is false whenever DiagnoseConstants.IS_SORT is false. Otherwise an empty
        // sortStr means true, and any other value goes through toBoolean, so "yes" gives false.
        val sort = if (sortStr.isNotEmpty()) {
            sortStr.toBoolean()
        } else {
            true
        }
        return if (DiagnoseConstants.IS_SORT) sort else false
    }

    /**
     * 处理上一次选择记录和当前的是否一致
     */
    private fun rememberLastData(maskArray: Array<Char>) {
        // The first visit just stores the list. Later visits replace the stored list unless
        // listCompare finds the same titles in the same order.
        if (DiagnoseConstants.LAST_DATA_STREAM_LIST == null) {
            DiagnoseConstants.LAST_DATA_STREAM_LIST = mSelectList
        } else {
            if (!listCompare(
                    mSelectList!!,
                    DiagnoseConstants.LAST_DATA_STREAM_LIST!!
                )
            ) {
                DiagnoseConstants.LAST_DATA_STREAM_LIST = mSelectList
            }
            // Size, first title and last title decide reuse. After the replacement above, this
            // test always passes against the stored list.
            if (mSelectList!!.size == DiagnoseConstants.LAST_DATA_STREAM_LIST!!.size) {
                if (mSelectList!![0].title == DiagnoseConstants.LAST_DATA_STREAM_LIST!![0].title) {
                    if (mSelectList!![mSelectList!!.size - 1].title == DiagnoseConstants.LAST_DATA_STREAM_LIST!![DiagnoseConstants.LAST_DATA_STREAM_LIST!!.size - 1].title) {
                        // Reuses the stored bean objects, so their isCheck flags from the previous
                        // visit come back, and the mask is refilled from them.
                        mSelectList = DiagnoseConstants.LAST_DATA_STREAM_LIST
                        mSelectList?.let {
                            for (model in it) {
                                maskArray[model.num] = if (model.isCheck) '1' else '0'
                            }
                        }
                        // Sure and unselect in the bottom bar are enabled only while at least one
                        // entry is checked.
                        if (getSelectCount() > 0) {
                            DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_sure, true)
                            DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_unselect, true)
                        } else {
                            DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_sure, false)
                            DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_unselect, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 传入的两种排序表大小，内容，首，尾，中位数是否一致
     */
    private fun listCompare(
        lList: ArrayList<BasicSelectMenuBean>,
        rList: ArrayList<BasicSelectMenuBean>
    ): Boolean {
        // Returns true only when both lists have the same size and the same titles in order. The
        // first, last and middle checks (index 3 for size 7) run before the full loop.
        var result = false
        if (lList.size == rList.size) {
            if (lList[0].title == rList[0].title && lList[lList.size - 1].title == rList[rList.size - 1].title && lList[lList.size / 2].title == rList[rList.size / 2].title) {
                for (i in lList.indices) {
                    if (lList[i].title != rList[i].title) {
                        return result
                    }
                }
                result = true
            }
        }
        return result
    }

    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        // Bottom-bar buttons are told apart by comparing their title with the resource strings.
        if (title == getString(R.string.diag_sure)) {
            sendSelectStream()

        } else if (title == getString(R.string.diag_select_all)) {
            // Does the same as ticking the select-all box, but leaves the tvConfirm label as it
            // was.
            val models = if (mRecyclerView.adapter != null) {
                mRecyclerView.models as ArrayList<BasicSelectMenuBean>?
            } else {
                mSelectList
            }
            models?.let {
                for (model in it) {
                    model.isCheck = true
                    maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                }
            }
            mRecyclerView.bindingAdapter.let {
                it.notifyDataSetChanged()
            }

        } else if (title == getString(R.string.diag_unselect)) {
            val models = mRecyclerView.models as ArrayList<BasicSelectMenuBean>
            models.let {
                for (model in it) {
                    model.isCheck = false
                    maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                }
            }
            mRecyclerView.bindingAdapter.models = models
        } else if (title == getString(R.string.diag_select_page)) {
            // Both positions stay -1 if nothing is visible. The i >= 0 guard then skips the loop
            // body.
            var firstVisibleItemPosition = -1
            var lastVisibleItemPosition = -1
            if (ProjectConfigProperties.getInstance().menuSize > 1) {
                (mRecyclerView.layoutManager as HoverGridLayoutManager).let {
                    firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
            } else {
                (mRecyclerView.layoutManager as HoverLinearLayoutManager).let {
                    firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
            }

            // Checks only the rows on screen. For example, visible positions 4..9 check six beans.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val models = mRecyclerView.models as ArrayList<BasicSelectMenuBean>
                if (models.isNotEmpty() && i >= 0) {
                    val model = models[i]
                    model.isCheck = true
                    maskArray?.set(model.num, if (model.isCheck) '1' else '0')
                }
            }
            mRecyclerView.bindingAdapter.let {
                it.notifyDataSetChanged()
            }

            val selectCount = getSelectCount()
            if (selectCount == 0) {
                ToastUtils.showShort(R.string.diag_tip_null_info)
            }
            // The count is shown as checked/shown. A zero count also shows a toast and disables
            // sure and unselect.
            ToolbarExt.setPagerNum(
                "$selectCount/${mRecyclerView.models?.size}",
                pagerNumTextView
            )
            if (selectCount > 0) {
                DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_sure, true)
                DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_unselect, true)
            } else {
                DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_sure, false)
                DiagnoseCreate.BottomBar()?.setEnable(R.string.diag_unselect, false)
            }
        }
    }


    fun sendSelectStream() {
        if (dataType=="17"){
            val maskStr = String(maskArray!!.toCharArray())
            val streamList = ArrayList<String>()
            val maskSize = maskArray!!.size
            //初始化掩码对应集合
            //目标集合大小等于掩码大小*pageCount
            val pageCount = (getSelectCount() + DiagnoseConstants.DATASTREAM_PAGE - 1) / DiagnoseConstants.DATASTREAM_PAGE
            // targetArray holds pageCount masks of maskSize characters each, one after another.
            val targetSize = maskSize * pageCount
            val targetArray = Array(targetSize) { '0' }

            var index = 0
            var page = 0
            //遍历掩码数组
            for (i:Int in 0  until maskSize) {
                //遇到1
                if (maskArray!![i] == '1') {
                    //index达到每页上限时清零，进入下一页
                    if (index >= DiagnoseConstants.DATASTREAM_PAGE ) {
                        //每轮结束 page+掩码长度
                        page += maskSize
                        // After a page's quota of '1's, later hits go to the same position in the
                        // next slice. For example, mask "1101" with a page size of 2 gives "1100"
                        // and "0001".
                        index = 0
                    }
                    //将i位置对应的单位 放入对应的页的对应位置
                    targetArray[i + page] = '1'
                    ++index
                }
            }
            // 按页切分掩码 添加进集合
            for (i:Int in 0  until pageCount) {
                if(i == 0){
                    // Slice 0 is copied from 0 to maskSize, which matches the general maskSize*i
                    // formula for i = 0.
                    streamList.add(String(targetArray.copyOfRange(i,maskArray!!.size).toCharArray()))
                }else{
                    streamList.add(String(targetArray.copyOfRange(maskArray!!.size*i,maskArray!!.size*(i+1)).toCharArray()))
                }
            }
            // The count is stored on the running info, then the paged masks are sent, followed by
            // the whole mask as one string.
            DiagnoseCreate.diagnoseRunningInfo?.dataStreamCount = getSelectCount()
            DiagnoseCreate.sendDiagnoseMaskMessage(
                "3",
                streamList,
                15
            )
            DiagnoseCreate.sendDiagnoseMessage(
                "3",
                maskStr,
                3
            )
        }else{
            retDiagDataForDataStreamSelect94Type(getSelectListSerialNo())
        }

    }

    /**
     * Set in initRecycle and null before then, so translateFinish redraws nothing until the list
     * is bound.
     */
    private var dataStreamSelectAdapter: BindingAdapter? = null
    private var mSearchView: EditText? = null
    private var mCheckAll = false
    private var cbSelectAll: CheckBox? = null
    private var tvConfirm: TextView? = null
    lateinit var mRecyclerView: RecyclerView
    private var pagerNumTextView: TextView? = null
    /**
     * The full list and the source of each bean. The recycler's models may be a filtered subset of
     * the same objects.
     */
    private var mSelectList: ArrayList<BasicSelectMenuBean>? = null
    private var lstChoice: ArrayList<String>? = null
    private var sortStr: String = ""

    /**
     * Orders beans by title with a collator for Locale.CHINA when the default country is CN, and
     * for the default locale otherwise. A null title compares equal to anything.
     */
    class SortRuleCollator : java.util.Comparator<BasicSelectMenuBean> {
        private val collator: java.text.RuleBasedCollator

        init {
            val locale = Locale.getDefault()
            collator = if (locale.country.equals("CN", ignoreCase = true)) {
                java.text.Collator.getInstance(Locale.CHINA) as java.text.RuleBasedCollator
            } else {
                java.text.Collator.getInstance(locale) as java.text.RuleBasedCollator
            }
        }

        override fun compare(lhs: BasicSelectMenuBean, rhs: BasicSelectMenuBean): Int {
            val title1 = lhs.title
            val title2 = rhs.title
            return if (title1 != null && title2 != null) {
                this.collator.compare(title1, title2)
            } else 0
        }
    }

    /**
     * Collects diagSn of the checked beans in list order, from the same list getSelectCount reads.
     * The !! throws when neither list exists.
     */
    fun getSelectListSerialNo(): ArrayList<Int> {
        val selectArSerialNo = ArrayList<Int>()
        val models = if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
            mSelectList
        } else {
            if (mRecyclerView.adapter != null) {
                mRecyclerView.models as ArrayList<BasicSelectMenuBean>?
            } else {
                mSelectList
            }
        }
        models!!.let {
            for (i in it.indices) {
                if (it[i].isCheck) {
                    selectArSerialNo.add(it[i].diagSn)
                }
            }
        }
        return selectArSerialNo
    }

    /**
     * 发送选中数据流的序号
     * [selectArSerialNo]	已选数据流的序号
     */
    private fun retDiagDataForDataStreamSelect94Type(selectArSerialNo: ArrayList<Int>) {
        // Layout: byte 0 is 0, bytes 1-2 hold dataLength, byte 3 is 1, bytes 4-5 hold the count,
        // then 2 bytes for each serial, all high byte first. For example, serials [5, 300] give 00
        // 00 07 01 00 02 00 05 01 2C. Only the low 16 bits of each value are kept.
        val listSize = selectArSerialNo.size
        val dataLength = listSize * 2 + 3
        val massage = ByteArray(dataLength + 3)
        massage[0] = 0.toByte()
        massage[1] = (dataLength shr 8 and 0xFF).toByte()
        massage[2] = (dataLength and 0xFF).toByte()
        massage[3] = 1.toByte()
        massage[4] = (listSize shr 8 and 0xFF).toByte()
        massage[5] = (listSize and 0xFF).toByte()
        var offset = 6
        for (i in selectArSerialNo) {
            massage[offset++] = (i shr 8 and 0xFF).toByte()
            massage[offset++] = (i and 0xFF).toByte()
        }
        DiagnoseCreate.sendDiagnoseByteMessage("82", massage)
    }

    override fun onKeyBack(): Boolean {
        // For any dataType but "17", back sends a fixed 4-byte "82" message and consumes the key.
        // For "17", the base class handles back.
        if (dataType != "17"){
            DiagnoseCreate.sendDiagnoseByteMessage(
                "82",
                byteArrayOf(0, 0, 1, 0)
            )
            return true
        }
        return super.onKeyBack()
    }

    override fun getTranslateContent(): ArrayList<String?> {
        val list = ArrayList<String?>()
        // Supplies the titles of the full list, not just the shown rows, for translation.
        mSelectList?.forEach {
            list.add(it.title)
        }
        return list
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        if (res == R.drawable.toolbar_right_search_normal) { // 搜索
            // Both branches clear the text, which fires the watcher with an empty key and restores
            // the full list.
            if (mSearchView != null && mSearchView!!.visibility == View.VISIBLE) {
                mSearchView?.visibility = View.GONE
                mSearchView?.setText("")
            } else {
                mSearchView?.visibility = View.VISIBLE
                mSearchView?.setText("")
            }
        }
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        dataStreamSelectAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the toolbar search input that initView showed.
        ToolbarExt.hideSearchInput()
    }
    /**
     * Null until initData. Its length equals the size of mSelectList, and each bean's num indexes
     * it.
     */
    private var maskArray:Array<Char>? = null

}
