/*
 * id, name and pageNum are required; pageSize defaults to 10, userName to empty and state to 0.
 */
package com.example.home_bbs_module.message

class GetCommunityUsersDetail (
    var id: Int,
    var name: String,
    var pageNum: Int,
    var pageSize: Int = 10,
    var userName: String = "",
    var state: Int = 0
)
