/*
 * Base for scenes built on UserVisibleHintGroupScene. Each one registers itself in its scope,
 * keyed by its class, once the activity is created. It sets up the loading display when its view
 * is created and releases it when the view is destroyed. initData and initEvent are empty hooks
 * for subclasses.
 */
package com.evtavo.baisc.base.core.scene

import android.os.Bundle
import android.view.View
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading

/**
 * BaseVisibilityScene
 *
 * @Description 懒加载的基本类
 *
 */
abstract class BaseVisibilityScene : UserVisibleHintGroupScene(){

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scope.register(javaClass, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoading(this,requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyLoading(this)
    }
    open fun initData(){

    }

    open fun initEvent(){

    }

}
