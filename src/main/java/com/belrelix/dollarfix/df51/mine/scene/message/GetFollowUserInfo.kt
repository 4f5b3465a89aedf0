/*
 * Only pageNum is required; keyword and userId default to empty strings and pageSize to 10.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetFollowUserInfo(
    var pageNum: Int,
    var keyword: String = "",
    var pageSize: Int = 10,
    var userId: String = ""
)
