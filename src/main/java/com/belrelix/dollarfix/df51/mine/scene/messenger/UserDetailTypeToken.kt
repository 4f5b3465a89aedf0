/*
 * A fixed TypeToken subclass whose captured type is UserDetailBean.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.UserDetailBean
import com.drake.net.reflect.TypeToken

internal class UserDetailTypeToken: TypeToken<UserDetailBean>() {
}
