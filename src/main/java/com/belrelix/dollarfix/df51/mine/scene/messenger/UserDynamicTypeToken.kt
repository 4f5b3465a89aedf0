/*
 * TypeToken subclass that keeps MineUserAllNewsFeedBean as a runtime type for a converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineUserAllNewsFeedBean
import com.drake.net.reflect.TypeToken

class UserDynamicTypeToken : TypeToken<MineUserAllNewsFeedBean>()
