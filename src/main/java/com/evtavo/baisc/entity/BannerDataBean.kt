package com.evtavo.baisc.entity

/**
 * 轮播图的一项：图片地址、标题和显示类型
 */
data class BannerDataBean(
    var imageUrl: String,
    var title: String,
    var viewType: Int
)
