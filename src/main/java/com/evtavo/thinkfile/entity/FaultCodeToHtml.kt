package com.evtavo.thinkfile.entity

/**
 * 故障码转为html
 */
data class FaultCodeToHtml(
    var reportType:Int?,    //型号
    var repairState:Int,    //修复状态
    var createTime:String,   //创建时间
    var json:String?,   //诊断信息
)
