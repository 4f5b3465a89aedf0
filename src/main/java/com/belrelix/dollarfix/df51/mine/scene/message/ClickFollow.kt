/*
 * Like CancelFollow, but it also carries a FollowUserRecord, which defaults to one built by that
 * class's no-argument constructor.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.belrelix.dollarfix.df51.mine.bean.FollowUserRecord

class ClickFollow(
    var followeeId: Int,//被关注的用户的ID
    var position: Int,//在列表中的位置
    var data: FollowUserRecord = FollowUserRecord()
)
