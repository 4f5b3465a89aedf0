/*
 * Starts and binds to two fixed ComponentName services through the RaClientApi singleton. A caller
 * first starts the service if it is not running, then binds and receives bindSuccess once a
 * connection exists. A failed bind waits one second and returns to the main thread for each retry.
 */
package com.evtavo.diagnosebase.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.drake.net.utils.withMain
import com.melbevan.ramessageclient.RaClientApi
import com.melbevan.ramessageclient.core.listener.BindStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 定义基座服务类型
 */
val THINK_FILE_SERVICE = ComponentName(
    "com.evtavo.thinkfile", "com.evtavo.thinkfile.service.RaMessageThinkFileServer"
)
val DOWNLOAD_SERVICE = ComponentName(
    "com.evtavo.download", "com.evtavo.download.service.RaMessageDownloadServer"
)

/**
 * 在服务未运行时启动服务
 */
fun Context.startServiceWhenNotRunning(
    componentName: ComponentName
) {
    // Running state is looked up by class name only. The intent uses that class name as its
    // action, and setPackage limits delivery to the component's package.
    if (!ServiceUtils.isServiceRunning(componentName.className)) {
        val intent = Intent(componentName.className).apply {
            setPackage(componentName.packageName)
        }
        // From Android O on, startForegroundService is used, since a plain startService from the
        // background is restricted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    } else {
        LogUtils.eTag("RaMessage", "服务已启动，跳转启动服务过程")
    }
}

/**
 * 绑定服务
 */
fun Context.bindService(componentName: ComponentName, retryCount: Int = 3, bindSuccess: () -> Unit) {
    // Each attempt uses up one count. With the default of 3, failures retry with 2 and then 1, and
    // a call with 0 only clears listeners, so bindSuccess never runs.
    if (retryCount > 0) {
        // Clearing listeners first keeps callbacks from earlier attempts from firing again.
        RaClientApi.INSTANCE.clearAllBindStateListener()
        //判断当前是否已经绑定,如果绑定直接跳转下步操作
        if (!RaClientApi.INSTANCE.isBoundToService(packageName)) {
            Log.e("Forgone", "尝试绑定服务")
            RaClientApi.INSTANCE.bindRaConnectionService(this, componentName, object : BindStateListener {
                override fun onConnectRaServicesFailed() {
                    Log.e("Forgone", "【首次】服务绑定失败，尝试递归绑定服务,剩余尝试次数:$retryCount")
                    if (retryCount > 0) {
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(1000L)
                            withMain {
                                bindService(componentName, retryCount - 1, bindSuccess)
                            }
                        }
                    }
                }

                override fun onConnectedToRaServices() {
                    Log.e("Forgone", "【首次】服务绑定成功")
                    bindSuccess()
                }

                // A disconnection is only logged; no rebind is started from here.
                override fun onDisconnectedFromRaServices(disconnectedReason: Int) {
                    Log.e("Forgone", "【首次】onDisconnectedFromRaServices")
                }
            })
        } else {
            Log.e("Forgone", "【非首次】服务绑定成功")
            bindSuccess()
        }
    } else {
        RaClientApi.INSTANCE.clearAllBindStateListener()
    }
}
