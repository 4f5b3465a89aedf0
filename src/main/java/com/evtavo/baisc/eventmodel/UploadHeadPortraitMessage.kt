/*
 * Mutable result holder; isSuccess starts false, and message and logoId stay empty until set.
 */
package com.evtavo.baisc.eventmodel

/**
 * 上传头像：headPortraitPath 为本地图片，成功后 logoId 为服务器返回的文件 id
 */
class UploadHeadPortraitMessage(var headPortraitPath: String = "") {
    var isSuccess: Boolean = false
    var message: String = ""
    var logoId: String = ""
}
