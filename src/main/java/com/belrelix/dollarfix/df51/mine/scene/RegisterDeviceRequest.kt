/*
 * Configures the body request that registers a device, adding a retry interceptor, the device and
 * activation parameters, and a device-specific serialization converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class RegisterDeviceRequest(private val sn: String,
                             private val pwd: String,
                             private val cc: String,
                             private val token: String) : Function1<BodyRequest, Unit>{
    override fun invoke(request: BodyRequest) {
        // The request's client gets a RetryInterceptor(2), so failed calls are retried by the
        // interceptor.
        request.setClient {
            this.addInterceptor(RetryInterceptor(2))
        }
        // The caller's serial, password, cc and token go out as device_sn, act_code, cc and token;
        // all other parameters are fixed for every request.
        request.param("device_sn", sn)
        request.param("act_code", pwd)
        request.param("vender_code", "86X")
        request.param("lat", "0")
        request.param("lon", "0")
        request.param("client_type", "1")
        request.param("device_type", "3")
        request.param("cc", cc)
        request.param("token", token)
        request.converter = SerializationConverter1(ConverterEnum.THINK_DEVICE)
    }
}
