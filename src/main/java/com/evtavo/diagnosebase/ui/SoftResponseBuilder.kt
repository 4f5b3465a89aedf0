/*
 * Configures a firmware query request that is tagged NO_TOKEN and whose converter reads the code,
 * message and data fields. Its JSON body carries the serial number, the language id twice, a
 * signature, cc and objectReplace.
 */
package com.evtavo.diagnosebase.ui

import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.drake.net.request.BodyRequest
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.logic.GsonConverter
import com.evtavo.diagnosebase.utils.SignUtils

internal class SoftResponseBuilder(private val scene: FirmwareFixScene) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            tag("NO_TOKEN")
            converter = GsonConverter("code", "message", "data")
            // The serial number comes from the serial-port TPMS download SN in TPMS_SERIALPORT
            // mode and from the stored real_serialNo otherwise.
            val map = mutableMapOf(
                "serialNo" to if (scene.mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) PhysicsCommonUtils.getInstance().tpms_serialport_download_sn else SPUtils.getInstance().getString("real_serialNo"),
                "lanId" to AndroidToLan.getLanId(),
                "defaultLanId" to AndroidToLan.getLanId()
            )
            // The signature covers only the entries present at this point
            map["sign"] = SignUtils.getSignWithoutKeyNoSort(SPUtils.getInstance().getString("golo_token"), map)
            map["cc"] = SPUtils.getInstance().getString("cc")
            map["objectReplace"] = "1"
            // Called last so the body includes the sign, cc and objectReplace entries.
            json(map)
        }
    }
}
