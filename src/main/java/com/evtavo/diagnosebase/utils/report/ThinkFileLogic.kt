/*
 * Sends diagnosis start and finish events to the ThinkFile service, looked up through
 * ServiceManager. At start it passes the serial, package ID and version unless the package is
 * AUTOSEARCH. At finish, and only for a bound session, it builds a JSON record with vin, vid and
 * brand/model/year. Those values come from DiagnoseInfo, with running-info fields as fallbacks.
 */
package com.evtavo.diagnosebase.utils.report

import com.blankj.utilcode.util.LogUtils
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagserver.server.ThinkFileService
import com.xiaojinzi.component.impl.service.ServiceManager
import org.json.JSONObject

object ThinkFileLogic {
    private const val TAG = "ThinkFileLogic"
    /**
     * 诊断开始时通知ThinkFile服务（自动搜索除外）
     */
    fun saveThinkFileRecordWhenDiagnoseStart(sn: String, softPackageId: String, softVersion: String) {
        try {
            if (softPackageId != "AUTOSEARCH") {
                // If the lookup yields null, the safe call skips the notification.
                ServiceManager.get(ThinkFileService::class.java)?.startDiagnose(sn, softPackageId, softVersion)
            }
        } catch (e: NoClassDefFoundError) {
            LogUtils.dTag(TAG,"ThinkFileService服务实现未载入")
        }
    }

    /**
     * 诊断结束时组装车辆信息（仅在绑定状态下）
     */
    fun updateThinkFileRecordWhenDiagnoseFinish() {
        val runningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
        // Nothing is built without running info or when the session is not bound.
        if (runningInfo == null || !runningInfo.isBinding) {
            return
        }
        val diagnoseBean = JSONObject()
        val jsonObject = JSONObject()
        diagnoseBean.put("vin", DiagnoseInfo.getInstance().vin)
        diagnoseBean.put("vid", DiagnoseCreate.getDiagnoseRunningInfo()?.vid ?: "")
        var mMake = DiagnoseInfo.getInstance().make
        if (mMake == null) {
            mMake =
                DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName
        }
        // 将\n 替换成空格
        if (mMake != null && mMake.contains("\n")) {
            // Example: "BMW\nX5\n" becomes "BMW X5 ", and one trailing space is then dropped,
            // giving "BMW X5".
            mMake = mMake.replace("\n", " ")
            if (mMake[mMake.length - 1].toString() == " ") {
                mMake = mMake.substring(0, mMake.length - 1)
            }
        } else {
            mMake = DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid
        }
        var mModel = DiagnoseInfo.getInstance().model
        var mYear = DiagnoseInfo.getInstance().year
        // Model and year fall back to car_series and year from running info when null or empty,
        // and become "" if those are null too.
        if (mModel.isNullOrEmpty()) {
            mModel =
                DiagnoseCreate.getDiagnoseRunningInfo()?.car_series ?:
            ""
        }
        if (mYear.isNullOrEmpty()) {
            mYear =
                DiagnoseCreate.getDiagnoseRunningInfo()?.year ?:
            ""
        }
        jsonObject.put("brand", mMake)
        jsonObject.put("model", mModel)
        jsonObject.put("year", mYear)
        diagnoseBean.put("data_json", jsonObject)
        diagnoseBean.put("data_version", "1")
        try {
            if (DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid == "AUTOSEARCH") {

            } else {

            }
        }catch (e: NoClassDefFoundError){
            e.printStackTrace()
        }

    }

}
