/*
 * Holds paging values: pageNum is required and pageSize defaults to 10, both mutable.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class BlockedAccountList(
    var pageNum: Int,
    var pageSize: Int = 10
)
