/*
 * Holds a Long id, an Int type and a required pageNum; pageSize defaults to 10.
 */
package com.example.home_bbs_module.message

class GetDynamicCommentList (
    var id: Long,
    var type: Int,
    var pageNum: Int,
    var pageSize: Int = 10
)
