/*
 * Fills a vehicle-upload request from one UserVehicleEntity. It selects RetryClient, sets the
 * method parameter and copies six vehicle fields as parameters. uploadVehicles passes it to
 * postRequest as the init block.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.db.entity.UserVehicleEntity

class VehicleRequest(private val userVehicleEntity: UserVehicleEntity) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            setClient(RetryClient)
            param("method", "usercenter.uservehicles.store")
            param("vehicleName", userVehicleEntity.vehicleName)
            param("vin", userVehicleEntity.vin)
            param("year", userVehicleEntity.year)
            param("manufacturer", userVehicleEntity.manufacturer)
            param("vehicleModel", userVehicleEntity.vehicleModel)
            param("vehicleType", userVehicleEntity.vehicleType)
        }
    }
}
