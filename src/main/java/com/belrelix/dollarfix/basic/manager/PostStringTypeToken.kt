/*
 * Singleton type token for String, for converters that need the response type at runtime.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.reflect.TypeToken

object PostStringTypeToken : TypeToken<String>()
