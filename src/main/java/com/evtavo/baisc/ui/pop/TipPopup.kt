/*
 * Helpers that build and show tip dialogs through XPopup. getTipPopup picks the dialog class from
 * the configured dialogPosition. showTips fills that dialog through the ITipPopup setters and then
 * shows it, with a position taken from the same setting. showCenterTip always uses the centered
 * class, with sizes relative to the screen.
 */
package com.evtavo.baisc.ui.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.baisc.utils.MainProjectConfigProperties
import com.evtavo.baseres.R

fun getTipPopup(context: Context): ITipPopup {
    // Only the exact value "center" selects the centered dialog; any other value gets the right
    // drawer.
    return if (MainProjectConfigProperties.getInstance().dialogPosition == "center") {
        CenterTipPopup(context)
    } else {
        DrawerRightTipPopup(context)
    }
}

fun DrawerRightTipPopup.showTips(tip: String) {
    setTip(tip)
    // Always placed at the right edge at half the screen width, whatever dialogPosition says.
    XPopup.Builder(this.context)
        .hasStatusBar(false)
        .hasNavigationBar(false)
        .isRequestFocus(true)
        .popupPosition(PopupPosition.Right) //右边
        .shadowBgColor(context.resources.getColor(R.color.color_66000000))
        .popupWidth((ScreenUtils.getScreenWidth() * 0.5).toInt())
        .asCustom(this).show()
}

fun showTips(
    context: Context,
    title: String = context.getString(R.string.baisc_common_title_tips),
    tip: String = "",
    negativeText: String? = "",
    positiveText: String? = "",
    isShowPositiveBtn: Boolean = true,
    isShowNegativeBtn: Boolean = true,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    // All values are set before show, so the drawer variant stores them and applies them when its
    // views are created.
    val tipPopup = getTipPopup(context)
    tipPopup.setTitle(title)
    tipPopup.setTip(tip)
    tipPopup.setPositiveButtonVisible(isShowPositiveBtn)
    tipPopup.setNegativeButtonVisible(isShowNegativeBtn)
    tipPopup.setNegativeButtonText(negativeText)
    tipPopup.setPositiveButtonText(positiveText)

    tipPopup.setCancelClick(onCancel)
    tipPopup.setConfirmClick(onConfirm)
    XPopup.Builder(context)
        .shadowBgColor(context.resources.getColor(R.color.color_66000000))
        .hasStatusBar(false)
        .isRequestFocus(true)
        .hasNavigationBar(false)
        .apply {
            // Sets a left or right position only; for any other value the builder's own default is
            // used.
            setPosition(this)
        }
        .asCustom(tipPopup.getPopup()).show()
}

private fun setPosition(popupBuilder: XPopup.Builder) {
    if (MainProjectConfigProperties.getInstance().dialogPosition == "right") {
        popupBuilder.popupPosition(PopupPosition.Right)
    } else if (MainProjectConfigProperties.getInstance().dialogPosition == "left") {
        popupBuilder.popupPosition(PopupPosition.Left)
    }
}

/**
 * 通用居中提示窗
 *
 * @param context 上下文
 * @param tip
 * @param widthPercent widthPercent=0.45 0表示0% 1表示100%
 * @param onConfirm 确认回调
 * @param onCancel 取消回调
 */
fun showCenterTip(
    context: Context,
    tip: String,
    widthPercent: Float = 0.45f,
    heightPercent: Float = 0.2f,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)? = null
) {
    val centerTipPopUp = CenterTipPopup(context).apply {
        setTip(tip)
        setConfirmClick(onConfirm)
        setCancelClick(onCancel)
    }
    XPopup.Builder(context)
        .isViewMode(true)
        .shadowBgColor(context.resources.getColor(R.color.color_66000000))
        .popupWidth((ScreenUtils.getScreenWidth() * widthPercent).toInt())
        .popupHeight((ScreenUtils.getScreenWidth() * heightPercent).toInt())
        .asCustom(centerTipPopUp).show()
}
