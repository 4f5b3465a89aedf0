/*
 * Type token for String; netGet passes its type to the converter so the body is decoded as a
 * String.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.reflect.TypeToken

class StringTypeToken : TypeToken<String>()
