/*
 * Type token capturing String, which postComment reads to ask the converter for a String.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken

class StringTypeToken : TypeToken<String>()
