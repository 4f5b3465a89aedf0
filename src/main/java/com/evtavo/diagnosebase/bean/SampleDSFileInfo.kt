package com.evtavo.diagnosebase.bean

import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean
import java.io.Serializable

/**
 * Implements Serializable, so every field type must be serializable too, including each element of
 * arrData. Every field has a default, so a no-argument construction yields empty strings,
 * createDate 0 and statusType 1.
 */
data class SampleDSFileInfo(
	var srcSerialNo: String = "",//数据流咋文件里面的crc值
	var softPackageId: String = "",//诊断数据包id
	var dataVersion: String = "",//数据流列表版本
	var fileName: String = "",//文件名称
	var sysNameId: String = "",//系统名称ID
	var vehicleSoftName: String = "",//系统对应的软件名称
	var createDate: Long = 0L,//文件创建的时间
	var sysName: String = "",//系统名称
	var model: String = "",//车型
	var year: String = "",//年份
	var vin: String = "",//vin
	var isCheck: Boolean = false,//是否选中
	var systemUuid: String = "",//数据流的获取pid例如0101的值
	var language: String = "",//录制语言
	var statusType: Int = 1,//文件类型的状态(0.翻译中;1.翻译完成;)
	var arrData: List<BasicSampleDataStreamBean> = ArrayList()//公共数据流数据
) : Serializable {
}
