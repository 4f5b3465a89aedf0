/*
 * Fills a POST body with softId and the make, VIN, model and year read from DiagnoseInfo and
 * DiagnoseConstants, plus a sign derived from the same values.
 */
package com.evtavo.diagnosebase.basic.logic

import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.drake.net.request.BodyRequest
import com.evtavo.diagnosebase.utils.SignUtils

/**
 * @description 上传诊断车辆信息的请求参数
 */
internal class UpLoadDiagnoseCarInfoBlock(private val softId: String) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.converter = HttpConverter()
        request.param(
            "autoCode", softId
        )
        request.param(
            "make", DiagnoseInfo.getInstance().make
        )
        request.param(
            "vin", DiagnoseConstants.VIN_CODE
        )
        request.param(
            "model", DiagnoseInfo.getInstance().model
        )
        request.param(
            "year", DiagnoseInfo.getInstance().year
        )
        // The values are joined with underscores as softId_VIN_make_model_year, not in parameter
        // order; for softId A1, VIN V9, make M, model X and year 2020 this gives A1_V9_M_X_2020.
        val signStr = softId + "_" + DiagnoseConstants.VIN_CODE + "_" + DiagnoseInfo.getInstance().make + "_" +
                DiagnoseInfo.getInstance().model + "_" + DiagnoseInfo.getInstance().year
        val sign = SignUtils.encrypt(signStr)
        request.param("sign", sign)
    }
}
