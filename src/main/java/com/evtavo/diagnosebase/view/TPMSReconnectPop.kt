/*
 * Shows a centered XPopup asking whether to reconnect. Its cancel and reconnect buttons each run
 * the matching caller-supplied callback and then dismiss the popup. showReconnect builds it with
 * outside taps disabled, so the two buttons are the only shown way to close it.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.tt.diagnosebases.R

class TPMSReconnectPop(
    context: Context, var cancelFunction: (() -> Unit), var reconnectFunction: (() -> Unit)
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.diag_popup_tpms_reconnect
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.dTag("Diagnose:TPMSReconnectPop", "onCreate")
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            cancelFunction.invoke()
            dismiss()
        }
        findViewById<View>(R.id.btn_sure).setOnClickListener {
            reconnectFunction.invoke()
            dismiss()
        }
    }

    /**
     * The width is the screen width scaled by a float resource. For example, 1080 px with a scale
     * of 0.8 gives 864 px, and toInt truncates any fraction.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * ResourcesCompat.getFloat(
            context.resources, R.dimen.dialog_width_scale
        )).toInt()
    }

    companion object {
        fun showReconnect(
            context: Context, cancelFunction: (() -> Unit), reconnectFunction: (() -> Unit)
        ) {
            val tpmsReconnectPop = TPMSReconnectPop(
                context, cancelFunction, reconnectFunction
            )
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(tpmsReconnectPop)
                .show()
        }
    }
}
