/*
 * Same paging shape as GetDynamicList: a required pageNum and a pageSize defaulting to 10.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetPushCommunityInfo(
    var pageNum: Int,
    var pageSize: Int = 10
)
