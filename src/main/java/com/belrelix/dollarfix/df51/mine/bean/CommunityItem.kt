/*
 * Empty open class with no members, which other classes may extend.
 */
package com.belrelix.dollarfix.df51.mine.bean

open class CommunityItem {
}
