/*
 * Fetches a license over a blocking GET, saves any returned data to a file and reports the result
 * to the LicenseManager. The request runs in an async block on Dispatchers.IO, and the JSON body
 * is parsed into a LicenseNewBean. The bean is always sent with state 2, whether or not data came
 * back.
 */
package com.belrelix.dollarfix.basic.manager

import android.text.TextUtils
import com.drake.net.internal.NetDeferred
import com.evtavo.baisc.entity.LicenseNewBean
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.connect.physics.utils.ByteHexHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun CoroutineScope.requestDiagBigLicense(licensePath: String, manager: LicenseManager, bean: LicenseMessageBean, diagnoseLicense: String, diagnoseLicenseLength: String) {
    // A fresh SupervisorJob detaches this async from the caller's job, so a failed request does
    // not cancel the scope; the exception is rethrown from await instead.
    val deferredResponse = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val obj = netGet("https://license.example/api/api/encryptInfo/v1/getEz4NewLicence", null, diagBigLicenseRequest(bean, diagnoseLicense, diagnoseLicenseLength))
        obj
    })
    val bodyString = deferredResponse.await()
    var licenseBean = LicenseNewBean()
    val json = JSONObject(bodyString)
    licenseBean.code = json.getInt("code")
    licenseBean.data = json.getString("data")
    licenseBean.state = 2
    if (!TextUtils.isEmpty(licenseBean.data)) {
        // Prefixing hex 01 makes the saved file start with byte 0x01, followed by the bytes
        // decoded from data.
        val licenseKey = "01" + licenseBean.data
        FileUtils.saveFile(ByteHexHelper.hexStringToBytes(licenseKey), "$licensePath/lx")
    }
    manager.sendResult(licenseBean)
}
