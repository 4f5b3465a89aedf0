/*
 * Captures RegisterBean as a generic type token for reflective response parsing.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.bean.RegisterBean
import com.drake.net.reflect.TypeToken

class RegisterBeanTypeToken:TypeToken<RegisterBean>() {

}
