/*
 * Fetches the device icon list, stores it as JSON in shared preferences, then has Glide download
 * each icon's image as a file for DeviceIconTarget to save.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.google.gson.Gson
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.entity.DeviceIconEntity
import com.evtavo.baisc.http.url.GET_DEVICE_ICON
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 加载GET_DEVICE_ICON相关的挂起函数
 */
suspend fun CoroutineScope.loadDeviceIcons() {
    // await suspends until the parsed list arrives; if the request fails, it throws here, so
    // nothing is cached or downloaded.
    val iconDataList = Get<List<DeviceIconEntity>>(GET_DEVICE_ICON, block = DeviceIconRequest).await()
    // The whole list is stored under one key and replaces the previous value, even when the list
    // is empty.
    SPUtils.getInstance().put("device_icon_data", Gson().toJson(iconDataList))
    iconDataList.forEach {
        // The application context means the downloads are not tied to any screen's lifecycle.
        Glide.with(BaseApplication.instance)
            .asFile()
            .load(it.imgUrl)
            .into(DeviceIconTarget(it))
    }
}
