/*
 * Calls deleteUserVehicleBySn, then inserts one SoftPackageEntity per DiagSoftList entry for the
 * device sn. Each row copies the server entry, strips the _SF suffix from package IDs, and turns
 * second-based timestamps into local date text. A row is flagged as downloaded when an item from
 * getCarSoftwareList matches its parent ID. Finally it writes every stored package as JSON onto
 * the device record.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import android.text.TextUtils
import com.google.gson.Gson
import com.evtavo.baisc.api.download.bean.CarIconData
import com.evtavo.baisc.api.download.bean.DiagSoftList
import com.evtavo.baisc.db.entity.SoftPackageEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 保存车型版本信息
 * @receiver CarInfoMessenger
 * @param type Int
 * @param diagSoftLists List<DiagSoftList>
 * @param sn String
 * @param softPackageBean CarIconData
 */
suspend fun CarInfoMessenger.saveDiagSoftPackages(
    type: Int,
    diagSoftLists: List<DiagSoftList>,
    sn: String,
    softPackageBean: CarIconData
) {
    softPackageDao.deleteUserVehicleBySn()
    val carSoftwareList = getCarSoftwareList(type)
    diagSoftLists.forEach { diagSoftList ->
        val softPackageEntity = SoftPackageEntity()
        softPackageEntity.sn = sn
        // Prefers the child package ID when one is present. For example, an empty sonSoftPackageID
        // with softPackageID "BENZ_SF" gives "BENZ".
        softPackageEntity.softPackId = if (TextUtils.isEmpty(diagSoftList.sonSoftPackageID)) diagSoftList.softPackageID.replace("_SF", "") else diagSoftList.sonSoftPackageID.replace("_SF", "")
        softPackageEntity.softName = diagSoftList.softName
        softPackageEntity.packageSoftName = diagSoftList.cloudSoftName
        softPackageEntity.area = diagSoftList.softApplicableAreaId
        softPackageEntity.hotModel = diagSoftList.isHotModel
        softPackageEntity.parentSoftPackId = diagSoftList.softPackageID.replace("_SF", "")
        softPackageEntity.sonSoftPackId = diagSoftList.sonSoftPackageID.replace("_SF", "")
        softPackageEntity.downloadLink = diagSoftList.downloadLink
        softPackageEntity.versionNo = diagSoftList.versionNo
        softPackageEntity.price = diagSoftList.price.toString()
        softPackageEntity.isDownload = false
        softPackageEntity.zyVersion = diagSoftList.zyVersion
        // An empty per-entry sku falls back to the bean's product sku, or to empty text when
        // softProductList is null.
        if (TextUtils.isEmpty(diagSoftList.sku)) {
            softPackageEntity.sku = softPackageBean.softProductList?.sku ?: ""
        } else {
            softPackageEntity.sku = diagSoftList.sku
        }
        softPackageEntity.isSelect = diagSoftList.isSelect
        softPackageEntity.size = diagSoftList.fileSize.toString()
        softPackageEntity.link = diagSoftList.freeUseEndTime
        softPackageEntity.isPurchased = diagSoftList.purchased.toString()
        // Server times are in seconds and are scaled to milliseconds for Date, so 1700000000
        // becomes 1700000000000 ms. serverCurrentTime is overwritten on the input entry itself,
        // and that entry then feeds serverTime.
        diagSoftList.serverCurrentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Date(diagSoftList.serverCurrentTime.toLong() * 1000))
        softPackageEntity.freeUseEndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Date(diagSoftList.freeUseEndTime.toLong() * 1000))

        // Free entries replace the formatted end time with the "-100" marker and count as
        // purchased.
        if (diagSoftList.is_free == 1) {
            softPackageEntity.freeUseEndTime = "-100"
            softPackageEntity.isPurchased = "1"
        }
        softPackageEntity.serverTime = diagSoftList.serverCurrentTime
        softPackageEntity.versionDetailId = diagSoftList.versionDetailId
        softPackageEntity.plusPrice = diagSoftList.plus_price.toString()
        softPackageEntity.plusSku = diagSoftList.plus_sku
        // An installed item whose name equals the stripped parent ID marks the row as downloaded.
        // A later match overwrites the version and path taken from an earlier one.
        carSoftwareList.forEach {
            if (it.name == softPackageEntity.parentSoftPackId) {
                softPackageEntity.isDownload = true
                softPackageEntity.cur_version = it.maxversion
                softPackageEntity.path = it.vehiclePath
            }
        }
        softPackageDao.insertSoftPackageEntity(softPackageEntity)
    }
    // The device lookup and the list read happen after all inserts. If no device matches sn, the
    // JSON is not saved.
    val deviceEntity = deviceListDao.getEntityByDeviceSn(sn)
    val data = softPackageDao.getAllSofts()
    deviceEntity?.apply {
        softList = Gson().toJson(data)
        deviceListDao.updateSelectStatus(this)
    }
}
