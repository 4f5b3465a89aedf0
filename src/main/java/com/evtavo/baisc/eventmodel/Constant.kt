package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.http.url.THINK_CAR_USER_HOST

/**
 * 账号接口的地址
 */
object Constant {
    // 用户服务域名，接口路径如 "v2/user/login" 直接拼在后面
    val HOST: String = THINK_CAR_USER_HOST
}
