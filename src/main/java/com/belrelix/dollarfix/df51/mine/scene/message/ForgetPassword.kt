/*
 * Holds the email, verifiable_code and password strings, all required and all mutable.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class ForgetPassword @JvmOverloads constructor(
    var email: String,
    var verifiable_code: String,
    var password: String
)
