package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.CommunalTaskListBean

/**
 * 群组内 任务列表 获取type
 */
class CommunityTaskListTypeToken : TypeToken<CommunalTaskListBean>()
