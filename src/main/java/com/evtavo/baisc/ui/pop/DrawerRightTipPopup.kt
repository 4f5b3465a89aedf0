/*
 * Right-side drawer version of the tip dialog: it shows a title, a tip text and up to two buttons
 * from the base_tip layout, at half the screen width. Each setter stores its value in a field and
 * then calls a refresh method that writes that value to the view. The views are found only in
 * onCreate, so values set before the popup is shown are kept in the fields and applied there. A
 * fit callback is registered on the drawer's first child in addInnerContent and removed again in
 * onDestroy.
 */
package com.evtavo.baisc.ui.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.xpopup.DrawerRightPopupView
import com.evtavo.baseres.R

/**
 * @Description: 提示窗(右边抽屉式)
 */
class DrawerRightTipPopup(context: Context) : DrawerRightPopupView(context), ITipPopup {
    private var tvTitle: TextView? = null
    private var tvTip: TextView? = null

    /**
     * Defaults to the common tips title string, so a dialog shown without setTitle still has a
     * heading.
     */
    private var title = context.getString(R.string.baisc_common_title_tips)
    private var tip: String = ""
    private var negativeBtn: Button? = null
    /**
     * A null or empty value leaves the label from the layout untouched, and the same holds for
     * positiveText.
     */
    private var negativeText: String? = ""
    private var positiveBtn: Button? = null
    private var positiveText: String? = ""

    /**
     * Both flags default to true, so both buttons show unless a caller hides one; they are applied
     * in onCreate and again on each setter call.
     */
    private var mIsShowNegativeButton = true
    private var mIsShowPositiveButton = true
    /**
     * Kept so that onDestroy can unregister the same object that addInnerContent registered.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int = com.evtavo.baisc.R.layout.base_tip

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()

        // Wraps the drawer container's first child in a fit callback and registers it against the
        // activity; onDestroy removes it.
        drawerContentContainer.getChildAt(0).also {
            fitCallback = object : ViewFitUtil.FitCallback(it) {}
            ViewFitUtil.Helper.addCallback(activity, fitCallback)
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(com.evtavo.baisc.R.id.tv_title)
        tvTip = findViewById(com.evtavo.baisc.R.id.tv_tips)
        negativeBtn = findViewById(com.evtavo.baisc.R.id.tv_cancel)
        positiveBtn = findViewById(com.evtavo.baisc.R.id.tv_confirm)

        // Gives the confirm button initial focus; refreshTip requests it again after each tip
        // change.
        positiveBtn?.requestFocus()
        positiveBtn?.setFocusable(true)

        // Each button runs its callback if one is set and then dismisses, so a null callback just
        // closes the popup.
        negativeBtn?.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
        positiveBtn?.setOnClickListener {
            confirmClickListener?.invoke()
            dismiss()
        }
        // Pushes every value that setters stored before the views existed into the views found
        // above.
        refreshTip()
        refreshTitle()
        refreshNegativeButtonText()
        refreshPositiveText()
        showNegativeBtn()
        showPositiveBtn()

    }


    private var confirmClickListener: (() -> Unit)? = null

    override fun setConfirmClick(confirmAction: (() -> Unit)?) {
        this.confirmClickListener = confirmAction
    }

    private var cancelClickListener: (() -> Unit)? = null

    override fun setCancelClick(cancelAction: (() -> Unit)?) {
        this.cancelClickListener = cancelAction
    }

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

    override fun getPopup(): BasePopupView = this

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one keeps the current label rather
     * than blanking the button.
     */
    private fun refreshNegativeButtonText() {
        if (!TextUtils.isEmpty(negativeText)) {
            negativeBtn?.text = negativeText
        }
    }

    private fun refreshPositiveText() {
        if (!TextUtils.isEmpty(positiveText)) {
            positiveBtn?.text = positiveText
        }
    }

    private fun showPositiveBtn() {
        positiveBtn?.visibility = if (mIsShowPositiveButton) View.VISIBLE else View.GONE
    }

    private fun showNegativeBtn() {
        negativeBtn?.visibility = if (mIsShowNegativeButton) View.VISIBLE else View.GONE
    }

    /**
     * The tip view is made non-focusable and focus is handed back to the confirm button, so
     * changing the text does not leave focus on the message.
     */
    private fun refreshTip() {
        tvTip?.also {
            it.isFocusable = false
        }
        tvTip?.text = tip
        positiveBtn?.requestFocus()
    }

    private fun refreshTitle() {
        tvTitle?.text = title
    }

    /**
     * Both width methods return half the screen width; a screen 1080 px wide gives 540.
     */
    override fun getMinimumWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.5).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.5).toInt()
    }

}
