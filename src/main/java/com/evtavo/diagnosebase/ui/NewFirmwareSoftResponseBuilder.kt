/*
 * Configures a firmware request so that its converter reads the appCode, appMesg and result
 * fields. Its JSON body holds a single sn entry, taken from the serial-port TPMS download SN in
 * TPMS_SERIALPORT mode and from the scene's sn otherwise.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.request.BodyRequest
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.basic.logic.GsonConverter

internal class NewFirmwareSoftResponseBuilder(private val scene: FirmwareFixScene) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            converter = GsonConverter("appCode", "appMesg", "result")
            HashMap<String, String>().apply {
                put("sn",
                    if (scene.mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) PhysicsCommonUtils.getInstance().tpms_serialport_download_sn
                    else scene.sn)
            }.let { json(it) }
        }
    }

}
