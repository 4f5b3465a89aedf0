/*
 * Shows a bottom sheet for unsupported firmware, reusing the unsupported-device layout. onCreate
 * turns that layout into a firmware notice: it swaps in the repair warning text, hides the
 * description, and relabels the buy button to OK. After both listener assignments, the OK button
 * ends up opening X5WebScene through a posted GoAnySceneEvent and then dismissing. The fit
 * callback is added in addInnerContent and removed in onDestroy with the same stored instance.
 * Height is capped at 509 dp converted to pixels.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.x5web.X5WebScene
import me.jessyan.autosize.utils.AutoSizeUtils

class FirmwareNotSupportedDialog(context: Context) : BottomPopupView(context) {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int {
        // This is the same layout as DeviceNotSupportedDialog, so the view IDs used in onCreate
        // come from it.
        return R.layout.dialog_device_notsupported
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val child = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(child, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Replaces the layout's default warning text with the repair warning string.
        findViewById<TextView>(R.id.enhancedDiagnoseWarnmsg).setText(com.evtavo.baseres.R.string.repair_warmmsg)
        // GONE hides the description and also frees its space in the sheet.
        findViewById<TextView>(R.id.enhancedDiagnoseDesc).visibility=GONE
        // Only the label changes; the view keeps the tv_buy ID, so the listeners below attach to
        // this button.
        findViewById<TextView>(R.id.tv_buy).setText(com.evtavo.baseres.R.string.ok)
        findViewById<View>(R.id.tv_buy).setOnClickListener {
           dismiss()
        }
        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
        // Replaces the plain dismiss listener set above
        findViewById<View>(R.id.tv_buy).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_title", "")
            bundle.putString("bundle_key_url", "https://static.vendor.example/app/disseminate")
            GoAnySceneEvent(null, X5WebScene::class.java, bundle).post()
            dismiss()
        }
    }

    /**
     * 509 dp is converted to pixels for the current density, the same cap the unsupported-device
     * sheet uses.
     */
    override fun getMaxHeight(): Int {
        return AutoSizeUtils.dp2px(context, 509f)
    }
}
