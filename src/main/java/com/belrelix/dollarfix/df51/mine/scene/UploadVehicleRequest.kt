/*
 * Holds the request setup for storing one user vehicle. Being a (BodyRequest) -> Unit, an instance
 * can be passed as a setUp block such as postString's. When invoked, it adds a retry interceptor
 * to the request's client and then copies six fields of the entity into request parameters.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.db.entity.UserVehicleEntity

class UploadVehicleRequest(private val userVehicleEntity: UserVehicleEntity) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        // The method parameter selects the server action. Each parameter after it takes the entity
        // field of the same name.
        request.param("method", "usercenter.uservehicles.store")
        request.param(
            "vehicleName",
            userVehicleEntity.vehicleName
        )
        request.param(
            "vin",
            userVehicleEntity.vin
        )
        request.param(
            "year",
            userVehicleEntity.year
        )
        request.param(
            "manufacturer",
            userVehicleEntity.manufacturer
        )
        request.param(
            "vehicleModel",
            userVehicleEntity.vehicleModel
        )
        request.param(
            "vehicleType",
            userVehicleEntity.vehicleType
        )

    }
}
