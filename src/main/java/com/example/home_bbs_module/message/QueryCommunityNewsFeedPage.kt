/*
 * Holds an id, a string type and paging values, with pageSize defaulting to 10.
 */
package com.example.home_bbs_module.message

class QueryCommunityNewsFeedPage(var id:String,var type:String,var pageNum: Int,var pageSize:Int = 10)
