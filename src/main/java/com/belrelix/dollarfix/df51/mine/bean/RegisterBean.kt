package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * The reply of the account registration request; the app reads no field of it.
 */
@Serializable
class RegisterBean
