/*
 * Fills a URL request with the firmware.update method, the scene's serial number and the given
 * random value, which may be null.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.request.UrlRequest

/**
 * 下载固件请求参数
 */
internal class FixDownloadBinModelParams(
    private val scene: FirmwareFixNewScene,
    private val random: String?
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.param("method", "firmware.update")
        request.param("sn", scene.sn)  // 序列号 sn
        request.param("random", random)  //　硬件生成的随机数 random
    }
}
