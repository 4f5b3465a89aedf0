/*
 * Search results reach the sheet by a round trip through the caller. onCreate wires the search box
 * so every edit calls searchListener, and it also calls searchListener once itself. The caller
 * then passes the answer to setList. Results may therefore arrive at any time after the sheet
 * opens.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.AdUserAdapter
import com.example.home_bbs_module.bean.SearchUserBean
import com.example.home_bbs_module.messenger.PublishMessenger
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogAdUserBinding

/**
 * Picks a user to @mention: each change of the search text asks searchListener for matching users
 * (the empty text on opening), setList shows the answer, and a tap hands the user to
 * selectListener and closes the sheet.
 */
class AdUserDialog(
    context: Context,
    private val mMessenger: PublishMessenger?,
    private val selectListener: (SearchUserBean.Record) -> Unit,
    private val searchListener: (String) -> Unit
) : BottomPopupView(context) {
    /**
     * Bound in onCreate. setList checks this field to tell whether the views exist yet.
     */
    private lateinit var vb: DialogAdUserBinding
    private val adUserAdapter = AdUserAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_ad_user

    override fun onCreate() {
        super.onCreate()
        vb = DialogAdUserBinding.bind(popupImplView)
        vb.rvUser.layoutManager = LinearLayoutManager(context)
        vb.rvUser.adapter = adUserAdapter
        adUserAdapter.setOnItemClickListener { _, _, position ->
            selectListener(adUserAdapter.data[position])
            dismiss()
        }
        vb.ivClose.setOnClickListener { dismiss() }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit with trimmed text, so typing "  bob " asks for "bob".
                searchListener(s?.toString()?.trim() ?: "")
            }
        })
        searchListener("")
    }

    fun setList(searchUserBean: SearchUserBean) {
        // A result that arrives before onCreate is dropped. The initial empty search in onCreate
        // asks again once the views exist.
        if (!this::vb.isInitialized) return
        adUserAdapter.setList(searchUserBean.records)
    }
}
