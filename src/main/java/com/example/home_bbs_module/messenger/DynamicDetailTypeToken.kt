package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.DynamicDetailBean

/**
 * 动态详情 类
 */
class DynamicDetailTypeToken:TypeToken<DynamicDetailBean>() {
}
