package com.evtavo.thinkfile.service

import com.melbevan.IRaMessageInterface

/**
 * thinkfile数据库增删改查服务
 */
interface RaMessageThinkFileService : IRaMessageInterface {
    /**
     * 开始诊断
     */
    suspend fun startDiagnose(sn : String, softPackageId : String, version:String = ""): Boolean

    /**
     * 保存诊断结束后的数据
     */
    suspend fun finishDiagnose(dataJson: String): Boolean

    /**
     * 保存客户信息结果
     */
    suspend fun chooseCustomerResult(customerJson: String)

    /**
     * start share callback
     */
    suspend fun shareStartCallback()

    /**
     * finish share callback
     */
    suspend fun shareFinishCallback(isShareSuccess: Boolean)

    /**
     * 最新一份报告pdf保存本地路径，会自动清除上份报告的本地缓存
     */
    suspend fun updateLocalReport(): Boolean

    /**
     * Deletes every stored file record, not just reports; the Boolean reports whether it
     * succeeded.
     */
    suspend fun deleteAllThinkFile(): Boolean

    /**
     * 删除所有报告
     */
    suspend fun deleteAllThinkReport(): Boolean

    /**
     * 获取报告列表
     *  @param softPackageId 软件包ID
     *  @param vin
     */
    suspend fun getThinkReportList(softPackageId: String, vin: String): String

    /**
     * 根据报告集合ID获取报告列表
     *  @param reportId  报告集合ID
     */
    suspend fun getThinkReportByReportId(reportId: String): String

    /**
     * 根据VIN获取车架信息
     *  @param vin
     */
    suspend fun getCarInfoByVin(vin: String): String


    /**
     * 保存可视化检测的报告
     */

    suspend fun saveReport(reportJson: String):Boolean

    /**
     * 删除单个报告
     */
    suspend fun  removeReportById(reportId: Long):Boolean

    /**
     * 更新上传成功后的url
     *  @param reportId  报告ID
     *  @param dataJson
     */
    suspend fun updateReportUrlWhenUploadSuccess(reportId: String, dataJson: String): Boolean
}
