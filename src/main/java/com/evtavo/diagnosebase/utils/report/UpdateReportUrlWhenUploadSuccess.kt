/*
 * Reports a successful upload to the file service through the message client, sending the report
 * ID and data as text, and stores a local record whenever the service returns false.
 */
package com.evtavo.diagnosebase.utils.report

import android.content.Context
import com.melbevan.ramessageclient.RaClientApi
import com.evtavo.thinkfile.service.RaMessageThinkFileService
import com.evtavo.thinkfile.service.option.record.RecordTool
import org.json.JSONObject

/**
 * 更新上传文件的链接
 * @param context 上下文
 * @param reportId 上传的报告ID
 * @param dataJson 报告数据
 */
suspend fun updateReportUrlWhenUploadSuccess(
    context: Context,
    reportId: String,
    dataJson: JSONObject
){
    val result = RaClientApi.INSTANCE.create(context, RaMessageThinkFileService::class.java).updateReportUrlWhenUploadSuccess(reportId, dataJson.toString())
    // 更新失败时记录下来
    if (!result){
        // The record holds reportId and dataJson, with dataJson nested as a string rather than an
        // object, so it keeps the data for that report.
        val jsonObj = JSONObject()
        jsonObj.put("reportId",reportId)
        jsonObj.put("dataJson",dataJson.toString())
        RecordTool.addRecord(
            "报告上传成功",
            "星卡档案",
            jsonObj.toString()
        )
    }
}
