/*
 * Captures AutoCarBean as a runtime Type for the response converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.AutoCarBean

class AutoCarBeanTypeToken : TypeToken<AutoCarBean>()
