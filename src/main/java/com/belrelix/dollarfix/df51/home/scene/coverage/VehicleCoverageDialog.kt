/*
 * Shows a bottom popup that lists the given names and filters them as the user types, keeping
 * names that contain every typed character in order, ignoring case. On each keystroke the input is
 * trimmed and every name is walked with checkChar, which finds the next character in the not yet
 * searched tail and appends its offset to the shared index field. The matching names go to
 * VehicleAdapter, which highlights those characters. Tapping a row passes its name to the listener
 * and dismisses the popup, the clear icon resets the search, and the close icon dismisses.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.VehicleCoverageBean
import com.lxj.xpopup.core.BottomPopupView
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class VehicleCoverageDialog(
    context: Activity,
    var list: MutableList<String>,
    clickSureListener: ClickSureListener
) : BottomPopupView(context) {

    private val vehicleAdapter by lazy {
        VehicleAdapter()
    }
    var str = ""
    var index = ""
    /**
     * Holds the full unfiltered list, built once in onCreate; filtering stores highlight offsets
     * on these same beans.
     */
    val vehicleCoverageList: MutableList<VehicleCoverageBean> = ArrayList()
    private var mClickSureListener: ClickSureListener? = clickSureListener

    interface ClickSureListener {
        fun click(name: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.diaglog_make_layout
    }

    override fun onCreate() {

        for (s in list) {
            val vehicleCoverageBean = VehicleCoverageBean()
            vehicleCoverageBean.name=s
            vehicleCoverageList.add(vehicleCoverageBean)
        }

        val newList = mutableListOf<VehicleCoverageBean>()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val searchEdit = findViewById<AppCompatEditText>(R.id.et_search)
        val clearIcon = findViewById<ImageView>(R.id.iv_clear)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = vehicleAdapter
        vehicleAdapter.setList(vehicleCoverageList)
        // Reads from the adapter's current data, so the position maps to the filtered row, not to
        // the full list.
        vehicleAdapter.setOnItemClickListener { _, _, position ->
            val name = vehicleAdapter.data[position].name
            mClickSureListener!!.click(name)
            dismiss()
        }
        clearIcon.setOnClickListener {
            searchEdit.setText("")
            clearIcon.visibility = GONE
            vehicleAdapter.setList(vehicleCoverageList)
        }
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s1: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field rather than s1; the loop below drops leading and trailing
                // characters at or below space, so empty or all-blank input yields an empty key,
                // e.g. "  " ends with startIndex 2 and endIndex 1.
                val sequence: CharSequence = searchEdit.text.toString()
                var startIndex = 0 // 开始截取的位置
                var endIndex = sequence.length - 1 // 结束截取的位置
                var isStart = false // 是否开始判断
                var isEnd = false // 是否结束判断
                while (startIndex <= endIndex) { // 循环判断
                    val char = sequence[if (!isStart) startIndex else endIndex]
                    val isBlankChar =
                        char.code <= ' '.code // 判断是否 ASCII 码表中的空格字符或控制字符
                    if (!isStart) { // 判断开始标识
                        if (!isBlankChar) {  // 从头开始遇到第一个非空白字符，开始位置确定
                            isStart = true
                        } else {
                            startIndex++
                        }
                    } else { // 判断结束标识
                        if (!isBlankChar) { // 从结尾开始遇到第一个非空白字符，结束位置确定
                            isEnd = true
                        } else {
                            endIndex--
                        }
                    }
                    if (isStart && isEnd) { // 如果都判断完毕，跳出循环
                        break
                    }
                }
                val key =
                    sequence.subSequence(startIndex, endIndex + 1).toString().uppercase(Locale.getDefault())
                if (!TextUtils.isEmpty(key)) {
                    newList.clear()
                    clearIcon.visibility = VISIBLE
                    for (car in vehicleCoverageList) {
                        str = car.name.uppercase(Locale.getDefault())
                        // str and index are reset for each name because checkChar narrows str
                        // after each hit and accumulates offsets in index.
                        index = ""
                        var sequenceMatches = true
                        // Each key character must appear after the previous one's match; for "BMW
                        // X5" and key "BX", B is at 0, str becomes "MW X5", X is at 3, giving
                        // index "0,3,".
                        for (element in key) {
                            var contains = checkChar(element.toString(), str, car.name)
                            if (!contains) {
                                sequenceMatches = false
                                break
                            }
                        }
                        if (sequenceMatches) {
                            car.inputIndex = index
                            newList.add(car)
                        }
                    }
                    // 刷新列表
                    vehicleAdapter.setList(newList)
                    vehicleAdapter.notifyDataSetChanged()
                } else {
                    // Stale offsets are cleared so that the full list shows no highlighting.
                    for (car in vehicleCoverageList) {
                        car.inputIndex = ""
                    }
                    vehicleAdapter.setList(vehicleCoverageList)
                    clearIcon.visibility = GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        setClick()

    }

    /**
     * Quotes the character so that regex metacharacters in the input match literally; on a hit the
     * offset is relative to value, and str is cut to the text after it for the next call.
     */
    fun checkChar(checkVale: String, value: String, nameEn: String): Boolean {
        val p: Pattern = Pattern.compile(Pattern.quote(checkVale))
        val m: Matcher = p.matcher(value)
        val iS: Boolean = m.find()
        if (iS) {
            val position: Int = m.start()
            index += "$position,"
            str = value.substring(position + 1)
            Log.e("dev---nameEn", "" + nameEn)
            Log.e("dev---index", "" + index)
        }
        return iS
    }

    /**
     * Wires the close icon to dismiss the popup; it is called at the end of onCreate, once the
     * layout is available.
     */
    private fun setClick() {
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dismiss()
        }
    }
}
