/*
 * Returns "64" only when the device lists arm64-v8a among its 64-bit ABIs, and "32" otherwise,
 * including for other 64-bit ABIs.
 */
package com.evtavo.baisc.utils

import android.os.Build

/**
 * @description : 手机信息工具类
 */
object PhoneInfoUtils {

    /*获取 App 使用的位数*/
    fun getAppBit(): String {
        var abis = Build.SUPPORTED_64_BIT_ABIS
        return if ((abis != null) && (abis.isNotEmpty())) {
            var isArm64V8a: Boolean = false

            for (abi in abis) {
                if (abi == "arm64-v8a") {
                    isArm64V8a = true
                    break
                }
            }

            if (isArm64V8a) {
                "64"
            } else {
                "32"
            }

        } else {
            "32"
        }
    }
}
