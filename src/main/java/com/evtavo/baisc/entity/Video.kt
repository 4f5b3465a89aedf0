/*
 * Plain mutable record of one video; every field starts null or zero and is set one by one after
 * construction.
 */
package com.evtavo.baisc.entity

/**
 * 媒体库中的一个视频(录屏)
 */
class Video {
    var id: Int = 0
    var title: String? = null
    var album: String? = null
    var artist: String? = null
    var displayName: String? = null
    var mimeType: String? = null
    var path: String? = null
    // 文件字节数
    var size: Long = 0
    // 时长文本
    var duration: String? = null
    // 大小文本
    var sizeDesc: String? = null
}
