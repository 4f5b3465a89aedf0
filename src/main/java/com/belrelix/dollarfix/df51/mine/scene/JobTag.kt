/*
 * Holds a tag's name and whether it is selected, both mutable.
 */
package com.belrelix.dollarfix.df51.mine.scene

data class JobTag(var tagName: String = "", var tagSelect: Boolean = false)
