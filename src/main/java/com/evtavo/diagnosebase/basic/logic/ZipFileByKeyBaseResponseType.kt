package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * 上传数据结果
 */
class ZipFileByKeyBaseResponseType : TypeToken<BaseResponse>()
