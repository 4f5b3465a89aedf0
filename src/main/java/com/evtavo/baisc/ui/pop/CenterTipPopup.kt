/*
 * A centered tip dialog with a title, a message and up to two buttons, built on CenterPopupWindow
 * and exposed through ITipPopup. Each setter stores its value in a field and then calls a refresh
 * helper. Before onCreate the view fields are null, so those refreshes do nothing; onCreate looks
 * the views up and replays every refresh, so setters work both before and after the popup is
 * created. Each button runs its stored listener and then dismisses. The popup width, and the
 * height cap, are 45% of the screen.
 */
package com.evtavo.baisc.ui.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.xpopup.CenterPopupWindow
import com.evtavo.baseres.R

class CenterTipPopup(context: Context) : CenterPopupWindow(context), ITipPopup {
    private var tvTitle: TextView? = null
    private var tvTip: TextView? = null
    private var negativeBtn: Button? = null
    private var positiveBtn: Button? = null

    private var confirmClickListener: (() -> Unit)? = null
    private var cancelClickListener: (() -> Unit)? = null

    private var tip = ""
    /**
     * The title defaults to a resource string and the message to empty text; both are applied in
     * onCreate.
     */
    private var title = context.getString(R.string.baisc_common_title_tips)
    /**
     * Null or empty button text leaves the label from the layout in place, because the refresh
     * helpers skip empty values.
     */
    private var negativeText: String? = ""
    private var positiveText: String? = ""
    /**
     * Both buttons start visible until a setter turns them off.
     */
    private var mIsShowNegativeButton = true
    private var mIsShowPositiveButton = true
    override fun getImplLayoutId(): Int {
        return com.evtavo.baisc.R.layout.base_center_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The views are only available from here on; all earlier refresh calls were skipped
        // because these fields were still null.
        tvTitle = findViewById(com.evtavo.baisc.R.id.tv_title) as TextView?
        tvTip = findViewById(com.evtavo.baisc.R.id.tv_message_tips) as TextView?
        negativeBtn = findViewById(com.evtavo.baisc.R.id.btn_cancel) as Button?
        positiveBtn = findViewById(com.evtavo.baisc.R.id.btn_confirm) as Button?

        positiveBtn?.requestFocus()
        positiveBtn?.setFocusable(true)

        // The listener runs before dismiss. A null listener just dismisses.
        negativeBtn?.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }

        positiveBtn?.setOnClickListener {
            confirmClickListener?.invoke()
            dismiss()
        }

        // Replays the state stored by setters called before creation.
        refreshTip()
        refreshTitle()
        refreshNegativeButtonText()
        refreshPositiveText()
        showNegativeBtn()
        showPositiveBtn()
    }

    override fun setConfirmClick(confirmAction: (() -> Unit)?) {
        this.confirmClickListener = confirmAction
    }

    override fun setCancelClick(cancelAction: (() -> Unit)?) {
        this.cancelClickListener = cancelAction
    }

    /**
     * If this is called before onCreate, showNegativeBtn returns early and the flag takes effect
     * during onCreate.
     */
    override fun setNegativeButtonVisible(isVisible: Boolean) {
        mIsShowNegativeButton = isVisible
        showNegativeBtn()
    }

    override fun setPositiveButtonVisible(isVisible: Boolean) {
        mIsShowPositiveButton = isVisible
        showPositiveBtn()
    }

    override fun setTip(tip: String) {
        this.tip = tip
        refreshTip()
    }

    override fun setTitle(title: String) {
        this.title = title
        refreshTitle()
    }

    override fun setNegativeButtonText(negativeText: String?) {
        this.negativeText = negativeText
        refreshNegativeButtonText()
    }

    override fun setPositiveButtonText(positiveText: String?) {
        this.positiveText = positiveText
        refreshPositiveText()
    }

    /**
     * Returns the popup itself so ITipPopup callers can show it as a BasePopupView.
     */
    override fun getPopup(): BasePopupView {
        return this
    }

    private fun refreshNegativeButtonText() {
        // TextUtils.isEmpty is true for both null and "", so either value keeps the current label.
        if (!TextUtils.isEmpty(negativeText)) {
            negativeBtn?.setText(negativeText)
        }
    }

    private fun refreshPositiveText() {
        if (!TextUtils.isEmpty(positiveText)) {
            positiveBtn?.setText(positiveText)
        }
    }

    private fun showPositiveBtn() {
        positiveBtn?.setVisibility(if (mIsShowPositiveButton) View.VISIBLE else View.GONE)
    }

    private fun showNegativeBtn() {
        val negativeBtn = negativeBtn ?: return
        // When the cancel button is hidden, the confirm button's start margin is set to zero so it
        // does not sit offset from the empty slot. The cast requires the confirm button's parent
        // to be a LinearLayout.
        if (!mIsShowNegativeButton) {
            val layoutParams =
                positiveBtn?.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = 0
            positiveBtn?.setLayoutParams(layoutParams)
        }
        negativeBtn.setVisibility(if (mIsShowNegativeButton) View.VISIBLE else View.GONE)
    }

    private fun refreshTip() {
        // The message view is made non-focusable so key focus stays on the buttons.
        tvTip?.setFocusable(false)
        tvTip?.setText(tip)
        // Focus goes back to the confirm button each time the message is set, including the replay
        // in onCreate.
        positiveBtn?.requestFocus()
    }

    private fun refreshTitle() {
        tvTitle?.setText(title)
    }

    /**
     * For example, a screen 1920 px wide gives a popup 864 px wide.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.45).toInt()
    }

    /**
     * For example, a screen 1080 px high caps the popup at 486 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.45).toInt()
    }
}
