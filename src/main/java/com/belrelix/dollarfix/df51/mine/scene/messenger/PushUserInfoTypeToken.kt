package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.PushUserInfoBean
import com.drake.net.reflect.TypeToken

/**
 * PushUserInfoBean 的类型令牌，用于响应转换
 */
object PushUserInfoTypeToken : TypeToken<PushUserInfoBean>()
