package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.DynamicListBean

/**
 * 社区动态
 */
class CommunityNewsFeedPageTypeToken:TypeToken<DynamicListBean>() {

}
