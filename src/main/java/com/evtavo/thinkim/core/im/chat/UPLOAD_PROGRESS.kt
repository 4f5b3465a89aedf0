package com.evtavo.thinkim.core.im.chat

/**
 * 开始上传
 */
object UPLOAD_PROGRESS : UploadStatus(2)
