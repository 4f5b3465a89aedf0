/*
 * Builds a BodyRequest setup block that installs GsonConverter and sends the system fault code
 * params, with softID sent as autoCode and dataVersion sent as version.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.BodyRequest
import com.evtavo.diagnosebase.utils.SignUtils

/**
 * sign encrypts softID, dtcId, dtcSize, dtcStatusId, lanCode, diagnoseSn, smallId, systemId and
 * dataVersion joined in order, followed by the separately encrypted chipId. chipId itself is never
 * sent.
 */
fun onLineFaultCodesWithSysPostBlock(
    dtcSize: String,
    softID: String,
    diagnoseSn: String,
    lanCode: String,
    systemId: String,
    dtcId: String,
    dtcStatusId: String,
    dataVersion: String,
    smallId: String,
    chipId: String
): BodyRequest.() -> Unit = {
    converter = GsonConverter()
    param("dtcSize", dtcSize)
    param("autoCode", softID)
    param("serialNo", diagnoseSn)
    param("lanCode", lanCode)
    param("systemId", systemId)
    param("dtcId", dtcId)
    param("dtcStatusId", dtcStatusId)
    param("version", dataVersion)
    param("smallId", smallId)
    param(
        "sign",
        SignUtils.encrypt(
            softID
                    + dtcId
                    + dtcSize
                    + dtcStatusId
                    + lanCode
                    + diagnoseSn
                    + smallId
                    + systemId
                    + dataVersion + SignUtils.encrypt(chipId)
        )
    )
}
