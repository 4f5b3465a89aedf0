package com.example.home_bbs_module.message

/**
 * Detail of one dynamic; the id travels as text.
 */
class GetDynamicDetail(var id: String)
