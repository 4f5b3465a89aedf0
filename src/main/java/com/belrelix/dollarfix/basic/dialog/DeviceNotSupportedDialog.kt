/*
 * Shows a bottom sheet saying the device is not supported, with a close icon and a buy button. The
 * buy button posts a GoAnySceneEvent that opens X5WebScene with a bundle holding an empty title
 * and a page address, then dismisses. As in the other bottom sheets, a fit callback is registered
 * in addInnerContent and removed in onDestroy. The sheet's height is capped through getMaxHeight.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.x5web.X5WebScene
import me.jessyan.autosize.utils.AutoSizeUtils

class DeviceNotSupportedDialog(context: Context) : BottomPopupView(context) {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_notsupported
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // super.addInnerContent must run first so the inflated content exists as child 0 when the
        // fit callback is built.
        val child = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(child, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
        findViewById<View>(R.id.tv_buy).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_title", "")
            bundle.putString("bundle_key_url", "https://static.vendor.example/app/disseminate")
            // The navigation is posted as an event rather than started directly, and the popup
            // closes right after posting.
            GoAnySceneEvent(null, X5WebScene::class.java, bundle).post()
            dismiss()
        }
    }

    /**
     * dp2px converts 509 dp to pixels for the current screen density, so the cap scales with the
     * screen.
     */
    override fun getMaxHeight(): Int {
        return AutoSizeUtils.dp2px(context, 509f)
    }
}
