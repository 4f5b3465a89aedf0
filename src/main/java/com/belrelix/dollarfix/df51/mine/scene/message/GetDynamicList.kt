/*
 * Paging holder in which pageNum is required and pageSize defaults to 10.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetDynamicList(
    var pageNum: Int,
    var pageSize: Int = 10
)
