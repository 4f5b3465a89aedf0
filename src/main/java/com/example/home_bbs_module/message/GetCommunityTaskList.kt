package com.example.home_bbs_module.message

/**
 * Task list of one community; the id is sent as a query parameter.
 */
class GetCommunityTaskList(var id: Int)
