// Replaces com.bytedance.scene for this build: Kotlin shortcuts to the NavigationScene a scene lives in.
@file:JvmName("NavigationSceneExtensions")

package com.bytedance.scene.ktx

import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter

val Scene.navigationScene: NavigationScene?
    get() = NavigationSceneGetter.getNavigationScene(this)

@JvmName("getNavigationSceneOf")
fun Scene.getNavigationScene(): NavigationScene? = NavigationSceneGetter.getNavigationScene(this)

@JvmName("getNavigationSceneFor")
fun getNavigationScene(scene: Scene): NavigationScene? = NavigationSceneGetter.getNavigationScene(scene)

fun Scene.requireNavigationScene(): NavigationScene = NavigationSceneGetter.requireNavigationScene(this)

@JvmName("requireNavigationSceneFor")
fun requireNavigationScene(scene: Scene): NavigationScene = NavigationSceneGetter.requireNavigationScene(scene)
