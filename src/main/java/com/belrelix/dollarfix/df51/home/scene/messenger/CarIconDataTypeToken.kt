/*
 * Subclasses TypeToken so the CarIconData type argument stays readable at runtime.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.api.download.bean.CarIconData

class CarIconDataTypeToken : TypeToken<CarIconData>()
