/*
 * Immutable data class pairing two Ints, iconID and name, with value-based equality and copy.
 */
package com.belrelix.dollarfix.df51.mine.scene.bean

data class MineItemBeanItem(
    val iconID: Int,
    val name: Int
)
