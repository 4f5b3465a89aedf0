/*
 * Hosts a child scene found through the route in the "page" argument, hands it the "arguments"
 * bundle and adds it under R.id.constraint, tagged with the route string; the "title" argument
 * labels the toolbar. When the router yields no scene, this container pops itself off the
 * navigation stack.
 */
package com.evtavo.baisc.base.mvvm.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.ktx.navigationScene
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.xiaojinzi.component.impl.Router

class ContainerScene : BaseScene() {

    override fun onCreateContentView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.base_container_scene_layout,null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val target = arguments?.getString("page","")

        // Falls back to an empty Bundle, so the child always receives non-null arguments.
        val sceneBundle = arguments?.getBundle("arguments") ?: Bundle()

        val targetScene = Router.with(target!!).navigateScene()

        if(targetScene != null){
            targetScene.arguments = sceneBundle
            add(R.id.constraint,targetScene,target)
        }else{
            navigationScene?.pop()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing title give an empty title.
        val title = arguments?.getString("title","") ?: ""
        toolbar.setTitle(title)
    }

}
