/*
 * Holds a mutable reference to an ArrayList of Int ids, whose contents callers can also edit.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetUserAllNewsFeed(var ids: ArrayList<Int>)
