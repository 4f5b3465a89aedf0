// Replaces com.bytedance.scene for this build: Kotlin helpers on a GroupScene's children - replace
// what a container shows, add a child hidden, remove a child by tag.
@file:JvmName("GroupSceneExtensions")

package com.bytedance.scene.ktx

import android.view.View
import androidx.annotation.IdRes
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene

/** Removes the children whose views sit in the container, then adds the scene there. */
fun GroupScene.replace(@IdRes containerId: Int, scene: Scene, tag: String) {
    for (child in sceneList) {
        if (child !== scene && (child.view?.parent as? View)?.id == containerId) {
            remove(child)
        }
    }
    if (!isAdded(scene)) {
        add(containerId, scene, tag)
    } else {
        show(scene)
    }
}

fun GroupScene.addAndHide(@IdRes containerId: Int, scene: Scene, tag: String) {
    add(containerId, scene, tag)
    hide(scene)
}

fun GroupScene.remove(tag: String) {
    findSceneByTag(tag)?.let { remove(it) }
}
