/*
 * Holds a mutable string list, a fresh empty one by default.
 */
package com.example.home_bbs_module.bean

data class SearchHistory(
    var list:MutableList<String> = arrayListOf()
)
