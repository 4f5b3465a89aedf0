/*
 * Holds a search keyword with paging that defaults to page 1, size 10.
 */
package com.example.home_bbs_module.message

class GetCommunity(
    var keyword: String,
    var pageNum: Int = 1,
    var pageSize: Int = 10)
