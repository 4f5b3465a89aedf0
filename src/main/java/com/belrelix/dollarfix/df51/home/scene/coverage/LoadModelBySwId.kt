/*
 * Fetches model choices for a software id, decodes the JSON reply, and either saves and shows the
 * list or toasts the server message, closing the loading dialog either way.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.text.TextUtils
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.ModelSelectBean
import com.drake.net.Get
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

internal suspend fun VehicleCoverageScene.getModelBySwId(
    swId: String,
    lang: String,
    pdtAliasId: Int,
    type: Int,
    make: String?,
    model: String?
) {
    coroutineScope {
        var url =
            "https://api.coverage-data.example/api/api/vehicleModelData/" +
                    "getModelSelect?swId=" + swId + "&lan=" + lang + "&pdtAliasId=" + pdtAliasId + "&type=" + type

        // Optional filters are appended only when non-null and non-empty; e.g. make null and model
        // "X" end the URL with "&type=1&model=X".
        if (!TextUtils.isEmpty(make)) {
            url = "$url&make=$make"
        }

        if (!TextUtils.isEmpty(model)) {
            url = "$url&model=$model"
        }

        val result = Get<String>(url, block = ModelSelectBlock).await()
        val selectBean = Gson().fromJson(result, ModelSelectBean::class.java)

        // Only code 0 counts as success.
        if (selectBean.code == 0) {
            dismissCenterLoadDialog()
            modelList = selectBean.data
            showModelDialog(selectBean.data)

        } else {
            dismissCenterLoadDialog()
            showShortToast(selectBean.msg)
        }
    }
}
