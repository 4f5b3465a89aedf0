/*
 * Declares an empty class with no properties or behaviour.
 */
package com.belrelix.dollarfix.df51.mine.bean

class MineCommunity {
}
