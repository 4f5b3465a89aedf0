/*
 * Turns an index picked in the menu built with privacyOptionCallback into a SetDynamicStates
 * message for the scene's current id.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.message.SetDynamicStates
import com.evtavo.baisc.utils.showLoading

/**
 * 设置动态状态：选项0设为1，其余设为2
 */
private class SetDynamicStatesAction(private val scene: DynamicVideoDetailsScene) :
    (Int) -> Unit {
    override fun invoke(i: Int) {
        // With a null binding the pick is ignored: no loading and no message.
        if (scene.binding != null) {
            scene.showLoading()
            if (i == 0) {
                scene.mMessenger.input(
                    SetDynamicStates(scene.id, 1)
                )
            } else {
                scene.mMessenger.input(
                    SetDynamicStates(scene.id, 2)
                )
            }
        }
    }

}

internal fun privacyOptionCallback(scene: DynamicVideoDetailsScene): (Int) -> Unit = SetDynamicStatesAction(scene)
