/*
 * Snapshots the current vehicle and diagnose state from three sources and later writes it back:
 * DiagnoseInfo, the running info from DiagnoseCreate, and DiagnoseConstants. The init block gives
 * every field a default and then calls saveDiagnoseInfo, so a new instance already holds the
 * current values. recoverDiagnoseInfo pushes the stored values back into all three sources.
 * Creating an instance and later calling recover therefore undoes any changes made in between.
 */
package com.evtavo.diagnosebase.bean

import android.text.TextUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.evtavo.diagnosebase.DiagnoseCreate

/**
 * 诊断页面信息实体
 */
class DiagnoseBean {
    // 车辆信息
    var carModel: String // 车型
    var year: String // 年份
    var carBrand: String // 品牌
    var vin: String // VIN码
    var plate: String // 车牌号

    // 驱动状态
    var driverConnStatus: Boolean

    // 诊断输入条件
    var diagInputType: String

    init {
        carModel = ""
        year = ""
        carBrand = ""
        plate = ""
        diagInputType = ""
        driverConnStatus = false
        vin = ""
        saveDiagnoseInfo()
    }

    /**
     * 暂存当前诊断的车辆信息
     */
    fun saveDiagnoseInfo(): DiagnoseBean {
        // 车型
        carModel = if (TextUtils.isEmpty(DiagnoseInfo.getInstance().model)) {
            // DiagnoseInfo wins when it is non-empty; otherwise the running info's car_series is
            // used, else an empty string.
            if (TextUtils.isEmpty(DiagnoseCreate.getDiagnoseRunningInfo()?.car_series)) ""
            else DiagnoseCreate.getDiagnoseRunningInfo()!!.car_series
        } else {
            DiagnoseInfo.getInstance().model
        }

        // 年款
        year = if (TextUtils.isEmpty(DiagnoseInfo.getInstance().year)) {
            if (TextUtils.isEmpty(DiagnoseCreate.getDiagnoseRunningInfo()?.year)) ""
            else DiagnoseCreate.getDiagnoseRunningInfo()!!.year
        } else {
            DiagnoseInfo.getInstance().year
        }

        // 品牌
        carBrand = if (TextUtils.isEmpty(DiagnoseInfo.getInstance().make)) {
            // The brand has three levels: DiagnoseInfo make, then the running carSoftName, then
            // DiagnoseConstants.CAR_BRAND, else an empty string.
            if (TextUtils.isEmpty(DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName)) {
                if (TextUtils.isEmpty(DiagnoseConstants.CAR_BRAND)) ""
                else DiagnoseConstants.CAR_BRAND
            } else {
                DiagnoseCreate.getDiagnoseRunningInfo()!!.carSoftName
            }
        } else DiagnoseInfo.getInstance().make

        plate = DiagnoseConstants.LICENSEPLATE ?: ""
        // A null input type is stored as "0".
        diagInputType = DiagnoseConstants.DIAG_INPUT_TYPE ?: "0"
        driverConnStatus = DiagnoseConstants.driviceConnStatus
        // Unlike the fields above, this chain checks for null, not emptiness, so an empty VIN_CODE
        // is kept and DiagnoseInfo's vin is skipped.
        vin = DiagnoseConstants.VIN_CODE ?: DiagnoseInfo.getInstance().vin ?: ""
        // Returns this so a caller can refresh the snapshot and use it in one expression.
        return this
    }

    /**
     * 恢复诊断页面的车辆信息
     */
    fun recoverDiagnoseInfo() {
        // 车型
        DiagnoseCreate.getDiagnoseRunningInfo()?.car_series = carModel
        // When there is no running info, the safe call above skips it and only DiagnoseInfo
        // receives the model.
        DiagnoseInfo.getInstance().model = carModel

        // 年款
        DiagnoseCreate.getDiagnoseRunningInfo()?.year = year
        DiagnoseInfo.getInstance().year = year

        // 品牌
        DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName = carBrand
        DiagnoseInfo.getInstance().make = carBrand
        // CAR_BRAND is also set, so the brand fallback in saveDiagnoseInfo matches make.
        DiagnoseConstants.CAR_BRAND = carBrand

        DiagnoseConstants.LICENSEPLATE = plate
        DiagnoseConstants.DIAG_INPUT_TYPE = diagInputType
        DiagnoseConstants.driviceConnStatus = driverConnStatus
        DiagnoseConstants.VIN_CODE = vin
        // Stored values, including empty ones, overwrite the current values unconditionally.
        DiagnoseInfo.getInstance().vin = vin
    }
}
