package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.utils.FileUtils
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath
import java.io.File

/**
 * 写ResetOption文件(重置专用)
 */
class ResetOptionWriter(private val scene: TabHomeScene) {

    /**
     * Writes RESET_OPTION.JSON into the vehicle folder keyed by the scene's selected soft package,
     * and throws if scene.selectVehicleSoftInfo is null. It runs only for a reset, which
     * onResetOilEvent starts with a vehicle selected.
     */
    fun write(): File {
        val structureBuilder = StringBuilder()
        val selectVehicleSoftInfo =
            scene.softPackageDao.getSelectVehicleSoftInfo(scene.userVehicleDao.getSelectVehicle()!!.manufacturer)
        //若不存在softpackId 则从pSoftPackageData中进行查找
        val softPackId =
            selectVehicleSoftInfo?.softPackId ?: scene.softPackageDao.getSelectVehiclePSoftInfo(
                scene.userVehicleDao.getSelectVehicle()!!.manufacturer
            )?.softPackId
        // The JSON is assembled by hand with values inserted as-is. A null softPackId becomes the
        // text "null", giving {"make":"null", "func":"..."}.
        structureBuilder.append("{")
            .append(" \"make\":\"")
            .append(softPackId)
            .append("\", ")
            .append("\"func\":\"")
            .append(scene.resetSoftFunc)
            .append("\"}")

        //写配置
        return FileUtils.writeTxtToFile(
            structureBuilder.toString(),
            getPublicVehiclesPath(
                scene.sn,
                scene.selectVehicleSoftInfo!!.softPackId,
                scene.selectVehicleSoftInfo!!.versionNo
            ),
            "RESET_OPTION.JSON"
        )
    }
}
