package com.example.home_bbs_module.message

/**
 * type defaults to -1; pageNum follows the defaulted keyword, so name it at the call.
 */
class GetTopic(
    var keyword: String = "",
    var pageNum: Int,
    var pageSize: Int = 10,
    var type: Int = -1)
