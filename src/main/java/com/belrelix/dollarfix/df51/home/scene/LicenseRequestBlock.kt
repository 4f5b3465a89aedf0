/*
 * Configures a license request by adding a retry interceptor to its client and setting the method,
 * sn, softName and versionNo parameters from the scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

class LicenseRequestBlock(private val scene: TabHomeScene) : ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.apply {
            setClient {
                // Failed calls are retried by RetryInterceptor up to the given count.
                addInterceptor(RetryInterceptor(3))
            }
            param("method", "dndcore.encryptinfo.getLicense")
            param("sn", scene.sn)
            // softPackId is null when no vehicle soft info is selected, and versionNo prefers
            // cur_version over versionNo.
            param("softName", scene.selectVehicleSoftInfo?.softPackId)
            //versionNo
            param(
                "versionNo",
                scene.selectVehicleSoftInfo?.cur_version
                    ?: scene.selectVehicleSoftInfo?.versionNo
            )

        }
    }
}
