/*
 * Routes a scheme link. Links with the brand prefix are dispatched by their integer type query
 * parameter; any other link is rewritten to http and opened through the application's main scene,
 * if one exists.
 */
package com.evtavo.baisc.utils

import android.net.Uri
import android.text.TextUtils
import com.evtavo.baisc.BaseApplication

/**
 * @description : Scheme跳转
 */
class SchemeJumpUtils {
    fun schemeJump(scheme: String) {
        if (scheme.contains("scheme://brand.example")) {
            val parse = Uri.parse(scheme)
            val type = parse.getQueryParameter("type")
            if (!TextUtils.isEmpty(type)) {
                // A non-numeric type gives null and falls into the empty branch, so only type 1
                // acts.
                when (type!!.toIntOrNull()) {
                    1 -> startForType(
                        type.toInt()
                    )

                    else -> {}
                }
            }
        } else {
            // Every occurrence of "scheme" is replaced, not only the prefix.
            var url = scheme.replace("scheme", "http")
            val mainScene = BaseApplication.getInstance().mainScene
            if (mainScene != null) mainScene.startWebForUrl(
                url
            )
        }
    }


    fun startForType(type: Int) {
        if (type == 1) {
            startMemberActivity()
        }
    }

    private fun goHome() {

    }

    fun startMemberActivity() {
    }
}
