package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.PushCommunityBean
import com.drake.net.reflect.TypeToken

/**
 * PushCommunityBean 的类型令牌，用于响应转换
 */
object PushCommunityTypeToken : TypeToken<PushCommunityBean>()
