/*
 * An abstract base fragment that forwards its arguments Bundle to initArguments once the view is
 * created. On request, initDecodeWindow adds a toolbar or bottom bar to the fragment's parent
 * FrameLayout. Both bars are off by default, and a back click with tag 1000 finishes the host
 * activity.
 */
package com.evtavo.baisc.base.core

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.evtavo.toolbar.ThinkToolbar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

abstract class BaseFragment : Fragment(), ITitleBarResultCallBack {

    open lateinit var toolbar: ITitleBarInterface

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty Bundle is used if the fragment was created without an arguments Bundle.
        initArguments(arguments ?: Bundle())
    }


    protected fun initArguments(bundle: Bundle) {
    }

    open fun initEvent() {
    }


    open fun initData() {
    }

    /**
     * 把toolbar插入到Fragment的父容器(FrameLayout)中
     */
    open fun initDecodeWindow(oldScene:View): View {
        // The toolbar is built only when a subclass enables one of the bars. If the view's parent
        // is null or is not a FrameLayout, the cast throws. The exception is caught and logged,
        // and toolbar stays uninitialized. The original view is returned unchanged in every case.
        if (isShowToolbar() || isShowBottomBar()) {
            try {
                toolbar = ThinkToolbar
                    .withContext(requireContext())
                    .insertTo(oldScene.parent as FrameLayout)
                    .isShowBottomBar(isShowBottomBar())
                    .isShowToolBar(isShowToolbar())
                    .listener(this)
                    .build()
            }catch (e:Exception){
                LogUtils.e("BaseFragment","请使用FrameLayout作为Fragment的容器，或覆写isShowToolbar方法并返回false")
                e.printStackTrace()
            }
        }
        return oldScene
    }

    open fun onToolbarBack(){
        // This closes the whole host activity, not just the fragment.
        requireActivity().finish()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when(btn.tag){
            1000->{
                onToolbarBack()
            }
        }
    }

    override fun onItemClick(title: String, index: Int) {
    }

    override fun onTouch(title: String?, cmd: String?, event: Int) {
    }

    open fun isShowToolbar(): Boolean {
        return false
    }

    open fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onDiagItemClick(title: String?, cmd: String?) {
    }
}
