/*
 * Fills a GetAllCarIconWithPreview intent in place: marks it successful and local-sourced, then
 * loads car data for this device's serial number.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.utils.CarIconUtils

/**
 * 车标预览数据加载
 * @param intent GetAllCarIconWithPreview
 */
internal suspend fun CarIconMessenger.loadCarIconPreview(intent: GetAllCarIconWithPreview) {
    intent.apply {
        isSuccess = true
        sourceToNet = false
        pair = CarIconUtils.getInstance().getAllCarData(device.sn().get(),isFilterHight)
    }
}
