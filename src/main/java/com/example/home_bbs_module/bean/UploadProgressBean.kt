package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

/**
 * 上传的进度
 */
data class UploadProgressBean(
    val id: Long = 0,
    val uploadProgress: Int = 0
) : Event()
