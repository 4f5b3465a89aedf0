/*
 * Puts the home tab into diagnosis mode by clearing the OBD flag, setting LICENCE_SUC and exiting
 * dashboard and ELM327 modes. With no connected link and a default SN that is a diag device, it
 * routes by car info and login state and then returns. In every other case it forwards a click to
 * the diag mode interceptor, but only while that interceptor is idle.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.showLoading
import org.greenrobot.eventbus.EventBus

/**
 * 进入诊断模式
 */
internal class DiagModeAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        scene.isOBD = false
        scene.LICENCE_SUC = true

        //退出其他模式
        scene.dashboardModeInterceptor.exit()
        scene.elm327ModeInterceptor.exit()
        if (!LinkManager.isStateConnected()) {
            var curSN = CarIconUtils.getInstance().getDefaultSn()
            if (!TextUtils.isEmpty(curSN)) {
                val isDiag = DiagNameUtil.isDiagDevice(curSN)
                if (isDiag) {
                    if (CarIconUtils.getInstance().hasCarInfo(CarIconUtils.getInstance().getDefaultSn())) {
                        // A car with info but no stored IS_LOGIN flag gets a TokenEvent; a
                        // logged-in user leaves 327 mode and starts the auto search.
                        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                            EventBus.getDefault().post(TokenEvent())
                        } else {
                            LinkManager.exit327Mode()
                            scene.goDiagAutoSearch()
                        }
                    } else {
                        scene.mMessenger!!.input(3)
                        scene.showLoading()
                    }
                    return
                }
            }
        }
        if (scene.diagModeInterceptor.isIdle()) {
            scene.diagModeInterceptor.onClick(null)
        }
    }
}
