package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 获取用户基础信息 (bio, background, authentication flags) of the user with this id.
 */
class GetUserBaseInfo(var userId: String)
