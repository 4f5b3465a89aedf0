/*
 * Captures String as a reflected type for the converter call in postRequest.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.reflect.TypeToken

class StringTypeToken : TypeToken<String>()
