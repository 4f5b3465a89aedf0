package com.evtavo.diagnosebase.utils.report

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.SystemFaultCodeDetailListBean

/**
 * Type token used to resolve the conversion type of SystemFaultCodeDetailListBean
 */
class SystemFaultCodeDetailBeanToken : TypeToken<SystemFaultCodeDetailListBean>()
