package com.evtavo.thinkim.core.im.chat

/**
 * 媒体文件上传状态
 */
sealed class UploadStatus(val value: Int)
