/*
 * Maps the chosen menu index to a visibility state and sends SetDynamicStates for the scene's id,
 * but only while the scene's binding is non-null.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.message.SetDynamicStates
import com.evtavo.baisc.utils.showLoading

internal class SetDynamicStatesOnSelect(private val scene: DynamicDetailsScene): Function1<Int, Unit> {
    override fun invoke(i: Int) {
        scene.binding?.let {

            scene.showLoading()
            // Index 0 sends state 1 (public); any other index sends 2 (private).
            if (i == 0) {
                scene.mMessenger.input(SetDynamicStates(scene.id,1))//公开
            } else {
                scene.mMessenger.input(SetDynamicStates(scene.id,2))//私密
            }
        }
    }
}
