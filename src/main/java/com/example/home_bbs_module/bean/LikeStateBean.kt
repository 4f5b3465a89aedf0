/*
 * Event carrying a like request's outcome, target id, post-or-reply flag and count increment.
 */
package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

data class LikeStateBean(
    var suc: Boolean,//是否修改点赞状态成功
    var thumbType: Int, //1点赞,2取消点赞
    var id: Long,
    var isComments: Boolean = false,  //是否为帖子回复点赞,默认不是
    var likeCount: Int = 1  //请求点赞后需要增加的点赞数
) : Event()
