/*
 * Groups stateless Android helpers: naming a package id through the app's string resources, making
 * a random UUID, checking whether external storage is mounted and opening the app's store page.
 * getCarName uses getIdentifier, which rewrites two ids that contain spaces before it looks up a
 * string resource in the given context's package.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.util.UUID

object CommonUtils {
    const val tag = "CommonUtils"


    /**
     * Both arguments must be non-null or the !! throws; when no string resource matches, the id
     * itself is returned, e.g. an unknown "FOO" gives back "FOO".
     */
    fun getCarName(softPackageId: String?, mContext: Context?): String {
        val id = getIdentifier(softPackageId!!, mContext!!)
        return if (id == 0) {
            softPackageId
        } else {
            mContext.resources.getString(id)
        }
    }

    // 用来判断是否有SD卡
    /**
     * 新的随机 UUID，用作本次安装的临时标识
     */
    fun getUuId(): String = UUID.randomUUID().toString()

    fun checkSDCard(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }


    fun getIdentifier(softPackageId: String, context: Context): Int {
        var pkgId = softPackageId
        // Resource names cannot contain spaces, so these two ids are looked up in underscore form,
        // e.g. "MALAYSIA PROTON" as MALAYSIA_PROTON.
        if ("MALAYSIA PERODUA" == pkgId) {
            pkgId = "MALAYSIA_PERODUA"
        }
        if ("MALAYSIA PROTON" == pkgId) {
            pkgId = "MALAYSIA_PROTON"
        }
        Log.d(
            "CommonUtils",
            "getIdentifier: ${context.packageName}------${context.resources.getIdentifier(
                pkgId,
                "string",
                context.packageName
            )}"
        )
        // Returns 0 when the package has no string resource of that name, which getCarName treats
        // as not found.
        return context.resources.getIdentifier(pkgId, "string", context.packageName)
    }

    fun openGooglePlay(context: Context) {
        val packageName: String = com.blankj.utilcode.util.AppUtils.getAppPackageName()
        try {
            if (context.packageName != null) {
                val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.setPackage(packageName)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(goToMarket)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val uri: Uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(goToMarket)
        }
    }

}
