/*
 * Shows a table of BasicSpeciaFunctionBean rows passed in through a Bundle and reports the user's
 * choices to the diagnose software with DiagnoseCreate.sendEventData2DiagSoft. initData reads the
 * bundle, builds the adapter and wires row clicks. In modes 0 and 1 a row click sends that row's
 * index at once. In modes 2 and 3 the rows show check boxes, and onDiagItemClick sends the checked
 * indices. The fragment and the adapter share the same bean objects, and the check state of a row
 * lives on its first cell. A back press is either blocked with a toast or reported with event id
 * -1.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentCustomFunctionBinding

class CustomFunctionFragment : BaseScene() {
    private lateinit var vb: DiagFragmentCustomFunctionBinding
    /**
     * Number of columns: it is 2 until the bundle is read, then the bundle value (default 1)
     * replaces it. It sets the length of scaleArray.
     */
    private var columSize = 2
    private var titleList: List<BasicSpeciaFunctionBean> = ArrayList()
    private var valueList: List<List<BasicSpeciaFunctionBean>> = ArrayList()
    private var buttonList: List<BasicButtonBean> = ArrayList()
    /**
     * Index of the active row; -1 means no row is active.
     */
    private var currentSelectPosition = -1
    private var backFunction = false
    private lateinit var valueAdapter: CustomFunctionAdapter
    private var mode = 0
    /**
     * Layout weight for each column, taken from the scale of its title bean.
     */
    private var scaleArray = IntArray(0)

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_custom_function
    }

    override fun initView() {
        vb = DiagFragmentCustomFunctionBinding.bind(requireView())
        initBottomBar()
    }

    override fun initData(bundle: Bundle?) {
        // Read once here; onKeyBack uses it to choose between blocking the back press and
        // reporting it.
        backFunction = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        bundle?.apply {
            columSize = this.getInt("Specia_colums", 1)
            titleList = this.getSerializable("SpeciaTitle").caseArray()
            valueList = this.getSerializable("SpeciaValue").caseArray()
            buttonList = this.getSerializable("SpeciaButton").caseArray()
            mode = this.getInt("mode")
            currentSelectPosition = this.getInt("selectId")
            // titleList must not have more entries than columSize, because its indices are used to
            // index scaleArray. Columns without a title keep a weight of 0.
            scaleArray = IntArray(columSize)
            titleList.indices.forEach { i ->
                scaleArray[i] = titleList[i].scale.toInt()
            }
            refreshBottomBar(buttonList.toMutableList())
            // The adapter holds the same row lists, so check boxes it toggles are what
            // onDiagItemClick reads later.
            valueAdapter = CustomFunctionAdapter(valueList, requireActivity(), scaleArray)
            if (mode == 2 || mode == 3) {
                valueAdapter.setMultiSelect(true)
            }
            vb.speciaValue.adapter = valueAdapter
            // The saved selection is restored only when it points at an existing row.
            if (currentSelectPosition != -1 && currentSelectPosition < valueList.size) {
                valueAdapter.setItemIsActive(currentSelectPosition)
            }
            refreshTitle()
            vb.speciaValue.setOnItemClickListener { _, _, position, _ ->
                currentSelectPosition = position
                valueAdapter.setItemIsActive(position)
                if (mode == 1 || mode == 0) {
                    // The row index is sent as two big-endian bytes. For example, position 300
                    // becomes 0x01, 0x2C.
                    DiagnoseCreate.sendEventData2DiagSoft(
                        49664,
                        byteArrayOf((position shr 8 and 0xFF).toByte(), (position and 0xFF).toByte())
                    )
                }
            }
        }
    }

    override fun onDiagItemClick(title: String?, cmd: String?) {
        // Returns early only when the running info exists and its status is 0. A null running info
        // lets the event through.
        if (DiagnoseCreate.getDiagnoseRunningInfo()
                ?.diagnoseStatue == 0
        ) {
            return
        }
        var data = ByteArray(0)
        val id: Int
        // Multi-select modes send every checked row index as two bytes. For example, rows 1 and 3
        // checked give [0, 1, 0, 3]. If no row is checked, an empty array is still sent.
        if (mode == 3 || mode == 2) {
            id = 49408
            val listSelect = ArrayList<Int>()
            valueList.indices.forEach { i ->
                if (valueList[i][0].isCheck) {
                    listSelect.add(i)
                }
            }
            data = ByteArray(listSelect.size * 2)
            var pos = 0
            listSelect.forEach { i ->
                data[pos++] = (i shr 8 and 0xFF).toByte()
                data[pos++] = (i and 0xFF).toByte()
            }
        } else {
            // Other modes send 49152 plus the numeric cmd with empty data. A null cmd gives 49152,
            // and a non-numeric cmd makes toInt throw.
            id = 49152 + (cmd?.toInt() ?: 0)
        }
        DiagnoseCreate.sendEventData2DiagSoft(id, data)
    }

    override fun onKeyBack(): Boolean {
        // Returning true consumes the back press without sending anything.
        if (!backFunction) {
            ToastUtils.showLong(R.string.diag_dialog_exit_function)
            return true
        }
        DiagnoseCreate.sendEventData2DiagSoft(-1, ByteArray(0))
        return super.onKeyBack()
    }

    /**
     * Builds each row as a horizontal list of TextViews weighted by scale, with an optional
     * leading CheckBox. It tracks one active row and keeps per-row check flags on the first bean
     * of each row.
     */
    class CustomFunctionAdapter(
        private var list: List<List<BasicSpeciaFunctionBean>>,
        context: Context,
        var scale: IntArray
    ) :
        BaseAdapter() {
        /**
         * Row shown as activated; -1 means none.
         */
        private var itemSelect = -1
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val mContext: Context = context
        /**
         * Holds the holder of the row currently being built in getView.
         */
        private var viewHolder: ViewHolder? = null
        private var hasCheckBox = false

        fun setMultiSelect(multiSelect: Boolean) {
            hasCheckBox = multiSelect
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view: View? = convertView
            if (view == null) {
                viewHolder = ViewHolder()
                view = inflater.inflate(R.layout.diag_item_listview_speciafunction, null)
                viewHolder!!.layout =
                    view.findViewById(R.id.item_specia_layout)
                viewHolder!!.layout!!.setBackgroundResource(R.drawable.diag_selector_diagnose_list_item_background)
                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }
            // Recycled rows keep the views they had before, so the cells are removed and rebuilt
            // on every bind.
            viewHolder!!.layout!!.removeAllViews()
            val data = list[position]
            val padding = mContext.resources.getDimension(R.dimen.diag_item_text_padding).toInt()
            if (hasCheckBox) {
                val checkBox = CheckBox(mContext)
                // The check box is 50 px wide. A click on it or on the row toggles the first
                // cell's flag and redraws the whole list.
                val param = LinearLayout.LayoutParams(50, LinearLayout.LayoutParams.WRAP_CONTENT)
                param.setMargins(padding, 0, 0, 0)
                checkBox.layoutParams = param
                checkBox.gravity = Gravity.CENTER_VERTICAL
                checkBox.setButtonDrawable(R.drawable.diag_select_checkbox_gray)
                viewHolder!!.layout!!.addView(checkBox)
                checkBox.isChecked = data[0].isCheck
                checkBox.setOnClickListener {
                    setItemCheck(position)
                }
                viewHolder!!.layout!!.setOnClickListener {
                    setItemCheck(position)
                }
            }
            // pLeft lives outside the loop, so once it is doubled for cell 0 every later cell
            // keeps the doubled value. For example, with padding 8 and no check box, all cells get
            // 16; with a check box, all get 8.
            var pLeft = padding
            data.indices.forEach { index ->
                val tv = TextView(mContext)
                tv.text = data[index].title
                val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                // Each row must have no more cells than scale has entries.
                param.weight = scale[index].toFloat()
                //有checkBox就不设置
                if (index == 0 && !hasCheckBox) {
                    pLeft *= 2
                }
                tv.setPadding(
                    pLeft,
                    padding,
                    padding,
                    padding
                )
                tv.layoutParams = param
                tv.setBackgroundColor(Color.TRANSPARENT)
                tv.gravity = Gravity.CENTER_VERTICAL
                viewHolder!!.layout!!.addView(tv)
            }
            // The activated state drives the selector background set when the row was inflated.
            viewHolder!!.layout!!.isActivated = itemSelect == position
            return view
        }

        /**
         * Flips the first cell's flag, redraws, and returns the new state.
         */
        private fun setItemCheck(which: Int): Boolean {
            val newCheck = !list[which][0].isCheck
            list[which][0].isCheck = newCheck
            notifyDataSetChanged()
            return newCheck
        }

        /**
         * Replaces the rows and column weights together so they stay in step, then redraws.
         */
        fun updateList(list: List<List<BasicSpeciaFunctionBean>>, scale: IntArray) {
            this.list = list
            this.scale = scale
            notifyDataSetChanged()
        }


        fun setItemIsActive(itemIsActive: Int) {
            itemSelect = itemIsActive
            notifyDataSetChanged()
        }

        class ViewHolder {
            var id: String? = null
            var layout: LinearLayout? = null
        }

        /**
         * Sets every row's first-cell flag to the same value; an empty list skips the redraw.
         */
        fun setAllItem(bcheck: Boolean) {
            if (list.isEmpty()) return
            list.indices.forEach { i ->
                list[i][0].isCheck = bcheck
            }
            notifyDataSetChanged()
        }

        /**
         * Stops at the first checked row.
         */
        fun isHasSelectItem(): Boolean {
            list.indices.forEach { i ->
                if (list[i][0].isCheck) return true
            }
            return false
        }

        /**
         * The empty-list check guards only the empty case. A position outside the list still
         * fails.
         */
        private fun isSelectItem(position: Int): Boolean {
            return if (list.isNotEmpty()) {
                list[position][0].isCheck
            } else {
                false
            }

        }

        /**
         * Builds one character per row in row order, "1" for checked and "0" otherwise. For
         * example, three rows with only the middle one checked give "010".
         */
        fun getMaskString(): String {
            val builder = StringBuilder()
            list.indices.forEach { i ->
                builder.append(if (isSelectItem(i)) "1" else "0")
            }
            return builder.toString()
        }
    }
}
