package com.example.home_bbs_module.message

/**
 * type defaults to -1; pageNum follows the defaulted keyword, so name it at the call. isHot and
 * sortFlag are left out of the request unless set.
 */
class GetTopic(
    var keyword: String = "",
    var pageNum: Int,
    var pageSize: Int = 10,
    var type: Int = -1,
    var isHot: Int? = null,
    var sortFlag: Int? = null)
