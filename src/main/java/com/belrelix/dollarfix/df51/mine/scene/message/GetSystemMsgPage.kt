/*
 * Two mutable paging Ints: pageNum is required and pageSize is 10 unless set.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetSystemMsgPage(
    var pageNum: Int,
    var pageSize: Int = 10
)
