/*
 * As a data class, its equality, hashCode and copy use socialName and userName, which both default
 * to empty.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

data class SocialData(
    var socialName: String = "",
    var userName: String = "",
)
