package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.CommunityPersionnelBean

/**
 * 群组成员详情 获取type
 */
class CommunityUsersDetailTypeToken : TypeToken<CommunityPersionnelBean>()
