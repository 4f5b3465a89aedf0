/*
 * Configures the firmware download request with long timeouts and a fixed tag. Only when
 * getNewFirmwareSuccess is false does it add serialNo and versionDetailId params and cc and sign
 * headers. The file is always saved under the download zip path with the given name, and progress
 * is reported to the scene.
 */
package com.evtavo.diagnosebase.ui

import com.blankj.utilcode.util.SPUtils
import com.drake.net.request.UrlRequest
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.net.DownLoadBean
import com.evtavo.diagnosebase.utils.SignUtils
import com.evtavo.diagnosebase.utils.getDownloadZipPath

internal class DownloadRequestConfig(
    private val getNewFirmwareSuccess: Boolean,
    private val scene: FirmwareFixScene,
    private val padSoftBean: DownLoadBean.X431PadSoftBean?,
    private val fileName: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        // Applies the two-minute read and write timeouts.
        request.setClient(ClientTimeoutSetter)
        request.tag("NO_TOKEN")
        // The sign is computed from the stored golo_token and the same serialNo and
        // versionDetailId values sent as params below, so the two must be changed together.
        if (!getNewFirmwareSuccess) {
            //接口签名
            val token = SPUtils.getInstance().getString("golo_token")
            val mapParams = mutableMapOf(
                "serialNo" to if (scene.mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
                    PhysicsCommonUtils.getInstance().tpms_serialport_download_sn
                } else {
                    SPUtils.getInstance().getString("real_serialNo")
                },
                "versionDetailId" to padSoftBean?.versionDetailId
            )
            val sign = SignUtils.getSignWithoutKeyNoSort(
                token, mapParams
            )
            request.param("serialNo", if (scene.mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
                PhysicsCommonUtils.getInstance().tpms_serialport_download_sn
            } else {
                SPUtils.getInstance().getString("real_serialNo")
            })
            request.param("versionDetailId", padSoftBean?.versionDetailId)
            val cc = SPUtils.getInstance().getString("cc")
            request.addHeader("cc", cc)
            request.addHeader("sign", sign)
        }
        request.setDownloadFileName(fileName)
        request.setDownloadFileNameConflict(false)
        request.setDownloadDir(getDownloadZipPath())
        // Progress reaches the screen through DownloadProgressListener.
        request.addDownloadListener(DownloadProgressListener(scene))
    }
}
