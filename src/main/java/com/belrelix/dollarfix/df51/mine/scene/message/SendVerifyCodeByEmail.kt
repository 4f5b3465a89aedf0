/*
 * Carries an email string and an int type, and both must be supplied.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class SendVerifyCodeByEmail(
    var email: String,
    var type: Int,
)
