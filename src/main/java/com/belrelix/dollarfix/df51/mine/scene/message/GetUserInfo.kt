package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 获取个人信息
 */
class GetUserInfo
