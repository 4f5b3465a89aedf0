/*
 * Shows data-stream items grouped by class in an expandable list, lets the user tick items, then
 * packs the ticked items' serial numbers into a byte message and sends it. initData turns the
 * bundle's selectList into collapsed Data group rows that hold DataChild rows. initView builds the
 * grid or linear RecyclerView and the binding adapter, whose click listeners route ticks to
 * changeChildCheck or changeParentCheck; both walk adapter.models and then redraw. The bottom
 * bar's select, unselect and confirm buttons arrive in onItemClick, and confirm runs
 * sendSelectStream. Unless CheckAll is set, selectList is swapped for a shared remembered list
 * with the same class names, so earlier ticks reappear.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.diagnosemodule.bean.SDefDSData.BasicSelectDSWithClsBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.LAST_DATA_STREAM_LIST_WITH_CLS
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemExpand
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamSelectWithChildBinding

class DataStreamSelectWithChildFragment : BaseScene() {

    private lateinit var vb: DiagFragmentDataStreamSelectWithChildBinding
    private lateinit var adapter: BindingAdapter

    /**
     * Groups from the bundle, or the shared remembered list that rememberLastData puts in its
     * place; sendSelectStream writes the final ticks back into these beans.
     */
    private lateinit var selectList: ArrayList<BasicSelectDSWithClsBean>
    private var total = 0

    /**
     * When true, rememberLastData is skipped and the bundle's own list and ticks are shown.
     */
    private var checkAll = false
    private var lstChoice: MutableList<String> = ArrayList()

    /**
     * Flat list of Data group rows built in initData; the counting and collecting methods read
     * ticks from it.
     */
    private lateinit var adapterList: MutableList<Any>

    private var dataType: String = ""
    /**
     * Both drawables are sized to an 18dp square in initView and shared by every row's tick box.
     */
    private var normalDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_select_with_child
    }

    /**
     * Must run before any tick, button or refreshData call, since those all use the lateinit
     * adapter.
     */
    override fun initView() {
        vb = DiagFragmentDataStreamSelectWithChildBinding.bind(requireView())
        vb.run {
            // These three labels are the exact strings onItemClick compares titles with, so
            // changing one here needs the same change there.
            initBottomBar()?.apply {
                refresh(
                    getCustomBottomBtn(
                        getString(R.string.diag_common_select),
                        getString(R.string.diag_common_unselect),
                        getString(R.string.diag_common_confirm)
                    )
                )
                setTitle(getMainTitle())
            }

            normalDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.diag_no_check)
            normalDrawable?.setBounds(0, 0, ConvertUtils.dp2px(18f), ConvertUtils.dp2px(18f))
            selectedDrawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.diag_check)
            selectedDrawable?.setBounds(0, 0, ConvertUtils.dp2px(18f), ConvertUtils.dp2px(18f))

            // A menuSize above 1 lays rows out in a grid with that many columns; otherwise it uses
            // a plain vertical list.
            if (ProjectConfigProperties.getInstance().menuSize > 1) {

                val layoutManager = HoverGridLayoutManager(
                    requireActivity(),
                    ProjectConfigProperties.getInstance().menuSize
                )

                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Negative positions get one span instead of being looked up in the
                        // adapter.
                        if (position < 0) {
                            return 1;
                        }
                        // Group rows fill the whole width and each child takes one column; with
                        // menuSize 3 a group header sits alone and its children fill three per
                        // row.
                        return if (rvData.bindingAdapter.getItemViewType(position) == R.layout.diag_item_data_stream_select) ProjectConfigProperties.getInstance().menuSize else 1
                    }
                }

                rvData.layoutManager = layoutManager

            } else {
                rvData.linear()
            }

            rvData.divider(R.drawable.diag_divider_table)

            // Data and DataChild map to two layouts, and the layout id is also the view type that
            // the span lookup and onBind compare against.
            adapter = BindingAdapter().apply {
                setModelId(BR.data)
                setExpandAnimationEnabled(false)
                addType<Data>(R.layout.diag_item_data_stream_select)
                addType<DataChild>(R.layout.diag_item_data_stream_select_child)

                onBind {
                    when (itemViewType) {
                        R.layout.diag_item_data_stream_select -> {
                            val model = getModel<Data>()
                            findView<TextView>(R.id.tv_content).text =
                                TranslateUtils.fixTranslateContent(
                                    translateMap, model.content,
                                    isTranslate
                                )

                            val ivOption = findView<AppCompatImageView>(R.id.iv_option)
                            // The arrow shows the group's own expand state and changes each time
                            // expandOrCollapse toggles it.
                            if (model.itemExpand) {
                                ivOption.setImageResource(R.drawable.baseres_arrow_bottom)
                            } else {
                                ivOption.setImageResource(R.drawable.baseres_arrow_top)
                            }

                            val ivCheck = findView<AppCompatImageView>(R.id.iv_check)

                            ivCheck.setImageDrawable(normalDrawable)
                            // The group's tick and card background come from how many children in
                            // itemSublist are ticked, not from Data.isChecked; with 1 of 3
                            // children ticked, the group shows ticked on the red card.
                            var selectCount = 0
                            val models =
                                (model.itemSublist).caseArray<DataChild>()
                            for (item in models) {
                                if (item.isChecked) {
                                    selectCount++
                                }
                            }

                            if (selectCount > 0) {
                                ivCheck.setImageDrawable(selectedDrawable)
                                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_home_red_bg_card)
                            } else {
                                ivCheck.setImageDrawable(normalDrawable)
                                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_home_bg_card)
                            }

                            // The tick box changes the whole group, while a tap anywhere else on
                            // the row only expands or collapses it.
                            ivCheck.setOnClickListener {
                                changeParentCheck(model.itemGroupPosition)
                            }
                            itemView.setOnClickListener {
                                expandOrCollapse()
                            }

                        }
                        R.layout.diag_item_data_stream_select_child -> {
                            val model = getModel<DataChild>()
                            findView<TextView>(R.id.tv_content).text =
                                TranslateUtils.fixTranslateContent(
                                    translateMap, model.content,
                                    isTranslate
                                )
                            val ivCheck = findView<AppCompatImageView>(R.id.iv_check)
                            // A ticked child gets the ticked drawable and the red card; an
                            // unticked child gets the plain ones.
                            if (model.isChecked) {
                                ivCheck.setImageDrawable(selectedDrawable)
                                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_home_red_bg_card)
                            } else {
                                ivCheck.setImageDrawable(normalDrawable)
                                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_home_bg_card)
                            }
                            // The tick box and the rest of the row do the same thing, so a tap
                            // anywhere on a child toggles it.
                            ivCheck.setOnClickListener {
                                changeChildCheck(model.itemGroupPosition, model.position)
                            }
                            itemView.setOnClickListener {
                                changeChildCheck(model.itemGroupPosition, model.position)
                            }
                        }
                    }

                }
            }

            rvData.adapter = adapter

        }
    }

    private fun getMainTitle(): String {
        return getString(R.string.diag_fragment_title_datastreamselect)
    }

    /**
     * Flips the matching child, then recomputes its group's flag as "any shown child ticked" by
     * walking models in order and closing each group when the next Data row or the list end
     * arrives. Example: models [G0, G1, c(1,0), c(1,1), G2]; tapping c(1,1) ticks it, and at G2
     * the closed group 1 has 2 children with 1 ticked, so G1 becomes checked.
     */
    private fun changeChildCheck(itemGroupPosition: Int, position: Int) {
        val modelsSize = adapter.models?.size ?: 0

        var groupIndex = 0
        var childCount = 0
        var selectedChildCount = 0
        var parentPosition = 0
        for (i in 0 until modelsSize) {
            val model = adapter.models?.get(i)
            if (model is Data) {
                // The first Data row opens group 0, so there is no earlier group to close yet.
                if (i != 0) {
                    if (groupIndex == itemGroupPosition) {
                        // The same assignment runs once per counted child, so a group with no
                        // shown children keeps its flag.
                        for (j in 0 until childCount) {
                            (adapter.models?.get(parentPosition) as Data).isChecked =
                                selectedChildCount != 0
                        }
                    }
                    groupIndex++
                }
                parentPosition = i
                childCount = 0
                selectedChildCount = 0
            } else if (model is DataChild) {
                // Both indices must match, because position restarts at 0 in every group.
                if (model.position == position && model.itemGroupPosition == itemGroupPosition) {
                    model.isChecked = !model.isChecked
                }
                childCount++
                if (model.isChecked) {
                    selectedChildCount++
                }
                // The last group has no following Data row, so it is closed when its final child
                // is reached.
                if (i == (adapter.models?.size ?: 0) - 1 && groupIndex == itemGroupPosition) {
                    (adapter.models?.get(parentPosition) as Data).isChecked =
                        selectedChildCount != 0
                }
            }
        }
        refreshData()
    }

    /**
     * Toggles one whole group by walking models and acting on the target group when it closes, in
     * the same way as changeChildCheck. firstChecked holds the Data.isChecked of the group being
     * closed, and it decides the new state of that group's parent and children.
     */
    private fun changeParentCheck(itemGroupPosition: Int) {
        val models = adapter.models ?: return
        // Assumes the first model is a Data row.
        var firstChecked = (models[0] as Data).isChecked
        var parentGroup = 0
        var childCount = 0
        var parentPosition = 0
        var selectedChildCount = 0
        for (index in models.indices) {
            val model = models[index]
            if (model is Data) {
                // After any earlier group is closed, firstChecked switches to this row's flag for
                // use when this group closes.
                firstChecked = if (index == 0) {
                    model.isChecked
                } else {
                    if (parentGroup == itemGroupPosition) {
                        val parent = models[parentPosition] as Data
                        // No child rows follow the parent, so the group is collapsed and its whole
                        // itemSublist is set to the opposite of the parent flag.
                        if (childCount == 0) {
                            parent.isChecked = !firstChecked
                            val itemSublist = parent.itemSublist ?: mutableListOf()
                            for (o in itemSublist) {
                                val data = o as DataChild
                                data.isChecked = !firstChecked
                            }
                        } else {
                            // Expanded group: if the parent was unchecked, the parent and every
                            // shown child become checked. If it was checked, the parent is cleared
                            // and the children are cleared only when all were ticked; with 2 of 3
                            // ticked, all 3 become ticked.
                            for (j in 0 until childCount) {
                                val childData =
                                    models[parentPosition + 1 + j] as DataChild
                                if(firstChecked){
                                    parent.isChecked = false
                                    childData.isChecked = selectedChildCount != childCount
                                }else{
                                    parent.isChecked = true
                                    childData.isChecked = true
                                }

                            }


                        }
                    }
                    parentGroup++
                    model.isChecked
                }
                // A Data row at the end has no children after it, so if it is the target it is
                // toggled together with its itemSublist.
                if (index == models.size - 1) {
                    if (parentGroup == itemGroupPosition) {
                        val parent = models[index] as Data
                        parent.isChecked = !firstChecked
                        val itemSublist = parent.itemSublist ?: mutableListOf<Any>()
                        for (o in itemSublist) {
                            val data = o as DataChild
                            data.isChecked = !firstChecked
                        }
                    }
                    parentGroup++
                }
                parentPosition = index
                childCount = 0
                selectedChildCount = 0
            } else if (model is DataChild) {
                childCount++
                if (model.isChecked) {
                    selectedChildCount++
                }

                // An expanded last group is closed here, and all of its children are set from the
                // parent's flag.
                if (index == models.size - 1) {
                    if (itemGroupPosition == parentGroup) {
                        val parent = models[parentPosition] as Data
                        parent.isChecked = !firstChecked
                        val itemSublist = parent.itemSublist ?: mutableListOf<Any>()
                        for (o in itemSublist) {
                            val data = o as DataChild
                            data.isChecked = !firstChecked
                        }
                    }
                }
            }
        }

        refreshData()
    }

    private fun refreshSelectCount(){
        val models = adapter.models ?: return
        for (model in models) {
            if (model is Data) {
                if (!model.itemExpand) {
                    val itemSublist = model.itemSublist ?: mutableListOf<Any>()
                    for (o in itemSublist){
                        (o as DataChild).isChecked
                    }
                }
            } else if (model is DataChild) {
                model.isChecked
            }
        }
    }

    /**
     * A null bundle leaves selectList and adapterList unset. Groups come from "DataStreamSelect",
     * and the remembered list may replace them before the rows are built.
     */
    override fun initData(bundle: Bundle?) {
        bundle?.let {
            selectList = bundle.getSerializable("DataStreamSelect").caseArray()
            checkAll = bundle.getBoolean("CheckAll")


            if (bundle.containsKey("SelectList")) {
                lstChoice = bundle.getStringArrayList("SelectList") ?: ArrayList()
            }
            if (bundle.containsKey("dataType")) {

                dataType = bundle.getString("dataType", "")
            }
            // Reusing the remembered list brings back the ticks sendSelectStream stored last time.
            if (!checkAll) {
                rememberLastData()
            }
            DiagnoseCreate.getDiagnoseRunningInfo()?.setSubTitle(StringUtils.getString(R.string.diag_fragment_title_datastreamselect))

            this.adapterList = mutableListOf()

            // Each DataChild keeps its group index i and in-group index j, which the tick handlers
            // use to find it, plus the diagSn that is sent on confirm.
            for (i in selectList.indices) {
                var groupHasCheck = false
                val child = mutableListOf<DataChild>()
                for (j in selectList[i].arrayListSelect.indices) {
                    val content = selectList[i].getArrayListSelect()[j].getTitle()
                    val check =
                        selectList[i].getArrayListSelect()[j].isCheck
                    val diagSn =
                        selectList[i].getArrayListSelect()[j].diagSn
                    child.add(DataChild(content, check, diagSn, i, j))
                    // A group starts checked when at least one of its children was checked in the
                    // bean.
                    if ((selectList[i].getArrayListSelect()[j] as BasicSelectMenuBean).isCheck) {
                        groupHasCheck = true
                    }
                    total++
                }

                // Every group starts collapsed, so at first the list shows only group rows.
                adapterList.add(Data(selectList[i].clsName, groupHasCheck, false, i, child))
            }
            // The models are only assigned when initView has already created the adapter.
            if (::adapter.isInitialized) {
                adapter.models = adapterList
            }

        }
    }

    /**
     * Stores selectList in the shared slot the first time. Later, a list whose class names differ
     * replaces the stored one, while a list that matches is swapped for the stored instance. Needs
     * a non-empty selectList, since it reads the first element.
     */
    private fun rememberLastData() {
        if (LAST_DATA_STREAM_LIST_WITH_CLS == null) {
            LAST_DATA_STREAM_LIST_WITH_CLS = selectList
        } else {
            if (!listCompare(selectList, LAST_DATA_STREAM_LIST_WITH_CLS!!)) {
                LAST_DATA_STREAM_LIST_WITH_CLS = selectList
            }
            // When listCompare already matched, this size and first/last name check also holds, so
            // selectList becomes the stored list.
            if (selectList.size == LAST_DATA_STREAM_LIST_WITH_CLS!!.size
                && (selectList[0].clsName == LAST_DATA_STREAM_LIST_WITH_CLS!![0].clsName
                        && selectList[selectList.size - 1].clsName == LAST_DATA_STREAM_LIST_WITH_CLS!![LAST_DATA_STREAM_LIST_WITH_CLS!!.size - 1].clsName)
            ) {
                selectList = LAST_DATA_STREAM_LIST_WITH_CLS!!
            }
        }
    }

    /**
     * Two lists match when they have the same size and the same clsName at every index; children
     * are not compared. Both lists must be non-empty.
     */
    private fun listCompare(
        lList: ArrayList<BasicSelectDSWithClsBean>,
        rList: ArrayList<BasicSelectDSWithClsBean>
    ): Boolean {
        if (lList.size != rList.size) {
            return false
        }

        // Checking the first, last and middle names first rejects most differing lists before the
        // full pass.
        if (lList[0].clsName != rList[0].clsName || lList[lList.size - 1].clsName != rList[rList.size - 1].clsName
            || lList[lList.size / 2].clsName != rList[rList.size / 2].clsName
        ) {
            return false
        }

        for (i in lList.indices) {
            if (lList[i].clsName != rList[i].clsName) {
                return false
            }
        }
        return true
    }

    /**
     * Select and unselect set every group flag and every child; for collapsed groups the children
     * are reached through itemSublist.
     */
    override fun onItemClick(title: String, index: Int) {
        if (title == getString(R.string.diag_common_select)) {
            adapter.models?.let {
                for (model in it) {
                    if (model is Data) {
                        model.isChecked = true
                        if (!model.itemExpand) {
                            val itemSublist = model.itemSublist ?: mutableListOf<Any>()
                            for (o in itemSublist) {
                                (o as DataChild).isChecked = true
                            }
                        }
                    } else if (model is DataChild) {
                        model.isChecked = true
                    }
                }
                refreshData()
            }
        } else if (title == getString(R.string.diag_common_unselect)) {
            adapter.models?.let {
                for (model in it) {
                    if (model is Data) {
                        model.isChecked = false
                        if (!model.itemExpand) {
                            val itemSublist = model.itemSublist ?: mutableListOf<Any>()
                            for (o in itemSublist) {
                                (o as DataChild).isChecked = false
                            }
                        }
                    } else if (model is DataChild) {
                        model.isChecked = false
                    }

                }
                refreshData()
            }
        } else if (title == getString(R.string.diag_common_confirm)) {
            sendSelectStream()
        }
    }

    /**
     * The first-tick group index and the count are stored on the running info even when the count
     * is 0; only then does a zero count show a toast and stop before anything is sent.
     */
    fun sendSelectStream() {
        DiagnoseCreate.getDiagnoseRunningInfo()?.let {
            it.setDatastreamSelectIndex(getCheckFirstPosition())
            it.setDataStreamJumpType(0)
        }

        val maskCount = getSelectMaskCount()
        DiagnoseCreate.getDiagnoseRunningInfo()?.setDataStreamCount(maskCount)
        if (maskCount == 0) {
            ToastUtils.showLong(R.string.diag_toast_need_one_item)
            return
        }


        // With isDataStreamAutoSelect on, this holds every child's serial, whatever is ticked.
        val lstSelectCheckSerialNo = getSelectListSerialNo()

        // Matching items in selectList are marked checked so the shared remembered list keeps
        // them. Items that are not matched are cleared here.
        for (basicSelectdsBean in selectList) {
            for (basicSelectBean in basicSelectdsBean.arrayListSelect) {
                basicSelectBean.setCheck(false)
                for (integer in lstSelectCheckSerialNo) {
                    if (integer == basicSelectBean.diagSn) {
                        basicSelectBean.setCheck(true)
                        break
                    }
                }
            }
        }
        // The same serial list is stored for later requests and then packed into the outgoing
        // message.
        DiagnoseProcessInfoUtil.getInstance().setListAllReqDataStreamSN(lstSelectCheckSerialNo)
        retDiagDataForDataStreamSelect94Type(lstSelectCheckSerialNo)
    }


    /**
     * Counts ticked children, or every child when isDataStreamAutoSelect is on; children of
     * collapsed groups are reached through itemSublist.
     */
    private fun getSelectMaskCount(): Int {
        var selectCount = 0
        for (o in adapterList) {
            if (o is Data) {
                if (!o.itemExpand) {
                    val sublist = o.itemSublist ?: mutableListOf<Any>()
                    for (it in sublist) {
                        it as DataChild

                        if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect || it.isChecked) {

                            selectCount++
                        }
                    }
                }
            } else if (o is DataChild) {
                if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect || o.isChecked) {
                    selectCount++
                }
            }
        }

        return selectCount
    }


    /**
     * Returns the itemGroupPosition of the first ticked child in list order, or 0 when auto-select
     * is on or nothing is ticked.
     */
    private fun getCheckFirstPosition(): Int {
        if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
            return 0
        }
        for (o in adapterList) {
            if (o is Data) {
                if (!o.itemExpand) {
                    val sublist = o.itemSublist ?: mutableListOf<Any>()
                    for (it in sublist) {

                        it as DataChild
                        if (it.isChecked) {
                            return it.itemGroupPosition
                        }
                    }
                }
            } else if (o is DataChild) {
                if (o.isChecked) {
                    return o.itemGroupPosition
                }
            }
        }
        return 0
    }

    /**
     * Collects diagSn values in list order, group by group; with auto-select every child is
     * included.
     */
    private fun getSelectListSerialNo(): ArrayList<Int> {
        val list = ArrayList<Int>()
        for (o in adapterList) {
            if (o is Data) {
                if (!o.itemExpand) {
                    val sublist = o.itemSublist ?: mutableListOf<Any>()
                    for (it in sublist) {

                        it as DataChild
                        if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
                            list.add(it.diagSn)
                            continue
                        }
                        if (it.isChecked) {
                            list.add(it.diagSn)
                        }
                    }
                }
            } else if (o is DataChild) {
                if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
                    list.add(o.diagSn)
                    continue
                }
                if (o.isChecked) {
                    list.add(o.diagSn)
                }
            }
        }
        return list
    }


    /**
     * 按选中数据流的序号组包，发送数据流选择结果。
     */
    private fun retDiagDataForDataStreamSelect94Type(selectArSerialNo: ArrayList<Int>) {
        // Example with serials [0x0102, 5]: length = 2 + 4 + 1 = 7, the buffer has 10 bytes, and
        // it holds 00 00 07 01 00 02 01 02 00 05.
        val length = 2 + 2 * selectArSerialNo.size + 1
        val totalNumber = selectArSerialNo.size

        val data = ByteArray(length + 3)

        data[0] = 0x00
        // The length and the count are each written as two bytes, high byte first.
        data[1] = (length shr 8 and 0xFF).toByte()
        data[2] = (length and 0xFF).toByte()
        data[3] = 0x01
        data[4] = (totalNumber shr 8 and 0xFF).toByte()
        data[5] = (totalNumber and 0xFF).toByte()

        // Serials start at byte 6 and take two bytes each, high byte first, so only the low 16
        // bits of each value are kept; they fill the buffer exactly.
        var count = 6
        for (i in 0 until totalNumber) {
            val swTmp: Int = selectArSerialNo[i]
            data[count++] = (swTmp shr 8 and 0xFF).toByte()
            data[count++] = (swTmp and 0xFF).toByte()
        }

        DiagnoseCreate.sendDiagnoseByteMessage("82", data)
    }

    /**
     * A full redraw is needed because a group row's tick is computed from its children during
     * binding.
     */
    private fun refreshData(){
        adapter.notifyDataSetChanged()
        refreshSelectCount()
    }


    /**
     * Lists each class name followed by its item titles, group by group, for translation.
     */
    override fun getTranslateContent(): ArrayList<String?> {
        val list = ArrayList<String?>()
        selectList.forEach {
            list.add(it.clsName)
            it.arrayListSelect.forEach { item ->
                list.add(item.title)
            }
        }
        return list
    }


    /**
     * Rebinding lets onBind redraw every row with the translated text.
     */
    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        adapter.notifyDataSetChanged()
    }

    /**
     * A group row whose itemSublist holds its DataChild rows; itemGroupPosition is the group's
     * index in selectList, and isChecked is the flag the tick handlers read and write.
     */
    data class Data(
        var content: String,
        var isChecked: Boolean,
        override var itemExpand: Boolean,
        override var itemGroupPosition: Int,
        override var itemSublist: List<Any?>?
    ) : BaseObservable(), ItemExpand

    /**
     * One data-stream item; itemGroupPosition and position are its group and in-group indices from
     * initData, and diagSn is the serial that is sent.
     */
    data class DataChild(
        var content: String,
        var isChecked: Boolean,
        var diagSn: Int,
        var itemGroupPosition: Int,
        var position: Int
    ) : BaseObservable()
}
