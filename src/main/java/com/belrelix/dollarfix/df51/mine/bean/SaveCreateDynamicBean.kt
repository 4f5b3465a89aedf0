package com.belrelix.dollarfix.df51.mine.bean

import com.luck.picture.lib.entity.LocalMedia
import com.wt.mention.bean.FormatItemResult

/**
 * 创建动态时需要暂存的数据源
 */
data class SaveCreateDynamicBean(
    var mediaFile: MutableList<LocalMedia> = ArrayList(),
    var strTitle: String = "",
    var strContent: String = "",

    var topicList: MutableList<FormatItemResult>?,
    var userList: MutableList<FormatItemResult>?,
    var communities: MutableList<SelectCommunityBean.Record>?,
    var isPrivate: Boolean = false,
    var currentTime: Long = 0
)
