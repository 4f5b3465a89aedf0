/*
 * Shows a centered popup with a single ok button. Tapping it dismisses the popup and then runs
 * `callback`. The popup offers no other path to the callback.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class LoginConflictDialog(
    context: Context,
    val callback: (() -> Unit)
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_uer_expired
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.ok).setOnClickListener {
            dismiss()
            callback.invoke()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
