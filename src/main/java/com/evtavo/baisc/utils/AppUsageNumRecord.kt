/*
 * Keeps a countdown in SharedPreferences through SPUtils: each call reads the stored count, 10
 * when it is absent, and writes it back one lower, never below 0.
 */
package com.evtavo.baisc.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 未登录时应用的剩余使用次数
 */
object AppUsageNumRecord {

    private const val KEY_APP_REST_USAGE_NUM = "app_rest_usage_num"

    // 首次使用时的次数
    private const val DEFAULT_REST_USAGE_NUM = 10

    /**
     * 使用一次，剩余次数减一(不小于 0)
     */
    fun setAppRestUsageNum() {
        val rest = SPUtils.getInstance().getInt(KEY_APP_REST_USAGE_NUM, DEFAULT_REST_USAGE_NUM)
        SPUtils.getInstance().put(KEY_APP_REST_USAGE_NUM, if (rest > 0) rest - 1 else 0)
    }
}
