/*
 * Comment text, type and image path (empty by default) for a feed entry.
 */
package com.example.home_bbs_module.message

class AddComment(
    var newsFeedId:Long,
    var commentContent:String,
    var imagePath:String = "",
    var type:Int) {
}
