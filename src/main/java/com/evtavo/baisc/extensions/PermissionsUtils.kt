/*
 * Chains the runtime permission request, turning on Bluetooth and the location-service check, and
 * runs callback only after all three succeed. Each step starts from the previous step's callback.
 * A refused Bluetooth prompt ends the chain with a toast. Location turned off ends it with a
 * dialog that leads to the system location settings.
 */
package com.evtavo.baisc.extensions

import android.content.Intent
import android.provider.Settings
import android.view.Gravity
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.util.BluetoothUtil
import com.belrelix.dollarfix.basic.util.PermissionUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

/*
 * 准备蓝牙和定位和存储权限
 * */
fun BaseScene.preparePermissions(callback: () -> Unit) {
    PermissionUtil.requestAllPermission(true) {
        if (!BluetoothUtil.isEnable(requireActivity())) {
            BluetoothUtil.openBluetooth(requireActivity()) {
                // it holds the result of the Bluetooth enable prompt.
                if (it) {
                    checkLocation(this, callback)
                } else {
                    ToastUtil.show(requireActivity(), getString(com.evtavo.baseres.R.string.turn_on_bluetooth));
                }
            }
        } else {
            checkLocation(this, callback)
        }
    }

}

private fun checkLocation(baseScene: BaseScene, callback: () -> Unit) {

    if (BluetoothUtil.isLocationOpen(BaseApplication.getInstance())) {
        callback.invoke()
    } else {
        // callback is not invoked on this path; the dialog only opens settings, so the chain has
        // to be started again afterwards.
        baseScene.showXpopup(CenterCustomDialog(baseScene.requireActivity()).setTitle(
            com.evtavo.baseres.R.string.baisc_common_title_tips
        ).setMsg(com.evtavo.baseres.R.string.turn_on_location).setGravity(
            Gravity.CENTER
        ).setOnActionListener(object : OnActionListener() {
            override fun onOk(v: BasePopupView) {
                // The popup is dismissed before the settings screen is launched.
                v.dismiss()
                baseScene.requireActivity()
                    .startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }), true)
    }
}
