package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.CommunalDetailBean

/**
社区信息
 */
class CommunityInfoTypeToken:TypeToken<CommunalDetailBean>() {

}
