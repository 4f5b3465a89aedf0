/*
 * Captures MineCountBean as a runtime-visible generic type by subclassing TypeToken.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineCountBean
import com.drake.net.reflect.TypeToken

class MineCountTypeToken : TypeToken<MineCountBean>() {

}
