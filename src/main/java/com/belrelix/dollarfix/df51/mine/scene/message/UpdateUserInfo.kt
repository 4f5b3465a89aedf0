/*
 * Pairs an UpdateUserData with a file string and an int type that defaults to one.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class UpdateUserInfo(
    var userInfo: UpdateUserData,
    var file: String,
    var type: Int = 1,
)
