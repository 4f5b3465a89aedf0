package com.evtavo.thinkim.core.im.chat

/**
 * 上传成功
 */
object UPLOAD_SUCCESS : UploadStatus(1)
