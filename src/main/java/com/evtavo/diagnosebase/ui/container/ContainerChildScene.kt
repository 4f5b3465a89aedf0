/*
 * Base for screens hosted inside ContainerScene: it picks up the container's toolbar and registers
 * itself as a back listener while its view exists, so the container can offer it toolbar back
 * presses.
 */
package com.evtavo.diagnosebase.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.toolbar.bar.ITitleBarInterface

/**
 * @name ContainerChildScene
 */
abstract class ContainerChildScene : BaseScene(), ContainerBackListener {

    var containerToolbar: ITitleBarInterface? = null

    override fun initView() {
        // When the parent is not a ContainerScene the cast yields null and containerToolbar stays
        // null.
        val containerScene = parentScene as? ContainerScene
        containerToolbar = containerScene?.containerToolbar
    }

    override fun onCreateView(
        inflate: LayoutInflater,
        p1: ViewGroup,
        p2: Bundle?
    ): ViewGroup {
        // Registered before the view is built, so the scene is asked about back presses from here
        // until onDestroyView.
        ContainerBackManager.bindListener(this)
        return super.onCreateView(inflate, p1, p2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ContainerBackManager.unbindListener(this)
    }

    /**
     * 按下返回按钮时的回调
     */
    override fun onKeyBack(): Boolean {
        // Not consuming lets the container pop the navigation stack; subclasses return true to
        // handle back themselves.
        return false
    }

    override fun isNeedInitClickListener(): Boolean {
        return false
    }

}
