package com.example.home_bbs_module.message

/**
 * One page of the comment and mention list.
 */
class GetMention(
    var pageNum: Int,
    var pageSize: Int = 10)
