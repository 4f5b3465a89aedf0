/*
 * Captures the BaseResponse type that postAskOnLine passes to its converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.BaseResponse

internal class AskOnLineResponseType : TypeToken<BaseResponse>()
