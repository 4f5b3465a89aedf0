/*
 * Carries a single mutable string id that defaults to empty.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class QueryUserNumberCount(
    var id: String = "",
)
