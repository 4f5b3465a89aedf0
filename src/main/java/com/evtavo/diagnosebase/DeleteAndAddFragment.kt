/*
 * Changes what logic.groupScene shows. With isRemove it takes down every child except toolbar and
 * data-stream graph scenes, hides the container, makes it transparent and non-clickable, and
 * switches navigation to translucent. Otherwise it looks for a scene tagged with childScene's
 * class name. If one is found, that instance is refreshed in place. If not, the other children are
 * cleared and childScene is put into R.id.diag_scene_container, and DiagEnterLogic.currentScene is
 * made to track it. The view changes in the two branches mirror each other.
 */
package com.evtavo.diagnosebase

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.replace
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.toolbar.ToolbarScene
import com.evtavo.diagnosebase.ui.MenuListFragment
import com.evtavo.diagnosebase.ui.datastream.DataStreamGraphScene
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.cancel

/**
 * 用addFragment删除多余的界面
 */
internal fun deleteAndAddFragment(
    isRemove: Boolean,
    logic: DiagEnterLogic,
    childScene: Scene,
    args: Bundle?,
) {
    // In remove mode childScene is never shown; it only decides whether the OBD timeout is
    // cancelled.
    if (isRemove) {
        // 代表移除所有界面
        if (logic.groupScene.getSceneList() != null && logic.groupScene.getSceneList().size > 0) {
            for (scene in logic.groupScene.getSceneList()) {
                // Toolbar and data-stream graph scenes survive both kinds of clearing.
                if (scene is ToolbarScene || scene is DataStreamGraphScene) {
                } else {
                    if (scene is BaseScene) {
                        scene.setDiagMainGone()
                    }
                    // The container is hidden, made non-clickable and made transparent once per
                    // removed scene, so the end state is the same however many scenes are removed.
                    logic.groupScene.getView().visibility = View.GONE
                    logic.groupScene.getView().isClickable = false
                    logic.groupScene.getView().setBackgroundColor(Color.TRANSPARENT)
                    logic.groupScene.remove(scene)
                    NavigationSceneGetter
                        .requireNavigationScene(logic.groupScene).changeSceneTranslucent(
                            logic.groupScene,
                            NavigationScene.TranslucentOption.TO_TRANSLUCENT
                        )
                    // The timeout is cancelled and cleared only when all three hold: new OBD
                    // config, package id "EOBD2", and a MenuListFragment as childScene.
                    if (ProjectConfigProperties.getInstance().isNewOBD) {
                        if (logic.diagnoseRunningInfo?.softPackageid == "EOBD2") {
                            if (childScene is MenuListFragment) {
                                logic.mObdCheckTimeOut?.cancel()
                                logic.mObdCheckTimeOut = null
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Scenes are tagged with their class name, so asking again for the same class reuses the
        // instance. A non-BaseScene with that tag would throw on this cast.
        val scene =
            logic.groupScene.findSceneByTag(childScene.javaClass.getName()) as BaseScene?
        if (scene != null) {
            scene.refreshTitle()
            scene.cleanTranslate()
            // initData receives args even when they are null.
            scene.initData(args)
        } else {
            // Arguments are set only on a new scene and only when non-null, so any existing
            // arguments are kept otherwise.
            if (args != null) {
                childScene.setArguments(args)
            }
            if (logic.groupScene.getSceneList() != null && logic.groupScene.getSceneList().size > 0) {
                for (scene in logic.groupScene.getSceneList()) {
                    if (scene is ToolbarScene || scene is DataStreamGraphScene) {
                    } else {
                        logic.groupScene.remove(scene)
                    }
                }
            }
            LogUtils.d("当前显示--" + childScene.javaClass.getName())
            // currentScene is held at companion level, so the previous scene is removed only if
            // this group still holds it.
            val currentSceneLocal = DiagEnterLogic.currentScene
            if (currentSceneLocal != null) {
                if (logic.groupScene.isAdded(
                        currentSceneLocal
                    )
                ) {
                    logic.groupScene.remove(currentSceneLocal)
                }
            }
            DiagEnterLogic.currentScene = childScene
            // This undoes the remove branch: an opaque window background, visible and clickable
            // again.
            logic.groupScene.getView().setBackgroundColor(
                logic.context.getResources().getColor(R.color.windows_bg)
            )
            logic.groupScene.getView().setVisibility(View.VISIBLE)
            logic.groupScene.getView().setClickable(true)
            // The class-name tag is what findSceneByTag matches on the next call.
            logic.groupScene.replace(
                R.id.diag_scene_container, childScene, childScene.javaClass.getName()
            )
            (childScene as BaseScene).setDiagMainGone(false)
            childScene.refreshTitle()
        }
    }
}
