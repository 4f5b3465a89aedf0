/*
 * Handles the reply to an ADAS file request. It closes the loading dialog first. A non-null reply
 * with code 0 has its hex payload decoded to bytes, written to the file chosen for this serial
 * number and ADAS type, and passed to TransDiagInfoLogic. Any other reply sends feedback "82" with
 * an empty payload to the listener.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.FileIOUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.diagnosebase.bean.net.ADASFileDataResponse
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.getAdasInfo

internal class ADASFileResponseHandler(var listener: DiagnoseCallback?, var sn:String):Function1<ADASFileDataResponse?, Unit>{
    override fun invoke(response: ADASFileDataResponse?) {
        LoadDialog.dismiss(listener?.context)
        if (response != null && response?.code == 0) {
            val hex = response?.data
            val data = ByteHexHelper.hexStringToBytes(hex)
            val file = getAdasInfo(sn, DiagnoseConstants.ADAS_TYPE)
            // Passing false overwrites rather than appends, so a repeated download replaces the
            // earlier file contents.
            FileIOUtils.writeFileFromBytesByStream(file, data, false)
            TransDiagInfoLogic.ADASFileData2Diangnose(file)
        } else {
            LoadDialog.dismiss(listener?.context)
            listener?.SendByteDataFeedbackMessage("82", byteArrayOf())
        }
    }

}
