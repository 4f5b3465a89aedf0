package com.example.home_bbs_module.message

/**
 * Hashtag information of the item with this id; every field is sent as a query parameter.
 */
class QueryHashtags(var id: String)
