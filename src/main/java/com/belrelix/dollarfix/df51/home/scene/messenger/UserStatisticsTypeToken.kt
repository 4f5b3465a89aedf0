package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.reflect.TypeToken

/**
 * 用户统计信息返回的 Map 类型
 */
class UserStatisticsTypeToken : TypeToken<Map<String, String>>()
