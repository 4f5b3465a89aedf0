/*
 * Turns the interceptor's link-check results into home-scene UI. Each failure hook first dismisses
 * the center loading dialog that `onEnterCheckMode` shows. An undetected device leads to the
 * device search scene after permissions are prepared. An unsupported device gets a dialog. An
 * unknown protocol or abnormal firmware shows a single-instance dialog. The dialogs are kept in
 * fields so that a repeat call while one is visible returns early instead of stacking another.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.view.Gravity
import android.view.View
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.DeviceNotSupportedDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalCenterDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.interceptor.InterceptorCallback
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baseres.R

class SceneInterceptorCallback(private val scene: TabHomeScene) : InterceptorCallback() {
    /**
     * Public, so code outside this class can read or replace the firmware dialog instance.
     */
    var centerCustomDialog: CenterCustomDialog? = null
    private var dpnUnknownDlg: InfoGlobalCenterDialog? = null


    /**
     * The devices-found scene is pushed only from the `preparePermissions` callback.
     */
    override fun onDeviceNotDetected(v: View?) {
        scene.dismissCenterLoadDialog()
        scene.preparePermissions {
            scene.pushDevicesFoundSence()
        }
    }

    override fun onDeviceNotSupported(v: View?) {
        scene.dismissCenterLoadDialog()
        scene.showXpopup(DeviceNotSupportedDialog(scene.requireActivity()))
    }

    override fun onDpnUnknown(v: View?) {
        scene.dismissCenterLoadDialog()
        // If the dialog is already visible, this returns early so repeated callbacks do not open
        // duplicates.
        if (dpnUnknownDlg?.isShow() == true) {
            return
        }
        // Each call past the guard builds a fresh dialog, so its text and listener reflect the
        // current strings.
        dpnUnknownDlg =
            InfoGlobalUtil.Builder.buildCenterDialog(scene.requireActivity()) {
                reset()
                    .setText(
                        InfoGlobalUtil.Ids.tv2Id, R.string.fail_to_connect_obd
                    )
                    .setText(
                        InfoGlobalUtil.Ids.tv3Id,
                        scene.getString(R.string.obd_fail_warmmsg) + " \"" + scene.getString(R.string.string_enhanced_diagnostics) + "\""
                    )
                    .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.LEFT)
                    .setText(InfoGlobalUtil.Ids.actionId, R.string.ok)
                    .setPaddingBottom(InfoGlobalUtil.Ids.root, R.dimen.dp_20)
                    .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                        // The listener dismisses whatever dialog the field holds when the button
                        // is clicked.
                        dpnUnknownDlg?.dismiss()
                    }
            }
        dpnUnknownDlg?.let { scene.showXpopup(it) }
    }

    override fun onFirmwareAbnormal(v: View?) {
        scene.dismissCenterLoadDialog()
        // The same guard against duplicate dialogs applies to the firmware dialog.
        if (centerCustomDialog?.isShow() == true) {
            return
        }
        centerCustomDialog =
            CenterCustomDialog(scene.requireActivity()).setTitle(R.string.notes)
                .setMsg(R.string.firmware_warmmsg)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        // The OK button opens the "d.fix" scene, then closes the dialog.
                        scene.pushScene("d.fix")
                        v.dismiss()
                    }
                })
        centerCustomDialog?.let { scene.showXpopup(it, false) }
    }

    /**
     * This shows the loading dialog that the failure hooks above later dismiss.
     */
    override fun onEnterCheckMode() {
        scene.showCenterLoadDialog()
    }

    override fun onDiagAutoSearch() {
        scene.goDiagAutoSearch()
    }
}
