/*
 * Lets any LifecycleOwner show and hide its own loading popup, stored in LoadingUtils.map under
 * that owner. initLoading must run first; until then, showLoading and hideLoading find no entry
 * and do nothing. destroyLoading dismisses the popup and drops the entry.
 */
@file:JvmName("LoadingUtilsKt")

package com.evtavo.baisc.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.evtavo.baisc.base.mvvm.xpopup.ext.showPopup

fun LifecycleOwner.initLoading(context: Context) {
    //为当前 LifecycleOwner 创建 loadingPopup 实例并放入 map
    val lifecycleHash = LoadingPopup(context)
    // Calling this again replaces the earlier popup without dismissing it.
    LoadingUtils.map[this] = lifecycleHash
}

fun  LifecycleOwner.destroyLoading() {
    val loadingPopup = LoadingUtils.map[this]
    loadingPopup?.dismiss()
    // Removing the entry ends the map's reference to this owner and its popup.
    LoadingUtils.map.remove(this)
}


fun LifecycleOwner.showLoading(
    message: String = "",
    closeListener: ((LoadingPopup) -> Unit)? = null,
    showClose: Boolean = true,
    isDismissOnTouchOutside: Boolean = true
) {
    val loadingPopup = LoadingUtils.map[this]
    loadingPopup?.loadingListener = closeListener
    //是否显示关闭按钮
    loadingPopup?.showClose = showClose
    //提示内容 不改变 则使用已经设置的内容
    if (message.isNotEmpty() && loadingPopup != null) {
        loadingPopup.messageTips = message
    }
    // Does nothing when no popup was registered for this owner.
    loadingPopup?.showPopup(isDismissOnTouchOutside)
    LogUtils.e("Forgone", "showLoading: true")
}


fun  LifecycleOwner.hideLoading() {
    LoadingUtils.map[this]?.dismiss()
}
