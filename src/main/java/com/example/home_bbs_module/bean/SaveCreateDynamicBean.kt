package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event
import com.luck.picture.lib.entity.LocalMedia
import com.wt.mention.bean.FormatItemResult

//发布动态草稿实体类
data class SaveCreateDynamicBean(
    val mediaFile: MutableList<LocalMedia> = arrayListOf(),//文件
    val strTitle: String = "", //标题
    val strContent: String = "",//内容
    val topicList: List<FormatItemResult>?,//话题
    val userList: List<FormatItemResult>?,//@的人
    val classifyIds: MutableList<Int>,//分类
    val communities: MutableList<SelectCommunityBean.Record>?,//圈子
    val isPrivate: Boolean = false,//权限
    val currentTime: Long = 0,
    var eventType: Int = -1,
    var draftFilePath:String = ""
) : Event()
