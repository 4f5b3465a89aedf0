/*
 * Type token that captures PlateBean as a generic type for conversion.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.PlateBean

class PlateByVinTypeToken : TypeToken<PlateBean>()
