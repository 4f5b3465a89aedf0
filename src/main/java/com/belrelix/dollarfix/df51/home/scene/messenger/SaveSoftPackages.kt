/*
 * Saves a fetched package list: ids are rewritten, local car software marks downloads, each entity
 * is inserted, then the device's softList JSON is refreshed and result 1 is sent on the main
 * thread.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import android.text.TextUtils
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.connect.physics.utils.MLog

/**
 * 保存车型软件到数据库
 */
internal suspend fun CarInfoMessenger.saveSoftPackages(
    softList: List<SoftPackageEntity>,
    sn: String
) {
    val carSoftwareList = getCarSoftwareList(0)
    softPackageDao.deleteUserVehicleBySn()
    for (softPackageEntity in softList) {
        // The original softPackId is kept as the parent id; a non-empty sonSoftPackId then takes
        // its place, otherwise softPackId is unchanged.
        softPackageEntity.parentSoftPackId = softPackageEntity.softPackId
        softPackageEntity.softPackId =
            if (TextUtils.isEmpty(softPackageEntity.sonSoftPackId)) softPackageEntity.softPackId else softPackageEntity.sonSoftPackId
        //判断是否有下载
        carSoftwareList.forEach { carSoft ->
            if (carSoft.getName() == softPackageEntity.parentSoftPackId) {
                softPackageEntity.isDownload = true
                // Every V is removed, e.g. V1.20 becomes 1.20.
                softPackageEntity.cur_version = carSoft.maxversion.replace("V", "")
                softPackageEntity.path = carSoft.vehiclePath
            }
        }
        softPackageDao.insertSoftPackageEntity(softPackageEntity)
    }
    //更新ListDevice的softList
    val selectBean = deviceListDao.getEntityByDeviceSn(sn)
    val softPackageEntities = softPackageDao.getAllSofts()
    if (selectBean != null) {
        selectBean.softList = Gson().toJson(softPackageEntities)
        deviceListDao.updateSelectStatus(selectBean)
    }
    MLog.e("weq", "结束处理软件列表")
    withMain {
        sendResult(1)
    }
}
