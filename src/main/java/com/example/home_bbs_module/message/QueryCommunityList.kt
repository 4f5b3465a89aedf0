/*
 * Holds a name, an id, a type and paging values; pageNumber defaults to 10, and pageSize has no
 * default.
 */
package com.example.home_bbs_module.message

class QueryCommunityList(var name:String,var id:String,var type:Int,var pageSize: Int,var pageNumber: Int = 10)
