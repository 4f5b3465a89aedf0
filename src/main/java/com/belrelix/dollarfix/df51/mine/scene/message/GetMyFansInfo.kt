package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 获取我的粉丝信息
 */
class GetMyFansInfo(

    var pageNum: Int,
    var pageSize: Int = 10
)
