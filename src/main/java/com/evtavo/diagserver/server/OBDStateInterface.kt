/*
 * A callback contract for OBD self-diagnosis events: connection, start of checking, JSON results,
 * vehicle make, fir completion, error switch, diagnosis support, voltage and menu, all delivered
 * without return values.
 */
package com.evtavo.diagserver.server

import org.json.JSONObject

interface OBDStateInterface {
    /** 通讯弹窗
     *  这部分主要为OBD诊断中的自诊断的状态
     *
     *  包含连接状态、OBD开始检测、点亮、OBD数据、Mil灯、fir结果、
     *
     *  */

    fun onConnection(isConnect: Boolean)

    fun onObdStartCheck()

    fun onImResultData(json: JSONObject)

    // 车型匹配信息
    fun onCarInfo(make: String)

    // fir匹配结果
    fun onFirFixFinsh()

    /**
     * Pairs an OBDFunctionError constant with the related package id.
     */
    fun onObdSwitch(obdFunctionError: OBDFunctionError, packageId: String)

    //是否支持诊断
    fun onSupportDiag(isSupport:Boolean)

    //OBD诊断页进度加载页面圈圈显示
    fun showWaitDialog(onDismissListener: (dismiss: Boolean) -> Unit)

    fun onVoltage(volt: String)

    fun onMenu()

}
