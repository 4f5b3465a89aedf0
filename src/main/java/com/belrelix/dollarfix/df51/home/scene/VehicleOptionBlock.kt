/*
 * Fills the vehicle config request with a retry interceptor and the selected vehicle's make,
 * model, year and VIN, all read from the home scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

internal class VehicleOptionBlock(private val scene: TabHomeScene) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.param("method", "dndsoft.vinsystemconfig.get")
        // make comes from getSelectVehicleSoftInfo, or else from getSelectVehiclePSoftInfo. The !!
        // throws NullPointerException when userVehicleEntity or its manufacturer is null.
        request.param("make", scene.softPackageDao.getSelectVehicleSoftInfo(scene.userVehicleEntity?.manufacturer!!)?.softPackId
            ?: scene.softPackageDao.getSelectVehiclePSoftInfo(scene.userVehicleEntity?.manufacturer!!)?.softPackId)
        request.param("model", scene.userVehicleEntity?.vehicleModel)
        request.param("year", scene.userVehicleEntity?.year)
        request.param("vin", scene.userVehicleEntity?.vin)
    }
}
