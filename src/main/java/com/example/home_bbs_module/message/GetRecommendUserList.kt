/*
 * Holds paging only: a required pageNum and a pageSize that defaults to 10.
 */
package com.example.home_bbs_module.message

class GetRecommendUserList (
    var pageNum: Int,
    var pageSize: Int = 10
)
