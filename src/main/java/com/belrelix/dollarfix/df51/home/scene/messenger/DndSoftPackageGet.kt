package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.api.download.bean.SoftPackageBean
import kotlinx.coroutines.CoroutineScope

/**
 * 请求软件包列表
 */
internal suspend fun CoroutineScope.getDndSoftPackage(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?) =
    Get<SoftPackageBean>(path, tag, block = block)
