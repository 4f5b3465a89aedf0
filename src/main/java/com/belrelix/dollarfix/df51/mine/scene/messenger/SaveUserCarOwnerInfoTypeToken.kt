/*
 * A reusable TypeToken that describes a String result type.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.reflect.TypeToken

class SaveUserCarOwnerInfoTypeToken : TypeToken<String>()
