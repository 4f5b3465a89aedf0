/*
 * Adds the scene's serial number and the given random value as URL parameters and, unlike
 * FixDownloadBinModelParams, sends no method parameter and sets its own converter.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * 下载固件请求参数，使用 THINK_CLOUD 转换器
 */
internal class FixDownloadBinModelRequest(
    private val scene: FirmwareFixNewScene,
    private val random: String?
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("sn", scene.sn)  // 序列号 sn
        request.param("random", random)  //　硬件生成的随机数 random
        // Replacing the request's converter means this request's response is parsed with the
        // THINK_CLOUD variant of SerializationConverter1.
        request.converter = SerializationConverter1(ConverterEnum.THINK_CLOUD)
    }
}
