/*
 * Requests APK installs from another component by broadcast and routes each result back to a
 * per-package listener. sendInstallBroadcast stores the callback under the package name and sends
 * mia_control_installApp. The receiver set up by registerInstallReceiver handles
 * mia_control_installApp_result, reports success only when returnCode is 1, and then drops that
 * listener. If the receiver is not registered when the result arrives, no callback fires.
 */
package com.evtavo.baisc.utils.apkinstall

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import java.io.File
import java.util.HashMap

@SuppressLint("StaticFieldLeak")
object ApkInstall {
    const val GUARD_PACKAGE_NAME = "com.evtavo.guard"

    /**
     * Stops repeated registerInstallReceiver calls from registering the receiver again until
     * unRegisterInstallReceiver clears it.
     */
    private var isRegister = false
    fun registerInstallReceiver(context: Context) {
        if (isRegister) return
        isRegister = true
        val mFilter = IntentFilter()
        mFilter.addAction("mia_control_installApp_result")
        ReceiverRegisterCompat.registerReceiver(context, mInstallReceiver, mFilter)
    }

    private var mInstallReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing returnCode reads as -1 and counts as failure. A missing packageName
            // becomes the empty string, which matches listeners stored with the default
            // packageName.
            val result = intent.getIntExtra("returnCode", -1)
            val packageName = intent.getStringExtra("packageName") ?: ""
            Log.e(
                "install",
                "收到安装结果广播 returnCode=$result" + "packageName=${packageName}"
            )
            val listener = installListenerMap[packageName]
            listener?.let {
                // The version argument is always passed as the empty string, and removal makes
                // each listener fire at most once.
                it.callback(result == 1, packageName, "")
                installListenerMap.remove(packageName)
            }
        }
    }


    fun unRegisterInstallReceiver(context: Context) {
        try {
            isRegister = false
            context.unregisterReceiver(mInstallReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // isRegister ends up false even if unregisterReceiver throws, as Android does for a
            // receiver that was never registered.
            isRegister = false
        }
    }

    private val installListenerMap = HashMap<String, InstallListener>()

    /**
     * 发送安装广播
     */
    fun sendInstallBroadcast(
        context: Context,
        packageName: String = "",
        version: String = "",
        file: File,
        callback: InstallListener
    ) {
        LogUtils.e("ApkInstall", "发送安装广播:$packageName")
        // A second send for the same package replaces the earlier listener, so only the latest
        // callback is notified.
        installListenerMap[packageName] = callback
        Log.e("install", "${installListenerMap.keys}")
        val intent = Intent("mia_control_installApp")
        intent.putExtra("apk_package", packageName)
        intent.putExtra("apkName", Uri.fromFile(file))
        // isInstallMainApk carries version only when the target package is this app's own package.
        if (context.packageName == packageName) {// 是自己主包升级
            intent.putExtra("isInstallMainApk", version)
        }
        context.sendBroadcast(intent)
    }
}
