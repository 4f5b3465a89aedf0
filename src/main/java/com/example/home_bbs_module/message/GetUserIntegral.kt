/*
 * Paging-only holder whose fields default to page 1, size 10, so it builds with no arguments.
 */
package com.example.home_bbs_module.message

class GetUserIntegral (
    var pageNum: Int = 1,
    var pageSize: Int = 10
)
