package com.brinovia.common.bean

/**
 * Kind of a queued request. No request kind is used by this app yet.
 */
enum class Type
