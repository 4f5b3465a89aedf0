/*
 * Holds six mutable strings that all default to empty, so a caller can set any subset of them.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class UpdateUserData(
    var user_id: String = "",
    var name: String = "",
    var bio: String = "",
    var sex: String = "",
    var job: String = "",
    var birthday: String = ""
)
