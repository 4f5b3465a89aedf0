// Replaces com.bytedance.scene for this build: Kotlin helpers on a Scene - whether it is destroyed,
// running code later while it lives, and starting an activity for a result through the activity's
// ActivityResultRegistry.
@file:JvmName("SceneExtensions")

package com.bytedance.scene.ktx

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.bytedance.scene.Scene

val Scene.isDestroyed: Boolean
    get() = lifecycle.currentState == Lifecycle.State.DESTROYED

@JvmName("isDestroyedNow")
fun Scene.isDestroyed(): Boolean = isDestroyed

/** Runs the action on the main thread after the delay, unless the scene has been destroyed by then. */
fun Scene.postDelayed(action: () -> Unit, delayMillis: Long) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (!isDestroyed) {
            action()
        }
    }, delayMillis)
}

/** Starts the activity; the callback gets its result code and data once, then is dropped. */
fun Scene.startActivityForResult(intent: Intent, requestCode: Int, resultCallback: (Int, Intent?) -> Unit) {
    val registry = (requireActivity() as ActivityResultRegistryOwner).activityResultRegistry
    val key = "scene_result_${System.identityHashCode(this)}_${requestCode}_${System.nanoTime()}"
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = registry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
        launcher.unregister()
        resultCallback(result.resultCode, result.data)
    }
    launcher.launch(intent)
}
