package com.example.home_bbs_module.message

//（解）屏蔽粉丝是否成功
class BlockFansStates(var isBlockSuc:Boolean = false,
                      var position:Int)
