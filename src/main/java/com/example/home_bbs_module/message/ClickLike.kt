/*
 * Only newsFeedId, thumbType and position are required; every other numeric field defaults to -1,
 * and isComments to false.
 */
package com.example.home_bbs_module.message

class ClickLike(var id:Long = -1,var newsFeedId:Long, var thumbType:Int, var position:Int,var isComments:Boolean = false,var communityId:Int = -1,var communityCreateId:Long = -1,var createId:Int = -1,var awardUserId:Int = -1,var originalPoints:Int = -1 ) {
}
