package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.DynamicListBean

/**
 * 动态 的 列表
 */
class DynamicListTypeToken:TypeToken<DynamicListBean>() {
}
