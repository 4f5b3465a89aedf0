package com.evtavo.diagserver.server

interface ThinkFileService {



    /**
     *  保存截屏信息
     */
    fun saveScreenshotWhenDiagnose(path: String)

    /**开始诊断
     * @param sn 序列号
     * @param softPackageId 软件包的ID
     * @param version 软件包版本号
     */
    fun startDiagnose(sn: String, softPackageId: String, version: String)


    /**开始诊断
     */
    fun startDiagnose(sn: String, softPackageId: String, version: String = "", startTime: String)

    /**
     * 结束诊断
     *  @param dataJson 诊断数据
     *  @param endTime 结束时间
     */
    fun finishDiagnose(dataJson: String, endTime: String)

    /*
    * 保存报告
    *
    *
     */
    suspend fun saveReport(reportJson: String, saveTime: String, callback: ((Boolean) -> Unit)? = null): Boolean



    /**更新报告的url
     *
     * @param reportId 报告ID
     * @param dataJson 更新之后的成功的数据
     */
    fun updateReportUrlWhenUploadSuccess(reportId: String, dataJson: String)


    /**
     * EOBD报告
     */
    suspend fun saveEobdReport(eobdItemBeanJson: String, callback: ((Boolean, String) -> Unit)? = null)

    /**
     * 本地数据跟远程数据合并
     */
    fun updateLocalReport()

    /*
 删除所有think的文件
  */
    fun deleteAllThinkFile()


    /*
 删除所有报告
     */
    fun deleteAllThinkReport()


    /**
     * Takes a Long id, whereas the other report calls use String ids; the result tells whether the
     * removal succeeded.
     */
    fun removeReportById(reportId: Long):Boolean


}
