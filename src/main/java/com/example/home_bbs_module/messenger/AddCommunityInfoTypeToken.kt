package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken

/**
 * 创建群组type 传递的数据的是Int
 */
class AddCommunityInfoTypeToken : TypeToken<Int>()
