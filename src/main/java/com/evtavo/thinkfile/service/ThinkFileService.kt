/*
 * Declares the archive operations around a diagnosis: starting and finishing it with timestamps
 * the caller passes in, saving, listing and removing reports, and clearing all stored files or
 * reports. Only the list and save calls suspend.
 */
package com.evtavo.thinkfile.service

/**
 * 档案服务
 */
interface ThinkFileService {

    /**
     * 开始诊断
     */
    fun startDiagnose(sn : String, softPackageId : String, version:String = "", startTime: String)

    /**
     * 保存诊断结束后的数据
     */
    fun finishDiagnose(dataJson: String,endTime:String)

    /**
     * 最新一份报告pdf保存本地路径，会自动清除上份报告的本地缓存
     */
    fun updateLocalReport()

    /**
     * 删除所有档案信息
     */
    fun deleteAllThinkFile()

    /**
     * 删除所有报告
     */
    fun deleteAllThinkReport()

    /**
     * 获取报告列表
     *  @param softPackageId 软件包ID
     *  @param vin
     */
    suspend fun getThinkReportList(softPackageId: String, vin: String): String



    /**
     * 保存可视化检测的报告
     */
    suspend fun saveReport(reportJson: String,saveTime: String,callback: ((Boolean) -> Unit)?= null):Boolean

    /**
     * Takes the item as JSON and returns nothing. The optional callback is null by default, so it
     * can be omitted; when given, it receives a Boolean and a String.
     */
    suspend fun saveEobdReport(eobdItemBeanJson: String,callback: ((Boolean,String) -> Unit)?= null)

    /**
     * 删除单个报告
     */
    fun  removeReportById(reportId: Long):Boolean

    /**
     * 更新上传成功后的url
     *  @param reportId  报告ID
     *  @param dataJson
     */
    fun updateReportUrlWhenUploadSuccess(reportId: String, dataJson: String)

    /**
     * 保存截图路径
     */
    fun saveScreenshotWhenDiagnose(path: String)
}
