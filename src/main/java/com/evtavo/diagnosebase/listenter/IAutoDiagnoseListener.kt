/*
 * Callbacks for the one-tap scan: starting it, receiving matched vehicle models as one
 * comma-separated string, VIN and version data, readiness status, the connection result and
 * messages to show.
 */
package com.evtavo.diagnosebase.listenter

/**
 * 一键扫描的回调
 */
interface IAutoDiagnoseListener {
    /**
     * 一键扫描
     */
    fun startAutoSearch()

    /**
     * 主页面车型匹配部分：接收ECU DTC诊断结果字符串,内部链接的车型是根系统版本号进行选择
     * 一键扫描通知主界面车型匹配根据诊断内部的车型匹配，缓存车型显示到提示语界面，该字符串用逗号进行分隔
     */
    fun getResultByAutoSearchInTypeModel(ret: String)

    /**
     * 主页面部分,一键扫描通过读取FC_RDVIFVR 的版本号和VIN码
     */
    // softId  表示 FC各模块版本号、软件包号、次软件包号、ACM页面、软件包路径、车型路径用逗号分隔
    fun getVinByAutoSearch(vin: String, softId: String, diagConf: String)

    /**
     * 主页面部分:一键扫描通过交互IMReadiness \ 1
     */
    fun readIMStatus(systemVer: String, hardVer: String, softId: String, isUpload: Boolean)

    /**
     * Reports whether connecting to the device succeeded.
     */
    fun connectDevice(isSuccess: Boolean)

    /**
     * 主页面部分
     * 显示提示语，主语跟发送数据一致
     */
    fun showMessage(message: String)
}
