package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.api.download.bean.CarIconData
import kotlinx.coroutines.CoroutineScope

/**
 * 请求车型软件数据
 */
internal suspend fun CoroutineScope.getDiagCarIcon(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?) =
    Get<CarIconData>(path, tag, block = block)
