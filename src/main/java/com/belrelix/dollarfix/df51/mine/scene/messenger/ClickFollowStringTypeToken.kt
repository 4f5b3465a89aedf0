/*
 * Captures String as a reflected type that a converter can decode into.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.reflect.TypeToken

internal class ClickFollowStringTypeToken : TypeToken<String>()
