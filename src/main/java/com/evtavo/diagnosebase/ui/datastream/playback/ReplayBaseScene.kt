/*
 * A base class for playback scenes. It inflates the subclass layout, and once the view exists it
 * calls initView and then initEvent, in that order. It keeps a copy of the frame list from
 * initData and the frame and playing state from playback. Subclasses that override these two
 * methods need to call super, or the shared fields stop updating.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean

abstract class ReplayBaseScene : UserVisibleHintGroupScene() {

    var frameIndex = 0
    var isPlaying = false
    var isTranslate = false
    val translateMap :Map<String,String> = HashMap()
    val allDataStreamList = ArrayList<ArrayList<BasicDataStreamBean>>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // The layout is not attached to the container here. The root is cast to ViewGroup, so
        // getLayoutId must point to a layout whose root is a ViewGroup.
        return layoutInflater.inflate(getLayoutId(), container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    open fun initView() {

    }

    open fun initEvent() {

    }

    abstract fun getLayoutId(): Int

    /**
     * Replaces the stored outer list rather than appending to it. The inner frame lists are the
     * same objects the caller passed in.
     */
    open fun initData(allData: ArrayList<ArrayList<BasicDataStreamBean>>) {
        allDataStreamList.clear()
        allDataStreamList.addAll(allData)
    }

    open fun playback(isPlaying: Boolean, frameIndex: Int) {
        this.frameIndex = frameIndex
        this.isPlaying = isPlaying
    }
}
