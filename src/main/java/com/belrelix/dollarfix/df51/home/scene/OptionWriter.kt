/*
 * Writes the VIN system config string to a VIN-named .JSON file in the public vehicle folder for
 * the scene's sn, soft package and version, and returns the file.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.utils.FileUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.utils.getPublicVehiclesPath
import java.io.File

class OptionWriter(private val vinSystemConfigPo: String, private val scene: TabHomeScene) {
    /**
     * Throws NullPointerException if selectVehicleSoftInfo is null, and a null userVehicleEntity
     * gives the file name null.JSON.
     */
    fun write(): File {
        MLog.e("weq", "写配置")
        //写配置
        return FileUtils.writeTxtToFile(
            vinSystemConfigPo,
            getPublicVehiclesPath(
                scene.sn,
                scene.selectVehicleSoftInfo!!.softPackId,
                scene.selectVehicleSoftInfo!!.versionNo
            ),
            "${scene.userVehicleEntity?.vin}.JSON"
        )
    }
}
