package com.evtavo.diagnosebase.utils.report

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.SystemFaultCodeDetailBean1

/**
 * Type token used to resolve the conversion type of SystemFaultCodeDetailBean1
 */
class SystemFaultCodeDetailBeanToken : TypeToken<SystemFaultCodeDetailBean1>()
