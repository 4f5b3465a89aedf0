package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.DiagnoseBusiness
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodesWithSysQueryResponse
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.DTCDSUtils
import com.evtavo.diagnosebase.utils.MD5Utils
import java.util.Vector
import org.json.JSONObject

class DiagnoseNetDataRequest : LifecycleOwner {

    //新的在线诊断帮助URL有编码
    private var isDTCHelpNewURL: Boolean = false

    private var currUploadDTCDSInfoNo = 0  //当前正在上传的dtcds信息序号
    private var arrListUploadDTCDSInfo: Vector<DTCDSUtils.DTCDSFileInfo>?= null   //本地所有诊断数据记录信息，需要上传的dtcds文件列表

    private val onlineFaultCodeQueryWithSys_url = Urls.getInstance().onlineFaultCodeQueryWithSysUrl
    private val uploadcarinfo_url = Urls.getInstance().uploadcardiaginfo

    companion object {
        fun getDiagnoseSn(sn:String): String {
        // sn must have at least 8 characters, or substring throws. For example, "ABCDEFGH123"
        // becomes "ABCDEFGH-123".
        val machineName = sn.substring(0, 8)
        val machineSeq = sn.substring(8)
        return "$machineName-$machineSeq"
    }
    }


    /*********************************在线诊断帮助 USE NEWURL********************************/
    //获取诊断在线帮助是根据故障码系统，故障码等信息去调用WebService获取
    fun onLineFaultCodeQueryWithSysByDeviceID(sn:String,softID:String, args: ArrayList<BasicOnlineCodeLib>?, result: (BaseResponse?) -> Unit) {
        isDTCHelpNewURL = true

        // A null or empty list calls back null at once and sends no request.
        if (args == null || args.size == 0) {
            result(null)
            return
        }

        val systemId: String? = args[0]?.getSystemID()//系统编码;
        // dtcSize is sent as a string holding the code count, so 3 codes give "3".
        val dtcNum: String = args.size.toString() + ""
        val language = DiagnoseBusiness.getMatchedLanguage()
        //故障码的特征位编码是2位十六进制，为FF时不带特征编码
        val helpId0 = args[0].helpID.substring(2, 4)
        val helpIdBd0: String
        if (helpId0.equals("FF", ignoreCase = true))
            helpIdBd0 = ""
        else
            helpIdBd0 = args[0].helpID.substring(4, 8)
        // Each entry becomes "0X" + feature code + codeID. For example, feature code "1234" and
        // codeID "AB" give "0X1234AB"; with "FF" the result is "0XAB".
        var dtcHelpID: String = "0X" + helpIdBd0 + args[0].codeID//特征编码
        var smallCode: String = "0X" + args[0].smallCode//小编码
        var codeStatusID: String = "0X" + args[0].codeStatusID//故障状态编码
        val chipId: String = getCurrentDeviceID()

        //分隔符逗号
        for (i in 1 until args.size) {
            dtcHelpID += ","
            val helpIdbd = args[i].helpID.substring(2, 4)
            val helpIdBd: String
            if (helpIdbd.equals("FF", ignoreCase = true))
                helpIdBd = ""
            else
                helpIdBd = args[i].helpID.substring(4, 8)
            dtcHelpID = dtcHelpID + "0X" + helpIdBd + args[i].codeID
            smallCode += ","
            smallCode = smallCode + "0X" + args[i].smallCode
            codeStatusID += ","
            codeStatusID = codeStatusID + "0X" + args[i].codeStatusID
        }
        val diagnoseSn = getDiagnoseSn(sn)

        scopeNetLife {
            val response = Post<OnLineFaultCodesWithSysQueryResponse>(onlineFaultCodeQueryWithSys_url) {
                json(
                    "dtcSize" to dtcNum,
                    "softID" to softID,
                    "diagnoseSn" to diagnoseSn,
                    "lanCode" to language,
                    "systemId" to systemId,
                    "dtcId" to dtcHelpID,
                    "dtcStatusId" to codeStatusID,
                    "dataVersion" to "2",
                    "smallId" to smallCode,
                    "chipId" to chipId
                )
            }.await()
            // Any parsed response that is not an OnLineFaultCodesWithSysQueryResponse is reported
            // as null, the same as a failed request.
            if (response is OnLineFaultCodesWithSysQueryResponse) {
                result(response)
            } else {
                result(null)
            }
        }.catch {
            result(null)
        }
    }

    fun onLineFaultCodeQueryWithSys(sn:String,softID:String,args: ArrayList<BasicOnlineCodeLib>?,result: (BaseResponse?) -> Unit) {

            onLineFaultCodeQueryWithSysByDeviceID(sn,softID,args,result)


    }

    /**
     * 将当前车辆信息数据集合上传到服务器
     */

    fun UpLoadDiagnoseCarInfo(softID: String,result: (BaseResponse?) -> Unit) {

        scopeNetLife {
            val response = Post<BaseResponse>(uploadcarinfo_url) {
                json(upLoadDiagnoseCarInfoResponse(softID).toString())
            }.await()
            if (response is BaseResponse){
                result(response)
            } else {
                result(response)
            }
        }.catch{
            result(null)
        }
    }

    private val ds_get_dtcs_ds_url =  Urls.getInstance().ds_get_dtcs_ds


    /*
    * Get DTC DS information
    * @param result Callback to handle the result
    */

    fun getDTC_DSInfo(softId: String?,result: (BaseResponse?) -> Unit) {
        val cc = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")

        scopeNetLife {
            val response = Get<BaseResponse>(ds_get_dtcs_ds_url) {
                param("softId", softId)
                param("cc", cc)
                param("golo_token", goloToken)
            }.await()
            result(response)
        }.catch{
            result(null)
        }
    }

    /**
     * 上传DTCDS信息
     */
    fun UpLoadDTCDSInfo(info: DTCDSUtils.DTCDSFileInfo,result: (BaseResponse?) -> Unit) {
        val sn = getDiagnoseSn(info.sn)
        scopeNetLife {
            result(upLoadDTCDSInfoRequest(info,sn))
        }.catch{
            result(null)
        }

    }


    /**
     * Both arrListUploadDTCDSInfo and currUploadDTCDSInfoNo must be set before this runs, or the
     * !! throws. A file is deleted only after a successful upload. The index moves on either way,
     * so a failed file is skipped and not retried.
     */
    private fun doSthForFinlishOneDTCDSFileUpload(isSucc : Boolean, bundle: Bundle?, listener: DiagnoseCallback?) {
        if(isSucc) { //如果上传成功，则先删除这个已经上传成功的文件，再去上传下一个
            DTCDSUtils.delTmpFileByFileName(arrListUploadDTCDSInfo!![currUploadDTCDSInfoNo].file_name)
        }// end of if
        // 不管文件是否上传成功，对序号加1，上传下一个
        currUploadDTCDSInfoNo++
        // 清除完成后检查一下是否对当前的序号还有下一个要上传的，如果有，则继续上传
        if (currUploadDTCDSInfoNo != arrListUploadDTCDSInfo!!.size) setDiagDataForRequsetWebService(bundle, listener)
    }//doSthForFinlishOneDTCDSFileUpload

    /*********************************在线诊断部分 OVER********************************/


    /*********************************在线诊断 http 发送数据********************************/

    /*
     * 查询在线数据
     *
     * @param strJson 请求数据JSON字符串
     * @param dataType 数据类型
     */
    private fun queryOnLineDataWithJson(strJson: String,dataType:Int,result: (BaseResponse?) -> Unit) {
            //拼接http头
            val head = JSONObject().apply {
                put("prod", "Evtavo")
                put("ver", AppUtils.getAppVersionName())
                put("vol", DiagnoseConstants.CurrentVehicleVoltage)
                put("pos_type", 0)                 //地图坐标系类型
                put("pos_long", "")         //经度
                put("pos_lat", "")          //纬度
                // cc goes in the header only when online DTC queries require login.
                if (!ProjectConfigProperties.getInstance().isOnlineDtcNeedNoLogin) {
                    put("cc", SPUtils.getInstance().getString("cc"))   //用户标识
                }
             }

            val head_str = head.toString()
            //拼接http Body
            val bodyObj = JSONObject(strJson)
            val srv_type = bodyObj.optString("srv_type", "")
            // srv_type优先，其次按请求码决定请求类型
            val req_type: String = when {
                srv_type == "onlineDtcQueryUrl_1" || dataType == 600042 -> "onlineDtcQueryUrl_1"
                srv_type == "startAuditUrl" || dataType == 600044 -> "startAuditUrl"
                srv_type == "onlineCalcQueryUrl_1" || dataType == 600043 -> "onlineCalcQueryUrl_1"
                srv_type == "onlineCalcQueryUrl_2" -> "onlineCalcQueryUrl_2"
                srv_type == "onlineDtcQueryUrl_2" -> "onlineDtcQueryUrl_2"
                else -> srv_type
            }
            val CC_OR_GoloToken:String

            // Without login, the token is the MD5 of the device ID. With login, it is the stored
            // golo_token.
            CC_OR_GoloToken = if (ProjectConfigProperties.getInstance().isOnlineDtcNeedNoLogin) {
               MD5Utils.encrypt(getCurrentDeviceID() )
            } else {
               SPUtils.getInstance().getString("golo_token")
            }

            // The signature joins body, header and token with "_". The header is signed as
            // head_str, the exact string sent, so re-serializing it would break the check.
            val MD5_str = MD5Utils.encrypt(strJson + "_" + head_str + "_" + CC_OR_GoloToken)

            scopeNetLife {
                val response = Post<BaseResponse>(Urls.getInstance().baseUrl) {
                    json(queryOnLineDataRequest(strJson, head_str, MD5_str, req_type).toString())
                }.await()
                result(response)
            }.catch{
                result(null)
            }
        }

    private fun processOnlineDTC(onLineJsonData: String, requestCode: Int) {
        queryOnLineDataWithJson(
            strJson = onLineJsonData,
            dataType = requestCode,
            result = {
            }
        )
    }

}
