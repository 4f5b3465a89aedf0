/*
 * Builds a vinBrand.create request whose maker code, VIN and manufacturer come from shared Ref
 * holders. Their element values are read at invoke time, so values assigned after construction are
 * the ones sent.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class CreateVinBrandParams(
    private val tMakerCode: Ref.ObjectRef<String>,
    private val tVin: Ref.ObjectRef<String>,
    private val tManufacturer: Ref.ObjectRef<String>
) : ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            callTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "vinBrand.create")
        request.param("makerCode", tMakerCode.element)
        request.param("vin", tVin.element)
        request.param("wmiValue", tManufacturer.element)
        // The pattern yields 14 digits, from year down to second, in the default time zone. A new
        // formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        request.param("wmiUpdateTime", simpleDateFormat.format(Date()))
    }
}
