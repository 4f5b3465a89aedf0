/*
 * Lists reply strings from the ELM327 adapter and the app's own error codes, and finds listed ones
 * inside a raw response. Only elist is searched, so timeout and the underscore codes never match.
 */
package com.belrelix.dollarfix.elm327.constant

object ELMResult {
    const val unknown = "?"
    const val actAlert = "ACT ALERT"
    const val eACTAlert = "!ACT ALERT"
    const val bufferFull = "BUFFER FULL"
    const val busBusy = "BUS BUSY"
    const val busError = "BUS ERROR"
    const val timeout = "TIMEOUT"
    const val canError = "CAN ERROR"
    const val dataError = "DATA ERROR"
    const val eDataError = "<DATA ERROR"//数据错误
    const val errxx = "ERRxx"
    const val fbError = "FB ERROR"
    const val lpAlert = "LP ALERT"
    const val eLpAlert = "!LP ALERT"
    const val lvReset = "LV RESET"
    const val eRXError = "<RX ERROR"
    const val unableToConnect = "UNABLE TO CONNECT"
    const val noData = "NO DATA"
    const val stopped = "STOPPED"
    const val responseErr = "RESPONSE_ERR" //无响应
    const val notSupport = "NOT_SUPPORT"
    const val operateErr = "OPERATE_ERR"
    const val btConnectedErr = "BT_CONNECTED_ERR"
    const val transparentModeErr = "TRANSPARENT_MODE_ERR"
    /**
     * Order decides the result: "?" is checked first, and plain forms precede their "!" or "<"
     * variants, so "<DATA ERROR" yields dataError.
     */
    val elist = arrayOf(unknown,actAlert,eACTAlert,bufferFull,busBusy,busError,canError,dataError,
            eDataError,errxx,fbError,lpAlert,eLpAlert,lvReset,eRXError,
            unableToConnect,noData,stopped)

    /**
     * Returns the first elist entry found in input, or null; empty input finds nothing.
     */
    fun hasError(input:String):String?{
        for(value in elist){
            if(input.contains(value)){
                return value
            }
        }
        return null
    }

    /**
     * Same scan as hasError, but appends only that first match to list.
     */
    fun contain(input:String, list:MutableList<String>):Boolean{
        for(value in elist){
            if(input.contains(value)){
                list.add(value)
                return true
            }
        }
        return false
    }

}
