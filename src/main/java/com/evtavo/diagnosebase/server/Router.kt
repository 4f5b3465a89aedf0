package com.evtavo.diagnosebase.server

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.service.ServiceManager

/**
 * @Description 路由工具类
 */
private fun Activity.startActivity(
    uri: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
): Boolean {
    // Becomes true only inside the resolvable branch, so false means no activity matched the URI
    // after intentBuild ran.
    var start = false
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    // intentBuild runs before the availability check, so any flags, type or component it sets
    // affect whether the intent resolves.
    intentBuild?.invoke(intent)
    // If nothing handles the URI, no launch and no transition happen; an error is logged under the
    // tag "Context" and false is returned.
    if (IntentUtils.isIntentAvailable(intent)) {
        // Results are delivered through the launcher registered for this activity class
        if (onActivityResult != null && this is AppCompatActivity) {
            try {
                // The callback is stored under the launching activity's simple class name, so a
                // later launch from the same activity class overwrites the earlier callback.
                ServiceManager.get(ActivityResultService::class.java)?.run {
                    activityResultMap[this@startActivity.javaClass.simpleName] =
                        onActivityResult
                    // The launcher is looked up with the same class-name key, so the stored
                    // callback and the launcher pair up per activity class; each safe call skips
                    // the launch when the map or its entry is null.
                    activityResultLauncherMap?.get(this@startActivity.javaClass.simpleName)?.launch(
                        intent
                    )
                }
            } catch (e: Exception) {
                // An exception from the service lookup or the launch is only printed, and
                // execution still goes on to the transition and the true result.
                e.printStackTrace()
            }
        } else startActivity(intent)
        // The fade transition is applied after either launch path, the result launcher or the
        // plain startActivity.
        overridePendingTransition(
            R.anim.anim_fade_in,
            R.anim.anim_fade_out
        )
        // Reports that an activity resolved the intent, not that a launch or a result followed.
        start = true
    } else LogUtils.eTag(
        "Context",
        "can't found activity"
    )
    return start
}

/**
 * Goes through the Scene's activity so Scene callers share the availability check, the
 * result-launcher path and the transition.
 */
private fun Scene.startActivity(
    uri: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
): Boolean {
    return requireActivity().startActivity(uri, intentBuild, onActivityResult)
}

fun Scene.startDiagnoseAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("diagnose://com.evtavo.diagnose/$path", body)
}

/**
 * A non-null callback only changes the launch path when the Scene's activity is an
 * AppCompatActivity; otherwise the intent is started without any result delivery.
 */
fun Scene.startDiagnoseAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("diagnose://com.evtavo.diagnose/$path", intentBuild, onActivityResult)
}

fun Activity.startDiagnoseAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("diagnose://com.evtavo.diagnose/$path", body)
}

/**
 * With a null onActivityResult this behaves the same as startDiagnoseAppActivity.
 */
fun Activity.startDiagnoseAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("diagnose://com.evtavo.diagnose/$path", intentBuild, onActivityResult)
}

fun Scene.startDownloadAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("download://com.evtavo.download/$path", body)
}

fun Scene.startDownloadAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("download://com.evtavo.download/$path", intentBuild, onActivityResult)
}

fun Activity.startDownloadAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("download://com.evtavo.download/$path", body)
}

fun Activity.startDownloadAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("download://com.evtavo.download/$path", intentBuild, onActivityResult)
}

/**
 * The expand module uses scheme "expand" with host com.evtavo.expand.
 */
fun Scene.startExpandAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("expand://com.evtavo.expand/$path", body)
}

fun Scene.startExpandAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("expand://com.evtavo.expand/$path", intentBuild, onActivityResult)
}

fun Activity.startExpandAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("expand://com.evtavo.expand/$path", body)
}

fun Activity.startExpandAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("expand://com.evtavo.expand/$path", intentBuild, onActivityResult)
}

/**
 * The launcher module uses scheme "launcher" with host com.evtavo.launcher.
 */
fun Scene.startLauncherAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("launcher://com.evtavo.launcher/$path", body)
}

fun Scene.startLauncherAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("launcher://com.evtavo.launcher/$path", intentBuild, onActivityResult)
}

fun Activity.startLauncherAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("launcher://com.evtavo.launcher/$path", body)
}

fun Activity.startLauncherAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("launcher://com.evtavo.launcher/$path", intentBuild, onActivityResult)
}

/**
 * The mall module uses scheme "mall" with host com.evtavo.mall.
 */
fun Scene.startMallAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("mall://com.evtavo.mall/$path", body)
}

fun Scene.startMallAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("mall://com.evtavo.mall/$path", intentBuild, onActivityResult)
}

fun Activity.startMallAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("mall://com.evtavo.mall/$path", body)
}

fun Activity.startMallAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("mall://com.evtavo.mall/$path", intentBuild, onActivityResult)
}

fun Scene.startMineAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("mine://com.evtavo.mine/$path", body)
}

fun Scene.startMineAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("mine://com.evtavo.mine/$path", intentBuild, onActivityResult)
}

fun Activity.startMineAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("mine://com.evtavo.mine/$path", body)
}

fun Activity.startMineAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("mine://com.evtavo.mine/$path", intentBuild, onActivityResult)
}

fun Scene.startThinkFileAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("thinkfile://com.evtavo.thinkfile/$path", body)
}

fun Scene.startThinkFileAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("thinkfile://com.evtavo.thinkfile/$path", intentBuild, onActivityResult)
}

fun Activity.startThinkFileAppActivity(path: String, body: ((Intent) -> Unit)? = null) {
    startActivity("thinkfile://com.evtavo.thinkfile/$path", body)
}

fun Activity.startThinkFileAppActivityForResult(
    path: String,
    intentBuild: ((Intent) -> Unit)? = null,
    onActivityResult: ActivityResultCallback<ActivityResult>? = null
) {
    startActivity("thinkfile://com.evtavo.thinkfile/$path", intentBuild, onActivityResult)
}

// diagnoseBase
const val ROUTER_DIAG_CONTAINER = "d.container"
/**
 * These values are inserted unchanged after the host, so each one must match a path that some
 * activity's intent filter handles, or the call only logs an error.
 */
const val ROUTER_DIAG_MAIN_PAGE = "d.main"
const val ROUTER_DIAG_HISTORY_RECORD = "d.history_record"
const val ROUTER_DIAG_HISTORY = "d.history"
const val ROUTER_DIAG_REPORT = "d.report"
const val ROUTER_DIAG_EDIT_FEEDBACK = "d.edit_feedback"
const val ROUTER_DIAG_DOWNLOADSOFT = "d.download"
const val ROUTER_DIAG_FIRMWARE_FIX = "d.fix"
const val ROUTER_DIAG_WEB = "d.web"
const val ROUTER_DIAG_SCAN = "d.scan"
const val ROUTE_CAR_ADAS = "d.car_adas"
const val ROUTE_DIAG_SCAN = "d.diag_scan"
const val ROUTER_DIAG_DATA_STREAM_PLAYBACK = "d.data_stream_playback"
const val ROUTER_DIAG_DATA_STREAM_PLAYBACK_CHOOSE = "d.data_stream_playback_choose"
const val ROUTER_DIAG_SAMPLE_DATA_STREAM_DETAILS = "d.sample_data_stream_details"

/**
 * Contains a slash, so it becomes two path segments after the host, for example ".../app/home".
 */
const val ROUTER_HOME = "app/home"
const val ROUTER_TFILE_PDF_FILE = "t.pdf_file"

const val ROUTER_MINE_CHOOSE_PICTURE = "m.choose_picture"

/**
 * Like the others here, the prefix has no effect on the scheme; the wrapper that is called alone
 * decides the scheme and host.
 */
const val ROUTER_PRINTER_PREVIEW = "e.print_preview"

//编辑反馈
const val ROUTER_EDIT_FEED_BACK = "mine_module/editFeedBack"
