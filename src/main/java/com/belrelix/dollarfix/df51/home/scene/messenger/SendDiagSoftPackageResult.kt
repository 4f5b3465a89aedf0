package com.belrelix.dollarfix.df51.home.scene.messenger

/**
 * 发送诊断版本结果
 * @receiver CarInfoMessenger
 * @param type Int
 */
fun CarInfoMessenger.sendDiagSoftPackageResult(type : Int) {
    // Forwards type unchanged to sendResult.
    return sendResult(type)
}
