/*
 * Requires userName; paging defaults to page 1 with 10 per page.
 */
package com.example.home_bbs_module.message

class GetUser (
    var userName: String,
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
