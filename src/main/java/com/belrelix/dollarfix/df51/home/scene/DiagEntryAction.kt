/*
 * Runs the home screen's diagnosis entry as a no-argument callback, choosing one of several routes
 * from the link mode, the login flag and the connection state. In serial-number mode, a user who
 * is not logged in gets a `TokenEvent`. A connected user, or a disconnected one whose default SN
 * already has car info, leaves 327 mode and opens the maintenance-only download scene. Otherwise,
 * a valid SN sends input 5 to the messenger and shows loading. Outside serial-number mode, it
 * dismisses the loading dialog and opens the diagnosis service scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baseres.R
import org.greenrobot.eventbus.EventBus

internal class DiagEntryAction(private val scene: TabHomeScene) : () -> Unit {
    override fun invoke() {
        DNDDevicesFoundEvent("item.bluetoothName", "item.bluetoothAddress", false).post()
        if (LinkManager.isSupportDiagSnMode()) {
            // The login check reads the "IS_LOGIN" preference and treats a missing value as logged
            // out, so it posts a token request first.
            if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                EventBus.getDefault().post(TokenEvent())
            } else if (!LinkManager.isStateConnected()) {
                val sn = CarIconUtils.getInstance().defaultSn
                // If the default SN is empty or not a diagnosis device, this branch does nothing
                // at all.
                if (!TextUtils.isEmpty(sn) && DiagNameUtil.isDiagDevice(sn)) {
                    if (CarIconUtils.getInstance().hasCarInfo(CarIconUtils.getInstance().defaultSn)) {
                        LinkManager.exit327Mode()
                        val bundle = Bundle()
                        bundle.putBoolean("isOnlyShowMaintenance", true)
                        bundle.putString("title", scene.getString(R.string.app_maintenance))
                        scene.pushScene("m.CAR_DOWNLOAD", bundle)
                    } else {
                        // `!!` throws if `mMessenger` has not been set by the time this runs.
                        scene.mMessenger!!.input(5)
                        scene.showLoading()
                    }
                }
            } else {
                LinkManager.exit327Mode()
                val bundle = Bundle()
                bundle.putBoolean("isOnlyShowMaintenance", true)
                bundle.putString("title", scene.getString(R.string.app_maintenance))
                scene.pushScene("m.CAR_DOWNLOAD", bundle)
            }
        } else {
            // The scene's `performClick` wraps the service-scene push, which only runs inside its
            // callback.
            scene.performClick {
                scene.dismissCenterLoadDialog()
                scene.pushScene("diag.service")
            }
        }
    }
}
