/*
 * Captures TechnicianAuthenticationBean as a generic type token so the type is still available at
 * runtime.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.TechnicianAuthenticationBean
import com.drake.net.reflect.TypeToken

class TechnicianAuthInfoTypeToken:TypeToken<TechnicianAuthenticationBean>()
