/*
 * Shows a prompt over the top activity with the token_fail message and cancel and login buttons.
 * Choosing login posts a TokenEvent on the default EventBus, for a subscriber to act on, and then
 * dismisses the dialog. Cancel only runs the listener's default handling.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baseres.R
import org.greenrobot.eventbus.EventBus

object GlobalConfigs {

    fun showLogin() {
        // Popups must be built on the main thread, so this wrapper lets callers invoke it from any
        // thread.
        ThreadUtils.runOnUiThread {
            // Drag, back press and outside taps are all disabled, so only the buttons can leave
            // the dialog.
            XPopup.Builder(ActivityUtils.getTopActivity()).enableDrag(false)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(false)
                .asCustom(
                    CenterCustomDialog(ActivityUtils.getTopActivity())
                        .setMsg(ActivityUtils.getTopActivity().getString(R.string.token_fail))
                        .setCancel(R.string.baisc_cancel)
                        .setOk(R.string.login).setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                EventBus.getDefault().post(TokenEvent())
                                v.dismiss()
                            }

                            override fun onCancel() {
                                super.onCancel()
                            }
                        })
                )
                .show()
        }

    }
}
