/*
 * Presets of envelope key names plus the success code value per backend, each passed whole to
 * SerializationConverter1's secondary constructor.
 */
package com.evtavo.baisc.http.converter

enum class ConverterEnum(
    val success: String,
    val codeKey: String,
    val msgKey: String,
    val dataKey: String
) {
    /**
     * The only preset whose data key is "result", so it alone gets SerializationConverter1's patch
     * for an empty or null result.
     */
    THINK_CLOUD(
        success = "S0000",
        codeKey = "appCode",
        msgKey = "appMesg",
        dataKey = "result"
    ),
    THINK_TOOL(
        success = "200",
        codeKey = "code",
        msgKey = "message",
        dataKey = "data"
    ),
    THINK_DEVICE(
        success = "0",
        codeKey = "code",
        msgKey = "message",
        dataKey = "data"
    ),
    THINK_BBS(
        success = "0",
        codeKey = "code",
        msgKey = "msg",
        dataKey = "data"
    );
}
