/*
 * Identifies a like by id, feed, thumbType and list position; isComments defaults to false.
 */
package com.example.home_bbs_module.message

class CancelLike(var id:Long,var newsFeedId:Long,var thumbType:Int,var position:Int,var isComments:Boolean = false) {
}
