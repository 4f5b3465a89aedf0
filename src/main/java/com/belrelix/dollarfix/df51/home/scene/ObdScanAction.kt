/*
 * Picks between two events on click: with diag SN mode supported it logs and posts an OBD scan
 * event, otherwise it logs and posts a full model event.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.event.diag.GoDiagOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDFullModelEvent
import com.belrelix.dollarfix.basic.manager.LinkManager

/**
 * 支持诊断SN模式时进入OBD扫描，否则进入全车型
 */
internal class ObdScanAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        if (LinkManager.isSupportDiagSnMode()) {
            scene.logEvent("home_obdscan_click")
            GoDiagOBDScanEvent().post()
        } else {
            scene.logEvent("home_full_model_click")
            GoOBDFullModelEvent().post()
        }
    }
}
