/*
 * Bottom sheet that shows a permissions text and offers two exits: the close icon only dismisses
 * it, while the open-permissions view dismisses it and then runs the constructor callback.
 * setPermissions stores the text and writes it at once if the TextView already exists. onCreate
 * writes the stored text again once the layout has been built, so the text shows whichever call
 * comes first. addInnerContent registers a ViewFitUtil fit callback on the popup content, and
 * onDestroy removes that same instance from the activity.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.df51.home.R
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene

class PermissionDialog(
    context: Context,
    private val callback: () -> Unit
) : BottomPopupView(context) {

    private var permissions: String? = null
    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    fun setPermissions(permissions: String?): PermissionDialog {
        this.permissions = permissions
        val tv: TextView? = findViewById(R.id.permissions)
        tv?.setText(this.permissions)
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        fitCallback = object : ViewFitUtil.FitCallback(
            bottomPopupContainer.getChildAt(0),
            haveCutout = false
        ) {

        }
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<android.widget.ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<android.view.View>(R.id.openPermissions).setOnClickListener {
            // Dismissal is started before the callback runs, so the callback's work begins while
            // the sheet is already closing.
            dismiss()
            callback()
        }
        permissions?.let {
            val tv: TextView? = findViewById(R.id.permissions)
            tv?.setText(it)
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
