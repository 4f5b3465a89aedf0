package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.reflect.TypeToken

/**
 * Subclass keeps the String type argument at runtime for the converter.
 */
class StringTypeToken1 : TypeToken<String>()
