/*
 * Captures the Boolean type that bluetoothLogGet passes to the converter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken

internal class BooleanTypeToken : TypeToken<Boolean>()
