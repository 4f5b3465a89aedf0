/*
 * Pairs an image URL with an index; both have defaults, so an empty instance can be created.
 */
package com.example.home_bbs_module.adapter

data class ImageData(
    var url: String = "",
    var position: Int = 0
)
