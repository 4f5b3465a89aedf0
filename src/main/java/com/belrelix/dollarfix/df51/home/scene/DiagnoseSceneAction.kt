/*
 * Pushes the scene the router resolves for the diagnose route onto the home tab's navigation
 * stack; nothing is pushed if none resolves.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.bytedance.scene.ktx.requireNavigationScene
import com.xiaojinzi.component.impl.Router

/**
 * 打开诊断页面
 */
private class DiagnoseSceneAction(private val scene: TabHomeScene) : () -> Unit {
    override operator fun invoke() {
        Router.with("m.diagnose")
            .navigateScene()?.apply {
                scene.requireNavigationScene().push(this)
            }
    }
}
