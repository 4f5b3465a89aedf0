/*
 * Carries one mutable string id, which is empty unless the caller supplies one.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetUserMedalList(
    var id: String = "",
)
