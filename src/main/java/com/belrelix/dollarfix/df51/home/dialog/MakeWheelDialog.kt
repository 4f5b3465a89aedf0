/*
 * Shows a bottom sheet listing strings, filtered live by a search box, and reports the tapped
 * entry through OnResultListener before dismissing. addInnerContent registers a ViewFitUtil fit
 * callback on the sheet's inner content, and onDestroy removes the same callback. setSearch can
 * prefill the search box. Through the TextWatcher, that refilters the list and marks any exact
 * match in MakeAdapter.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.df51.mine.R
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene

class MakeWheelDialog(context: Context,
                      list: List<String>,
                      private val title: String = "",
) : BottomPopupView(context) {
    private val list: List<String> = list
    /**
     * Only setSearch writes this field; the dialog itself never reads it back.
     */
    var searchStr: String = ""
    private var onResultListener: OnResultListener? = null
    private var etSearch: EditText? = null
    private var makeAdapter: MakeAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wheel_make
    }
    override fun onDestroy() {
        super.onDestroy()
        //remove callback
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }
    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun addInnerContent() {
        super.addInnerContent()
        // The first child of the bottom popup container is the inflated content, and it becomes
        // the anchor for the fit callback.
        val childAt = bottomPopupContainer.getChildAt(0)
        fitCallback = InnerContentFitCallback(childAt)
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        etSearch =  findViewById(R.id.et_search)
        val clean = findViewById<ImageView>(R.id.iv_clean)
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvList.layoutManager = linearLayoutManager
        makeAdapter = MakeWheelDialog.MakeAdapter(R.layout.item_make_search)
        makeAdapter?.setList(list)
        rvList.adapter = makeAdapter

        tvTitle.text = title

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // The adapter is refilled from the full list on every change, so deleting characters
            // widens the results again.
            override fun afterTextChanged(s: Editable?) {
                var search = s.toString()
                if (search.isNotEmpty()){
                    var optionsList: MutableList<String> = mutableListOf()
                    list.forEach {
                        // Both sides are trimmed and the match ignores case, so the uppercase call
                        // does not change the result. For example, "bm" matches " BMW ".
                        if(it.trim().contains(search.trim().uppercase(), true)) {
                            optionsList.add(it)
                        }
                    }
                    makeAdapter?.setList(optionsList)
                    makeAdapter?.setSearch(search)
                }else{
                    // Clearing the search restores the complete list.
                    makeAdapter?.setList(list)
                }
            }
        })

        clean.setOnClickListener {
            // This goes through the TextWatcher, which shows the full list again.
            etSearch?.setText("")
        }
        makeAdapter?.setOnItemClickListener { adapter, view, position ->
            val listData = adapter.data as MutableList<String>
            val car = listData[position]
            onResultListener?.onResult(car)
            dismiss()
        }

        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
    fun setCurPosition(name: String){
    }
    interface OnResultListener {
        fun onResult(name: String)
    }

    fun setOnResultListener(onResultListener: OnResultListener) {
        this.onResultListener = onResultListener
    }
    /**
     * Setting the text triggers the TextWatcher filter, and the cursor then moves to the end. If
     * called before onCreate, etSearch and makeAdapter are still null, so only searchStr is
     * stored.
     */
    fun setSearch(content: String){
        this.searchStr = content
        etSearch?.setText(content)
        etSearch?.setSelection(content.length)
        makeAdapter?.setSearch(content)
    }
    class MakeAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        var searchStr: String = ""
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
            // Only an exact, case-sensitive match is highlighted. A search of "bmw" filters in
            // "BMW" but leaves it in the normal colour.
            if (searchStr == item) {
                holder.setTextColorRes(R.id.tv_name, com.evtavo.baseres.R.color.text_color_ffcf24)
            } else {
                holder.setTextColorRes(R.id.tv_name, com.evtavo.baseres.R.color.text_color_2E2E33)
            }
        }
        fun setSearch(content: String){
            this.searchStr = content
            // A full refresh is needed because any row's highlight may change when the search text
            // changes.
            notifyDataSetChanged()
        }
    }
}
