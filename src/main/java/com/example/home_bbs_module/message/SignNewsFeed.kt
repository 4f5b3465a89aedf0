package com.example.home_bbs_module.message

/**
 * Marks a dynamic as viewed.
 */
class SignNewsFeed(var id: Long)
