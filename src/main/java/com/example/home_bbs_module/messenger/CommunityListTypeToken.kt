package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.RecordData

/**
 * 社区列表
 */
class CommunityListTypeToken: TypeToken<RecordData>() {
}
