/*
 * Only pageNum is required; keyword and userId default to empty and pageSize to 10.
 */
package com.example.home_bbs_module.message

class GetNewFollowers (
    var pageNum: Int,
    var keyword: String = "",
    var pageSize: Int = 10,
    var userId: String = ""
)
