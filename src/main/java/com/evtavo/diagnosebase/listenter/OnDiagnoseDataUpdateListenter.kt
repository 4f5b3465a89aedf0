package com.evtavo.diagnosebase.listenter

import com.renvenix.diagnosemodule.bean.BasicAITHDIMData
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicECUFlashShowBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicFlowChartBean
import com.renvenix.diagnosemodule.bean.BasicJLDatastreamBean
import com.renvenix.diagnosemodule.bean.BasicListFrmData
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.BatData.BatDataDsBaseData
import com.renvenix.diagnosemodule.bean.HealthDiagData.BasicHealthDiagConditionData
import com.renvenix.diagnosemodule.bean.HealthDiagData.BasicHealthDiagProcessData

/**
 * 诊断返回数据回调
 */
interface OnDiagnoseDataUpdateListenter {
    /**
     * 版本信息的回调
     * @param systemStatusList 动态数据列表
     * @param isContinue 是否继续接收数据（防抖动标识）
     */
    fun updateSystemStatusListener(systemStatusList:ArrayList<BasicSystemStatusBean>, isContinue:Boolean)

    /**
     * 故障码返回的回调
     * @param faultCodeList 故障码数据列表
     * @param buttonList 按钮数据列表
     */
    fun updateFaultCodesListener(faultCodeList:ArrayList<BasicFaultCodeBean>, buttonList:ArrayList<BasicButtonBean>)

    /**
     * 主动测试的回调
     * @param activeDataList 动态数据列表
     * @param activeTestButton 按钮数据列表
     */
    fun updateActiveTestListener(activeDataList: ArrayList<BasicDataStreamBean>, activeTestButton:ArrayList<BasicButtonBean>)

    /**
     * 动态数据的回调
     * @param dataStreamList 动态数据列表
     */
    fun updateDataStreamListener(dataStreamList:ArrayList<BasicDataStreamBean>)

    /**
     * 特殊功能的回调
     * @param titleList 标题数据列表
     * @param valueList 原始数据列表
     * @param buttonList 按钮数据列表
     */
    fun updateSpeciaFuntionListener(titleList:ArrayList<BasicSpeciaFunctionBean>, valueList:ArrayList<ArrayList<BasicSpeciaFunctionBean>>, buttonList:ArrayList<BasicButtonBean>)

    /**
     * 流程图频道区间刷新的通用回调
     * @param basicBean 当前单体数据对象
     */
    fun updateChannelWindowsFragmentData(basicBean: BasicBean)

    /**
     * 流程图刷新的通用回调
     * @param flowChartBean 当前单体数据对象
     */
    fun updateFlowChartData(flowChartBean: BasicFlowChartBean)

    /**
     * 解锁车辆相关的初始化数据刷新通用回调
     * @param dataType 类型标识
     * @param listData 流程图步骤数据列表
     */
    fun updataHealthConditionData(dataType: String, listData: ArrayList<BasicHealthDiagConditionData>)
    /**
     * Same shape as updataHealthConditionData but carries process data.
     */
    fun updataHealthProcessProcessData(dataType: String, listData: ArrayList<BasicHealthDiagProcessData>)

    /**
     * 解锁车辆MileageData
     */
    fun updateIMReadinessData(dataType: String, listData: ArrayList<BasicAITHDIMData>)

    /**
     * 启动左侧fragment的回调
     * @param dataType 类型标识
     * @param listData 系统状态步骤数据列表
     */
    fun updateLeftSystemStatusFragmentData(isRefresh: Boolean, dataType: Int, listData: ArrayList<BasicBean>)

    /**
     * 获取通道信息的回调
     * @param basicListFrmData 标题数据对象
     */
    fun updateSpeciaListsFragmentData(basicListFrmData: BasicListFrmData)

    /**
     * 大屏语音播报的回调
     * @param content 播报内容
     */
    fun updateArgingWindowListener(content: String)

    /**
     * 斜坡监测的回调
     * @param dataType 类型标识
     * @param listData 原始数据
     */
    fun updateVehicleDataStream(dataType: String, listData: ArrayList<BasicJLDatastreamBean>)

    /**
     * 环保检测的回调
     * @param dataType 类型标识
     * @param listData 原始数据
     */
    fun updateEnvironmentalProtectionData(dataType: String, listData: ArrayList<BasicBean>)

    /**
     * 电池数据流页面的通用回调
     * @param dataList 数据源数据
     */
    fun updateBatDataStreamData(dataList: ArrayList<BatDataDsBaseData>)

    /**
     * 重刷ECU页面数据跟新回调
     * @param showData 刷写页面回到数据
     */
    fun updateSkyEcuRefreshFragmentData(showData: ArrayList<BasicECUFlashShowBean>)

    /**
     * 数据流重写回调
     */
    fun updateSpeciaDatastream(fullDatastreamdara: ArrayList<BasicDataStreamBean>, freezeDatastreamdara: ArrayList<BasicDataStreamBean>)
    /**
     * 获取列表数据之外的Topo图刷新数据
     */
    fun refreshTopoViewtData(data: Int)

    /**
     * 判断是否需要刷新FrameID的界面
     */
    fun refreshMultipageShowFragmentData()
}
