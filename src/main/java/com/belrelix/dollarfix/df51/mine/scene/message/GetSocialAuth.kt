package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 获取博主认证信息 of the user with this id.
 */
class GetSocialAuth(var userId: String)
