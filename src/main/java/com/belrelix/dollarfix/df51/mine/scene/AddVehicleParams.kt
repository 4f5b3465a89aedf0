/*
 * Fills the POST body that stores a user vehicle. When invoked on a BodyRequest, it adds a retry
 * interceptor to the request's client. It then copies the name and VIN from the layout binding,
 * and the year, manufacturer, model and type from the scene.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAddVehicleBinding
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import java.util.Locale

// The binding is not visible outside the scene, so it is read through a provider
internal class AddVehicleParams(
    private val scene: AddVehicleScene,
    private val binding: () -> LayoutAddVehicleBinding?
) : ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "usercenter.uservehicles.store")
        request.param("vehicleName", binding()?.etVehicelName?.text.toString())
        // The VIN is upper-cased with the device's default locale, but the model below uses
        // Kotlin's locale-independent uppercase().
        val s = binding()?.etVin?.text.toString().uppercase(Locale.getDefault())
        request.param("vin", s)
        request.param("year", scene.years)
        request.param("manufacturer", SoftNameUtils.getSoftManufacturer(scene.manufacturer))
        request.param("vehicleModel", scene.model.uppercase())
        request.param("vehicleType", scene.vehicleType)

    }
}
