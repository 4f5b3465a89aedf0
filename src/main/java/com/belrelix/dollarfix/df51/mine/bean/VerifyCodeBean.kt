/*
 * Serializable verification-code response; only data has a default, so code, message and time must
 * be present when decoding.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeBean(
    // 状态码
    val code: Int,
    // 验证码内容
    // 一次性验证码
    var data: VerifyData = VerifyData(),
    // 请求结果
    val message: String,
    val time: Int,
) {
    /**
     * Puts message in single quotes and wraps the data label in backticks.
     */
    override fun toString(): String {
        return "VerifyCodeBean(code=$code, `data`=$data, message='$message', time=$time)"
    }
}
