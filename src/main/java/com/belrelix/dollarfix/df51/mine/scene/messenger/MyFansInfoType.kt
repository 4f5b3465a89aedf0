/*
 * A type token for MineFollowUserInfoBean, used when decoding the fans list response.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineFollowUserInfoBean
import com.drake.net.reflect.TypeToken

class MyFansInfoType : TypeToken<MineFollowUserInfoBean>()
