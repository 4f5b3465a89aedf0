package com.example.home_bbs_module.message

//屏蔽粉丝
class BlockFans(var followerId:Int,var isUnblock:Boolean = false,var position:Int = 0) {//判断是否解除屏蔽 true解除false屏蔽
}
