/*
 * Sets up the query for the like-count GET: LikeCountRetryClient, plus the fault code and soft
 * package id read from the scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.text.TextUtils
import com.drake.net.request.UrlRequest

/**
 * 参数
 */
class LikeCountParams
    (scene: ELMDTCDetailScene): (UrlRequest)->Unit {

    private val scene by lazy { scene }
    override fun invoke(request: UrlRequest) {
        request.run {
            setClient(LikeCountRetryClient)
            param("fault_code", scene.dtcId)
            param("soft_package_id", scene.mSoftPackageId)
            // Email is sent only when non-empty, so null or "" omits the parameter entirely.
            if (!TextUtils.isEmpty(scene.mUserEmail)){
                param("email", scene.mUserEmail)
            }
        }
    }
}
