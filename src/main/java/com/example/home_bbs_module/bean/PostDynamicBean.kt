package com.example.home_bbs_module.bean

/**
 * Only classifyIds has no default, so every caller must choose the post categories; the other
 * lists default to empty.
 */
data class PostDynamicBean(

    val title: String = "",
    val content: String = "",
    val topicNames: List<String> = arrayListOf(),//主题
    val users: List<User> = arrayListOf(),//@的用户
    val classifyIds: List<Int>,//1: 动态 2：学习笔记 3：异常处理 4：软件推荐 5：好物分享
    val visibleRange: Int = 1, //1：公开 2：指定可见
    val communityIds: List<Int> = arrayListOf(),
    val fileType: Int = 1, //1：图片 2：视频
) {
    data class User(
        val id: Int = 0,
        val userName: String = ""
    )

}
