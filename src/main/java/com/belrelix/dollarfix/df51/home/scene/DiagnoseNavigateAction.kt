/*
 * Looks up the diagnose scene by its route name and pushes it onto the navigation stack; does
 * nothing when the router returns no scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.bytedance.scene.ktx.requireNavigationScene
import com.xiaojinzi.component.impl.Router

internal class DiagnoseNavigateAction(private val scene: TabHomeScene) :
    () -> Unit {
    override fun invoke() {
        Router.with("m.diagnose").navigateScene()?.apply {
            scene.requireNavigationScene().push(this)
        }
    }
}
