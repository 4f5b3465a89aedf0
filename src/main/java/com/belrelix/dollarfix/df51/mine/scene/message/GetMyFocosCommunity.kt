/*
 * Needs pageNum; keyword defaults to an empty string and pageSize to 10, and all three are
 * mutable.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetMyFocosCommunity(
    var pageNum: Int,
    var keyword: String = "",
    var pageSize: Int = 10
)
