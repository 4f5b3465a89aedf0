package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.DynamicDetailCommentBean

/**
 * 动态详情 的 评论列表的映射类
 */
class DynamicDetailCommentTypeToken: TypeToken<DynamicDetailCommentBean>() {
}
