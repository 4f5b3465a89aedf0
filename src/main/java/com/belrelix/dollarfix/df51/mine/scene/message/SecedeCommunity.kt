/*
 * Holds a required int id and a position that defaults to zero.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class SecedeCommunity(
    var id: Int,
    var position: Int = 0
)
