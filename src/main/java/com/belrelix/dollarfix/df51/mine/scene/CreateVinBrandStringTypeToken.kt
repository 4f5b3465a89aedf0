/*
 * Fixes TypeToken's type argument to String, so its captured type is String.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.reflect.TypeToken

internal class CreateVinBrandStringTypeToken : TypeToken<String>() {
}
