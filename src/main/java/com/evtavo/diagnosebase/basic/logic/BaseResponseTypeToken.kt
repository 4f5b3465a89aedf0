/*
 * Supplies the BaseResponse Type that postBaseResponse hands to its converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.BaseResponse

class BaseResponseTypeToken : TypeToken<BaseResponse>()
