/*
 * Holds mutable uid and type strings, both empty unless supplied.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class QueryUserPoints(
    var uid: String = "",
    var type: String = ""
)
