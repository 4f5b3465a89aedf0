/*
 * Extension functions for XPopup views that slide a popup's content up on edit-text focus, send
 * outside clicks to a lambda, and show a popup through a configured XPopup.Builder.
 * fixPopupHeightByEditText only installs focus listeners, and each listener calls moveUpToKeyboard
 * once its field gains focus. Both show helpers pass moveUpToKeyboard(false) to the builder and
 * turn off auto-focus on edit texts, so the library's own keyboard shift is off.
 */
package com.evtavo.baisc.base.mvvm.xpopup.ext

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils

/**
 * XPopup扩展
 */

/**
 * 响应键盘弹出并移动
 */
fun BasePopupView.moveUpToKeyboard(translationY: Float) {
    // Sets the popup's moved-up flag before the 150 ms linear animation starts. translationY sets
    // an absolute value, so a second call with the same offset leaves the content where it is.
    this.hasMoveUp = true
    getPopupContentView().animate().translationY(translationY)
        .setDuration(150)
        .setInterpolator(LinearInterpolator())
        .start()
}

/**
 * 弹窗中的输入框获得焦点时上移弹窗内容，避免被键盘遮挡。
 */
fun BasePopupView.fixPopupHeightByEditText(translationY: Float) {
    var l: MutableList<EditText> = mutableListOf();
    // Collects the EditText views under the content view into l. The cast throws
    // ClassCastException if the content view is not a ViewGroup.
    XPopupUtils.findAllEditText(l, this.popupContentView as ViewGroup)
    var screenHeight = XPopupUtils.getScreenHeight(context)
    var contentHeight = this.popupContentView.height
    val loc = IntArray(2);
    l.forEach { editText: EditText ->
        editText.getLocationOnScreen(loc)
        val height = editText.layoutParams.height
        // This replaces any focus listener already on the field. Losing focus does not undo the
        // translation.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                moveUpToKeyboard(translationY)
            }
        }
    }
}

/**
 * 设置外部点击事件
 */
fun BasePopupView.setOnClickOutsideListener(body: (popupView: BasePopupView) -> Unit) {
    // Replaces the whole callback, so any callback set earlier on this popup is dropped. Only
    // onClickOutside passes its event on.
    this.popupInfo.xPopupCallback = object : XPopupCallback {
        override fun onClickOutside(popupView: BasePopupView) {
            body.invoke(popupView)
        }
        override fun onBackPressed(popupView: BasePopupView?): Boolean {
            return false
        }
        override fun beforeShow(popupView: BasePopupView?) {
        }
        override fun onCreated(popupView: BasePopupView?) {
        }
        override fun onDrag(
            popupView: BasePopupView?,
            value: Int,
            percent: Float,
            upOrLeft: Boolean
        ) {
        }
        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
        }
        override fun onShow(popupView: BasePopupView?) {
        }
        override fun onDismiss(popupView: BasePopupView?) {
        }
        override fun beforeDismiss(popupView: BasePopupView?) {
        }
    }
}

/**
 * 显示弹窗
 */
fun BasePopupView.showPopup(isDismissOnTouchOutside:Boolean) {
    // Each call wraps this view in a new builder. The back key dismisses the popup, and the caller
    // decides whether an outside touch does.
    XPopup.Builder(context)
        .dismissOnTouchOutside(isDismissOnTouchOutside)
        .autoFocusEditText(false)
        .moveUpToKeyboard(false)
        .dismissOnBackPressed(true)
        .isRequestFocus(true)
        .isViewMode(false)
        .asCustom(this).show()
}

/**
 * 显示位置栏弹窗
 */
fun AttachPopupView.showPositionPopup(view:View) {
    // Anchors the popup to the given view. Touching outside the popup never dismisses it.
    XPopup.Builder(context)
        .dismissOnTouchOutside(false)
        .autoFocusEditText(false)
        .moveUpToKeyboard(false)
        .atView(view)
        .isRequestFocus(true)
        .hasNavigationBar(true)
        .hasStatusBar(true)
        .asCustom(this).show()
}
