/*
 * A type token for String, passed to the converter when decoding responses.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.reflect.TypeToken

class ExecuteUserTaskStringType : TypeToken<String>()
