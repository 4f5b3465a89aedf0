/*
 * Shows a centred popup for submitting feedback, with a type picker and a free-text description.
 * onCreate binds the views, wires the listeners and fills in the starting type and comment.
 * Picking a row in the type list replaces the selected CommentTypeBean and collapses the list. The
 * feedback button reports the type and trimmed text through CallbackListener.onResult. Any other
 * dismissal reports CallbackListener.onDismiss instead, and the mIsClickFeedback flag keeps the
 * two paths apart.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R
import com.evtavo.baisc.base.mvvm.xpopup.CenterPopupWindow
import com.evtavo.baisc.entity.CommentTypeBean

class DtcSubmitDialog(context: Context,
                      commentTypeBean: CommentTypeBean?,
                      comment: String?,
                      callback: CallbackListener) : CenterPopupWindow(context) {
    private val mComment = comment
    private var mCommentTypeBean : CommentTypeBean
    init {
        // A null type falls back to the type with id "1", so mCommentTypeBean is never null when
        // passed to onResult.
        mCommentTypeBean = commentTypeBean ?: CommentTypeBean("1")
    }
    private val mCallback = callback
    private lateinit var typeLl: LinearLayout
    private lateinit var typeT: TextView
    private lateinit var typeRv: RecyclerView
    private lateinit var expandImg: ImageView
    private lateinit var descriptionEt: EditText
    private lateinit var descriptionLengthT: TextView
    private lateinit var feedbackT: TextView
    private lateinit var tcCancel: TextView
    /**
     * These are the seven fixed feedback types, ids "1" to "7", shown in the drop-down list in
     * this order.
     */
    private val typeTextResIds = arrayListOf(
        CommentTypeBean("1"),
        CommentTypeBean("2"),
        CommentTypeBean("3"),
        CommentTypeBean("4"),
        CommentTypeBean("5"),
        CommentTypeBean("6"),
        CommentTypeBean("7"))
    /**
     * This tracks whether the type list is open; the click toggle, showPopupWindow and
     * hideDropWindow all keep it in step.
     */
    private var mIsSelectTypeExpand = false
    /**
     * This is set only by the feedback button, so onDismiss can tell a submit from a cancel.
     */
    private var mIsClickFeedback = false
    private lateinit var submitTypeListAdapter: SubmitTypeListAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dtc_submit
    }
    override fun onCreate() {
        super.onCreate()
        typeLl = findViewById(R.id.type_ll)
        typeT = findViewById(R.id.type_t)
        typeRv = findViewById(R.id.type_rv)
        expandImg = findViewById(R.id.expand_img)
        descriptionEt = findViewById(R.id.description_et)
        descriptionLengthT = findViewById(R.id.description_length_t)
        feedbackT = findViewById(R.id.feedback_t)
        tcCancel = findViewById(R.id.tv_cancel)

        descriptionEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The counter label shows the raw length, including leading or trailing spaces that
            // are trimmed at submit time.
            override fun afterTextChanged(s: Editable) {
                val inputStr = s.toString()
                descriptionLengthT.text = inputStr.length.toString()
            }

        })
        typeLl.setOnClickListener {
            // The flag is flipped first, and the helper called then sets it again to the same
            // value.
            mIsSelectTypeExpand = !mIsSelectTypeExpand
            if (mIsSelectTypeExpand){
                showPopupWindow()
            }else{
                hideDropWindow()
            }
        }
        tcCancel.setOnClickListener {
            dismiss()
        }
        feedbackT.setOnClickListener {
            val feedbackStr = descriptionEt.text.toString().trim()
            // The flag must be set before dismiss(), because onDismiss below checks it and skips
            // mCallback.onDismiss once it is true. The caller then gets only onResult for a
            // submit.
            mIsClickFeedback = true
            dismiss()
            mCallback.onResult(mCommentTypeBean, feedbackStr)
        }

        typeT.text = CommentTypeBean.getName(context, mCommentTypeBean.id)
        // This runs after the TextWatcher is registered, so a prefilled comment also updates the
        // length counter.
        descriptionEt.setText(mComment)
        initRecyclerView(typeRv)
    }
    private fun showPopupWindow() {
        // Setting the flag here as well keeps it correct when the list is opened without going
        // through the click toggle.
        mIsSelectTypeExpand = true
        typeRv.visibility = View.VISIBLE
        expandImg.setImageDrawable(context.resources.getDrawable(com.evtavo.baseres.R.drawable.folder_img))
    }
    private fun hideDropWindow() {
        // This is reset here because a row click collapses the list directly, and the next header
        // click must then open it again.
        mIsSelectTypeExpand = false
        typeRv.visibility = View.GONE
        expandImg.setImageDrawable(context.resources.getDrawable(com.evtavo.baseres.R.drawable.expand_img))
    }
    private fun initRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        // The row callback makes the tapped type the current selection, updates the header label
        // to its name and closes the list.
        submitTypeListAdapter =
            SubmitTypeListAdapter(R.layout.item_drop_down_dialog_list, { it ->
                run {
                    mCommentTypeBean = it
                    typeT.text = CommentTypeBean.getName(context, it.id)
                    hideDropWindow()
                }
            })
        recyclerView.adapter = submitTypeListAdapter
        submitTypeListAdapter.setList(typeTextResIds)
    }
    /**
     * onResult is called on submit with the selected type and the trimmed description; onDismiss
     * is called for every other dismissal.
     */
    interface CallbackListener {
        fun onResult(commentType: CommentTypeBean, commentContent: String)
        fun onDismiss()
    }
    class SubmitTypeListAdapter(
        @LayoutRes layoutResId: Int,
        private val typeListCallback: (CommentTypeBean) -> Unit
    ) :
        BaseQuickAdapter<CommentTypeBean, BaseViewHolder>(layoutResId) {

        /**
         * Each bind shows the type's name for its id and gives the row a click listener that
         * passes that exact item to typeListCallback.
         */
        override fun convert(holder: BaseViewHolder, item: CommentTypeBean) {
            val commonTypeName  = CommentTypeBean.getName(context, item.id)
            holder.setText(R.id.type_t, commonTypeName)
            holder.itemView.setOnClickListener {
                typeListCallback.invoke(item)
            }
        }
    }

    override fun onDismiss() {
        // The callback runs before the superclass handles the dismissal.
        if (!mIsClickFeedback){
            mCallback.onDismiss()
        }
        super.onDismiss()
    }
}
