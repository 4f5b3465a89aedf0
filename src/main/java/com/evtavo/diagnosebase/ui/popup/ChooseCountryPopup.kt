/*
 * Shows a full-screen, searchable, sorted country list and reports the tapped country to a
 * caller-supplied listener. onCreate binds the views and wires the back button, the search box and
 * the letter index. It then asks AreaUtils for the countries in the current language. The list is
 * filled and the RecyclerView adapter is set up inside that callback. Until the callback runs,
 * searching and letter jumps work on an empty countryList.
 */
package com.evtavo.diagnosebase.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evtavo.diagnosebase.utils.AreaUtils
import com.evtavo.diagnosebase.utils.extend.dp2px
import com.evtavo.diagnosebase.utils.language
import com.evtavo.diagnosebase.view.OnTouchingLetterChangedListener
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagPopupChooseCountryBinding

@SuppressLint("SetTextI18n")
class ChooseCountryPopup(context: Context) : FullScreenPopupView(context) {
    private lateinit var vb: DiagPopupChooseCountryBinding
    /**
     * Full, sorted list that the load callback replaces. The search filter and the letter index
     * both read it. Letter-jump positions are indexes into this full list.
     */
    private var countryList = mutableListOf<String>()
    private var listener: ((String) -> Unit)? = null
    /**
     * Only the most recent listener is kept. If none is set, tapping a row just dismisses the
     * popup.
     */
    fun setConfirmListener(body: (String) -> Unit) {
        listener = body
    }

    override fun getImplLayoutId(): Int {
        return R.layout.diag_popup_choose_country
    }

    override fun onCreate() {
        super.onCreate()

        LogUtils.dTag("ChooseCountryPopup", "onCreate")

        // Binding has to happen before any `vb` access, because every handler below reads it.
        vb = DiagPopupChooseCountryBinding.bind(popupImplView)

        vb.ivBack.setOnClickListener { dismiss() }

        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Matching is a case-insensitive substring test, so "ger" keeps both "Germany" and
            // "Niger". Clearing the text restores the full list.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    vb.rvCountry.setModels(countryList)
                } else {
                    val list = mutableListOf<String>()
                    countryList.forEach {
                        if (it.lowercase().contains(s.toString().lowercase())) {
                            list.add(it)
                        }
                    }
                    vb.rvCountry.setModels(list)
                }
            }

        })

        vb.letterIndexView.setTouchingLetterChangedListener(object :
            OnTouchingLetterChangedListener {
            override fun onHit(letter: String) {
                vb.tvLetter.setVisibility(View.VISIBLE)
                vb.tvLetter.setText(letter)
                //滚动到对应位置
                var index = -1
                // The index is the position of the first match. With no match it stays -1 and the
                // list is not scrolled.
                for ((i, country) in countryList.withIndex()) {
                    // The comparison is case-sensitive, so the letter must match the case of the
                    // country's first character.
                    if (country.first().toString() == letter) {
                        index = i
                        break
                    }
                }
                if (index >= 0) vb.rvCountry.scrollToPosition(index)
            }

            override fun onCancel() {
                vb.tvLetter.setVisibility(View.GONE)
            }

        })

        // The list is stored and sorted before the adapter is set up. The first display, search
        // and letter jumps therefore all use the same natural String order.
        AreaUtils.getCountryList(language){
            countryList = it.toMutableList()
            countryList.sort()
            vb.rvCountry.linear().divider {
                setDrawable(R.drawable.diag_divider_table)
                setDivider(this@ChooseCountryPopup.dp2px(2f))
            }.setup {
                addType<String> { R.layout.diag_item_country }
                onBind {
                    val item = getModel<String>()
                    findView<TextView>(R.id.tv_country).text = item
                    // The click handler is re-set on every bind, so a recycled row reports the
                    // item it currently shows.
                    itemView.setOnClickListener {
                        listener?.invoke(item)
                        dismiss()
                    }
                }
            }.setModels(countryList)
        }


    }
}
