package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineFollowUserInfoBean
import com.drake.net.reflect.TypeToken

/**
 * Type token that lets the converter deserialize into MineFollowUserInfoBean.
 */
class FollowUserInfoType : TypeToken<MineFollowUserInfoBean>()
