/*
 * Centered XPopup dialog that shows a loading message and reports each dismissal to a listener. It
 * also registers a ViewFitUtil callback on its content view when the content is added, and removes
 * that callback when it is destroyed.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

class LoadingPopup(context: Context) : CenterPopupView(context) {

    /**
     * Only read in onCreate, so it must be set before the popup's view is created for the text to
     * appear.
     */
    var messageTips: String = context.getString(R.string.baisc_loading_data_tips)
    /**
     * Invoked on every dismiss with this popup as the argument.
     */
    var loadingListener: ((LoadingPopup) -> Unit)? = null
    var showClose = true//是否可以取消请求
    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int {
        return com.evtavo.baisc.R.layout.layout_center_load_dialog
    }

    override fun onCreate() {
        super.onCreate()
        //初始化显示 tips
        findViewById<TextView>(com.evtavo.baisc.R.id.msg).text = messageTips
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    override fun onDismiss() {
        super.onDismiss()
        //执行 LoadingPopup dismiss 事件 回调
        loadingListener?.invoke(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback that addInnerContent registered on the same activity.
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }


    override fun addInnerContent() {
        super.addInnerContent()
        // The first child of the container is the content inflated from getImplLayoutId.
        val childAt = centerPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(childAt) {}
        ViewFitUtil.Helper.addCallback(activity,fitCallback)
    }
}
