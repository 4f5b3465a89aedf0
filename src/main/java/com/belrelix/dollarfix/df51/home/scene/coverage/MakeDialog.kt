/*
 * Shows a bottom popup listing ModelListBean.ResultBean entries, filters them as the user types,
 * and passes the tapped entry to a ClickSureListener before closing. Filtering is a subsequence
 * match: each query character must appear in the uppercased nameEn somewhere after the previous
 * match. The offsets found are joined into inputIndex. The fields str and index are scratch state
 * shared between onTextChanged and checkChar, so both must be reset for an entry before checkChar
 * runs on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.home.scene.coverage

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.MakeAdapter
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.ModelListBean
import com.lxj.xpopup.core.BottomPopupView
import java.util.Locale
import java.util.regex.Pattern

class MakeDialog(
    context: Activity,
    var list: MutableList<ModelListBean.ResultBean>,
    clickSureListener: ClickSureListener
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.diaglog_make_layout

    private val makeAdapter by lazy {
        MakeAdapter()
    }

    var str = ""
    var index = ""

    private var mClickSureListener: ClickSureListener? = clickSureListener

    /**
     * Clears leftover inputIndex values, so entries reused from an earlier search start without
     * match offsets.
     */
    override fun onCreate() {
        for (bean in list) {
            bean.inputIndex = ""
        }
        // A single filtered list is reused and cleared on every non-empty query.
        val newList = mutableListOf<ModelListBean.ResultBean>()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val etSearch = findViewById<AppCompatEditText>(R.id.et_search)
        val ivClear = findViewById<ImageView>(R.id.iv_clear)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = makeAdapter
        makeAdapter.setList(list)

        // position indexes the adapter's current data, which is the filtered list while a query is
        // active.
        makeAdapter.setOnItemClickListener { _, _, position ->
            mClickSureListener!!.click(makeAdapter.data[position])
            dismiss()
        }


        ivClear.setOnClickListener {
            etSearch.setText("")
            ivClear.visibility = View.GONE
            makeAdapter.setList(list)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val string: String = etSearch.text.toString()
                // Trimming drops leading and trailing spaces and control characters. Both the
                // query and nameEn are uppercased with the same locale, so matching ignores case.
                val trim: String = string.trim { it <= ' ' }.uppercase(Locale.getDefault())
                if (!TextUtils.isEmpty(trim)) {
                    newList.clear()
                    ivClear.visibility = View.VISIBLE
                    for (bean in list) {
                        str = bean.nameEn.uppercase(Locale.getDefault())
                        index = ""
                        var b = true
                        // Example: the query "AD" against "AUDI" finds A at 0, leaving "UDI", then
                        // D at 1 there. So inputIndex becomes "0,1,".
                        for (j in 0 until trim.length) {
                            val checkVale = trim[j].toString()
                            if (!checkChar(
                                    checkVale,
                                    str,
                                    bean.nameEn
                                )
                            ) {
                                b = false
                                break
                            }
                        }
                        // Only entries whose every query character matched are kept, with their
                        // offsets attached.
                        if (b) {
                            bean.inputIndex = index
                            newList.add(bean)
                        }
                    }
                    makeAdapter.setList(newList)
                    makeAdapter.notifyDataSetChanged()
                } else {
                    // An empty query restores the full list and wipes every entry's offsets.
                    for (bean in list) {
                        bean.inputIndex = ""
                    }
                    makeAdapter.setList(list)
                    ivClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


        })
        setClick()
    }

    /**
     * Searches value, which is the remaining tail in str, for the first occurrence of checkVale.
     * On a hit it appends the offset within that tail plus a comma to index, moves str past the
     * match and returns true. On a miss it changes nothing.
     */
    fun checkChar(checkVale: String, value: String, nameEn: String): Boolean {
        // The query character is quoted before compiling, so characters such as "." or "*" match
        // as literals rather than patterns.
        val pattern = Pattern.compile(Pattern.quote(checkVale))
        val matcher = pattern.matcher(value)
        if (matcher.find()) {
            val inx = matcher.start()
            index = index + inx + ","
            // The matched character is dropped, so a repeated query letter needs a second
            // occurrence. For example, "AA" fails on "AUDI" because "UDI" has no A.
            str = value.substring(inx + 1)
            Log.e("kai---nameEn", nameEn + "")
            Log.e("kai---index", index + "")
            return true
        }
        return false
    }

    private fun setClick() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Receives the entry the user tapped, just before the popup dismisses itself.
     */
    interface ClickSureListener {
        fun click(modelListBean: ModelListBean.ResultBean)
    }
}
