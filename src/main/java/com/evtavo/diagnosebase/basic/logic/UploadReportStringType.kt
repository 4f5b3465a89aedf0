package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken

/**
 * 上传报告数据结果
 */
class UploadReportStringType : TypeToken<String>()
