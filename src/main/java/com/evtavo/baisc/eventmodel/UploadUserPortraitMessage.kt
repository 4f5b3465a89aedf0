/*
 * Mirrors UploadHeadPortraitMessage but returns headUrl; all results start false or empty.
 */
package com.evtavo.baisc.eventmodel

/**
 * 上传商户(用户)头像：headPortraitPath 为本地图片，成功后 headUrl 为头像地址
 */
class UploadUserPortraitMessage(var headPortraitPath: String = "") {
    var isSuccess: Boolean = false
    var message: String = ""
    var headUrl: String = ""
}
