/*
 * Reuses the DialogAdUserBinding layout and works like the user picker. Every edit of the search
 * box calls searchListener, and so does opening the sheet. The caller answers by calling setList.
 * A tap passes the chosen record to selectListener. Only the title text differs, and it comes from
 * the title argument.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.SearchCommunityAdapter
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.example.home_bbs_module.messenger.PublishMessenger
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogAdUserBinding

/**
 * Picks one of the user's communities to post in. It shares the search sheet layout of the
 * @mention picker: each change of the search text asks searchListener for matching communities
 * (the empty text on opening), setList shows the answer, a tap hands the community to
 * selectListener and closes the sheet.
 */
class SelectCommunityDialog(
    context: Context,
    private val mMessenger: PublishMessenger?,
    private val title: String,
    private val selectListener: (SelectCommunityBean.Record) -> Unit,
    private val searchListener: (String) -> Unit
) : BottomPopupView(context) {
    private lateinit var vb: DialogAdUserBinding
    private val searchCommunityAdapter = SearchCommunityAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_ad_user

    override fun onCreate() {
        super.onCreate()
        vb = DialogAdUserBinding.bind(popupImplView)
        // Overwrites the title that the shared layout would otherwise show.
        vb.tvTitle.text = title
        vb.rvUser.layoutManager = LinearLayoutManager(context)
        vb.rvUser.adapter = searchCommunityAdapter
        searchCommunityAdapter.setOnItemClickListener { _, _, position ->
            selectListener(searchCommunityAdapter.data[position])
            dismiss()
        }
        vb.ivClose.setOnClickListener { dismiss() }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Sends trimmed text on each edit. Clearing the box searches for the empty string
                // again.
                searchListener(s?.toString()?.trim() ?: "")
            }
        })
        searchListener("")
    }

    fun setList(selectCommunityBean: SelectCommunityBean) {
        // Results that arrive before onCreate are ignored. The initial search asks again once the
        // views are bound.
        if (!this::vb.isInitialized) return
        searchCommunityAdapter.setList(selectCommunityBean.records)
    }
}
