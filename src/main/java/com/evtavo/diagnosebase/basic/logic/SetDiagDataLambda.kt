/*
 * Queries the diagnose website for data matching the bundle's tab_name and condition, and passes
 * the returned array to asDiagnoseSave. Every path inside the try block ends by answering the
 * listener with a "2800" feedback carrying an empty byte array. The request is signed with an MD5
 * of serial, vehicle, system name and the stored golo_token, runs on IO, and is awaited before
 * parsing.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.withIO
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.MD5Utils
import com.evtavo.diagnosebase.utils.isEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONArray

internal class SetDiagDataLambda(private val bundle: Bundle,
                                 private val listener: DiagnoseCallback,
                                 private val request: DiagnoseNetDataRequest
) {
    suspend fun execute(scope: CoroutineScope) {
        val vehicle = bundle.getString("tab_name")
        val sysName = bundle.getString("condition")
        // Throws if the listener has no running info.
        val carSn = DiagnoseNetDataRequest.getDiagnoseSn(listener.getDiagnoseRunningInfo()!!.serialNum)
        val randomStr = SPUtils.getInstance().getString("golo_token")
        val sign = carSn + vehicle + sysName + randomStr;
        val md5 = MD5Utils.encrypt(sign)

        // The added SupervisorJob becomes this async's parent, so cancelling scope does not reach
        // it; a request failure is thrown from await, outside the try block.
        var data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            DiagnoseDataPostLambda(DiagnoseNetDataRequest.DIAGNOSE_QUERY_WEBSITE, null) {
                it.param("vehicleModelId", vehicle)
                it.param("sysName", sysName)
                it.param("sn", carSn)
                it.param("sign", md5)
            }.execute(this)
        }).await()
        try{
            if(data.isEmpty()){
                request.SendByteDataFeedbackMessage("2800", byteArrayOf(), listener)
                return
            }
            if (data.indexOf("[") < 0){
                request.SendByteDataFeedbackMessage("2800", byteArrayOf(), listener)
                return
            }
            // Keeps the text from the first '[' to the last ']', so "ok[1,2]" gives "[1,2]". A
            // missing ']' makes the end index 0, and the resulting exception is caught and
            // answered with the same feedback.
            data = data.substring(data.indexOf("["), data.lastIndexOf("]") + 1)
            val dataJson = JSONArray(data)
            // Element count, a comma, then the text with every bracket removed: "[1,2]" becomes
            // "2,1,2".
            var dataArrayStr: String? = dataJson.length().toString() + "," + data.replace("[", "").replace("]","")
            dataArrayStr?.let { withIO { it.asDiagnoseSave() } }
            request.SendByteDataFeedbackMessage("2800", byteArrayOf(), listener)
        }catch (e: Exception){
            e.printStackTrace()
            request.SendByteDataFeedbackMessage("2800", byteArrayOf(), listener)
        }
    }
}
