/*
 * Builds a signed JSON body for the queryLatestPublicSoftsForEzDiag query. Four properties are
 * added to the scene's SoapObjectParams, then their values are joined in order together with a
 * stored token and hashed with MD5 to form the sign field. The JSON map repeats those four values
 * and adds the stored cc and the sign. Further fields are added only for certain serial-number
 * prefixes.
 */
package com.evtavo.diagnosebase.ui

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.drake.net.request.BodyRequest
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.diagnosebase.bean.SoapObjectParams
import com.evtavo.diagnosebase.utils.MD5Utils

internal class LatestSoftsBodyBuilder(
    private val scene: FirmwareFixNewScene
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        val soapObjectParams: SoapObjectParams = scene.getSoapObjectParams("queryLatestPublicSoftsForEzDiag")
        soapObjectParams.addProperty("clientType", "android")
        soapObjectParams.addProperty("defaultLanId", "1001")
        soapObjectParams.addProperty("lanId", "1001")
        soapObjectParams.addProperty("serialNo", scene.sn)
        // cc and golo_token come from the default SPUtils store; the token only feeds the
        // signature and is not itself put in the body.
        val cc = SPUtils.getInstance().getString("cc")
        val token = SPUtils.getInstance().getString("golo_token")
        val stringBuilder = StringBuilder()
        var i = 0
        // Every property in the object is joined in index order, including any that
        // getSoapObjectParams added, so changing the addProperty order changes the sign.
        val count = soapObjectParams.propertyCount
        while (i < count) {
            stringBuilder.append(soapObjectParams.getProperty(i))
            i++
        }
        // 签名：所有属性值拼接 token 后取 MD5
        val encrypt = MD5Utils.encrypt("${stringBuilder}${token}")
        val params = HashMap<String, String>()
        params["serialNo"] = scene.sn
        params["lanId"] = "1001"
        params["defaultLanId"] = "1001"
        params["clientType"] = "android"
        params["cc"] = cc
        params["sign"] = encrypt
        //蓝牙会是1，线控会是2
        if (scene.sn.startsWith("98914")) {
            val bluetoothModel =
                if (DeviceFactoryManager.getInstance().isBLEMode) "1" else "2"
            params["bluetoothModel"] = bluetoothModel
        }
        if (scene.sn.startsWith("97986") && !TextUtils.isEmpty(LinkManager.getDownloadVer())) {
            params["versionNo"] = LinkManager.getDownloadVer()!!
        }
        request.json(params)
    }
}
