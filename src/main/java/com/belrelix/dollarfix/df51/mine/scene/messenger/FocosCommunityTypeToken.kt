package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineCommunityBean
import com.drake.net.reflect.TypeToken

/**
 * MineCommunityBean 的类型令牌，用于响应转换
 */
object FocosCommunityTypeToken : TypeToken<MineCommunityBean>()
