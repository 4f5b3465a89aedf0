package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 查询用户详情: the profile of the user with this id, sent as the "id" parameter.
 */
class QueryUserDetail(var userId: String)
